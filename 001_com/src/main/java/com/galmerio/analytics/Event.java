package com.galmerio.analytics;

/**
 * Definitions for GoogleAnalytics API
 */
public enum Event {
    // Actions to discover MFP
    GA_Discovery_SNMP("GA_Discovery_SNMP"), // Searching for MFP using SNMP
    GA_Discovery_WS("GA_Discovery_WS"), // Searching for MFP using WS-D
    GA_Discovery_IP_Address("GA_Discovery_IP_Address"), // Searching for MFP using IP address
    GA_Discovery_QR_Code("GA_Discovery_QR_Code"), // Searching for MFP using QR code
    // Actions to print file
    GA_Print_BoxPrint_Colored("GA_Print_BoxPrint_Colored"), // Print file on [Box Print]: Colored
    GA_Print_BoxPrint_Monochrome("GA_Print_BoxPrint_Monochrome"), // Print file on [Box Print]: Monochrome
    GA_Print_Dropbox_Colored("GA_Print_Dropbox_Colored"), // Print file on [Dropbox]: Colored
    GA_Print_Dropbox_Monochrome("GA_Print_Dropbox_Monochrome"), // Print file on [Dropbox]: Monochrome
    GA_Print_One_Drive_Colored("GA_Print_One_Drive_Colored"), // Print file on [OneDrive]: Colored
    GA_Print_One_Drive_Monochrome("GA_Print_One_Drive_Monochrome"), // Print file on [OneDrive]: Monochrome
    GA_Print_Evernote_Colored("GA_Print_Evernote_Colored"), // Print file on [Evernote]: Colored
    GA_Print_Evernote_Monochrome("GA_Print_Evernote_Monochrome"), // Print file on [Evernote]: Monochrome
    GA_Print_QR_Code_Monochrome("GA_Print_QR_Code_Monochrome"), // Print file on [QR Code]: Monochrome
    GA_Print_Device_Model("GA_Print_Device_Model"), // Print file: check device model
    // Actions to copy, scan, send and fax
    GA_Copy_Colored("GA_Copy_Colored"), // Copy: Colored
    GA_Copy_Monochrome("GA_Copy_Monochrome"), // Copy: Monochrome
    GA_Copy_Device_Model("GA_Copy_Device_Model"), // Copy: check device model
    GA_Send_Scan("GA_Send_Scan"), // Scan and send
    GA_Box_Send("GA_Box_Send"), // Send from document box
    GA_Box_Store("GA_Box_Store"), // Store to document box
    GA_Fax("GA_Fax"); // Send Fax

    /**
     * The logged name is this string, not the constant's name(). Renaming a constant alone leaves
     * the logged event unchanged.
     */
    private final String eventId;

    Event(String eventId) {
        this.eventId = eventId;
    }

    public String getValue() {
        return eventId;
    }
}
