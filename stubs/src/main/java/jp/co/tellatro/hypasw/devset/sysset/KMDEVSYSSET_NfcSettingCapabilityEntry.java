// Stand-in for the device SDK's NFC setting capability structure (plain Java, no native side); the
// app only checks that it is there.
package jp.co.tellatro.hypasw.devset.sysset;

public class KMDEVSYSSET_NfcSettingCapabilityEntry {
}
