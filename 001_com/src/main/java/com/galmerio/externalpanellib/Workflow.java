package com.galmerio.externalpanellib;

import java.io.Serializable;

/**
 * This class is used as unit of workflow. It contains all values of 
 * operation panel settings for a workflow. 
 */
public class Workflow implements Serializable {
	/**
	 * Fixed so that serialized workflows keep loading after this class is rebuilt. Changing it
	 * makes Java reject previously serialized instances with InvalidClassException.
	 */
	private static final long serialVersionUID = 7685525879088917540L;
	
	/*
	 * Whether this workflow is shown on the home page.
	 */
	private boolean bInHomePage = false;
	
	/**
	 * Feature for workflow type is Copy.
	 */
	public static final int WORKFLOW_TYPE_COPY = 1;
	
	/**
	 * Feature for workflow type is Send.
	 */
	public static final int WORKFLOW_TYPE_SEND = 2;
	
	/**
	 * Feature for workflow type is Box print.
	 */
	public static final int WORKFLOW_TYPE_BOX_PRINT = 3;

	/**
	 * Feature for workflow type is Box store.
	 */
	public static final int WORKFLOW_TYPE_BOX_STORE = 4;

	/**
	 * Feature for workflow type is Fax.
	 */
	public static final int WORKFLOW_TYPE_FAX = 5;

	/**
	 * Feature for workflow type is Box send.
	 */
	public static final int WORKFLOW_TYPE_BOX_SEND = 6;

	/**
	 * Feature for workflow type is Cloud print.
	 */
	public static final int WORKFLOW_TYPE_CLOUD_PRINT = 7;

	/**
	 * This is type of current workflow.
	 */
	private int type = 0;
	
	/**
	 * Defaults to 0 and has no range check. It is stored apart from customBox, and nothing in this
	 * class keeps the two consistent.
	 */
	private int boxNum = 0;
	
	/**
	 * Both stay null until their setters are called, and neither is derived from the other.
	 */
	private String printerSerialNumber;
	private String printerName;
	
	/**
	 * This flag can be used for workflow save type. 
	 * Mean if saveAll flag is true all available settings will be included to the workflow.  
	 */
	private boolean bSaveAll = true;
	/**
	 * This flag can be used for recallType. Mean if recallTypeValues flag is true all available settings 
	 * will be recalled from workflow. 
	 */
	private boolean bRecallValues = true;
	/**
	 * This is name of current workflow.
	 */
	private String name;
	/**
	 * This is setting for color.
	 */
	private boolean bColor = false;
	/**
	 * This is setting for Combine.
	 */
	private boolean bCombine = false;
	/**
	 * This is setting for Copies.
	 */
	private boolean bCopies = false;
	/**
	 * This is setting for Zoom.
	 */
	private boolean bZoom = false;
	/**
	 * This is setting for Eco Print.
	 */
	private boolean bEcoPrint = false;
	/**
	 * This is setting for Density.
	 */
	private boolean bDensity = false;
	/**
	 * This is setting for Duplex.
	 */
	private boolean bDuplex = false;
	/**
	 * This is setting for Paper Selection.
	 */
	private boolean bPaperSelection = false;
	/**
	 * This is setting for File Type.
	 */
	private boolean bFileType = false;
	/**
	 * This is setting for Scan Resolution.
	 */
	private boolean bScanRes = false;
	/**
	 * This is setting for Original Orientation.
	 */
	private boolean bOrigOrientation = false;
	/**
	 * This is setting for Original Size.
	 */
	private boolean bOrigSize = false;
	/**
	 * This is setting for Original Image.
	 */
	private boolean bOrigImage = false;
	/**
	 * This is setting for Send Size.
	 */
	private boolean bSendSize = false;
	/**
	 * This is setting for Continuous Scan.
	 */
	private boolean bContinuousScan = false;
	/**
	 * This is setting for Deleting File after Print.
	 */
	private boolean bDeleteAfterPrint = false;
	/**
	 * This is setting for delete file after sending. At panel called Delete file after Transmission. 
	 */
	private boolean bDeleteAfterTransmit = false;
	/**
	 * This is setting for Staple.
	 */
	private boolean bStaple = false;
	/**
	 * This is setting for Punch.
	 */
	private boolean bPunch = false;
	/**
	 * This is setting for Punch Mode.
	 */
	private boolean bPunchMode = false;
	/**
	 * This is setting for Print Quality.
	 */
	private boolean bPrintQuality = false;
	/**
	 * This is setting for Collate.
	 */
	private boolean bCollate = false;
	/**
	 * This is setting for NUp.
	 */
	private boolean bNup = false;
	/**
	 * Package-visible and created eagerly, so a new Workflow always has settings to write into.
	 * Serializing a Workflow also writes this field, originalWorkflowSettings and customBox. Each
	 * must be null or of a serializable type, or writeObject throws NotSerializableException.
	 */
	ScanSettings scanSettings = new ScanSettings();
	
	/**
	 * Null until it is set or first read through getOriginalWorkflowSettings.
	 */
	private ScanSettings originalWorkflowSettings;
	
	/**
	 * This is custom box where is current workflow located in.
	 */
	private CustomBox customBox;

	/**
	 * Return serial number of the printer which this workflow located at.
	 * @return Serial number of the printer.
	 */
	public String getPrinterSerialNumber() {
		return printerSerialNumber;
	}
	
	/**
	 * Set serial number of the printer which this workflow located at.
	 * @param printerSerialNumber This is serial number of the printer.
	 */
	public void setPrinterSerialNumber(String printerSerialNumber) {
		this.printerSerialNumber = printerSerialNumber;
	}
	
	/**
	 * Returns name of the printer which this workflow located at.
	 * @return Name of the printer.
	 */
	public String getPrinterName() {
		return printerName;
	}
	
	/**
	 * Set name of the printer which this workflow located at.
	 * @param printerName This is name of the printer.
	 */
	public void setPrinterName(String printerName) {
		this.printerName = printerName;
	}	

	/**
	 * Set name of the Workflow.
	 * @param name Name of the workflow.
	 */
	public void setName(String name) {
		// Null is stored as given, and getName then returns null.
		this.name = name;
	}


	/**
	 * Set type of workflow save.
	 * @param bSaveAll Value of the workflow save type. The possible values can be:<br>
	 * <b>true</b> - all settings of panel must be included in the workflow.<br>
	 * <b>false</b> - only settings selected by user must be included in the workflow.<br>
	 */
	public void setSaveTypeAll(boolean bSaveAll) {
		// Overwrites every per-setting save flag with the same value, so any setXxxSave calls made
		// before it are lost. Call it first and adjust single settings afterwards. The recall flag
		// and the home-page flag are left as they were.
		this.bSaveAll = bSaveAll;
		bColor = bSaveAll;
		bCombine = bSaveAll;
		bCopies = bSaveAll;
		bZoom = bSaveAll;
		bEcoPrint = bSaveAll;
		bDensity = bSaveAll;
		bDuplex = bSaveAll;
		bPaperSelection = bSaveAll;
		bFileType = bSaveAll;
		bScanRes = bSaveAll;
		bOrigOrientation = bSaveAll;
		bOrigSize = bSaveAll;
		bOrigImage = bSaveAll;
		bSendSize = bSaveAll;
		bNup = bSaveAll;
		bPrintQuality = bSaveAll;
		bCollate = bSaveAll;
		bContinuousScan = bSaveAll;
		bDeleteAfterPrint = bSaveAll;
		bDeleteAfterTransmit = bSaveAll;
		bStaple = bSaveAll;
		bPunch = bSaveAll;
		bPunchMode = bSaveAll;
	}

	/**
	 * Set type of workflow recall.
	 * @param bRecallValues Value of the workflow recall type. The possible values can be:<br>
	 * <b>true</b> - the values of workflow must be recall.<br>
	 * <b>false</b> - the values of workflow must not be recall.<br>
	 */
	public void setRecallTypeValues(boolean bRecallValues) {
		// Independent of the save flags; setSaveTypeAll does not change it. It defaults to true on
		// a new instance.
		this.bRecallValues = bRecallValues;
	}

	/**
	 * Set save state of Combine for workflow.
	 * @param bCombine Save state for Combine. The possible values can be:<br>
	 * <b>true</b> - the Combine setting must be included to this workflow on Workflow Save.<br>
	 * <b>false</b> - the Combine setting must be excluded from this workflow on Workflow Save.<br>
	 */
	public void setCombineSave(boolean bCombine) {
		this.bCombine = bCombine;
	}

	/**
	 * Set save state of Copies for workflow.
	 * @param bCopies Save state for Copies. The possible values can be:<br>
	 * <b>true</b> - the Copies setting must be included to this workflow on Workflow Save.<br>
	 * <b>false</b> - the Copies setting must be excluded from this workflow on Workflow Save.<br>
	 */
	public void setCopiesSave(boolean bCopies) {
		this.bCopies = bCopies;
	}

	/**
	 * Set save state of Color for workflow.
	 * @param bColor Save state for Color. The possible values can be:<br>
	 * <b>true</b> - the Color setting must be included to this workflow on Workflow Save.<br>
	 * <b>false</b> - the Color setting must be excluded from this workflow on Workflow Save.<br>
	 */
	public void setColorSave(boolean bColor) {
		// This setter and setSaveTypeAll are the places in this class that change bColor.
		this.bColor = bColor;
		
	}

	/**
	 * Set save state of Zoom for workflow.
	 * @param bZoom Save state for Zoom. The possible values can be:<br>
	 * <b>true</b> - the Zoom setting must be included to this workflow on Workflow Save.<br>
	 * <b>false</b> - the Zoom setting must be excluded from this workflow on Workflow Save.<br>
	 */
	public void setZoomSave(boolean bZoom) {
		this.bZoom = bZoom;
	}

	/**
	 * Set save state of EcoPrint for workflow.
	 * @param bEcoPrint Save state for Eco Print. The possible values can be:<br>
	 * <b>true</b> - the Eco Print setting must be included to this workflow on Workflow Save.<br>
	 * <b>false</b> - the Eco Print setting must be excluded from this workflow on Workflow Save.<br>
	 */
	public void setEcoPrintSave(boolean bEcoPrint) {
		this.bEcoPrint = bEcoPrint;
	}

	/**
	 * Set save state of Density for workflow.
	 * @param bDensity Save state for Density. The possible values can be:<br>
	 * <b>true</b> - the Density setting must be included to this workflow on Workflow Save.<br>
	 * <b>false</b> - the Density setting must be excluded to this workflow on Workflow Save.<br>
	 */
	public void setDensitySave(boolean bDensity) {
		this.bDensity = bDensity;
	}

	/**
	 * Set save state of Duplex for workflow.
	 * @param bDuplex Save state for Duplex. The possible values can be:<br>
	 * <b>true</b> - the Duplex setting must be included to this workflow on Workflow Save.<br>
	 * <b>false</b> - the Duplex setting must be excluded from this workflow on Workflow Save.<br>
	 */
	public void setDuplexSave(boolean bDuplex) {
		this.bDuplex = bDuplex;
	}

	/**
	 * Set save state of Paper Selection for workflow.
	 * @param bPaperSelection Save state for Paper Selection. The possible values can be:<br>
	 * <b>true</b> - the Paper Selection setting must be included to this workflow on Workflow Save.<br>
	 * <b>false</b> - the Paper Selection setting must excluded from this workflow on Workflow Save.<br>
	 */
	public void setPaperSelectionSave(boolean bPaperSelection) {
		this.bPaperSelection = bPaperSelection;
	}

	/**
	 * Set save state of File Type for workflow.
	 * @param bFileType Save state for File Type. The possible values can be:<br>
	 * <b>true</b> - the File Type setting must be included to this workflow on Workflow Save.<br>
	 * <b>false</b> - the File Type setting must be excluded from this workflow on Workflow Save.<br>
	 */
	public void setFileTypeSave(boolean bFileType) {
		this.bFileType = bFileType;
	}

	/**
	 * Set save state of Scan Resolution for workflow.
	 * @param bScanRes Save state for Scan Resolution. The possible values can be:<br>
	 * <b>true</b> - the Scan Resolution setting must be included to this workflow on Workflow Save.<br>
	 * <b>false</b> - the Scan Resolution setting must be excluded from this workflow on Workflow Save.<br>
	 */
	public void setScanResSave(boolean bScanRes) {
		this.bScanRes = bScanRes;
	}

	/**
	 * Set save state of Original Orientation for workflow.
	 * @param bOrigOrientation Save state for Original Orientation. The possible values can be:<br>
	 * <b>true</b> - the Original Orientation setting must be included to this workflow on Workflow Save.<br>
	 * <b>false</b> - the Original Orientation setting must be excluded from this workflow on Workflow Save.<br>
	 */
	public void setOriginalOrientationSave(boolean bOrigOrientation) {
		this.bOrigOrientation = bOrigOrientation;	
	}

	/**
	 * Set save state of Original Size for workflow.
	 * @param bOrigSize Save state for Original Size. The possible values can be:<br>
	 * <b>true</b> - the Original Size setting must be included to this workflow on Workflow Save.<br>
	 * <b>false</b> - the Original Size setting must be excluded from this workflow on Workflow Save.<br>
	 */
	public void setOriginalSizeSave(boolean bOrigSize) {
		this.bOrigSize = bOrigSize;		
	}

	/**
	 * Set save state of Original Image for workflow.
	 * @param bOrigImage Save state for Original Image. The possible values can be:<br>
	 * <b>true</b> - the Original Image setting must be included to this workflow on Workflow Save.<br>
	 * <b>false</b> - the Original Image setting must be excluded from this workflow on Workflow Save.<br>
	 */
	public void setOriginalImageSave(boolean bOrigImage) {
		this.bOrigImage = bOrigImage;		
	}

	/**
	 * Set save state of Image Transmission size for workflow.
	 * @param bSendSize Save state for Image Transmission size. The possible values can be:<br>
	 * <b>true</b> - the Image Transmission size setting must be included to this workflow on Workflow Save.<br>
	 * <b>false</b> - the Image Transmission size setting must be excluded from this workflow on Workflow Save.<br>
	 */
	public void setSendSizeSave(boolean bSendSize) {
		this.bSendSize = bSendSize;		
	}

	/**
	 * Set save state of Delete after print setting for workflow.
	 * @param bDeleteAfterPrint Save state for Delete after print setting. The possible values can be:<br>
	 * <b>true</b> - the Delete after print setting must be included to this workflow on Workflow Save.<br>
	 * <b>false</b> - the Delete after print setting must be excluded from this workflow on Workflow Save.<br>
	 */
	public void setDeleteAfterPrintSave(boolean bDeleteAfterPrint) {
		this.bDeleteAfterPrint = bDeleteAfterPrint;
	}

	/**
	 * Set save state of Delete after transmit setting for workflow.
	 * @param bDeleteAfterTransmit Save state for Delete after transmit setting. The possible values can be:<br>
	 * <b>true</b> - the Delete after transmit setting must be included to this workflow on Workflow Save.<br>
	 * <b>false</b> - the Delete after transmit setting must be excluded from this workflow on Workflow Save.<br>
	 */
	public void setDeleteAfterTransmitSave(boolean bDeleteAfterTransmit) {
		this.bDeleteAfterTransmit = bDeleteAfterTransmit;
	}

	/**
	 * Set save state of Continuous Scan setting for workflow.
	 * @param bContinuousScan Save state for Continuous Scan. The possible values can be:<br>
	 * <b>true</b> - the Continuous Scan setting must be included to this workflow on Workflow Save.<br>
	 * <b>false</b> - the Continuous Scan setting must be excluded from this workflow on Workflow Save.<br>
	 */
	public void setContinuousScanSave(boolean bContinuousScan) {
		this.bContinuousScan = bContinuousScan;
	}

	/**
	 * Set save state of Staple setting for workflow.
	 * @param bStaple Save state for Staple. The possible values can be:<br>
	 * <b>true</b> - the Staple setting must be included to this workflow on Workflow Save.<br>
	 * <b>false</b> - the Staple setting must be excluded from this workflow on Workflow Save.<br>
	 */
	public void setStapleSave(boolean bStaple) {
		this.bStaple = bStaple;
	}

	/**
	 * Set save state of Punch setting for workflow.
	 * @param bPunch Save state for Punch. The possible values can be:<br>
	 * <b>true</b> - the Punch setting must be included to this workflow on Workflow Save.<br>
	 * <b>false</b> - the Punch setting must be excluded from this workflow on Workflow Save.<br>
	 */
	public void setPunchSave(boolean bPunch) {
		this.bPunch = bPunch;
	}

	/**
	 * Set save state of Punch Mode setting for workflow.
	 * @param bPunchMode Save state for Punch Mode. The possible values can be:<br>
	 * <b>true</b> - the Punch Mode setting must be included to this workflow on Workflow Save.<br>
	 * <b>false</b> - the Punch Mode setting must be excluded from this workflow on Workflow Save.<br>
	 */
	public void setPunchModeSave(boolean bPunchMode) {
		this.bPunchMode = bPunchMode;
	}

	/**
	 * Return name of the workflow.
	 * @return Name of the workflow.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Return state of save type for workflow. All settings of panel must be included in this workflow.
	 * @return Value of the workflow save type. The possible values can be:<br>
	 * <b>true</b> - all values of panels must be saved for workflow.<br>
	 * <b>false</b> - only selected values by user must be saved for workflow.<br>
	 */
	public boolean isSaveTypeAll() {
		// Reports only the value last passed to setSaveTypeAll. A new instance returns true here
		// while every isXxxSaved() returns false, because the per-setting flags start false and
		// only setSaveTypeAll copies the value into them. Single setters called later can also
		// make the per-setting flags disagree with this one.
		return bSaveAll;
	}


	/**
	 * Return state of recall type for workflow.
	 * @return Value of the workflow recall type. The possible values can be:<br>
	 * <b>true</b> - the values of workflow must be recall.<br>
	 * <b>false</b> -  the values of workflow must not be recall.<br>
	 */
	public boolean isRecallValuesOnly() {
		// Returns the flag stored by setRecallTypeValues, true on a new instance.
		return bRecallValues;
	}


	/**
	 * Return state of save for Combine setting in workflow.  
	 * @return Save state for Combine. The possible values can be:<br>
	 * <b>true</b> - the Combine setting was included.<br>
	 * <b>false</b> - the Combine setting was excluded.<br>
	 */
	public boolean isCombineSaved() {
		return bCombine;
	}

	/**
	 * Return state of save for Copies setting in workflow.  
	 * @return Save state for Copies. The possible values can be:<br>
	 * <b>true</b> - the Copies setting was included.<br>
	 * <b>false</b> - the Copies setting was excluded.<br>
	 */
	public boolean isCopiesSaved() {
		return bCopies;
	}

	/**
	 * Returns state of save for Color setting in workflow.  
	 * @return Save state for Color. The possible values can be:<br>
	 * <b>true</b> - the Color setting was included.<br>
	 * <b>false</b> - the Color setting was excluded.<br>
	 */
	public boolean isColorSaved() {
		return bColor;
	}

	/**
	 * Returns state of save for Zoom setting in workflow.  
	 * @return Save state for Zoom. The possible values can be:<br>
	 * <b>true</b> - the Zoom setting was included.<br>
	 * <b>false</b> - the Zoom setting was excluded.<br>
	 */
	public boolean isZoomSaved() {
		return bZoom;
	}

	/**
	 * Returns state of save for Eco Print setting in workflow.  
	 * @return Save state for Eco Print. The possible values can be:<br>
	 * <b>true</b> - the Eco Print setting was included.<br>
	 * <b>false</b> - the Eco Print setting was excluded.<br>
	 */
	public boolean isEcoPrintSaved() {
		return bEcoPrint;
	}

	/**
	 * Returns state of save for Density setting in workflow.  
	 * @return Save state for Density. The possible values can be:<br>
	 * <b>true</b> - the Density setting was included.<br>
	 * <b>false</b> - the Density setting was excluded.<br>
	 */
	public boolean isDensitySaved() {
		return bDensity;
	}

	/**
	 * Returns state of save for Duplex setting in workflow.  
	 * @return Save state for Duplex. The possible values can be:<br>
	 * <b>true</b> - the Duplex setting was included.<br>
	 * <b>false</b> - the Duplex setting was excluded.<br>
	 */
	public boolean isDuplexSaved() {
		return bDuplex;
	}

	/**
	 * Returns state of save for Paper Selection setting in workflow.  
	 * @return Save state for Paper Selection. The possible values can be:<br>
	 * <b>true</b> - the Paper Selection setting was included.<br>
	 * <b>false</b> - the Paper Selection setting was excluded.<br>
	 */
	public boolean isPaperSelectionSaved() {
		return bPaperSelection;
	}

	/**
	 * Returns state of save for File Type setting in workflow.  
	 * @return Save state for File Type. The possible values can be:<br>
	 * <b>true</b> - the File Type setting was included.<br>
	 * <b>false</b> - the File Type setting was excluded.<br>
	 */
	public boolean isFileTypeSaved() {
		return bFileType;
	}

	/**
	 * Returns state of save for Scan Resolution setting in workflow.  
	 * @return Save state for Scan Resolution. The possible values can be:<br>
	 * <b>true</b> - the Scan Resolution setting was included.<br>
	 * <b>false</b> - the Scan Resolution setting was excluded.<br>
	 */
	public boolean isScanResSaved() {
		return bScanRes;
	}

	/**
	 * Returns state of save for Original Orientation setting in workflow.  
	 * @return Save state for Original Orientation. The possible values can be:<br>
	 * <b>true</b> - the Original Orientation setting was included.<br>
	 * <b>false</b> - the Original Orientation setting was excluded.<br>
	 */
	public boolean isOriginalOrientationSaved() {
		return bOrigOrientation;
	}

	/**
	 * Returns state of save for Original Size setting in workflow.  
	 * @return Save state for Original Size. The possible values can be:<br>
	 * <b>true</b> - the Original Size setting was included.<br>
	 * <b>false</b> - the Original Size setting was excluded.<br>
	 */
	public boolean isOriginalSizeSaved() {
		return bOrigSize;
	}

	/**
	 * Returns state of save for Original Image setting in workflow.  
	 * @return Save state for Original Image. The possible values can be:<br>
	 * <b>true</b> - the Original Image setting was included.<br>
	 * <b>false</b> - the Original Image setting was excluded.<br>
	 */
	public boolean isOriginalImageSaved() {
		return bOrigImage;
	}

	/**
	 * Returns state of save for Image Transmission size setting in workflow.  
	 * @return Save state for Image Transmission size. The possible values can be:<br>
	 * <b>true</b> - the Image Transmission size setting was included.<br>
	 * <b>false</b> - the Image Transmission size setting was excluded.<br>
	 */
	public boolean isSendSizeSaved() {
		return bSendSize;
	}

	/**
	 * Returns state of save for Continuous Scan setting in workflow.  
	 * @return Save state for Continuous Scan. The possible values can be:<br>
	 * <b>true</b> - the Continuous Scan setting was included.<br>
	 * <b>false</b> - the Continuous Scan setting was excluded.<br>
	 */
	public boolean isContinuousScanSaved() {
		return bContinuousScan;
	}

	/**
	 * Returns state of save for Staple setting in workflow.  
	 * @return Save state for Staple. The possible values can be:<br>
	 * <b>true</b> - the Staple setting was included.<br>
	 * <b>false</b> - the Staple setting was excluded.<br>
	 */
	public boolean isStapleSaved() {
		return bStaple;
	}

	/**
	 * Returns state of save for Punch setting in workflow.  
	 * @return Save state for Punch. The possible values can be:<br>
	 * <b>true</b> - the Punch setting was included.<br>
	 * <b>false</b> - the Punch setting was excluded.<br>
	 */
	public boolean isPunchSaved() {
		return bPunch;
	}

	/**
	 * Returns state of save for Punch Mode setting in workflow.  
	 * @return Save state for Punch Mode. The possible values can be:<br>
	 * <b>true</b> - the Punch Mode setting was included.<br>
	 * <b>false</b> - the Punch Mode setting was excluded.<br>
	 */
	public boolean isPunchModeSaved() {
		return bPunchMode;
	}
	
	/**
	 * Returns state of save for Delete after pring setting in workflow.  
	 * @return Save state for Delete after pring. The possible values can be:<br>
	 * <b>true</b> - the Delete after printing setting was included.<br>
	 * <b>false</b> - the Delete after printing setting was excluded.<br>
	 */
	public boolean isDeleteAfterPrintSaved() {
		return bDeleteAfterPrint;
	}
	
	/**
	 * Returns state of save for Delete after transmit setting in workflow.  
	 * @return Save state for Delete after transmit. The possible values can be:<br>
	 * <b>true</b> - the Delete after transmit setting was included.<br>
	 * <b>false</b> - the Delete after transmit setting was excluded.<br>
	 */
	public boolean isDeleteAfterTransmitSaved() {
		return bDeleteAfterTransmit;
	}

	/**
	 * Set settings for this workflow.
	 * @param scanSettings Instance of {@link ScanSettings} which will 
	 * contain all settings for this workflow.
	 */
	public void setScanSettings(ScanSettings scanSettings) {
		// Stores the reference as given, so the workflow and the caller share one object. Passing
		// null makes getScanSettings return null, and callers that chain on it then fail.
		this.scanSettings = scanSettings;
	}

	/**
	 * Return settings of this workflow.
	 * @return Instance of {@link ScanSettings} which contain all settings for this workflow.
	 */
	public ScanSettings getScanSettings() {
		// Returns the live instance, not a copy. The save-type fragments write values straight
		// into it, so changes show up in this workflow at once.
		return scanSettings;
	}
	
	/**
	 * Independent of the save and recall flags; defaults to false.
	 */
	public void setInHomePage(boolean bInHomePage) {
		this.bInHomePage = bInHomePage;
	}
	
	public boolean isInHomePage() {
		return bInHomePage;
	}
	
	/**
	 * Returns type of this workflow. 
	 * @return Type of the workflow.
	 */
	public int getType() {
		return type;
	}
	
	/**
	 * Set type of workflow.
	 * @param type Type of the workflow. Must be one of the following values:<br>
	 * {@linkplain Workflow#WORKFLOW_TYPE_BOX_PRINT}<br>
	 * {@linkplain Workflow#WORKFLOW_TYPE_BOX_SEND}<br>
	 * {@linkplain Workflow#WORKFLOW_TYPE_BOX_STORE}<br>
	 * {@linkplain Workflow#WORKFLOW_TYPE_CLOUD_PRINT}<br>
	 * {@linkplain Workflow#WORKFLOW_TYPE_COPY}<br>
	 * {@linkplain Workflow#WORKFLOW_TYPE_FAX}<br>
	 * {@linkplain Workflow#WORKFLOW_TYPE_SEND}<br>
	 */
	public void setType(int type) {
		// No check against the WORKFLOW_TYPE_ constants is made; any int is stored. Until this is
		// called the type is 0, which matches none of them.
		this.type = type;
	}

	/**
	 * Returns custom box number if this workflow is in custom box.
	 * @return Number of the custom box.
	 */
	public int getBoxNum() {
		return boxNum;
	}

	/**
	 * Set number of the custom box which this workflow must be stored in.
	 * @param boxNum Number of the custom box.
	 */
	public void setBoxNum(int boxNum) {
		// Any int is stored as given, including 0 and negative values.
		this.boxNum = boxNum;
	}	

	/**
	 * Return state of save for NUp setting in workflow.  
	 * @return Save state for NUp. The possible values can be:<br>
	 * <b>true</b> - the NUp setting was included.<br>
	 * <b>false</b> - the NUp setting was excluded.<br>
	 */
	public boolean isNupSaved() {
		return bNup;
	}

	/**
	 * Set save state of NUp setting for workflow.
	 * @param bNup Save state for NUp. The possible values can be:<br>
	 * <b>true</b> - the NUp setting must be included to this workflow on Workflow Save.<br>
	 * <b>false</b> - the NUp setting must be excluded from this workflow on Workflow Save.<br>
	 */
	public void setNupSave(boolean bNup) {
		this.bNup = bNup;		
	}

	/**
	 * Return state of save for Collate setting in workflow.  
	 * @return Save state for Collate. The possible values can be:<br>
	 * <b>true</b> - the Collate setting was included.<br>
	 * <b>false</b> - the Collate setting was excluded.<br>
	 */
	public boolean isCollateSaved() {
		return bCollate;
	}

	/**
	 * Set save state of Collate setting for workflow.
	 * @param bCollate Save state for Collate. The possible values can be:<br>
	 * <b>true</b> - the Collate setting must be included to this workflow on Workflow Save.<br>
	 * <b>false</b> - the Collate setting must be excluded from this workflow on Workflow Save.<br>
	 */
	public void setCollateSave(boolean bCollate) {
		this.bCollate = bCollate;		
	}

	/**
	 * Return state of save for Print Quality setting in workflow.  
	 * @return Save state for Print Quality. The possible values can be:<br>
	 * <b>true</b> - the Print Quality setting was included.<br>
	 * <b>false</b> - the Print Quality setting was excluded.<br>
	 */
	public boolean isPrintQualitySaved() {
		return bPrintQuality;
	}

	/**
	 * Set save state of Print Quality setting for workflow.
	 * @param bPrintQuality Save state for Print Quality. The possible values can be:<br>
	 * <b>true</b> - the Print Quality setting must be included to this workflow on Workflow Save.<br>
	 * <b>false</b> - the Print Quality setting must be excluded from this workflow on Workflow Save.<br>
	 */
	public void setPrintQualitySave(boolean bPrintQuality) {
		this.bPrintQuality = bPrintQuality;		
	}
	
	/**
	 * Returns settings of the workflow which was saved before. Creates empty settings if none were set.
	 * @return settings of the workflow.
	 */
	public ScanSettings getOriginalWorkflowSettings() {
		// Lazy creation means this getter never returns null. The first call stores an empty
		// ScanSettings in the field; it is then serialized with the workflow, and later reads
		// cannot tell it from settings that were really saved.
		if(originalWorkflowSettings == null) {
			originalWorkflowSettings = new ScanSettings();
		}
		
		return originalWorkflowSettings;
	}

	/**
	 * Sets settings of the workflow which was saved before.
	 * @param originalWorkflowSettings settings of the workflow.
	 */
	public void setOriginalWorkflowSettings(ScanSettings originalWorkflowSettings) {
		// Null is accepted. The next getOriginalWorkflowSettings call replaces it with a new empty
		// instance.
		this.originalWorkflowSettings = originalWorkflowSettings;
	}

	/**
	 * Return custom box where this workflow is located in.
	 * @return Instance of the custom box.
	 */
	public CustomBox getCustomBox() {
		return customBox;
	}
	
	/**
	 * Store the custom box where this workflow is located in.
	 * @param customBox Instance of the custom box where this workflow must be stored in.
	 */
	public void setCustomBox(CustomBox customBox) {
		// Stores the reference as given. getCustomBox returns null until this is called.
		this.customBox = customBox;
	}
	
	/**
	 * Function returns icon of workflow by type of this workflow.
	 * @param workflowType Type of workflow for which library must return icon.
	 * @return Resource ID of workflow icon.
	 */
	public static int getIconByType(int workflowType) {
		// Maps the WORKFLOW_TYPE_ constants to drawable resource IDs. A new type constant needs
		// its own case here or it shows the Copy icon.
		switch(workflowType) {
		case Workflow.WORKFLOW_TYPE_COPY:
			return R.drawable.ico_list_copy_fav;
		case Workflow.WORKFLOW_TYPE_SEND:
			return R.drawable.ico_list_send_fav;
		case Workflow.WORKFLOW_TYPE_FAX:
			return R.drawable.ico_list_fax_fav;
		case Workflow.WORKFLOW_TYPE_BOX_PRINT:
			return R.drawable.ico_list_cusbox_print_fav;
		case Workflow.WORKFLOW_TYPE_BOX_SEND:
			return R.drawable.ico_list_cusbox_send_fav;
		case Workflow.WORKFLOW_TYPE_BOX_STORE:
			return R.drawable.ico_list_cusbox_store_fav;
		case Workflow.WORKFLOW_TYPE_CLOUD_PRINT:
			return R.drawable.ico_list_cloud_print_fav;
		// Every unknown type, including the default 0, gets the Copy icon. The icon alone
		// therefore does not tell a Copy workflow from one whose type was never set.
		default:
			return R.drawable.ico_list_copy_fav;
		}
	}
}
