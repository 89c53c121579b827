/*
 * Defines six address-type constants, each pairing a name with an int code. Only the first code
 * comes from KmAddBokJNI, and each later code is one more than the one before it. value() gives
 * the code that is passed to native calls, toString() gives the name, and valueToEnum maps a code
 * back to its constant.
 */
package jp.co.tellatro.hypasw.addbok;

public final class KMADDBOK_ADDRESS_TYPE {
  public final static KMADDBOK_ADDRESS_TYPE KMADDBOK_ADDRESS_TYPE_SMB = new KMADDBOK_ADDRESS_TYPE("KMADDBOK_ADDRESS_TYPE_SMB", KmAddBokJNI.KMADDBOK_ADDRESS_TYPE_SMB_get());
  public final static KMADDBOK_ADDRESS_TYPE KMADDBOK_ADDRESS_TYPE_FTP = new KMADDBOK_ADDRESS_TYPE("KMADDBOK_ADDRESS_TYPE_FTP");
  public final static KMADDBOK_ADDRESS_TYPE KMADDBOK_ADDRESS_TYPE_EMAIL = new KMADDBOK_ADDRESS_TYPE("KMADDBOK_ADDRESS_TYPE_EMAIL");
  public final static KMADDBOK_ADDRESS_TYPE KMADDBOK_ADDRESS_TYPE_FAX = new KMADDBOK_ADDRESS_TYPE("KMADDBOK_ADDRESS_TYPE_FAX");
  public final static KMADDBOK_ADDRESS_TYPE KMADDBOK_ADDRESS_TYPE_IFAX = new KMADDBOK_ADDRESS_TYPE("KMADDBOK_ADDRESS_TYPE_IFAX");
  public final static KMADDBOK_ADDRESS_TYPE KMADDBOK_ADDRESS_TYPE_NULL = new KMADDBOK_ADDRESS_TYPE("KMADDBOK_ADDRESS_TYPE_NULL");

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Returns the constant whose code equals value, and throws IllegalArgumentException if none
   * does. A code that equals its own index in swigValues is found directly, and any other code is
   * found by a linear scan. For example, if SMB's native code were 10, the codes would run from 10
   * to 15; valueToEnum(12) would fail the direct check (12 is not below 6) and the scan would find
   * EMAIL at index 2.
   */
  public static KMADDBOK_ADDRESS_TYPE valueToEnum(int value){
    if (value<swigValues.length && value>=0 && swigValues[value].swigValue == value) {
      return swigValues[value];
    } else {
      int i=0;
      for(i=0; i < swigValues.length; i++) {
	if (swigValues[i].swigValue == value) {
	  break;
	}
      }
      if(i == swigValues.length) {
	throw new IllegalArgumentException("No enum " + KMADDBOK_ADDRESS_TYPE.class + " with value " + value); 
      } else {
        return swigValues[i];
      }
    }
  }
  
  private final String swigName;
  private final int swigValue;
  /**
   * Holds the next automatic code, which the constructors update while the constants are built;
   * this initializer runs after the constants, so it leaves their codes unchanged.
   */
  private static int swigNext = 0;
  private static KMADDBOK_ADDRESS_TYPE[] swigValues =
  { KMADDBOK_ADDRESS_TYPE_SMB, KMADDBOK_ADDRESS_TYPE_FTP, KMADDBOK_ADDRESS_TYPE_EMAIL, KMADDBOK_ADDRESS_TYPE_FAX, KMADDBOK_ADDRESS_TYPE_IFAX, KMADDBOK_ADDRESS_TYPE_NULL };
  /**
   * Gives the constant the next code in sequence and advances the counter.
   */
  private KMADDBOK_ADDRESS_TYPE(String name) {
    swigName = name;
    swigValue = swigNext++;
  }

  /**
   * Uses the code it is given and sets the next automatic code to one more than it.
   */
  private KMADDBOK_ADDRESS_TYPE(String name, int value) {
    swigName = name;
    swigValue = value;
    swigNext = value+1;
  }

  private KMADDBOK_ADDRESS_TYPE(String name, KMADDBOK_ADDRESS_TYPE swigEnum) {
    swigName = name;
    swigValue = swigEnum.swigValue;
    swigNext = swigValue+1;
  }

}
