/*
 * Probes a printer over SNMP with the "public" community and records its features in boolean flags
 * and a location string, held in a Serializable object. getDeviceCapabilities runs seven probes in
 * sequence, each in its own try block, so one failed or unanswered query affects only its own flag
 * and the rest still run. Each probing method acquires a Wi-Fi multicast lock before creating the
 * KxSnmpDiscover helper and releases it when done. Punch, staple, A3 and private print start out
 * assumed present, and scanner, fax and color absent, so callers read these defaults until a probe
 * changes them. getSNMPRequest is a static one-off GET for any OID with a caller-supplied helper.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.galmerio.snmpv1.KxSnmpDiscover;
import com.galmerio.snmpv1.KxSnmpResult;

import java.io.Serializable;

/**
 * A simple class that reads printer capabilities based on a set of fixed SNMP
 * OIDs. This is needed to know the capabilities of a connected device
 * 
 */
public class DeviceCapabilities implements Serializable {

    private static final long serialVersionUID = -5508269108227686416L;

    private boolean         m_scanner       = false;
    private boolean         m_fax           = false;

    public static String    OID_FAX         = ".1.3.6.1.4.1.1347.45.5.1.1.1.4";
    public String           OID_SYSLOCATION = ".1.3.6.1.2.1.1.6.0";

    public static String    OID_HOST_NAME   = ".1.3.6.1.4.1.1347.40.10.1.1.5.1";
    
    public String           OID_SCANNER     = ".1.3.6.1.4.1.1347.46.5.1.1.5.3";
    public String           OID_TONER_NUM   = ".1.3.6.1.2.1.43.11.1.1.5.1.3";
    public String           OID_A4_A3_MODEL = ".1.3.6.1.4.1.1347.42.2.1.1.1.2.1.1";
    public String           OID_PUNCH_STATUS = ".1.3.6.1.4.1.1347.43.9.1.1.11.1";
    public String           OID_STAPLE_STATUS = ".1.3.6.1.4.1.1347.43.9.1.1.8.1";
    public String           OID_STORAGE_MEDIA = ".1.3.6.1.2.1.25.3.6.1.4.5";
    
    public static String    OID_SERIAL_NUMBER = ".1.3.6.1.2.1.43.5.1.1.17.1"; 
    
    private boolean         m_bPunch        = true;
    private boolean         m_bStaple       = true;
    private boolean         m_bColored      = false;
    private boolean         m_bA3Device     = true;
    private boolean         m_bPrivatePrint = true;

    private String          m_sysLocation   = "";

    public String getSysLocation() {
        return m_sysLocation;
    }

    public boolean isPunchAvailable() {
        return m_bPunch;
    }

    public boolean isStapleAvailable() {
        return m_bStaple;
    }

    public boolean isPrivatePrintAvailable() {
        return m_bPrivatePrint;
    }

    public boolean isColored() {
        return m_bColored;
    }

    public boolean isA3Device() {
        return m_bA3Device;
    }

    public boolean canScan() {
        return m_scanner;
    }

    public boolean canFax() {
        return m_fax;
    }

    public void setSysLocation(String sysLocation) {
        m_sysLocation = sysLocation;
    }

    public String getDeviceSysLocation(Printer printer, Activity activity) {

        String location = "";

        // Dummy printers and a missing activity give null, which differs from the empty string
        // returned when a reachable device gives no result.
        if (printer == null || printer.isDummy() || activity == null) {
            return null; // This is only applicable for Real Devices, not
                         // dummies
        }

        String printer_ip = printer.getIP();

        WifiManager wifiManager = (WifiManager) activity.getApplicationContext()
                .getSystemService(Activity.WIFI_SERVICE);
        WifiManager.MulticastLock multicastLock = wifiManager
                .createMulticastLock("mylockthereturn");
        // With reference counting each acquire needs its own release, and both the success and the
        // exception paths below release once.
        multicastLock.setReferenceCounted(true);
        multicastLock.acquire();

        KxSnmpDiscover snmpUtil = new KxSnmpDiscover(wifiManager);
        KxSnmpResult res;

        try {
            res = snmpUtil.SnmpGetRequest(printer_ip, OID_SYSLOCATION,
                    "public", 1000);
            if (res != null) {
                location = res.GetResultString();
            }

            // The value is cached for getSysLocation; an exception skips this line and leaves the
            // earlier cached value in place.
            m_sysLocation = location;

            multicastLock.release();
            return location;
        } catch (Exception e) {
            e.printStackTrace();
            multicastLock.release();
            return null;
        }
    }

    /**
     * performs a series of SNMP GETs on a printer's IP address to read in
     * device capabilities
     * 
     * @param ip_address printer IP
     * @param activity
     */
    public void getDeviceCapabilities(String ip_address, Activity activity) {

        if (activity == null) {
            return;
        }

        WifiManager wifiManager = (WifiManager) activity.getApplicationContext()
                .getSystemService(Activity.WIFI_SERVICE);
        WifiManager.MulticastLock multicastLock = wifiManager
                .createMulticastLock("mylockthereturn");
        multicastLock.setReferenceCounted(true);
        multicastLock.acquire();

        KxSnmpDiscover snmpUtil = new KxSnmpDiscover(wifiManager);
        KxSnmpResult res;

        /** MFP device **/
        try {
            // A null reply throws at GetResultString, and the catch clears m_scanner; the flag is
            // set only for the text "Scanner", ignoring case, and any other text leaves it as it
            // was.
            res = snmpUtil.SnmpGetRequest(ip_address, OID_SCANNER,
                    "public", 1000);

            if (res.GetResultString().equalsIgnoreCase("Scanner")) {
                m_scanner = true;
            }
        } catch (Exception e) {
            m_scanner = false;
            e.printStackTrace();
        }

        /** COLOR DETECT **/
        try {
            res = snmpUtil.SnmpGetRequest(ip_address, OID_TONER_NUM,
                    "public", 1000);

            int num = res.GetResultInteger();

            // Only 3 and 0x15 mark the device as colored; any other integer, including 0, marks it
            // mono.
            if (num == 3 || num == 0x15) {
                m_bColored = true;
                Log.d("DevCaps", "Color Printer");
            } else {
                m_bColored = false;
                Log.d("DevCaps", "Mono Printer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        /** DETECT A4/A3 **/
        try {
            res = snmpUtil.SnmpGetRequest(ip_address, OID_A4_A3_MODEL,
                    "public", 1000);

            // Any reply other than "A3", ignoring case, including an empty string, marks the
            // device as A4.
            if (res.GetResultString().equalsIgnoreCase("A3")) {
                m_bA3Device = true;
                Log.d("DevCaps", "A3 Printer");
            } else {
                m_bA3Device = false;
                Log.d("DevCaps", "A4 Printer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        /** SCAN STAPLE STATUS **/
        try {
            // Indices 1 to 31 are appended to the staple OID in turn until one reports 3. Replies
            // 0, 2, 3 stop after index 3 with staple available, while 31 replies without a 3 leave
            // iResolve at 32 and clear the flag. A null reply throws, so m_bStaple keeps its
            // earlier value.
            int iResolve = 1;
            int iStapleStatus = 0;
            do {
                iStapleStatus = snmpUtil
                        .SnmpGetRequest(
                                ip_address,
                                OID_STAPLE_STATUS + "."
                                        + Integer.toString(iResolve++),
                                "public", 500)
                        .GetResultInteger();
            } while (iStapleStatus != 3 && iResolve < 32);

            if (iStapleStatus == 3) {
                m_bStaple = true;
                Log.d("DevCaps", "Staple OK");
            } else {
                m_bStaple = false;
                Log.d("DevCaps", "Staple NOT available");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        /** SCAN PUNCH STATUS **/
        try {
            // This loop continues only while replies are 0, and the first non-zero reply must be 1
            // for punch to count as available; replies 0, 0, 2 stop at index 3 and clear the flag.
            // A null reply leaves iPunchStatus unchanged, so a null first reply keeps it at -1,
            // which ends the loop and clears the flag.
            int iResolve = 1;
            int iPunchStatus = -1;
            do {
                res = snmpUtil.SnmpGetRequest(ip_address, OID_PUNCH_STATUS
                        + "." + Integer.toString(iResolve++),
                        "public", 500);

                if (res != null) {
                    iPunchStatus = res.GetResultInteger();
                }
            } while (iPunchStatus == 0 && iResolve < 32);

            if (iPunchStatus == 1) {
                m_bPunch = true;
                Log.d("DevCaps", "Punch OK");
            } else {
                m_bPunch = false;
                Log.d("DevCaps", "Punch NOT available");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        /** PRIVATE PRINT STATUS **/
        try {
            res = snmpUtil.SnmpGetRequest(ip_address, OID_STORAGE_MEDIA,
                    "public", 1000);

            // Replies at or above 0x8000 (32768) enable private print, and anything lower disables
            // it.
            if (res.GetResultInteger() >= (int) 0x8000) {
                m_bPrivatePrint = true;
                Log.d("DevCaps", "Private Print Available");
            } else {
                m_bPrivatePrint = false;
                Log.d("DevCaps", "Private Print NOT Available");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        /** FAX DETECT **/
        try {
            res = snmpUtil.SnmpGetRequest(ip_address, OID_FAX,
                    "public", 1000);

            // Any non-empty text at the fax OID counts as fax support; an empty reply clears the
            // flag, and a null reply throws and keeps the prior value.
            if(res.GetResultString().length() > 0) {
                m_fax = true;
                Log.d("DevCaps", "Fax Available");
            } else {
                m_fax = false;
                Log.d("DevCaps", "Fax NOT Available");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every probe's exceptions are caught above, so this release is reached after all seven
        // probes have run.
        multicastLock.release();

    }
    
    /**
     * Repeats only the color probe of getDeviceCapabilities, using the same 3 or 0x15 rule for
     * m_bColored and leaving the other flags alone.
     */
    public void getDeviceColorCapability(String ip_address, Activity activity) {

        if (activity == null) {
            return;
        }

        WifiManager wifiManager = (WifiManager) activity.getApplicationContext()
                .getSystemService(Activity.WIFI_SERVICE);
        WifiManager.MulticastLock multicastLock = wifiManager
                .createMulticastLock("mylockthereturn");
        multicastLock.setReferenceCounted(true);
        multicastLock.acquire();

        KxSnmpDiscover snmpUtil = new KxSnmpDiscover(wifiManager);
        KxSnmpResult res;

        /** COLOR DETECT **/
        try {
            res = snmpUtil.SnmpGetRequest(ip_address, OID_TONER_NUM,
                    "public", 1000);

            int num = res.GetResultInteger();

            if (num == 3 || num == 0x15) {
                m_bColored = true;
                Log.d("DevCaps", "Color Printer");
            } else {
                m_bColored = false;
                Log.d("DevCaps", "Mono Printer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        multicastLock.release();

    }
    
    /**
     * Returns null for a missing address or helper and for any exception, the reply text on
     * success, and an empty string when the helper returns no result; the caller supplies the
     * helper, so no multicast lock is taken here.
     */
    public static String getSNMPRequest(String ipAddr, KxSnmpDiscover kxSnmpDiscover, String oid) {
        if(ipAddr == null || ipAddr.isEmpty() || kxSnmpDiscover == null) {
            return null;
        }
        
        try {
            KxSnmpResult res = kxSnmpDiscover.SnmpGetRequest(ipAddr, oid, "public", 1000);
            if(res != null) {
                return res.GetResultString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        
        return "";
    }
}
