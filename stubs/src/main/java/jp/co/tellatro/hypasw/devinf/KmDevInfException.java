// Stand-in for the device SDK's device information error. The app catches it around calls that
// declare no checked exception, so it is unchecked; the stand-in reports errors as result numbers.
package jp.co.tellatro.hypasw.devinf;

public class KmDevInfException extends RuntimeException {
}
