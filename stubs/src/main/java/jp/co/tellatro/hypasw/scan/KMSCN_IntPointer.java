// Stand-in for the device SDK's KMSCN_IntPointer (an int cell); the app only makes one.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_IntPointer {
}
