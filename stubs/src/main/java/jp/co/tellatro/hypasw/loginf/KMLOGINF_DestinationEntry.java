// Stand-in for the device SDK's type KMLOGINF_DestinationEntry: named only by the log interface's native declarations (KmLogInfJNI), which nothing calls, so it holds nothing.
package jp.co.tellatro.hypasw.loginf;

public class KMLOGINF_DestinationEntry {
}
