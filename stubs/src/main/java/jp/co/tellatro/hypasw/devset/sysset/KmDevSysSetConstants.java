// Stand-in for the device SDK's result constants of the system setting interface.
package jp.co.tellatro.hypasw.devset.sysset;

public interface KmDevSysSetConstants {
    int KMDEVSYSSET_STATUS_OK = 0;
}
