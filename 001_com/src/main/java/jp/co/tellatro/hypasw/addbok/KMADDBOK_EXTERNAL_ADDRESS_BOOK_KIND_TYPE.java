/*
 * Defines five external address book kind constants, each pairing a name with an int code. The
 * first code comes from KmAddBokJNI, and each later code is one more than the one before it.
 * value() supplies the code passed to native calls. valueToEnum turns a code back into one of the
 * constant instances held in swigValues, so constants can be compared with ==.
 */
package jp.co.tellatro.hypasw.addbok;

public final class KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE {
  public final static KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_EXTERNAL_ADDRESS_BOOK_KIND_1 = new KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE("KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_EXTERNAL_ADDRESS_BOOK_KIND_1", KmAddBokJNI.KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_EXTERNAL_ADDRESS_BOOK_KIND_1_get());
  public final static KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_EXTERNAL_ADDRESS_BOOK_KIND_2 = new KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE("KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_EXTERNAL_ADDRESS_BOOK_KIND_2");
  public final static KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_EXTERNAL_ADDRESS_BOOK_KIND_3 = new KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE("KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_EXTERNAL_ADDRESS_BOOK_KIND_3");
  public final static KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_EXTERNAL_ADDRESS_BOOK_KIND_4 = new KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE("KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_EXTERNAL_ADDRESS_BOOK_KIND_4");
  public final static KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_NULL = new KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE("KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_NULL");

  public final int value() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the index equal to the code first, which works when the first code is 0 (codes 0 to 4),
   * and otherwise scans all five. For example, if the first code is 3, valueToEnum(4) checks index
   * 4 and finds NULL with code 7, then scans and finds KIND_2 at index 1. valueToEnum(9) matches
   * nothing and throws IllegalArgumentException.
   */
  public static KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE valueToEnum(int value){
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
	throw new IllegalArgumentException("No enum " + KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE.class + " with value " + value); 
      } else {
        return swigValues[i];
      }
    }
  }
  
  private final String swigName;
  private final int swigValue;
  private static int swigNext = 0;
  /**
   * Lists the constants in declaration order, which valueToEnum relies on for its direct lookup.
   */
  private static KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE[] swigValues =
  { KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_EXTERNAL_ADDRESS_BOOK_KIND_1, KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_EXTERNAL_ADDRESS_BOOK_KIND_2, KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_EXTERNAL_ADDRESS_BOOK_KIND_3, KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_EXTERNAL_ADDRESS_BOOK_KIND_4, KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE_NULL };
  private KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE(String name) {
    swigName = name;
    swigValue = swigNext++;
  }

  /**
   * Takes its code from the caller and sets the counter so that the next constant built with a
   * name only gets value+1.
   */
  private KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE(String name, int value) {
    swigName = name;
    swigValue = value;
    swigNext = value+1;
  }

  /**
   * Copies another constant's code, so the two share a value, and continues numbering after it.
   */
  private KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE(String name, KMADDBOK_EXTERNAL_ADDRESS_BOOK_KIND_TYPE swigEnum) {
    swigName = name;
    swigValue = swigEnum.swigValue;
    swigNext = swigValue+1;
  }

}
