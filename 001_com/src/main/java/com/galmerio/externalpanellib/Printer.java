/*
 * Holds the state the app keeps for one networked printer or multifunction device: its identity
 * (model name, IP, hostname), capability flags, the print Devmode, and separate ScanSettings
 * bundles for copy, send, fax, box print/send/store and cloud print, plus lists for paper sizes,
 * paper selections, toner levels, custom boxes and polled faxes. The main constructor seeds every
 * default from two inputs: the default locale's country (US or not) and the A4 flag derived from
 * secondA3. Constraints and the product name come from Globals maps keyed by the model name.
 * Several getters create an object when the field is null, so callers get a usable instance.
 * Static helpers keep Globals.recentPrinters ordered most-recent-first and read the device
 * hostname over SNMP while holding a Wi-Fi multicast lock.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.galmerio.externalpanellib.POJO.FaxDoc;
import com.galmerio.externalpanellib.constraints.Constraints;
import com.galmerio.externalpanellib.util.ConnectionUtility;
import com.galmerio.fenranix.jpdflib.Devmode;
import com.galmerio.snmpv1.KxSnmpDiscover;
import com.galmerio.snmpv1.KxSnmpResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

import jp.co.tellatro.hypasw.box.KMBOX_FEEDER_TYPE;
import jp.co.tellatro.hypasw.scan.KMSCN_COLOR_MODE_TYPE;
import jp.co.tellatro.hypasw.scan.KMSCN_COLOR_SELECTION;
import jp.co.tellatro.hypasw.scan.KMSCN_COPY_ZOOM;
import jp.co.tellatro.hypasw.scan.KMSCN_FEEDER_TYPE;
import jp.co.tellatro.hypasw.scan.KMSCN_ORIGINAL_IMAGE;
import jp.co.tellatro.hypasw.scan.KMSCN_ORIGINAL_SIZE;
import jp.co.tellatro.hypasw.scan.KMSCN_SCAN_RESOLUTION;
import jp.co.tellatro.hypasw.scan.KMSCN_SENDING_SIZE;
import jp.co.tellatro.hypasw.scan.KMSCN_ZOOM;

public class Printer implements Serializable {
	/**
	 * Fixed stream identifier for Java serialization; changing it makes previously serialized
	 * Printer instances fail to deserialize.
	 */
	private static final long serialVersionUID = -6344156192057398771L;
	/**
	 * name is the model name and is the lookup key into Globals.constraintsMap and
	 * Globals.productsMap; ip may hold an IPv6 literal, possibly with a "%wlan0" zone suffix,
	 * which getIP and getCleanIP reshape.
	 */
	private String name, ip;
	/**
	 * Empty by default; getHostname then reports the IP instead, and that fallback value is what
	 * recent-list matching compares.
	 */
	private String hostname = "";
	private String canonicalHostName = "";
	private String product = "";
	private boolean bCustomBox = false;
	private boolean canContinuousScan;
	private String sysLocation;
	/**
	 * Set by the constructor as the inverse of secondA3; when true, the copy, send, fax and
	 * box-store defaults use the rotated (_R) original size.
	 */
	private boolean bA4Device = false;
	/**
	 * These configured flags are only stored and returned here; callers set them once the matching
	 * data has been loaded.
	 */
	private boolean bDeviceConfigured = false;
	private boolean bDevCapsConfigured = false;
	private boolean bPaperSelectionConfigured = false;
	private boolean bTonerLevelConfigured = false;
	private boolean bColor, bStapleFinisher, bPunchFinisher, canFax;
	/**
	 * SNMP object queried by both getDeviceHostName overloads to read the device hostname.
	 */
	private static final String OID_HOSTNAME = ".1.3.6.1.4.1.1347.40.10.1.1.5.1";
	
	boolean bMarkForDelete = false;
	private Devmode devmode;
	/**
	 * faxPreviewSettings is the only one of these the constructor leaves null;
	 * getFaxPreviewSettings creates it on first use.
	 */
	private ScanSettings copySettings, sendSettings, faxSettings, boxPrintSettings, boxSendSettings, boxStoreSettings, faxPreviewSettings;
	private ArrayList<FaxDoc> polledFaxList;

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public String getWebServiceVersionNumber() {
		return webServiceVersionNumber;
	}

	public void setWebServiceVersionNumber(String webServiceVersionNumber) {
		this.webServiceVersionNumber = webServiceVersionNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	/**
	 * Creates the list on first call, so this never returns null; the stored list itself is
	 * returned, so callers that add to it change this printer's state.
	 */
	public ArrayList<FaxDoc> getPolledFaxList() {
		if(polledFaxList==null){
			polledFaxList = new ArrayList<FaxDoc>();
		}
		return polledFaxList;
	}

	public void setPolledFaxList(ArrayList<FaxDoc> polledFaxList) {
		this.polledFaxList = polledFaxList;
	}


	private ArrayList<CustomBox> customBoxes;
	/**
	 * Filled one value at a time by setPaperSizes, which appends; duplicates are kept and nothing
	 * here clears the list.
	 */
	private ArrayList<Integer> paperSizes = new ArrayList<Integer>();
	private ArrayList<PaperSelection> paperSelectionList = new ArrayList<PaperSelection>();
	private ArrayList<TonerLevel> tonerLevelList = new ArrayList<TonerLevel>();
	private CustomBox customBox;
	private boolean canScan;
	private DeviceCapabilities devCaps;
	/**
	 * Can remain null after construction (map present but name empty or not a key); getConstraint
	 * fills it lazily.
	 */
	private Constraints constraint = null;
	/**
	 * Both license flags start false and are only stored here; checked says whether a result
	 * exists, valid holds that result.
	 */
	private boolean isLicenseValid = false;
	private boolean isLicenseChecked = false;
	/**
	 * These three start null and stay null until the matching setter is called.
	 */
	private String serialNumber = null;
	private String firmwareVersion = null;
	private String webServiceVersionNumber = null;

	/**
	 * The empty name and IP make isDummy() return true; secondA3 is passed as false, so this dummy
	 * counts as an A4 device and gets the rotated paper-size defaults.
	 */
	public Printer() {
		// dummy printer with empty name and address
		this(
				"", "", "", true, false, false, false, false,
				false);
		System.out.println("NEW printer DUMMY" + this);
	}

	/**
	 * Field order matters here: bColor must be set before the Devmode and cloud-print defaults
	 * read it, and bA4Device before any paper-size default is chosen.
	 */
	public Printer(String name, String hostname, String ip, boolean canScan, boolean color, boolean staple,
			boolean punch, boolean secondA3, boolean canFax) {

		System.out.println("NEW printer Model = " + name + " IP = " + ip + " CanScan = " + canScan + " Colored = " + color);
		this.name = name;
		this.ip = ip;
		setHostname(hostname);
		this.bColor = color;
		this.bStapleFinisher = staple;
		this.bPunchFinisher = punch;
		// secondA3 is stored inverted as bA4Device
		this.bA4Device = !secondA3;
		this.canFax = canFax;

		// DEFAULT settings for printing
		Devmode devmode = new Devmode();
		devmode.dmCopies = 1;
		devmode.nNup = 1;
		devmode.dmOrientation = 1;
		// Only the country code of the default locale is compared, so any locale with country US
		// (for example en_US or es_US) takes the first branch.
		if (Locale.getDefault().getCountry().equals(Locale.US.getCountry())) {
			devmode.dmPaperSize = 1;
		} else {
			devmode.dmPaperSize = 9;
		}

		devmode.nQuality = 5;
		devmode.cDuplexFlag.set(1, false);
		devmode.cDuplexFlag.set(5, false);

		// Only monochrome devices set dmColor explicitly; colour devices keep whatever Devmode's
		// own default is.
		if(!bColor) {
			devmode.dmColor = 1; // mono
			System.out.println("DEVMODE.dmColor = " + (int) devmode.dmColor);
		}
		this.devmode = devmode;

		// Defaults for scanning
		this.copySettings = new ScanSettings();
		this.copySettings.setScanFileName("scan.pdf");
		this.copySettings.setQuality(KMSCN_ORIGINAL_IMAGE.KMSCN_ORIGINAL_IMAGE_TEXT_AND_PHOTO.value());
		this.copySettings.setColor(KMSCN_COLOR_MODE_TYPE.KMSCN_COLOR_MODE_TYPE_AUTO_COLOR.value());
		this.copySettings.setResolution(KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_300X300.value());
		// Four-way choice: US + A4 device gives LETTER_R, US + not A4 gives LETTER, other
		// countries give A4_R or A4. Example: secondA3=false on a US locale makes bA4Device true
		// and selects LETTER_R.
		if (Locale.getDefault().getCountry().equals(Locale.US.getCountry())) {
			if (bA4Device) {
				this.copySettings.setPaperSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER_R.value());
			} else {
				this.copySettings.setPaperSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER.value());
			}
		} else {
			if (bA4Device) {
				this.copySettings.setPaperSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4_R.value());
			} else {
				this.copySettings.setPaperSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4.value());
			}
		}
		this.copySettings.setPaperFeeder(KMSCN_FEEDER_TYPE.KMSCN_FEEDER_TYPE_AUTO.value());
		this.copySettings.setZoom(KMSCN_COPY_ZOOM.KMSCN_COPY_ZOOM_100.value());

		// send settings structure
		// create object with default settings
		this.sendSettings = new ScanSettings();
		this.sendSettings.setScanFileName("scan.pdf");
		this.sendSettings.setQuality(KMSCN_ORIGINAL_IMAGE.KMSCN_ORIGINAL_IMAGE_TEXT_AND_PHOTO.value());
		// Send and fax colour use the KMSCN_COLOR_SELECTION enum, while copy uses
		// KMSCN_COLOR_MODE_TYPE; the two enums are not interchangeable values.
		this.sendSettings.setColor(KMSCN_COLOR_SELECTION.KMSCN_COLOR_SELECTION_AUTO_GRAYSCALE.value());
		this.sendSettings.setResolution(KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_300X300.value());
		this.sendSettings.setZoom(KMSCN_ZOOM.KMSCN_ZOOM_100.value());
		this.sendSettings.setSendSize(KMSCN_SENDING_SIZE.KMSCN_SENDING_SIZE_SAME_AS_ORIGINAL.value());
		if (Locale.getDefault().getCountry().equals(Locale.US.getCountry())) {
			if (bA4Device) {
				this.sendSettings.setPaperSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER_R.value());
			} else {
				this.sendSettings.setPaperSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER.value());
			}
		} else {
			if (bA4Device) {
				this.sendSettings.setPaperSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4_R.value());
			} else {
				this.sendSettings.setPaperSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4.value());
			}
		}

		// fax settings structure
		// create object with default settings
		this.faxSettings = new ScanSettings();
		this.faxSettings.setScanFileName("scan.pdf");
		this.faxSettings.setQuality(KMSCN_ORIGINAL_IMAGE.KMSCN_ORIGINAL_IMAGE_TEXT_AND_PHOTO.value());
		this.faxSettings.setColor(KMSCN_COLOR_SELECTION.KMSCN_COLOR_SELECTION_AUTO_GRAYSCALE.value());
		// Fax differs from send only in its lower 200x200 scan resolution.
		this.faxSettings.setResolution(KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_200X200.value());
		this.faxSettings.setZoom(KMSCN_ZOOM.KMSCN_ZOOM_100.value());
		this.faxSettings.setSendSize(KMSCN_SENDING_SIZE.KMSCN_SENDING_SIZE_SAME_AS_ORIGINAL.value());
		if (Locale.getDefault().getCountry().equals(Locale.US.getCountry())) {
			if (bA4Device) {
				this.faxSettings.setPaperSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER_R.value());
			} else {
				this.faxSettings.setPaperSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER.value());
			}
		} else {
			if (bA4Device) {
				this.faxSettings.setPaperSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4_R.value());
			} else {
				this.faxSettings.setPaperSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4.value());
			}
		}

		// Unlike copy, send and fax, box print ignores bA4Device and always gets the unrotated
		// LETTER or A4 size; its feeder value comes from the box enum KMBOX_FEEDER_TYPE.
		this.boxPrintSettings = new ScanSettings();
		this.boxPrintSettings.setScanFileName("scan.pdf");
		this.boxPrintSettings.setQuality(KMSCN_ORIGINAL_IMAGE.KMSCN_ORIGINAL_IMAGE_TEXT_AND_PHOTO.value());
		this.boxPrintSettings.setColor(KMSCN_COLOR_MODE_TYPE.KMSCN_COLOR_MODE_TYPE_AUTO_COLOR.value());
		this.boxPrintSettings.setResolution(KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_300X300.value());
		if (Locale.getDefault().getCountry().equals(Locale.US.getCountry())) {
			this.boxPrintSettings.setPaperSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER.value());
		} else {
			this.boxPrintSettings.setPaperSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4.value());
		}
		this.boxPrintSettings.setPaperFeeder(KMBOX_FEEDER_TYPE.KMBOX_FEEDER_TYPE_NOSETUP.value());
		this.boxPrintSettings.setZoom(KMSCN_ZOOM.KMSCN_ZOOM_100.value());

		this.boxSendSettings = new ScanSettings();
		this.boxSendSettings.setScanFileName("scan.pdf");
		this.boxSendSettings.setQuality(KMSCN_ORIGINAL_IMAGE.KMSCN_ORIGINAL_IMAGE_TEXT_AND_PHOTO.value());
		this.boxSendSettings.setColor(KMSCN_COLOR_MODE_TYPE.KMSCN_COLOR_MODE_TYPE_AUTO_COLOR_GRAYSCALE.value());
		this.boxSendSettings.setResolution(KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_300X300.value());
		this.boxSendSettings.setZoom(KMSCN_ZOOM.KMSCN_ZOOM_100.value());
		this.boxSendSettings.setSendSize(KMSCN_SENDING_SIZE.KMSCN_SENDING_SIZE_SAME_AS_ORIGINAL.value());
		if (Locale.getDefault().getCountry().equals(Locale.US.getCountry())) {
			this.boxSendSettings.setPaperSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER.value());
		} else {
			this.boxSendSettings.setPaperSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4.value());
		}

		this.boxStoreSettings = new ScanSettings();
		this.boxStoreSettings.setScanFileName("scan.pdf");
		this.boxStoreSettings.setQuality(KMSCN_ORIGINAL_IMAGE.KMSCN_ORIGINAL_IMAGE_TEXT_AND_PHOTO.value());
		// Box store takes its colour and zoom from ScanSettings constants rather than the scan
		// enums used elsewhere in this constructor.
		this.boxStoreSettings.setColor(ScanSettings.SCAN_COLOR_SELECTION_AUTO_GRAY);
		this.boxStoreSettings.setResolution(KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_300X300.value());
		if (Locale.getDefault().getCountry().equals(Locale.US.getCountry())) {
			if (bA4Device) {
				this.boxStoreSettings.setPaperSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER_R.value());
			} else {
				this.boxStoreSettings.setPaperSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER.value());
			}
		} else {
			if (bA4Device) {
				this.boxStoreSettings.setPaperSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4_R.value());
			} else {
				this.boxStoreSettings.setPaperSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4.value());
			}
		}

		this.boxStoreSettings.setPaperFeeder(KMSCN_FEEDER_TYPE.KMSCN_FEEDER_TYPE_AUTO.value());
		this.boxStoreSettings.setZoom(ScanSettings.SCAN_ZOOM_100);

		// customBoxes, customBox and devCaps start as empty objects, so their getters return
		// non-null until a setter replaces them.
		this.customBoxes = new ArrayList<CustomBox>();

		this.customBox = new CustomBox();
		this.devCaps = new DeviceCapabilities();

		this.canScan = canScan;
		// Constraint resolution: no map gives a fresh Constraints; a map plus a non-empty name
		// that is a key gives the mapped value, or a fresh one if that value is null; any other
		// case leaves constraint null.
		if (Globals.constraintsMap == null) {
			this.constraint = new Constraints();
		} else if (Globals.constraintsMap != null && name.length() > 0 ) {
			if(Globals.constraintsMap.containsKey(name))
			{
				Object obj = Globals.constraintsMap.get(name);
				if( obj != null ) {
					this.constraint = (Constraints)obj;
				} else {
					this.constraint = new Constraints();
				}
			}

		}
		// product name lookup
		if(Globals.productsMap!=null){
			// A model missing from productsMap gets ""; with no map at all, product keeps its
			// field default "".
			product =  Globals.productsMap.containsKey(name)?Globals.productsMap.get(name):"";
			Log.e("PRODUCT" , ""+product);
		}



		// cloudPrintSettings is declared further down the class but is assigned here like the
		// other bundles; it uses a different file name and the cloud-print-specific setters.
		this.cloudPrintSettings = new ScanSettings();
		this.cloudPrintSettings.setScanFileName("cloud_print.pdf");
		// Colour devices get cloud-print colour code 0 and mono devices code 1; the paper size
		// below follows the same US/non-US split as the other bundles.
		if (this.isColor())
			this.cloudPrintSettings.setCloudPrintColor(0);
		else
			this.cloudPrintSettings.setCloudPrintColor(1);

		if (Locale.getDefault().getCountry().equals(Locale.US.getCountry()))
			this.cloudPrintSettings.setCloudPrintPaperSize(0);
		else
			this.cloudPrintSettings.setCloudPrintPaperSize(6);

		this.cloudPrintSettings.setCloudPrintDuplex(0);
		this.cloudPrintSettings.setCloudPrintPagesPerSheet(0);
		this.cloudPrintSettings.setCloudPrintQuality(1);

	}// / END printer() Constructor

	@Override
	public boolean equals(Object object) {
		boolean sameSame = true;

		if (this == object) {
			return true;
		}
		if (!(object instanceof Printer)) {
			return false;
		}
		Printer printer = (Printer) object;
		if (ip == null || name == null || hostname == null)
		{
			return false;
		}
		else if (!ip.equals(printer.getIP()) || !name.equals(printer.getName()) || !hostname.equals(printer.getHostname()))
		{
			sameSame = false;
		}
		return sameSame;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public void setIP(String ip) {
		this.ip = ip;
	}

	public String getIP() {
		// A colon marks an IPv6 literal, which is wrapped in brackets for use in host:port or URL
		// form. Example: "fe80::1%wlan0" becomes "[fe80::1%wlan0]"; an address already starting
		// with "[" and any IPv4 address are returned unchanged.
		if (ip.contains(":") && ip.startsWith("[") == false) {
			return "[" + ip + "]" ;
		}
		else
		return this.ip;
	}

	/**
	 * Works on the raw field, so there are no brackets, and cuts the "%wlan0" zone suffix and
	 * everything after it. Example: "fe80::1%wlan0" gives "fe80::1". Other interface suffixes are
	 * left in place.
	 */
	public String getCleanIP() {
		String clean = this.ip;

		if (clean.contains("%wlan0")) {
			clean = clean.substring(0,clean.indexOf("%wlan0"));
		}

		return clean;
	}

	public void setContinousScanCapable(boolean contScanCapable) {
		this.canContinuousScan = contScanCapable;
	}

	public void setDevMode(Devmode d) {
		this.devmode = d;
	}

	public Devmode getDevMode() {
		return this.devmode;
	}

	public boolean isColor() {
		return this.bColor;
	}

	public void setFaxSupport(boolean fax) {
		this.canFax = fax;
	}

	public boolean getFaxSupport() {
		return this.canFax;
	}

	public void setCustomBoxSupport(boolean customBoxSupport) {
		this.bCustomBox = customBoxSupport;
	}

	public boolean getCustomBoxSupport() {
		return this.bCustomBox;
	}

	public void setStapleFinisher(boolean stapler) {
		this.bStapleFinisher = stapler;
	}

	public boolean getStapleFinisherSupport() {
		return this.bStapleFinisher;
	}

	public void setPunchFinisher(boolean punch) {
		this.bPunchFinisher = punch;
	}

	public boolean getPunchFinisherSupport() {
		return this.bPunchFinisher;
	}

	public void setA4Device(boolean a4Device) {
		this.bA4Device= a4Device;
	}

	public boolean isA4Device() {
		return this.bA4Device;
	}

	public void setCopySettings(ScanSettings cs) {
		this.copySettings = cs;
	}

	public ScanSettings getCopySettings() {
		return this.copySettings;
	}

	public void setSendSettings(ScanSettings ss) {
		this.sendSettings = ss;
	}

	public void setBoxPrintSettings(ScanSettings settings) {
		this.boxPrintSettings = settings;
	}

	public ScanSettings getSendSettings() {
		return this.sendSettings;
	}

	public ScanSettings getBoxPrintSettings() {
		return this.boxPrintSettings;
	}

	public ArrayList<CustomBox> getCustomBoxes() {
		return customBoxes;
	}

	public void setCustomBoxes(ArrayList<CustomBox> customBoxes) {
		this.customBoxes = customBoxes;
	}

	/**
	 * A printer counts as a dummy only when both name and IP are empty, which is the state the
	 * no-argument constructor produces.
	 */
	public boolean isDummy() {
		if (this.name.equals("") && this.ip.equals("")) {
			return true;
		} else {
			return false;
		}
	}

	public boolean canScan() {
		return this.canScan;
	}

	/**
	 * Overload of canScan() that acts as the setter.
	 */
	public void canScan(boolean canScan) {
		this.canScan = canScan;
	}

	/**
	 * Appends one size on each call instead of replacing the list.
	 */
	public void setPaperSizes(int paperSize) {
		paperSizes.add(paperSize);
	}

	public ArrayList<Integer> getPaperSizes() {
		return this.paperSizes;
	}

	public void setDeviceConfigured(boolean b) {
		this.bDeviceConfigured = b;
	}

	public boolean isDeviceConfigured() {
		return this.bDeviceConfigured;
	}

	public void setDevCapsConfigured(boolean b) {
		this.bDevCapsConfigured = b;
	}

	public boolean isDevCapsConfigured() {
		return this.bDevCapsConfigured;
	}

	public boolean isContinuousScanCapable() {
		return this.canContinuousScan;
	}

	public CustomBox getCustomBox() {
		return this.customBox;
	}

	public void setCustomBox(CustomBox cb) {
		this.customBox = cb;
	}

	public void setDevCaps(DeviceCapabilities devcaps) {
		this.devCaps = devcaps;
	}

	public DeviceCapabilities getDevCaps() {
		return this.devCaps;
	}

	/**
	 * Unlike getDevCaps, this recreates the object if setDevCaps(null) was called earlier, so it
	 * never returns null.
	 */
	public DeviceCapabilities createDevCaps() {
		if (this.devCaps == null) {
			this.devCaps = new DeviceCapabilities();
		}
		return this.devCaps;
	}

	public boolean isPaperSelectionConfigured() {
		return bPaperSelectionConfigured;
	}

	public void setPaperSelectionConfigured(boolean paperSelectionConfig) {
		this.bPaperSelectionConfigured = paperSelectionConfig;
	}

	public ArrayList<PaperSelection> getPaperSelectionList() {
		return paperSelectionList;
	}

	public void setPaperSelectionList(ArrayList<PaperSelection> paperSelectionList) {
		this.paperSelectionList = paperSelectionList;
	}

	public ArrayList<TonerLevel> getTonerLevelList() {
		return tonerLevelList;
	}

	public void setTonerLevelList(ArrayList<TonerLevel> tonerLevelList) {
		this.tonerLevelList = tonerLevelList;
	}



	/**
	 * An empty or null hostname falls back to the raw IP field (unbracketed), so recent-list
	 * matching still works for printers whose hostname was never read.
	 */
	public String getHostname() {
		if (hostname == null || hostname.isEmpty()) {
			return this.ip;
		}
		return this.hostname;
	}
	public void setHostname(String hostname) {
		this.hostname = hostname;
	}
	
	/**
	 * Resolves the name from the bracketed IP on first use and caches it; if the lookup yields
	 * null or "", the next call tries again.
	 */
	public String getCanonicalHostName() {
		if (canonicalHostName == null || canonicalHostName.isEmpty()) {
			canonicalHostName = ConnectionUtility.getHostNamefromIPv4(getIP());
		}
		return this.canonicalHostName;
	}
	public void setCanonicalHostName(String canonicalHostName) {
		this.canonicalHostName = canonicalHostName;
	}
	

	public boolean isTonerLevelConfigured() {
		return bTonerLevelConfigured;
	}

	public void setTonerLevelConfigured(boolean bTonerLevelConfigured) {
		this.bTonerLevelConfigured = bTonerLevelConfigured;
	}

	public boolean isLicenseValid() {
		return isLicenseValid;
	}

	public boolean isLicenseChecked() {
		return isLicenseChecked;
	}

	public void setLicenseValid(boolean value) {
		isLicenseValid = value;
	}

	public void setLicenseChecked(boolean value) {
		isLicenseChecked = value;
	}

	/**
	 * Lazily creates an empty Constraints so callers never receive null, covering the case where
	 * the constructor left it unset.
	 */
	public Constraints getConstraint() {
		if (this.constraint == null) {
			this.constraint = new Constraints();
		}
		return constraint;
	}

	public void setConstraint(Constraints constraint) {
		this.constraint = constraint;
	}
	
	public void setFaxSettings(ScanSettings settings) {
		this.faxSettings = settings;
	}

	/**
	 * A lazily created fax bundle is a blank ScanSettings with none of the constructor's fax
	 * defaults.
	 */
	public ScanSettings getFaxSettings() {
		if (this.faxSettings == null) {
			this.faxSettings = new ScanSettings();
		}
		return this.faxSettings;
	}

	public ScanSettings getFaxPreviewSettings() {
		if (this.faxPreviewSettings == null) {
			this.faxPreviewSettings = new ScanSettings();
		}
		return this.faxPreviewSettings;
	}

	public void setBoxSendSettings(ScanSettings boxSendSettings) {
		this.boxSendSettings = boxSendSettings;
	}

	/**
	 * If the bundle was cleared, it is rebuilt with defaults that ignore bA4Device and use the
	 * colour-selection enum, unlike the constructor's box-send colour.
	 */
	public ScanSettings getBoxSendSettings() {
		if (this.boxSendSettings == null) {
			this.boxSendSettings = new ScanSettings();
			this.boxSendSettings.setScanFileName("scan.pdf");
			this.boxSendSettings.setQuality(KMSCN_ORIGINAL_IMAGE.KMSCN_ORIGINAL_IMAGE_TEXT_AND_PHOTO.value());
			this.boxSendSettings.setColor(KMSCN_COLOR_SELECTION.KMSCN_COLOR_SELECTION_AUTO_GRAYSCALE.value());
			this.boxSendSettings.setResolution(KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_300X300.value());
			this.boxSendSettings.setZoom(KMSCN_ZOOM.KMSCN_ZOOM_100.value());
			this.boxSendSettings.setSendSize(KMSCN_SENDING_SIZE.KMSCN_SENDING_SIZE_SAME_AS_ORIGINAL.value());

			if (Locale.getDefault().getCountry().equals(Locale.US.getCountry())) {
				this.boxSendSettings.setPaperSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER.value());
			} else {
				this.boxSendSettings.setPaperSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4.value());
			}
		}
		return this.boxSendSettings;
	}

	/**
	 * Passing null installs a default bundle rather than clearing it; those defaults ignore
	 * bA4Device and use the copy-zoom enum.
	 */
	public void setBoxStoreSettings(ScanSettings boxStoreSettings) {
		if (boxStoreSettings == null) {
			boxStoreSettings = new ScanSettings();
			boxStoreSettings.setScanFileName("scan.pdf");
			boxStoreSettings.setQuality(KMSCN_ORIGINAL_IMAGE.KMSCN_ORIGINAL_IMAGE_TEXT_AND_PHOTO.value());
			boxStoreSettings.setColor(KMSCN_COLOR_MODE_TYPE.KMSCN_COLOR_MODE_TYPE_AUTO_COLOR.value());
			boxStoreSettings.setResolution(KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_300X300.value());

			if (Locale.getDefault().getCountry().equals(Locale.US.getCountry())) {
				boxStoreSettings.setPaperSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_LETTER.value());
			} else {
				boxStoreSettings.setPaperSize(KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_A4.value());
			}

			boxStoreSettings.setPaperFeeder(KMSCN_FEEDER_TYPE.KMSCN_FEEDER_TYPE_AUTO.value());
			boxStoreSettings.setZoom(KMSCN_COPY_ZOOM.KMSCN_COPY_ZOOM_100.value());
		}
		this.boxStoreSettings = boxStoreSettings;
	}

	public ScanSettings getBoxStoreSettings() {
		return this.boxStoreSettings;
	}

	public ScanSettings getCloudPrintSettings() {
		return cloudPrintSettings;
	}

	public void setCloudPrintSettings(ScanSettings cloudPrintSettings) {
		this.cloudPrintSettings = cloudPrintSettings;
	}

	private ScanSettings cloudPrintSettings;

	public String getProductName() {
		return product;
	}

	/**
	 * Moves Globals.currentPrinter to the front of Globals.recentPrinters, matching entries by
	 * getHostname (which may be the IP). Nothing happens when the current IP is empty. A new
	 * printer added to a list of 10 entries first drops the last one, so the list stays at 10.
	 * When Globals.currentPrinterDeleted is set, the matched entry is removed and nothing is
	 * re-added; in the new-printer case with a full list, the last entry is still dropped.
	 */
	public static void updateRecentPrinterList() {
		boolean printerInList = false;

		if (Globals.currentPrinter.getIP().equalsIgnoreCase("")) {
			return;
		}

		// Checking hostname for inclusion in list
		for (Printer p : Globals.recentPrinters) {
			if (p.getHostname() != null && p.getHostname().equals(Globals.currentPrinter.getHostname())) {
				printerInList = true;
				break;
			}
		}

		if (!printerInList){
			// add currently connected printer to recent list
			if (Globals.recentPrinters.size() >= 10) {
				// removeLast and addFirst mean recentPrinters is a deque whose head is the most
				// recently used printer.
				Globals.recentPrinters.removeLast();
			}
			if (!Globals.currentPrinterDeleted) {
				Globals.recentPrinters.addFirst(Globals.currentPrinter);
			}
		} else {

			// replace the entry matched by hostname with the current printer
			for (Printer p : Globals.recentPrinters) {
				if(p.getHostname().equals(Globals.currentPrinter.getHostname())){
					Globals.recentPrinters.remove(p);
					break;
				}
			}
			if (!Globals.currentPrinterDeleted) {
				Globals.recentPrinters.addFirst(Globals.currentPrinter);
			}
		}
	}	
	
	/**
	 * Returns null when the printer is null or a dummy, the activity is null, or the IP is empty,
	 * and also when the SNMP request throws. If the request returns no result, it falls back to
	 * the stored hostname, which getHostname already replaces with the IP when empty.
	 */
	public static String getDeviceHostName(Printer currentPrinter, Activity a, int timeout) {
		String hostname=null;
		if (currentPrinter!=null && !currentPrinter.isDummy() && a!=null && currentPrinter.getIP()!=null && currentPrinter.getIP().length() > 0) {
			String ipaddr = currentPrinter.getIP();

			WifiManager wm = (WifiManager) a.getSystemService(Context.WIFI_SERVICE);
			// The multicast lock is reference-counted, so each acquire must be matched by one
			// release; both the success and catch paths release it before leaving.
			WifiManager.MulticastLock multicastLock = wm.createMulticastLock("snmplock");
			multicastLock.setReferenceCounted(true);
			multicastLock.acquire();

			KxSnmpDiscover kd = new KxSnmpDiscover(wm);
			try {
				// Sends an SNMP GET for OID_HOSTNAME with the "public" community string and the
				// caller's timeout, which is passed straight to the discovery library.
				KxSnmpResult result = kd.SnmpGetRequest(ipaddr, OID_HOSTNAME, "public", timeout);
				if (result != null) {
					hostname = result.GetResultString();
				} else {
					if (currentPrinter.getHostname().length() > 0) {
						hostname = currentPrinter.getHostname();
					} else {
						hostname = "";
					}
				}
				multicastLock.release();
			} catch (Exception e) {		
				e.printStackTrace();
				multicastLock.release();
				return null;
			}

		}

		return hostname;
	}
	
	/**
	 * Same SNMP lookup as the Printer overload, but for a bare address with a fixed timeout of
	 * 1000; with no result it returns the address itself, it returns null for a null or empty
	 * address or on an exception, and the lock is released on both paths.
	 */
	public static String getDeviceHostName(String ipaddr, Activity a) {
		String hostname=null;
		if (ipaddr!=null && ipaddr.length() > 0) {
			WifiManager wm = (WifiManager) a.getSystemService(Context.WIFI_SERVICE);
			WifiManager.MulticastLock multicastLock = wm.createMulticastLock("snmplock");

			multicastLock.setReferenceCounted(true);
			multicastLock.acquire();

			KxSnmpDiscover kd = new KxSnmpDiscover(wm);
			try {
				KxSnmpResult result = kd.SnmpGetRequest(ipaddr, OID_HOSTNAME, "public", 1000);
				if (result != null) {
					hostname = result.GetResultString();
				} else {
					if (ipaddr.length() > 0) {
						hostname = ipaddr;
					} else {
						hostname = "";
					}
				}
				multicastLock.release();
			} catch (Exception e) {		
				e.printStackTrace();
				multicastLock.release();
				return null;
			}

		}

		return hostname;
	}

    /**
     * Only stored; nothing in this class reads sysLocation back.
     */
    public void setSysLocation(String sysLocation) {
        this.sysLocation = sysLocation;
    }
}
