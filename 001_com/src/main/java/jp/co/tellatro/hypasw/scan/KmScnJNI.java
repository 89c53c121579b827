package jp.co.tellatro.hypasw.scan;

/*
 * Loads the native scan libraries and declares the native get/set accessors
 * for capability results.
 */
public class KmScnJNI
{
	static {
		// Both loads share one try, so a failure on the first library skips the second. The catch
		// swallows the error, so class initialization still completes. Any native method below
		// then throws UnsatisfiedLinkError when it is first called, not here.
		try {
			// The library names are platform-independent and are mapped by the JVM to the platform
			// file name, for example libkmencapi.so or kmencapi.dll, which is searched for on
			// java.library.path. kmencapi is loaded before KMSCNAPIJ, and this order is kept when
			// editing. Loading a library already loaded by this class loader is a no-op, but
			// loading it again from a different class loader throws UnsatisfiedLinkError.
			System.loadLibrary("kmencapi");
			System.loadLibrary("KMSCNAPIJ");
		} catch (UnsatisfiedLinkError e) {
			// Failure is reported only on standard error. Callers get no flag or exception from
			// this block, so a missing library shows up later as an UnsatisfiedLinkError at the
			// first native call.
			System.err.println("FAILED TO LOAD KMSCNAPI");
			// getMessage() may be null, in which case the text "null" is printed after the label.
			System.err.println("Native code library failed to load. \nUnsatisfiedLinkError " + e.getMessage());
		}
	}

	/**
	 * Every native method here is bound by name to a symbol derived from the package, the class
	 * name KmScnJNI and the method name. Underscores in the method name become "_1" in that
	 * symbol. Renaming a method, the class or the package breaks linking at call time. Declaration
	 * order has no effect on binding. Because none of these names is overloaded, the short symbol
	 * form is used, which does not encode parameter types. A changed parameter list here can still
	 * bind to the old native function and pass it mismatched arguments.
	 */
	public final static native long GetCapabilityRes_BackgroundExposureAdjust_get(long jarg1, GetCapabilityRes jarg2);
	/**
	 * A plain field setter takes the same leading long and owning wrapper as its getter, with the
	 * new value as a trailing long. A Java long is 64 bits, so any unsigned 32-bit native value
	 * fits without sign loss.
	 */
	public final static native void GetCapabilityRes_BackgroundExposureAdjust_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	public final static native long GetCapabilityRes_BannerSending_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_BannerSending_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	public final static native long GetCapabilityRes_BatesStampEntry_get(long jarg1, GetCapabilityRes jarg2);
	/**
	 * Entry-typed fields take one more argument than plain ones: the wrapper object that matches
	 * the field's entry type. For this field it is KMSCN_BatesStampCapabilityEntry. Its getter
	 * still returns only a long.
	 */
	public final static native void GetCapabilityRes_BatesStampEntry_set(long jarg1, GetCapabilityRes jarg2, long jarg3, KMSCN_BatesStampCapabilityEntry jarg4);
	public final static native long GetCapabilityRes_Binding_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_Binding_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	public final static native long GetCapabilityRes_BlankPageDetectiveLevel_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_BlankPageDetectiveLevel_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	public final static native long GetCapabilityRes_BlankPageSkip_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_BlankPageSkip_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	public final static native long GetCapabilityRes_BorderEraseEntry_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_BorderEraseEntry_set(long jarg1, GetCapabilityRes jarg2, long jarg3, KMSCN_BorderEraseCapabilityEntry jarg4);
	public final static native long GetCapabilityRes_Centering_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_Centering_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	public final static native long GetCapabilityRes_ColorSelection_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_ColorSelection_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	public final static native long GetCapabilityRes_ContinuousScan_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_ContinuousScan_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	public final static native long GetCapabilityRes_Contrast_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_Contrast_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	public final static native long GetCapabilityRes_Duplex_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_Duplex_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	public final static native long GetCapabilityRes_EncryptPdfEntry_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_EncryptPdfEntry_set(long jarg1, GetCapabilityRes jarg2, long jarg3, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg4);
	public final static native long GetCapabilityRes_ExposureLevel_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_ExposureLevel_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	public final static native long GetCapabilityRes_FileNameEntry_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_FileNameEntry_set(long jarg1, GetCapabilityRes jarg2, long jarg3, KMSCN_FileNameCapabilityEntry jarg4);
	public final static native long GetCapabilityRes_FileSeparationPerPage_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_FileSeparationPerPage_set(long jarg1, GetCapabilityRes jarg2, long jarg3, KMSCN_VariableTypeNumericalCapabilityEntry jarg4);
	public final static native long GetCapabilityRes_FileSeparation_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_FileSeparation_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	public final static native long GetCapabilityRes_HighCompressionPdfQuality_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_HighCompressionPdfQuality_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	public final static native long GetCapabilityRes_ImageCompressLevelEntry_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_ImageCompressLevelEntry_set(long jarg1, GetCapabilityRes jarg2, long jarg3, KMSCN_VariableTypeNumericalCapabilityEntry jarg4);
	public final static native long GetCapabilityRes_ImageFileFormat_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_ImageFileFormat_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	/**
	 * The GetCapabilityRes_J accessors mirror the GetCapabilityRes ones, but each setter takes a
	 * typed wrapper as its last argument instead of a raw long value. Most of these wrappers are
	 * Vector_* types. GetCapabilityRes_J has no BannerSending, BlankPageDetectiveLevel,
	 * BlankPageSkip or Contrast accessors in this class.
	 */
	public final static native long GetCapabilityRes_J_BackgroundExposureAdjust_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_BackgroundExposureAdjust_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST jarg4);
	public final static native long GetCapabilityRes_J_BatesStampEntry_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_BatesStampEntry_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, Vector_KMSCN_BatesStampCapabilityEntry_J jarg4);
	public final static native long GetCapabilityRes_J_Binding_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_Binding_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, Vector_KMSCN_BINDING jarg4);
	public final static native long GetCapabilityRes_J_BorderEraseEntry_get(long jarg1, GetCapabilityRes_J jarg2);
	/**
	 * Not every _J setter takes a Vector. BorderEraseEntry, EncryptPdfEntry, FileNameEntry,
	 * FileSeparationPerPage, ImageCompressLevelEntry and OriginalCustomSizeEntry take a single
	 * entry wrapper. Passing a Vector type for these does not compile.
	 */
	public final static native void GetCapabilityRes_J_BorderEraseEntry_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, KMSCN_BorderEraseCapabilityEntry_J jarg4);
	public final static native long GetCapabilityRes_J_Centering_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_Centering_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, Vector_KMSCN_CENTERING jarg4);
	public final static native long GetCapabilityRes_J_ColorSelection_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_ColorSelection_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, Vector_KMSCN_COLOR_SELECTION jarg4);
	public final static native long GetCapabilityRes_J_ContinuousScan_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_ContinuousScan_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, Vector_KMSCN_CONTINUOUS_SCAN jarg4);
	public final static native long GetCapabilityRes_J_Duplex_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_Duplex_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, Vector_KMSCN_DUPLEX_MODE jarg4);
	public final static native long GetCapabilityRes_J_EncryptPdfEntry_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_EncryptPdfEntry_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg4);
	public final static native long GetCapabilityRes_J_ExposureLevel_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_ExposureLevel_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, Vector_KMSCN_EXPOSURE_LEVEL jarg4);
	public final static native long GetCapabilityRes_J_FileNameEntry_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_FileNameEntry_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, KMSCN_FileNameCapabilityEntry_J jarg4);
	public final static native long GetCapabilityRes_J_FileSeparationPerPage_get(long jarg1, GetCapabilityRes_J jarg2);
	/**
	 * FileSeparationPerPage and ImageCompressLevelEntry share
	 * KMSCN_VariableTypeNumericalCapabilityEntry_J as their wrapper type. The same holds for the
	 * non-_J pair with KMSCN_VariableTypeNumericalCapabilityEntry.
	 */
	public final static native void GetCapabilityRes_J_FileSeparationPerPage_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg4);
	public final static native long GetCapabilityRes_J_FileSeparation_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_FileSeparation_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, Vector_KMSCN_FILE_SEPARATION jarg4);
	public final static native long GetCapabilityRes_J_HighCompressionPdfQuality_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_HighCompressionPdfQuality_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY jarg4);
	public final static native long GetCapabilityRes_J_ImageCompressLevelEntry_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_ImageCompressLevelEntry_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg4);
	public final static native long GetCapabilityRes_J_ImageFileFormat_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_ImageFileFormat_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, Vector_KMSCN_IMAGE_FILE_FORMAT jarg4);
	public final static native long GetCapabilityRes_J_MultiPageForm_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_MultiPageForm_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, Vector_KMSCN_MULTI_PAGE_FORM jarg4);
	public final static native long GetCapabilityRes_J_OcrEntry_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_OcrEntry_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, Vector_KMSCN_OcrCapabilityEntry_J jarg4);
	public final static native long GetCapabilityRes_J_OriginalCustomSizeEntry_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_OriginalCustomSizeEntry_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, KMSCN_OriginalSizeCapabilityEntry_J jarg4);
	public final static native long GetCapabilityRes_J_OriginalImage_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_OriginalImage_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, Vector_KMSCN_ORIGINAL_IMAGE jarg4);
	public final static native long GetCapabilityRes_J_OriginalOrientation_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_OriginalOrientation_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, Vector_KMSCN_ORIGINAL_ORIENTATION jarg4);
	public final static native long GetCapabilityRes_J_OriginalPlacement_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_OriginalPlacement_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, Vector_KMSCN_ORIGINAL_PLACEMENT jarg4);
	public final static native long GetCapabilityRes_J_OriginalSizeMixed_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_OriginalSizeMixed_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, Vector_KMSCN_ORIGINAL_SIZE_MIXED jarg4);
	public final static native long GetCapabilityRes_J_OriginalSize_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_OriginalSize_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, Vector_KMSCN_ORIGINAL_SIZE jarg4);
	public final static native long GetCapabilityRes_J_OutsideErase_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_OutsideErase_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, Vector_KMSCN_ON_OFF jarg4);
	public final static native long GetCapabilityRes_J_PdfType_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_PdfType_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, Vector_KMSCN_PDF_TYPE jarg4);
	public final static native long GetCapabilityRes_J_PreventBleedThrough_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_PreventBleedThrough_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, Vector_KMSCN_PREVENT_BLEED_THROUGH jarg4);
	public final static native long GetCapabilityRes_J_ScanResolution_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_ScanResolution_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, Vector_KMSCN_SCAN_RESOLUTION jarg4);
	public final static native long GetCapabilityRes_J_SendingSize_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_SendingSize_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, Vector_KMSCN_SENDING_SIZE jarg4);
	public final static native long GetCapabilityRes_J_SharpnessEmphasis_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_SharpnessEmphasis_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, Vector_KMSCN_SHARPNESS jarg4);
	public final static native long GetCapabilityRes_J_SharpnessMode_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_SharpnessMode_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, Vector_KMSCN_SHARPNESS_MODE jarg4);
	public final static native long GetCapabilityRes_J_Sharpness_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_Sharpness_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, Vector_KMSCN_SHARPNESS jarg4);
	public final static native long GetCapabilityRes_J_SilentMode_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_SilentMode_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, Vector_KMSCN_SILENT_MODE jarg4);
	public final static native long GetCapabilityRes_J_Zoom_get(long jarg1, GetCapabilityRes_J jarg2);
	public final static native void GetCapabilityRes_J_Zoom_set(long jarg1, GetCapabilityRes_J jarg2, long jarg3, Vector_KMSCN_ZOOM jarg4);
	public final static native long GetCapabilityRes_MultiPageForm_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_MultiPageForm_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	public final static native long GetCapabilityRes_OcrEntry_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_OcrEntry_set(long jarg1, GetCapabilityRes jarg2, long jarg3, KMSCN_OcrCapabilityEntry jarg4);
	public final static native long GetCapabilityRes_OriginalCustomSizeEntry_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_OriginalCustomSizeEntry_set(long jarg1, GetCapabilityRes jarg2, long jarg3, KMSCN_OriginalSizeCapabilityEntry jarg4);
	public final static native long GetCapabilityRes_OriginalImage_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_OriginalImage_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	public final static native long GetCapabilityRes_OriginalOrientation_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_OriginalOrientation_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	public final static native long GetCapabilityRes_OriginalPlacement_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_OriginalPlacement_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	public final static native long GetCapabilityRes_OriginalSizeMixed_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_OriginalSizeMixed_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	public final static native long GetCapabilityRes_OriginalSize_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_OriginalSize_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	public final static native long GetCapabilityRes_OutsideErase_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_OutsideErase_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	public final static native long GetCapabilityRes_PdfType_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_PdfType_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	public final static native long GetCapabilityRes_PreventBleedThrough_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_PreventBleedThrough_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	public final static native long GetCapabilityRes_ScanResolution_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_ScanResolution_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	public final static native long GetCapabilityRes_SendingSize_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_SendingSize_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	public final static native long GetCapabilityRes_SharpnessEmphasis_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_SharpnessEmphasis_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	public final static native long GetCapabilityRes_SharpnessMode_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_SharpnessMode_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	public final static native long GetCapabilityRes_Sharpness_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_Sharpness_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	public final static native long GetCapabilityRes_SilentMode_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_SilentMode_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	public final static native long GetCapabilityRes_Zoom_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_Zoom_set(long jarg1, GetCapabilityRes jarg2, long jarg3);
	/**
	 * The num* count accessors use a Java int, not the long used by the list accessors. Each count
	 * is a separate native call from the list it goes with, and nothing in this class keeps a list
	 * and its count in step. A caller that replaces a list through its setter also sets the
	 * matching num* value itself.
	 */
	public final static native int GetCapabilityRes_numBackgroundExposureAdjust_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_numBackgroundExposureAdjust_set(long jarg1, GetCapabilityRes jarg2, int jarg3);
	public final static native int GetCapabilityRes_numBannerSending_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_numBannerSending_set(long jarg1, GetCapabilityRes jarg2, int jarg3);
	public final static native int GetCapabilityRes_numBinding_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_numBinding_set(long jarg1, GetCapabilityRes jarg2, int jarg3);
	public final static native int GetCapabilityRes_numBlankPageDetectiveLevel_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_numBlankPageDetectiveLevel_set(long jarg1, GetCapabilityRes jarg2, int jarg3);
	public final static native int GetCapabilityRes_numBlankPageSkip_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_numBlankPageSkip_set(long jarg1, GetCapabilityRes jarg2, int jarg3);
	public final static native int GetCapabilityRes_numCentering_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_numCentering_set(long jarg1, GetCapabilityRes jarg2, int jarg3);
	public final static native int GetCapabilityRes_numColorSelection_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_numColorSelection_set(long jarg1, GetCapabilityRes jarg2, int jarg3);
	public final static native int GetCapabilityRes_numContinuousScan_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_numContinuousScan_set(long jarg1, GetCapabilityRes jarg2, int jarg3);
	public final static native int GetCapabilityRes_numContrast_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_numContrast_set(long jarg1, GetCapabilityRes jarg2, int jarg3);
	public final static native int GetCapabilityRes_numDuplex_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_numDuplex_set(long jarg1, GetCapabilityRes jarg2, int jarg3);
	public final static native int GetCapabilityRes_numExposureLevel_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_numExposureLevel_set(long jarg1, GetCapabilityRes jarg2, int jarg3);
	public final static native int GetCapabilityRes_numFileSeparation_get(long jarg1, GetCapabilityRes jarg2);
	public final static native void GetCapabilityRes_numFileSeparation_set(long jarg1, GetCapabilityRes jarg2, int jarg3);
	/**
	 * numHighCompressionPdfQuality has a getter here but no setter in this class.
	 */
	public final static native int GetCapabilityRes_numHighCompressionPdfQuality_get(long jarg1, GetCapabilityRes jarg2);

/**
 * Native JNI bindings for scanner capability, service information, session, login, and image
 * retrieval calls, plus the getters and setters and pointer/array helpers for their data structures.
 */
  /**
   * These field accessors take the struct's native address first and the Java wrapper that owns it
   * second. Because the wrapper is an argument, it stays reachable for the whole call, so the
   * garbage collector cannot reclaim it and free that memory mid-call. If the static block failed to
   * load the native libraries, calling any of these throws
   * UnsatisfiedLinkError.
   */
  public final static native int GetCapabilityRes_numOriginalImage_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numOriginalImage_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numZoom_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numZoom_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numScanResolution_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numScanResolution_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numOriginalSize_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numOriginalSize_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numPreventBleedThrough_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numPreventBleedThrough_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native void GetCapabilityRes_numHighCompressionPdfQuality_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numSharpnessMode_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numSharpnessMode_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numSendingSize_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numSendingSize_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numSharpness_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numSharpness_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numSharpnessEmphasis_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numSharpnessEmphasis_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numImageFileFormat_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numImageFileFormat_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numSilentMode_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numSilentMode_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numOutsideErase_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numOutsideErase_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numMultiPageForm_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numMultiPageForm_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numPdfType_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numPdfType_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numOriginalPlacement_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numOriginalPlacement_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numOriginalOrientation_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numOriginalOrientation_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);
  public final static native int GetCapabilityRes_numOriginalSizeMixed_get(long jarg1, GetCapabilityRes jarg1_);
  public final static native void GetCapabilityRes_numOriginalSizeMixed_set(long jarg1, GetCapabilityRes jarg1_, int jarg2);

  /**
   * The Pointer helpers work on one enum cell at a raw native address, and the enum value crosses
   * as a plain int. The address given to frompointer must point at a cell of this enum type,
   * because nothing on the Java side can check that.
   */
  public final static native void KMSCN_ADDRESS_SELECT_MODE_Pointer_assign(long jarg1, KMSCN_ADDRESS_SELECT_MODE_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_ADDRESS_SELECT_MODE_Pointer_value(long jarg1, KMSCN_ADDRESS_SELECT_MODE_Pointer jarg1_);
  public final static native long KMSCN_ADDRESS_SELECT_MODE_Pointer_cast(long jarg1, KMSCN_ADDRESS_SELECT_MODE_Pointer jarg1_);
  public final static native long KMSCN_ADDRESS_SELECT_MODE_Pointer_frompointer(long jarg1);
  /**
   * The index goes straight to native code, and nothing here knows the array's length. Callers
   * must keep it between zero and the native array's size minus one.
   */
  public final static native int KMSCN_ADDRESS_SELECT_MODE_Array_getitem(long jarg1, KMSCN_ADDRESS_SELECT_MODE_Array jarg1_, int jarg2);
  public final static native void KMSCN_ADDRESS_SELECT_MODE_Array_setitem(long jarg1, KMSCN_ADDRESS_SELECT_MODE_Array jarg1_, int jarg2, int jarg3);
  public final static native long KMSCN_ADDRESS_SELECT_MODE_Array_cast(long jarg1, KMSCN_ADDRESS_SELECT_MODE_Array jarg1_);
  public final static native long KMSCN_ADDRESS_SELECT_MODE_Array_frompointer(long jarg1);
  /**
   * The NO_SETUP value is read from native code on each call rather than fixed in Java. Compare
   * against this getter's result instead of a literal, so Java stays in step if the native value
   * changes.
   */
  public final static native int KMSCN_ADDRESS_SELECT_MODE_NO_SETUP_get();

  public final static native void KMSCN_ADJUST_LEVEL_Pointer_assign(long jarg1, KMSCN_ADJUST_LEVEL_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_ADJUST_LEVEL_Pointer_value(long jarg1, KMSCN_ADJUST_LEVEL_Pointer jarg1_);
  public final static native long KMSCN_ADJUST_LEVEL_Pointer_cast(long jarg1, KMSCN_ADJUST_LEVEL_Pointer jarg1_);
  public final static native long KMSCN_ADJUST_LEVEL_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_ADJUST_LEVEL_Array_getitem(long jarg1, KMSCN_ADJUST_LEVEL_Array jarg1_, int jarg2);
  public final static native void KMSCN_ADJUST_LEVEL_Array_setitem(long jarg1, KMSCN_ADJUST_LEVEL_Array jarg1_, int jarg2, int jarg3);
  public final static native long KMSCN_ADJUST_LEVEL_Array_cast(long jarg1, KMSCN_ADJUST_LEVEL_Array jarg1_);
  public final static native long KMSCN_ADJUST_LEVEL_Array_frompointer(long jarg1);
  public final static native int KMSCN_ADJUST_LEVEL_NO_SETUP_get();

  public final static native void KMSCN_BACKGROUND_EXPOSURE_ADJUST_Pointer_assign(long jarg1, KMSCN_BACKGROUND_EXPOSURE_ADJUST_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_BACKGROUND_EXPOSURE_ADJUST_Pointer_value(long jarg1, KMSCN_BACKGROUND_EXPOSURE_ADJUST_Pointer jarg1_);
  public final static native long KMSCN_BACKGROUND_EXPOSURE_ADJUST_Pointer_cast(long jarg1, KMSCN_BACKGROUND_EXPOSURE_ADJUST_Pointer jarg1_);
  public final static native long KMSCN_BACKGROUND_EXPOSURE_ADJUST_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_BACKGROUND_EXPOSURE_ADJUST_Array_getitem(long jarg1, KMSCN_BACKGROUND_EXPOSURE_ADJUST_Array jarg1_, int jarg2);
  public final static native void KMSCN_BACKGROUND_EXPOSURE_ADJUST_Array_setitem(long jarg1, KMSCN_BACKGROUND_EXPOSURE_ADJUST_Array jarg1_, int jarg2, int jarg3);
  public final static native long KMSCN_BACKGROUND_EXPOSURE_ADJUST_Array_cast(long jarg1, KMSCN_BACKGROUND_EXPOSURE_ADJUST_Array jarg1_);
  public final static native long KMSCN_BACKGROUND_EXPOSURE_ADJUST_Array_frompointer(long jarg1);
  /**
   * All of these constants come from native code. Nothing here fixes their numeric order, so don't
   * assume that POSITIVE_1 through POSITIVE_5 are consecutive or that AUTO and OFF sit below them.
   */
  public final static native int KMSCN_BACKGROUND_EXPOSURE_ADJUST_NO_SETUP_get();
  public final static native int KMSCN_BACKGROUND_EXPOSURE_ADJUST_AUTO_get();
  public final static native int KMSCN_BACKGROUND_EXPOSURE_ADJUST_OFF_get();
  public final static native int KMSCN_BACKGROUND_EXPOSURE_ADJUST_POSITIVE_1_get();
  public final static native int KMSCN_BACKGROUND_EXPOSURE_ADJUST_POSITIVE_2_get();
  public final static native int KMSCN_BACKGROUND_EXPOSURE_ADJUST_POSITIVE_3_get();
  public final static native int KMSCN_BACKGROUND_EXPOSURE_ADJUST_POSITIVE_4_get();
  public final static native int KMSCN_BACKGROUND_EXPOSURE_ADJUST_POSITIVE_5_get();

  public final static native void KMSCN_AUTO_MANUAL_TYPE_Pointer_assign(long jarg1, KMSCN_AUTO_MANUAL_TYPE_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_AUTO_MANUAL_TYPE_Pointer_value(long jarg1, KMSCN_AUTO_MANUAL_TYPE_Pointer jarg1_);
  public final static native long KMSCN_AUTO_MANUAL_TYPE_Pointer_cast(long jarg1, KMSCN_AUTO_MANUAL_TYPE_Pointer jarg1_);
  public final static native long KMSCN_AUTO_MANUAL_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_AUTO_MANUAL_TYPE_Array_getitem(long jarg1, KMSCN_AUTO_MANUAL_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_AUTO_MANUAL_TYPE_Array_setitem(long jarg1, KMSCN_AUTO_MANUAL_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native long KMSCN_AUTO_MANUAL_TYPE_Array_cast(long jarg1, KMSCN_AUTO_MANUAL_TYPE_Array jarg1_);
  public final static native long KMSCN_AUTO_MANUAL_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_AUTO_MANUAL_TYPE_NO_SETUP_get();

  public final static native int KMSCN_AUTHENTICATION_NO_SETUP_get();
  public final static native int KMSCN_AUTHENTICATION_OFF_get();
  public final static native int KMSCN_AUTHENTICATION_NETWORK_get();
  public final static native int KMSCN_AUTHENTICATION_LOCAL_get();

  public final static native int KMSCN_BACK_BORDER_ERASE_Array_getitem(long jarg1, KMSCN_BACK_BORDER_ERASE_Array jarg1_, int jarg2);
  public final static native long KMSCN_BACK_BORDER_ERASE_Array_cast(long jarg1, KMSCN_BACK_BORDER_ERASE_Array jarg1_);
  public final static native long KMSCN_BACK_BORDER_ERASE_Array_frompointer(long jarg1);

  /**
   * The plain and _J forms take different struct types and are not interchangeable. For the _s
   * forms the return types also differ: KMSCNInit_s returns an int, but KMSCNInit_s_J returns a
   * long. A caller switching variants must change how it handles the result, not just the argument
   * type.
   */
  public final static native long KMSCNInit(String jarg1);
  public final static native int KMSCNExit(long jarg1);
  /**
   * The second and third arguments follow the same address-plus-owner pattern as the field
   * accessors. The long must be the address belonging to the KMSCNInitStruct passed beside it.
   */
  public final static native int KMSCNInit_s(String jarg1, long jarg2, KMSCNInitStruct jarg3, long jarg4);
  public final static native long KMSCNInit_J(String jarg1);
  public final static native int KMSCNExit_J(long jarg1);
  public final static native long KMSCNInit_s_J(String jarg1, long jarg2, KMSCNInitStruct_J jarg3, long jarg4);
  /**
   * Each request object is passed next to its address, so it stays alive until the native call
   * returns. It does not need to be kept alive by the caller for the duration.
   */
  public final static native int KMSCNOpenSession(long jarg1, long jarg2, OpenSessionReq jarg3);
  public final static native int KMSCNOpenSession_J(long jarg1, long jarg2, OpenSessionReq_J jarg3);
  public final static native int KMSCNCloseSession(long jarg1);
  public final static native int KMSCNCloseSession_J(long jarg1);
  public final static native int KMSCNGetDefaultConfiguration(long jarg1, long jarg2, StartScanReq jarg3);
  public final static native int KMSCNGetDefaultConfiguration_J(long jarg1, long jarg2, StartScanReq_J jarg3);
  public final static native int KMSCNStartScan(long jarg1, long jarg2, StartScanReq jarg3);
  public final static native int KMSCNCancelScan(long jarg1);
  public final static native int KMSCNGetServiceInfo(long jarg1, long jarg2, GetServiceInfoRes jarg3);
  public final static native int KMSCNGetCapability(long jarg1, long jarg2, GetCapabilityRes jarg3);
  /**
   * The three image calls differ only in return type: one String, one String for the _J form, and
   * one byte[]. Code written against one cannot take the other's result without conversion.
   */
  public final static native String KMSCNGetImage(long jarg1, long jarg2);
  public final static native int KMSCNStartScan_J(long jarg1, long jarg2, StartScanReq_J jarg3);
  public final static native int KMSCNCancelScan_J(long jarg1);
  public final static native int KMSCNGetServiceInfo_J(long jarg1, long jarg2, GetServiceInfoRes_J jarg3);
  public final static native int KMSCNGetCapability_J(long jarg1, long jarg2, GetCapabilityRes_J jarg3);
  public final static native String KMSCNGetImage_J(long jarg1, long jarg2);
  public final static native byte[] KMSCNGetImage_byte_J(long jarg1, long jarg2);
  public final static native void KMSCNInitStruct_module_set(long jarg1, KMSCNInitStruct jarg1_, int jarg2);
  public final static native int KMSCNInitStruct_module_get(long jarg1, KMSCNInitStruct jarg1_);
  /**
   * sslFlag is a long in both setter and getter, while the timeouts are ints. Keep it as a long
   * through any Java-side handling, because narrowing it to int can drop the upper 32 bits before
   * it is set back.
   */
  public final static native void KMSCNInitStruct_sslFlag_set(long jarg1, KMSCNInitStruct jarg1_, long jarg2);
  public final static native long KMSCNInitStruct_sslFlag_get(long jarg1, KMSCNInitStruct jarg1_);
  public final static native void KMSCNInitStruct_connectTimeout_set(long jarg1, KMSCNInitStruct jarg1_, int jarg2);
  public final static native int KMSCNInitStruct_connectTimeout_get(long jarg1, KMSCNInitStruct jarg1_);
  public final static native void KMSCNInitStruct_sendTimeout_set(long jarg1, KMSCNInitStruct jarg1_, int jarg2);
  public final static native int KMSCNInitStruct_sendTimeout_get(long jarg1, KMSCNInitStruct jarg1_);
  public final static native void KMSCNInitStruct_recvTimeout_set(long jarg1, KMSCNInitStruct jarg1_, int jarg2);
  public final static native int KMSCNInitStruct_recvTimeout_get(long jarg1, KMSCNInitStruct jarg1_);
  /**
   * The _J struct has the same five fields as KMSCNInitStruct, but it is a separate type with its
   * own accessors. A KMSCNInitStruct address must not be handed to these methods.
   */
  public final static native void KMSCNInitStruct_J_module_set(long jarg1, KMSCNInitStruct_J jarg1_, int jarg2);
  public final static native int KMSCNInitStruct_J_module_get(long jarg1, KMSCNInitStruct_J jarg1_);
  public final static native void KMSCNInitStruct_J_sslFlag_set(long jarg1, KMSCNInitStruct_J jarg1_, long jarg2);
  public final static native long KMSCNInitStruct_J_sslFlag_get(long jarg1, KMSCNInitStruct_J jarg1_);
  public final static native void KMSCNInitStruct_J_connectTimeout_set(long jarg1, KMSCNInitStruct_J jarg1_, int jarg2);
  public final static native int KMSCNInitStruct_J_connectTimeout_get(long jarg1, KMSCNInitStruct_J jarg1_);
  public final static native void KMSCNInitStruct_J_sendTimeout_set(long jarg1, KMSCNInitStruct_J jarg1_, int jarg2);
  public final static native int KMSCNInitStruct_J_sendTimeout_get(long jarg1, KMSCNInitStruct_J jarg1_);
  public final static native void KMSCNInitStruct_J_recvTimeout_set(long jarg1, KMSCNInitStruct_J jarg1_, int jarg2);
  public final static native int KMSCNInitStruct_J_recvTimeout_get(long jarg1, KMSCNInitStruct_J jarg1_);
  public final static native void GetServiceInfoRes_information_set(long jarg1, GetServiceInfoRes jarg1_, String jarg2);
  public final static native String GetServiceInfoRes_information_get(long jarg1, GetServiceInfoRes jarg1_);
  public final static native void GetServiceInfoRes_modelName_set(long jarg1, GetServiceInfoRes jarg1_, String jarg2);
  public final static native String GetServiceInfoRes_modelName_get(long jarg1, GetServiceInfoRes jarg1_);
  public final static native void GetServiceInfoRes_releaseDate_set(long jarg1, GetServiceInfoRes jarg1_, String jarg2);
  public final static native String GetServiceInfoRes_releaseDate_get(long jarg1, GetServiceInfoRes jarg1_);
  public final static native void GetServiceInfoRes_version_set(long jarg1, GetServiceInfoRes jarg1_, String jarg2);
  public final static native String GetServiceInfoRes_version_get(long jarg1, GetServiceInfoRes jarg1_);
  public final static native void GetServiceInfoRes_J_information_set(long jarg1, GetServiceInfoRes_J jarg1_, String jarg2);
  public final static native String GetServiceInfoRes_J_information_get(long jarg1, GetServiceInfoRes_J jarg1_);
  public final static native void GetServiceInfoRes_J_modelName_set(long jarg1, GetServiceInfoRes_J jarg1_, String jarg2);
  public final static native String GetServiceInfoRes_J_modelName_get(long jarg1, GetServiceInfoRes_J jarg1_);
  public final static native void GetServiceInfoRes_J_releaseDate_set(long jarg1, GetServiceInfoRes_J jarg1_, String jarg2);
  public final static native String GetServiceInfoRes_J_releaseDate_get(long jarg1, GetServiceInfoRes_J jarg1_);
  public final static native void GetServiceInfoRes_J_version_set(long jarg1, GetServiceInfoRes_J jarg1_, String jarg2);
  public final static native String GetServiceInfoRes_J_version_get(long jarg1, GetServiceInfoRes_J jarg1_);
  public final static native int KMSCNLogin(long jarg1, long jarg2, KMSCNLoginReq jarg3);
  public final static native int KMSCNLogout(long jarg1);
  public final static native int KMSCNRetrieve(long jarg1);
  public final static native void KMSCNLoginReq_UserId_set(long jarg1, KMSCNLoginReq jarg1_, String jarg2);
  public final static native String KMSCNLoginReq_UserId_get(long jarg1, KMSCNLoginReq jarg1_);
  public final static native void KMSCNLoginReq_Password_set(long jarg1, KMSCNLoginReq jarg1_, String jarg2);
  public final static native String KMSCNLoginReq_Password_get(long jarg1, KMSCNLoginReq jarg1_);
  public final static native void KMSCNLoginReq_AuthenticationMethod_set(long jarg1, KMSCNLoginReq jarg1_, int jarg2);
  public final static native int KMSCNLoginReq_AuthenticationMethod_get(long jarg1, KMSCNLoginReq jarg1_);
  /**
   * KMSCNOpenSession2 takes a KMSCNOpenSession2Req, not an OpenSessionReq. Its Data string and the
   * two int fields below must be set on that request before the call.
   */
  public final static native int KMSCNOpenSession2(long jarg1, long jarg2, KMSCNOpenSession2Req jarg3);
  public final static native int KMSCNRetrieveImage(long jarg1, long jarg2, long jarg3);
  /**
   * The size comes back as a signed int, so no value above Integer.MAX_VALUE can be reported
   * through this call.
   */
  public final static native int KMSCNGetMemorySize(long jarg1, long jarg2);
  public final static native int KMSCNRetrieve2(long jarg1, int jarg2);
  public final static native int KMSCNRetrieveImage2(long jarg1, int jarg2, long jarg3, long jarg4);
  public final static native void KMSCNOpenSession2Req_Data_set(long jarg1, KMSCNOpenSession2Req jarg1_, String jarg2);
  public final static native String KMSCNOpenSession2Req_Data_get(long jarg1, KMSCNOpenSession2Req jarg1_);
  public final static native void KMSCNOpenSession2Req_HostInformation_set(long jarg1, KMSCNOpenSession2Req jarg1_, int jarg2);
  public final static native int KMSCNOpenSession2Req_HostInformation_get(long jarg1, KMSCNOpenSession2Req jarg1_);
  public final static native void KMSCNOpenSession2Req_DeviceScreen_set(long jarg1, KMSCNOpenSession2Req jarg1_, int jarg2);
  public final static native int KMSCNOpenSession2Req_DeviceScreen_get(long jarg1, KMSCNOpenSession2Req jarg1_);
  public final static native int KMSCNCloseSession2(long jarg1);
  public final static native int KMSCNStartScanToSend(long jarg1, long jarg2, KMSCN_StartScanToSendReq jarg3);
  public final static native int KMSCNStartScanToPrint(long jarg1, long jarg2, KMSCN_StartScanToPrintReq jarg3);
  public final static native int KMSCNStartScanToBox(long jarg1, long jarg2, KMSCN_StartScanToBoxReq jarg3);
  public final static native int KMSCNGetScanToSendCapability(long jarg1, long jarg2, KMSCN_GetScanToSendCapabilityRes jarg3);
  public final static native int KMSCNGetScanToPrintCapability(long jarg1, long jarg2, KMSCN_GetScanToPrintCapabilityRes jarg3);
  public final static native int KMSCNGetScanToBoxCapability(long jarg1, long jarg2, KMSCN_GetScanToBoxCapabilityRes jarg3);
  public final static native int KMSCNGetDsmSendDestination(long jarg1, long jarg2, KMSCN_GetDsmSendDestinationRes jarg3);
  public final static native int KMSCNGetWsdScanDestination(long jarg1, long jarg2, KMSCN_GetWsdScanDestinationRes jarg3);
  public final static native int KMSCNSendData(long jarg1);
  public final static native int KMSCNGetScanToSendDefaultConf(long jarg1, long jarg2, KMSCN_StartScanToSendReq jarg3);
  public final static native int KMSCNGetScanToPrintDefaultConf(long jarg1, long jarg2, KMSCN_StartScanToPrintReq jarg3);
  public final static native int KMSCNGetScanToBoxDefaultConf(long jarg1, long jarg2, KMSCN_StartScanToBoxReq jarg3);
  /**
   * These initialisers return void and give no status. The Get...DefaultConf calls just above
   * return an int, so only those can report failure to the caller.
   */
  public final static native void KMSCNInitStartScanToSendReq(long jarg1, long jarg2, KMSCN_StartScanToSendReq jarg3);
  public final static native void KMSCNInitStartScanToPrintReq(long jarg1, long jarg2, KMSCN_StartScanToPrintReq jarg3);
  public final static native void KMSCNInitStartScanToBoxReq(long jarg1, long jarg2, KMSCN_StartScanToBoxReq jarg3);
  /**
   * Send, Print and Box each have their own StartNext request, capability response and
   * initialiser. A call for one destination takes only that destination's types, so the three sets
   * cannot be mixed.
   */
  public final static native int KMSCNStartNextScanToSend(long jarg1, long jarg2, KMSCN_StartNextScanToSendReq jarg3);
  public final static native int KMSCNStartNextScanToPrint(long jarg1, long jarg2, KMSCN_StartNextScanToPrintReq jarg3);
  public final static native int KMSCNStartNextScanToBox(long jarg1, long jarg2, KMSCN_StartNextScanToBoxReq jarg3);
  public final static native int KMSCNGetNextScanToSendCapability(long jarg1, long jarg2, KMSCN_GetNextScanToSendCapabilityRes jarg3);
  public final static native int KMSCNGetNextScanToPrintCapability(long jarg1, long jarg2, KMSCN_GetNextScanToPrintCapabilityRes jarg3);
  public final static native int KMSCNGetNextScanToBoxCapability(long jarg1, long jarg2, KMSCN_GetNextScanToBoxCapabilityRes jarg3);
  public final static native void KMSCNInitStartNextScanToSendReq(long jarg1, long jarg2, KMSCN_StartNextScanToSendReq jarg3);
  public final static native void KMSCNInitStartNextScanToPrintReq(long jarg1, long jarg2, KMSCN_StartNextScanToPrintReq jarg3);
  public final static native void KMSCNInitStartNextScanToBoxReq(long jarg1, long jarg2, KMSCN_StartNextScanToBoxReq jarg3);
  /**
   * The GetNextAction and EndContinuous calls take only the single leading long and return an int.
   * Any state they act on lives on the native side, not in a Java argument.
   */
  public final static native int KMSCNGetNextActionScanToSend(long jarg1);
  public final static native int KMSCNGetNextActionScanToPrint(long jarg1);
  public final static native int KMSCNGetNextActionScanToBox(long jarg1);
  public final static native int KMSCNEndContinuousScanToSend(long jarg1);
  public final static native int KMSCNEndContinuousScanToPrint(long jarg1);
  public final static native int KMSCNEndContinuousScanToBox(long jarg1);
  /**
   * The plain and _J forms share the same signature, two longs in and an int out. The compiler
   * cannot catch a call to the wrong one, so pick the variant matching the other calls in use.
   */
  public final static native int KMSCNGetAuthMode(long jarg1, long jarg2);
  public final static native int KMSCNGetAuthMode_J(long jarg1, long jarg2);
  public final static native int KMSCNRetrieve_J(long jarg1);
  public final static native int KMSCNRetrieve2_J(long jarg1, int jarg2);


/**
 * Native JNI accessors for scan-setting types: array get and set, pointer assign,
 * cast and value reads, enum constant getters, and field getters and setters for
 * capability and entry structures.
 */
  /**
   * Each long jarg1 is a raw native address, and jarg1_ is the Java wrapper that holds it. Passing
   * the wrapper keeps it reachable for the whole call, so it cannot be collected while native code
   * uses the address. No index check is made in Java: jarg2 goes straight to native code, so it
   * must lie within the array at jarg1. Every method here needs the native library already loaded,
   * or the JVM throws UnsatisfiedLinkError.
   */
  public final static native void KMSCN_BACK_BORDER_ERASE_Array_setitem(long jarg1, KMSCN_BACK_BORDER_ERASE_Array jarg1_, int jarg2, int jarg3);
  /**
   * Enum constants are read from the native side at run time, so a Java value always equals what
   * the loaded library defines. Because they are method results, they are not compile-time
   * constants and cannot be used as switch case labels.
   */
  public final static native int KMSCN_BACK_BORDER_ERASE_NO_SETUP_get();
  /**
   * Writes jarg2 into the int at the wrapped address; the wrapper keeps pointing at the same
   * address.
   */
  public final static native void KMSCN_BACK_BORDER_ERASE_Pointer_assign(long jarg1, KMSCN_BACK_BORDER_ERASE_Pointer jarg1_, int jarg2);
  /**
   * Returns the wrapped address as a plain long for calls that take an untyped int pointer.
   */
  public final static native long KMSCN_BACK_BORDER_ERASE_Pointer_cast(long jarg1, KMSCN_BACK_BORDER_ERASE_Pointer jarg1_);
  /**
   * Takes only a bare address with no wrapper, so nothing here keeps that memory alive; the caller
   * has to.
   */
  public final static native long KMSCN_BACK_BORDER_ERASE_Pointer_frompointer(long jarg1);
  /**
   * Reads the int at the address on each call, so a value written natively since the last read is
   * seen.
   */
  public final static native int KMSCN_BACK_BORDER_ERASE_Pointer_value(long jarg1, KMSCN_BACK_BORDER_ERASE_Pointer jarg1_);
  public final static native long KMSCN_BINDING_Array_cast(long jarg1, KMSCN_BINDING_Array jarg1_);
  public final static native long KMSCN_BINDING_Array_frompointer(long jarg1);
  /**
   * Enum arrays hand back the element as an int value, not as an address.
   */
  public final static native int KMSCN_BINDING_Array_getitem(long jarg1, KMSCN_BINDING_Array jarg1_, int jarg2);
  public final static native void KMSCN_BINDING_Array_setitem(long jarg1, KMSCN_BINDING_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_BINDING_LEFT_RIGHT_get();
  public final static native int KMSCN_BINDING_LEFT_get();
  /**
   * Each enum type has its own NO_SETUP getter. Compare a field against the getter of its own
   * type, never against another type's NO_SETUP or a literal.
   */
  public final static native int KMSCN_BINDING_NO_SETUP_get();
  public final static native void KMSCN_BINDING_Pointer_assign(long jarg1, KMSCN_BINDING_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_BINDING_Pointer_cast(long jarg1, KMSCN_BINDING_Pointer jarg1_);
  public final static native long KMSCN_BINDING_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_BINDING_Pointer_value(long jarg1, KMSCN_BINDING_Pointer jarg1_);
  public final static native int KMSCN_BINDING_RIGHT_get();
  public final static native int KMSCN_BINDING_TOP_get();
  public final static native long KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Array_cast(long jarg1, KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Array jarg1_);
  public final static native long KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Array_getitem(long jarg1, KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Array_setitem(long jarg1, KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_NO_SETUP_get();
  public final static native void KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Pointer_assign(long jarg1, KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Pointer_cast(long jarg1, KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Pointer jarg1_);
  public final static native long KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Pointer_value(long jarg1, KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Pointer jarg1_);
  public final static native long KMSCN_BOOKLET_COVER_TYPE_Array_cast(long jarg1, KMSCN_BOOKLET_COVER_TYPE_Array jarg1_);
  public final static native long KMSCN_BOOKLET_COVER_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_BOOKLET_COVER_TYPE_Array_getitem(long jarg1, KMSCN_BOOKLET_COVER_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_BOOKLET_COVER_TYPE_Array_setitem(long jarg1, KMSCN_BOOKLET_COVER_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_BOOKLET_COVER_TYPE_NO_SETUP_get();
  public final static native void KMSCN_BOOKLET_COVER_TYPE_Pointer_assign(long jarg1, KMSCN_BOOKLET_COVER_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_BOOKLET_COVER_TYPE_Pointer_cast(long jarg1, KMSCN_BOOKLET_COVER_TYPE_Pointer jarg1_);
  public final static native long KMSCN_BOOKLET_COVER_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_BOOKLET_COVER_TYPE_Pointer_value(long jarg1, KMSCN_BOOKLET_COVER_TYPE_Pointer jarg1_);
  public final static native long KMSCN_BORDER_ERASE_Array_cast(long jarg1, KMSCN_BORDER_ERASE_Array jarg1_);
  public final static native long KMSCN_BORDER_ERASE_Array_frompointer(long jarg1);
  public final static native int KMSCN_BORDER_ERASE_Array_getitem(long jarg1, KMSCN_BORDER_ERASE_Array jarg1_, int jarg2);
  public final static native void KMSCN_BORDER_ERASE_Array_setitem(long jarg1, KMSCN_BORDER_ERASE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_BORDER_ERASE_BOOK_get();
  public final static native int KMSCN_BORDER_ERASE_INDIVIDUAL_get();
  public final static native int KMSCN_BORDER_ERASE_NO_SETUP_get();
  public final static native int KMSCN_BORDER_ERASE_OFF_get();
  public final static native void KMSCN_BORDER_ERASE_Pointer_assign(long jarg1, KMSCN_BORDER_ERASE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_BORDER_ERASE_Pointer_cast(long jarg1, KMSCN_BORDER_ERASE_Pointer jarg1_);
  public final static native long KMSCN_BORDER_ERASE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_BORDER_ERASE_Pointer_value(long jarg1, KMSCN_BORDER_ERASE_Pointer jarg1_);
  /**
   * Separate constant from SHEET; treat the two as distinct values when matching.
   */
  public final static native int KMSCN_BORDER_ERASE_SHEET_1_OVER_100_MM_get();
  public final static native int KMSCN_BORDER_ERASE_SHEET_get();
  public final static native long KMSCN_BOX_TYPE_Array_cast(long jarg1, KMSCN_BOX_TYPE_Array jarg1_);
  public final static native long KMSCN_BOX_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_BOX_TYPE_Array_getitem(long jarg1, KMSCN_BOX_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_BOX_TYPE_Array_setitem(long jarg1, KMSCN_BOX_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_BOX_TYPE_NO_SETUP_get();
  public final static native void KMSCN_BOX_TYPE_Pointer_assign(long jarg1, KMSCN_BOX_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_BOX_TYPE_Pointer_cast(long jarg1, KMSCN_BOX_TYPE_Pointer jarg1_);
  public final static native long KMSCN_BOX_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_BOX_TYPE_Pointer_value(long jarg1, KMSCN_BOX_TYPE_Pointer jarg1_);
  public final static native long KMSCN_BatesStampCapabilityEntryArray_cast(long jarg1, KMSCN_BatesStampCapabilityEntryArray jarg1_);
  /**
   * Struct arrays take the element wrapper along with the address, unlike enum arrays, so that
   * wrapper also stays reachable during the call.
   */
  public final static native long KMSCN_BatesStampCapabilityEntryArray_frompointer(long jarg1, KMSCN_BatesStampCapabilityEntry jarg1_);
  /**
   * Struct elements come back as a long address rather than a value. Wrap the result in the
   * element type before reading its fields.
   */
  public final static native long KMSCN_BatesStampCapabilityEntryArray_getitem(long jarg1, KMSCN_BatesStampCapabilityEntryArray jarg1_, int jarg2);
  /**
   * The new element is passed as address jarg3 plus its wrapper jarg3_; both must refer to the
   * same object.
   */
  public final static native void KMSCN_BatesStampCapabilityEntryArray_setitem(long jarg1, KMSCN_BatesStampCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_BatesStampCapabilityEntry jarg3_);
  /**
   * The _J accessors mirror the plain ones but take and return _J wrapper types. Their signatures
   * stop a _J wrapper from being passed where a plain one is expected, and the reverse.
   */
  public final static native long KMSCN_BatesStampCapabilityEntry_J_stampAdditionalInformationSetting_get(long jarg1, KMSCN_BatesStampCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BatesStampCapabilityEntry_J_stampAdditionalInformationSetting_set(long jarg1, KMSCN_BatesStampCapabilityEntry_J jarg1_, long jarg2, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BatesStampCapabilityEntry_J_stampSetting_get(long jarg1, KMSCN_BatesStampCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BatesStampCapabilityEntry_J_stampSetting_set(long jarg1, KMSCN_BatesStampCapabilityEntry_J jarg1_, long jarg2, KMSCN_StampSettingCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BatesStampCapabilityEntry_stampAdditionalInformationSetting_get(long jarg1, KMSCN_BatesStampCapabilityEntry jarg1_);
  public final static native void KMSCN_BatesStampCapabilityEntry_stampAdditionalInformationSetting_set(long jarg1, KMSCN_BatesStampCapabilityEntry jarg1_, long jarg2, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg2_);
  public final static native long KMSCN_BatesStampCapabilityEntry_stampSetting_get(long jarg1, KMSCN_BatesStampCapabilityEntry jarg1_);
  public final static native void KMSCN_BatesStampCapabilityEntry_stampSetting_set(long jarg1, KMSCN_BatesStampCapabilityEntry jarg1_, long jarg2, KMSCN_StampSettingCapabilityEntry jarg2_);
  public final static native long KMSCN_BatesStampEntryArray_cast(long jarg1, KMSCN_BatesStampEntryArray jarg1_);
  public final static native long KMSCN_BatesStampEntryArray_frompointer(long jarg1, KMSCN_BatesStampEntry jarg1_);
  public final static native long KMSCN_BatesStampEntryArray_getitem(long jarg1, KMSCN_BatesStampEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_BatesStampEntryArray_setitem(long jarg1, KMSCN_BatesStampEntryArray jarg1_, int jarg2, long jarg3, KMSCN_BatesStampEntry jarg3_);
  public final static native long KMSCN_BatesStampEntry_J_stampAdditionalSettingInformationEntry_get(long jarg1, KMSCN_BatesStampEntry_J jarg1_);
  public final static native void KMSCN_BatesStampEntry_J_stampAdditionalSettingInformationEntry_set(long jarg1, KMSCN_BatesStampEntry_J jarg1_, long jarg2, KMSCN_StampAdditionalInformationSettingEntry_J jarg2_);
  public final static native long KMSCN_BatesStampEntry_J_stampSettingEntry_get(long jarg1, KMSCN_BatesStampEntry_J jarg1_);
  public final static native void KMSCN_BatesStampEntry_J_stampSettingEntry_set(long jarg1, KMSCN_BatesStampEntry_J jarg1_, long jarg2, KMSCN_StampSettingEntry_J jarg2_);
  public final static native long KMSCN_BatesStampEntry_stampAdditionalSettingInformationEntry_get(long jarg1, KMSCN_BatesStampEntry jarg1_);
  public final static native void KMSCN_BatesStampEntry_stampAdditionalSettingInformationEntry_set(long jarg1, KMSCN_BatesStampEntry jarg1_, long jarg2, KMSCN_StampAdditionalInformationSettingEntry jarg2_);
  public final static native long KMSCN_BatesStampEntry_stampSettingEntry_get(long jarg1, KMSCN_BatesStampEntry jarg1_);
  public final static native void KMSCN_BatesStampEntry_stampSettingEntry_set(long jarg1, KMSCN_BatesStampEntry jarg1_, long jarg2, KMSCN_StampSettingEntry jarg2_);
  public final static native long KMSCN_BookletSettingCapabilityEntryArray_cast(long jarg1, KMSCN_BookletSettingCapabilityEntryArray jarg1_);
  public final static native long KMSCN_BookletSettingCapabilityEntryArray_frompointer(long jarg1, KMSCN_BookletSettingCapabilityEntry jarg1_);
  public final static native long KMSCN_BookletSettingCapabilityEntryArray_getitem(long jarg1, KMSCN_BookletSettingCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_BookletSettingCapabilityEntryArray_setitem(long jarg1, KMSCN_BookletSettingCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_BookletSettingCapabilityEntry jarg3_);
  /**
   * In a capability entry this field is a long address, whereas in the setting entry
   * (binding_orientation below) it is an int. No length travels with the address.
   */
  public final static native long KMSCN_BookletSettingCapabilityEntry_binding_orientation_get(long jarg1, KMSCN_BookletSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_BookletSettingCapabilityEntry_binding_orientation_set(long jarg1, KMSCN_BookletSettingCapabilityEntry jarg1_, long jarg2);
  /**
   * Like binding_orientation, mode is an address here and an int in the setting entry; do not read
   * one as the other.
   */
  public final static native long KMSCN_BookletSettingCapabilityEntry_mode_get(long jarg1, KMSCN_BookletSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_BookletSettingCapabilityEntry_mode_set(long jarg1, KMSCN_BookletSettingCapabilityEntry jarg1_, long jarg2);
  /**
   * The count and the address are set through separate calls, and nothing in this class keeps them
   * consistent. Set both when replacing the list; for example, writing 3 here while the address
   * refers to two elements leaves them disagreeing.
   */
  public final static native int KMSCN_BookletSettingCapabilityEntry_num_binding_orientation_get(long jarg1, KMSCN_BookletSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_BookletSettingCapabilityEntry_num_binding_orientation_set(long jarg1, KMSCN_BookletSettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_BookletSettingCapabilityEntry_num_mode_get(long jarg1, KMSCN_BookletSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_BookletSettingCapabilityEntry_num_mode_set(long jarg1, KMSCN_BookletSettingCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_BookletSettingEntryArray_cast(long jarg1, KMSCN_BookletSettingEntryArray jarg1_);
  public final static native long KMSCN_BookletSettingEntryArray_frompointer(long jarg1, KMSCN_BookletSettingEntry jarg1_);
  public final static native long KMSCN_BookletSettingEntryArray_getitem(long jarg1, KMSCN_BookletSettingEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_BookletSettingEntryArray_setitem(long jarg1, KMSCN_BookletSettingEntryArray jarg1_, int jarg2, long jarg3, KMSCN_BookletSettingEntry jarg3_);
  public final static native int KMSCN_BookletSettingEntry_binding_orientation_get(long jarg1, KMSCN_BookletSettingEntry jarg1_);
  public final static native void KMSCN_BookletSettingEntry_binding_orientation_set(long jarg1, KMSCN_BookletSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_BookletSettingEntry_mode_get(long jarg1, KMSCN_BookletSettingEntry jarg1_);
  public final static native void KMSCN_BookletSettingEntry_mode_set(long jarg1, KMSCN_BookletSettingEntry jarg1_, int jarg2);
  public final static native long KMSCN_BorderEraseBookCapabilityEntryArray_cast(long jarg1, KMSCN_BorderEraseBookCapabilityEntryArray jarg1_);
  public final static native long KMSCN_BorderEraseBookCapabilityEntryArray_frompointer(long jarg1, KMSCN_BorderEraseBookCapabilityEntry jarg1_);
  public final static native long KMSCN_BorderEraseBookCapabilityEntryArray_getitem(long jarg1, KMSCN_BorderEraseBookCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_BorderEraseBookCapabilityEntryArray_setitem(long jarg1, KMSCN_BorderEraseBookCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_BorderEraseBookCapabilityEntry jarg3_);
  /**
   * Returns the address of a nested numerical capability entry, to be wrapped as a
   * VariableTypeNumericalCapabilityEntry_J.
   */
  public final static native long KMSCN_BorderEraseBookCapabilityEntry_J_border_1_over_100_mm_get(long jarg1, KMSCN_BorderEraseBookCapabilityEntry_J jarg1_);
  /**
   * Takes the nested entry by address with its wrapper.
   */
  public final static native void KMSCN_BorderEraseBookCapabilityEntry_J_border_1_over_100_mm_set(long jarg1, KMSCN_BorderEraseBookCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseBookCapabilityEntry_J_border_get(long jarg1, KMSCN_BorderEraseBookCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseBookCapabilityEntry_J_border_set(long jarg1, KMSCN_BorderEraseBookCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseBookCapabilityEntry_J_gutter_1_over_100_mm_get(long jarg1, KMSCN_BorderEraseBookCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseBookCapabilityEntry_J_gutter_1_over_100_mm_set(long jarg1, KMSCN_BorderEraseBookCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseBookCapabilityEntry_J_gutter_get(long jarg1, KMSCN_BorderEraseBookCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseBookCapabilityEntry_J_gutter_set(long jarg1, KMSCN_BorderEraseBookCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseBookCapabilityEntry_border_1_over_100_mm_get(long jarg1, KMSCN_BorderEraseBookCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseBookCapabilityEntry_border_1_over_100_mm_set(long jarg1, KMSCN_BorderEraseBookCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_BorderEraseBookCapabilityEntry_border_get(long jarg1, KMSCN_BorderEraseBookCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseBookCapabilityEntry_border_set(long jarg1, KMSCN_BorderEraseBookCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_BorderEraseBookCapabilityEntry_gutter_1_over_100_mm_get(long jarg1, KMSCN_BorderEraseBookCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseBookCapabilityEntry_gutter_1_over_100_mm_set(long jarg1, KMSCN_BorderEraseBookCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_BorderEraseBookCapabilityEntry_gutter_get(long jarg1, KMSCN_BorderEraseBookCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseBookCapabilityEntry_gutter_set(long jarg1, KMSCN_BorderEraseBookCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_BorderEraseCapabilityEntryArray_cast(long jarg1, KMSCN_BorderEraseCapabilityEntryArray jarg1_);
  public final static native long KMSCN_BorderEraseCapabilityEntryArray_frompointer(long jarg1, KMSCN_BorderEraseCapabilityEntry jarg1_);
  public final static native long KMSCN_BorderEraseCapabilityEntryArray_getitem(long jarg1, KMSCN_BorderEraseCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_BorderEraseCapabilityEntryArray_setitem(long jarg1, KMSCN_BorderEraseCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_BorderEraseCapabilityEntry jarg3_);
  public final static native long KMSCN_BorderEraseCapabilityEntry_J_backBorderErase_get(long jarg1, KMSCN_BorderEraseCapabilityEntry_J jarg1_);
  /**
   * The _J form holds back-border-erase choices as a Vector_KMSCN_BACK_BORDER_ERASE passed with
   * its wrapper.
   */
  public final static native void KMSCN_BorderEraseCapabilityEntry_J_backBorderErase_set(long jarg1, KMSCN_BorderEraseCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_BACK_BORDER_ERASE jarg2_);
  public final static native long KMSCN_BorderEraseCapabilityEntry_J_eraseSizeEntry_get(long jarg1, KMSCN_BorderEraseCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseCapabilityEntry_J_eraseSizeEntry_set(long jarg1, KMSCN_BorderEraseCapabilityEntry_J jarg1_, long jarg2, KMSCN_BorderEraseSizeCapabilityEntry_J jarg2_);
  /**
   * type is a vector of BORDER_ERASE values, not a single enum int.
   */
  public final static native long KMSCN_BorderEraseCapabilityEntry_J_type_get(long jarg1, KMSCN_BorderEraseCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseCapabilityEntry_J_type_set(long jarg1, KMSCN_BorderEraseCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_BORDER_ERASE jarg2_);
  public final static native long KMSCN_BorderEraseCapabilityEntry_backBorderErase_get(long jarg1, KMSCN_BorderEraseCapabilityEntry jarg1_);
  /**
   * Unlike the _J form, this setter takes only a bare address with no wrapper, so nothing here
   * keeps the source memory alive during the call.
   */
  public final static native void KMSCN_BorderEraseCapabilityEntry_backBorderErase_set(long jarg1, KMSCN_BorderEraseCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_BorderEraseCapabilityEntry_eraseSizeEntry_get(long jarg1, KMSCN_BorderEraseCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseCapabilityEntry_eraseSizeEntry_set(long jarg1, KMSCN_BorderEraseCapabilityEntry jarg1_, long jarg2, KMSCN_BorderEraseSizeCapabilityEntry jarg2_);
  /**
   * Count of back-border-erase entries, read separately from the backBorderErase address, which
   * carries no length of its own.
   */
  public final static native int KMSCN_BorderEraseCapabilityEntry_numBackBorderErase_get(long jarg1, KMSCN_BorderEraseCapabilityEntry jarg1_);
  /**
   * Setting the count does not go through backBorderErase_set; when replacing the list, update
   * both.
   */
  public final static native void KMSCN_BorderEraseCapabilityEntry_numBackBorderErase_set(long jarg1, KMSCN_BorderEraseCapabilityEntry jarg1_, int jarg2);


/**
 * Native bindings of the scan library.
 */
  /**
   * Every method here takes a native address as a long, together with the Java wrapper object that
   * holds that address. The wrapper is passed so it stays reachable for the whole call. Passing 0
   * or an address of the wrong struct type is not caught on the Java side.
   */
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntryArray_frompointer(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_);
  /**
   * The index is a plain int and no length is passed, so the valid range depends on how many
   * elements the native array really has. The Java side cannot check it, and the caller must know
   * the element count.
   */
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntryArray_getitem(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntryArray_setitem(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_BorderEraseIndividualCapabilityEntry jarg3_);
  /**
   * The _J getters return a native address as a long rather than a Java object. The caller has to
   * wrap it in the matching entry type before using it.
   */
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_J_bottom_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_J_bottom_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  /**
   * Each edge has two separate fields, a plain one and one suffixed _1_over_100_mm, and each has
   * its own getter and setter. Writing one field through these methods does not write the other.
   */
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_J_bottom_1_over_100_mm_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_J_bottom_1_over_100_mm_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_J_left_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_J_left_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_J_left_1_over_100_mm_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_J_left_1_over_100_mm_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_J_right_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_J_right_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_J_right_1_over_100_mm_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_J_right_1_over_100_mm_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_J_top_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_J_top_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_J_top_1_over_100_mm_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_J_top_1_over_100_mm_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_bottom_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_bottom_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_bottom_1_over_100_mm_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_bottom_1_over_100_mm_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_left_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_left_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_left_1_over_100_mm_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_left_1_over_100_mm_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_right_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_right_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_right_1_over_100_mm_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_right_1_over_100_mm_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_top_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_top_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntry_top_1_over_100_mm_get(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseIndividualCapabilityEntry_top_1_over_100_mm_set(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  /**
   * The _J form of the size entry holds its lists as Vector_ wrappers and has no num* count
   * fields. The plain form below holds single entry fields and keeps the counts separately, so
   * code that moves data between the two forms has to supply or derive the counts.
   */
  public final static native long KMSCN_BorderEraseSizeCapabilityEntry_J_sheet_get(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry_J jarg1_);
  /**
   * The setter stores the vector passed at this address into the entry. The wrapper passed with it
   * must refer to a live vector of the stated element type.
   */
  public final static native void KMSCN_BorderEraseSizeCapabilityEntry_J_sheet_set(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseSizeCapabilityEntry_J_sheet_1_over_100_mm_get(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseSizeCapabilityEntry_J_sheet_1_over_100_mm_set(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseSizeCapabilityEntry_J_book_get(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseSizeCapabilityEntry_J_book_set(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_BorderEraseBookCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseSizeCapabilityEntry_J_individual_get(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry_J jarg1_);
  public final static native void KMSCN_BorderEraseSizeCapabilityEntry_J_individual_set(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J jarg2_);
  public final static native long KMSCN_BorderEraseSizeCapabilityEntry_sheet_get(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseSizeCapabilityEntry_sheet_set(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_BorderEraseSizeCapabilityEntry_sheet_1_over_100_mm_get(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseSizeCapabilityEntry_sheet_1_over_100_mm_set(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  /**
   * The book field in the plain entry is a single book capability entry, while the _J form holds a
   * vector of them.
   */
  public final static native long KMSCN_BorderEraseSizeCapabilityEntry_book_get(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseSizeCapabilityEntry_book_set(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_, long jarg2, KMSCN_BorderEraseBookCapabilityEntry jarg2_);
  public final static native long KMSCN_BorderEraseSizeCapabilityEntry_individual_get(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseSizeCapabilityEntry_individual_set(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_, long jarg2, KMSCN_BorderEraseIndividualCapabilityEntry jarg2_);
  /**
   * In this struct each list is held as a single entry field plus a separate int count (numSheet,
   * numSheet1over100mm, numBook, numIndividual). Nothing on the Java side ties a count to its
   * entries, so a caller that replaces an entry field must set the matching count itself.
   */
  public final static native int KMSCN_BorderEraseSizeCapabilityEntry_numSheet_get(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseSizeCapabilityEntry_numSheet_set(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_BorderEraseSizeCapabilityEntry_numSheet1over100mm_get(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseSizeCapabilityEntry_numSheet1over100mm_set(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_BorderEraseSizeCapabilityEntry_numBook_get(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseSizeCapabilityEntry_numBook_set(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_BorderEraseSizeCapabilityEntry_numIndividual_get(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseSizeCapabilityEntry_numIndividual_set(long jarg1, KMSCN_BorderEraseSizeCapabilityEntry jarg1_, int jarg2);
  /**
   * The frompointer methods wrap an existing native address; they do not create a new array. The
   * returned long points to the same memory as the argument, so its lifetime is bounded by the
   * original allocation.
   */
  public final static native long KMSCN_CENTERING_Array_frompointer(long jarg1);
  /**
   * The enum arrays exchange elements as ints. The int read or written here is the raw enum value,
   * so only values from the matching constant getters below belong in it.
   */
  public final static native int KMSCN_CENTERING_Array_getitem(long jarg1, KMSCN_CENTERING_Array jarg1_, int jarg2);
  public final static native void KMSCN_CENTERING_Array_setitem(long jarg1, KMSCN_CENTERING_Array jarg1_, int jarg2, int jarg3);
  /**
   * The Pointer methods read and write the single enum value stored at the wrapped address, and
   * value and assign act on the same location.
   */
  public final static native int KMSCN_CENTERING_Pointer_value(long jarg1, KMSCN_CENTERING_Pointer jarg1_);
  public final static native void KMSCN_CENTERING_Pointer_assign(long jarg1, KMSCN_CENTERING_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_CENTERING_Pointer_frompointer(long jarg1);
  public final static native long KMSCN_COLOR_MODE_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_COLOR_MODE_TYPE_Array_getitem(long jarg1, KMSCN_COLOR_MODE_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_COLOR_MODE_TYPE_Array_setitem(long jarg1, KMSCN_COLOR_MODE_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_COLOR_MODE_TYPE_Pointer_value(long jarg1, KMSCN_COLOR_MODE_TYPE_Pointer jarg1_);
  public final static native void KMSCN_COLOR_MODE_TYPE_Pointer_assign(long jarg1, KMSCN_COLOR_MODE_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_COLOR_MODE_TYPE_Pointer_frompointer(long jarg1);
  public final static native long KMSCN_COLOR_SELECTION_Array_frompointer(long jarg1);
  public final static native int KMSCN_COLOR_SELECTION_Array_getitem(long jarg1, KMSCN_COLOR_SELECTION_Array jarg1_, int jarg2);
  public final static native void KMSCN_COLOR_SELECTION_Array_setitem(long jarg1, KMSCN_COLOR_SELECTION_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_COLOR_SELECTION_Pointer_value(long jarg1, KMSCN_COLOR_SELECTION_Pointer jarg1_);
  public final static native void KMSCN_COLOR_SELECTION_Pointer_assign(long jarg1, KMSCN_COLOR_SELECTION_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_COLOR_SELECTION_Pointer_frompointer(long jarg1);
  public final static native long KMSCN_COMBINE_BORDER_LINE_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_COMBINE_BORDER_LINE_TYPE_Array_getitem(long jarg1, KMSCN_COMBINE_BORDER_LINE_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_COMBINE_BORDER_LINE_TYPE_Array_setitem(long jarg1, KMSCN_COMBINE_BORDER_LINE_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_COMBINE_BORDER_LINE_TYPE_Pointer_value(long jarg1, KMSCN_COMBINE_BORDER_LINE_TYPE_Pointer jarg1_);
  public final static native void KMSCN_COMBINE_BORDER_LINE_TYPE_Pointer_assign(long jarg1, KMSCN_COMBINE_BORDER_LINE_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_COMBINE_BORDER_LINE_TYPE_Pointer_frompointer(long jarg1);
  public final static native long KMSCN_COMBINE_LAYOUT_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_COMBINE_LAYOUT_TYPE_Array_getitem(long jarg1, KMSCN_COMBINE_LAYOUT_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_COMBINE_LAYOUT_TYPE_Array_setitem(long jarg1, KMSCN_COMBINE_LAYOUT_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_COMBINE_LAYOUT_TYPE_Pointer_value(long jarg1, KMSCN_COMBINE_LAYOUT_TYPE_Pointer jarg1_);
  public final static native void KMSCN_COMBINE_LAYOUT_TYPE_Pointer_assign(long jarg1, KMSCN_COMBINE_LAYOUT_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_COMBINE_LAYOUT_TYPE_Pointer_frompointer(long jarg1);
  public final static native long KMSCN_COMBINE_MODE_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_COMBINE_MODE_TYPE_Array_getitem(long jarg1, KMSCN_COMBINE_MODE_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_COMBINE_MODE_TYPE_Array_setitem(long jarg1, KMSCN_COMBINE_MODE_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_COMBINE_MODE_TYPE_Pointer_value(long jarg1, KMSCN_COMBINE_MODE_TYPE_Pointer jarg1_);
  public final static native void KMSCN_COMBINE_MODE_TYPE_Pointer_assign(long jarg1, KMSCN_COMBINE_MODE_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_COMBINE_MODE_TYPE_Pointer_frompointer(long jarg1);
  public final static native long KMSCN_CONTINUOUS_SCAN_Array_frompointer(long jarg1);
  public final static native int KMSCN_CONTINUOUS_SCAN_Array_getitem(long jarg1, KMSCN_CONTINUOUS_SCAN_Array jarg1_, int jarg2);
  public final static native void KMSCN_CONTINUOUS_SCAN_Array_setitem(long jarg1, KMSCN_CONTINUOUS_SCAN_Array jarg1_, int jarg2, int jarg3);

  /**
   * numType is a separate int next to the type field and is not derived from it. Reads of type
   * should stay within numType entries.
   */
  public final static native int KMSCN_BorderEraseCapabilityEntry_numType_get(long jarg1, KMSCN_BorderEraseCapabilityEntry jarg1_);
  public final static native void KMSCN_BorderEraseCapabilityEntry_numType_set(long jarg1, KMSCN_BorderEraseCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_BorderEraseCapabilityEntry_type_get(long jarg1, KMSCN_BorderEraseCapabilityEntry jarg1_);
  /**
   * Unlike the other setters, this one takes only a bare address with no wrapper object. Nothing
   * here keeps the object behind that address alive, so the caller has to keep it valid for as
   * long as the entry refers to it.
   */
  public final static native void KMSCN_BorderEraseCapabilityEntry_type_set(long jarg1, KMSCN_BorderEraseCapabilityEntry jarg1_, long jarg2);

  /**
   * The cast methods turn a wrapper back into its raw native address as a long. The result carries
   * no wrapper, so it must not outlive the object it came from.
   */
  public final static native long KMSCN_BorderEraseIndividualCapabilityEntryArray_cast(long jarg1, KMSCN_BorderEraseIndividualCapabilityEntryArray jarg1_);
  public final static native long KMSCN_CENTERING_Array_cast(long jarg1, KMSCN_CENTERING_Array jarg1_);
  public final static native long KMSCN_CENTERING_Pointer_cast(long jarg1, KMSCN_CENTERING_Pointer jarg1_);
  public final static native long KMSCN_COLOR_MODE_TYPE_Array_cast(long jarg1, KMSCN_COLOR_MODE_TYPE_Array jarg1_);
  public final static native long KMSCN_COLOR_MODE_TYPE_Pointer_cast(long jarg1, KMSCN_COLOR_MODE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_COLOR_SELECTION_Array_cast(long jarg1, KMSCN_COLOR_SELECTION_Array jarg1_);
  public final static native long KMSCN_COLOR_SELECTION_Pointer_cast(long jarg1, KMSCN_COLOR_SELECTION_Pointer jarg1_);
  public final static native long KMSCN_COMBINE_BORDER_LINE_TYPE_Array_cast(long jarg1, KMSCN_COMBINE_BORDER_LINE_TYPE_Array jarg1_);
  public final static native long KMSCN_COMBINE_BORDER_LINE_TYPE_Pointer_cast(long jarg1, KMSCN_COMBINE_BORDER_LINE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_COMBINE_LAYOUT_TYPE_Array_cast(long jarg1, KMSCN_COMBINE_LAYOUT_TYPE_Array jarg1_);
  public final static native long KMSCN_COMBINE_LAYOUT_TYPE_Pointer_cast(long jarg1, KMSCN_COMBINE_LAYOUT_TYPE_Pointer jarg1_);
  public final static native long KMSCN_COMBINE_MODE_TYPE_Array_cast(long jarg1, KMSCN_COMBINE_MODE_TYPE_Array jarg1_);
  public final static native long KMSCN_COMBINE_MODE_TYPE_Pointer_cast(long jarg1, KMSCN_COMBINE_MODE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_CONTINUOUS_SCAN_Array_cast(long jarg1, KMSCN_CONTINUOUS_SCAN_Array jarg1_);

  /**
   * These enum values are read from the native library at run time rather than written as Java
   * constants. Compare them against the results of these getters instead of hard-coding the ints,
   * which could stop matching the native definitions.
   */
  public final static native int KMSCN_CENTERING_NO_SETUP_get();
  public final static native int KMSCN_CENTERING_ON_get();
  public final static native int KMSCN_CENTERING_OFF_get();
  /**
   * Each enum family has its own no-setup value returned by its own getter. Code should test for
   * that value rather than assume it equals zero or matches another family's no-setup value.
   */
  public final static native int KMSCN_COLOR_MODE_TYPE_NO_SETUP_get();
  /**
   * COLOR_SELECTION has the most values in this list. Several of them are automatic variants of a
   * fixed mode, and each one is a separate constant, so comparing against one of them does not
   * cover the others.
   */
  public final static native int KMSCN_COLOR_SELECTION_NO_SETUP_get();
  public final static native int KMSCN_COLOR_SELECTION_BLACK_AND_WHITE_get();
  public final static native int KMSCN_COLOR_SELECTION_AUTO_BLACK_AND_WHITE_get();
  public final static native int KMSCN_COLOR_SELECTION_GRAYSCALE_get();
  public final static native int KMSCN_COLOR_SELECTION_AUTO_GRAYSCALE_get();
  public final static native int KMSCN_COLOR_SELECTION_FULL_COLOR_get();
  public final static native int KMSCN_COLOR_SELECTION_AUTO_get();
  public final static native int KMSCN_COMBINE_BORDER_LINE_TYPE_NO_SETUP_get();
  public final static native int KMSCN_COMBINE_LAYOUT_TYPE_NO_SETUP_get();
  public final static native int KMSCN_COMBINE_MODE_TYPE_NO_SETUP_get();
  /**
   * These are read from the native library in the same way as the constants above. The no-setup
   * value is a separate constant here as well, not an implied zero.
   */
  public final static native int KMSCN_COM_MODULE_NO_SETUP_get();
  public final static native int KMSCN_COM_MODULE_WININET_get();

/*
 * Native accessors for scan setting types: array cast, frompointer, getitem and
 * setitem helpers, pointer assign, cast and value helpers, constant getters, and
 * field getters and setters for continuous scan, copy, color balance and combine
 * settings.
 */
  /**
   * Every method here is native, static and final, and the JVM links each one by package, class
   * and method name. Renaming a method, this class or its package breaks that link, and the call
   * then throws UnsatisfiedLinkError. The same error comes from any call made before the library
   * holding these bindings is loaded. A leading long argument is a native address, and the object
   * after it is the Java wrapper for that address. Passing the wrapper as well keeps it referenced
   * for the length of the call, so it cannot be collected while native code still uses the
   * address.
   */
  public final static native long KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Array_cast(long jarg1, KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Array jarg2);
  /**
   * This frompointer gets only an address and returns a long, with no wrapper beside it. The
   * caller must keep whatever owns that memory alive for as long as the returned value is used.
   */
  public final static native long KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Array_frompointer(long jarg1);
  /**
   * The int index is passed to native code unchanged, and nothing on the Java side compares it
   * with a length. The caller must keep it within the native array.
   */
  public final static native int KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Array_getitem(long jarg1, KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Array jarg2, int jarg3);
  public final static native void KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Array_setitem(long jarg1, KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Array jarg2, int jarg3, int jarg4);
  /**
   * Constant getters fetch their value from native code on every call instead of holding it in a
   * Java field. Code that compares against one in a loop can read it once beforehand.
   */
  public final static native int KMSCN_CONTINUOUS_SCAN_MODE_TYPE_NO_SETUP_get();
  /**
   * Assign passes the int through as given, and value reads it back. Nothing here checks that the
   * int is one of the NO_SETUP style constants.
   */
  public final static native void KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Pointer_assign(long jarg1, KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Pointer jarg2, int jarg3);
  public final static native long KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Pointer_cast(long jarg1, KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Pointer jarg2);
  public final static native long KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Pointer_value(long jarg1, KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Pointer jarg2);
  /**
   * These values are only known at run time, so Java does not accept them as switch case labels,
   * since those need compile-time constants. Compare them with if or equals on the int instead.
   */
  public final static native int KMSCN_CONTINUOUS_SCAN_NO_SETUP_get();
  public final static native int KMSCN_CONTINUOUS_SCAN_OFF_get();
  public final static native int KMSCN_CONTINUOUS_SCAN_ON_get();
  public final static native void KMSCN_CONTINUOUS_SCAN_Pointer_assign(long jarg1, KMSCN_CONTINUOUS_SCAN_Pointer jarg2, int jarg3);
  public final static native long KMSCN_CONTINUOUS_SCAN_Pointer_cast(long jarg1, KMSCN_CONTINUOUS_SCAN_Pointer jarg2);
  public final static native long KMSCN_CONTINUOUS_SCAN_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_CONTINUOUS_SCAN_Pointer_value(long jarg1, KMSCN_CONTINUOUS_SCAN_Pointer jarg2);
  public final static native long KMSCN_CONTRAST_TYPE_Array_cast(long jarg1, KMSCN_CONTRAST_TYPE_Array jarg2);
  public final static native long KMSCN_CONTRAST_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_CONTRAST_TYPE_Array_getitem(long jarg1, KMSCN_CONTRAST_TYPE_Array jarg2, int jarg3);
  public final static native void KMSCN_CONTRAST_TYPE_Array_setitem(long jarg1, KMSCN_CONTRAST_TYPE_Array jarg2, int jarg3, int jarg4);
  public final static native int KMSCN_CONTRAST_TYPE_NO_SETUP_get();
  public final static native void KMSCN_CONTRAST_TYPE_Pointer_assign(long jarg1, KMSCN_CONTRAST_TYPE_Pointer jarg2, int jarg3);
  public final static native long KMSCN_CONTRAST_TYPE_Pointer_cast(long jarg1, KMSCN_CONTRAST_TYPE_Pointer jarg2);
  public final static native long KMSCN_CONTRAST_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_CONTRAST_TYPE_Pointer_value(long jarg1, KMSCN_CONTRAST_TYPE_Pointer jarg2);
  public final static native long KMSCN_COPY_ZOOM_Array_cast(long jarg1, KMSCN_COPY_ZOOM_Array jarg2);
  public final static native long KMSCN_COPY_ZOOM_Array_frompointer(long jarg1);
  public final static native int KMSCN_COPY_ZOOM_Array_getitem(long jarg1, KMSCN_COPY_ZOOM_Array jarg2, int jarg3);
  public final static native void KMSCN_COPY_ZOOM_Array_setitem(long jarg1, KMSCN_COPY_ZOOM_Array jarg2, int jarg3, int jarg4);
  public final static native int KMSCN_COPY_ZOOM_NO_SETUP_get();
  public final static native void KMSCN_COPY_ZOOM_Pointer_assign(long jarg1, KMSCN_COPY_ZOOM_Pointer jarg2, int jarg3);
  public final static native long KMSCN_COPY_ZOOM_Pointer_cast(long jarg1, KMSCN_COPY_ZOOM_Pointer jarg2);
  public final static native long KMSCN_COPY_ZOOM_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_COPY_ZOOM_Pointer_value(long jarg1, KMSCN_COPY_ZOOM_Pointer jarg2);
  public final static native long KMSCN_COVER_PRINT_TYPE_Array_cast(long jarg1, KMSCN_COVER_PRINT_TYPE_Array jarg2);
  public final static native long KMSCN_COVER_PRINT_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_COVER_PRINT_TYPE_Array_getitem(long jarg1, KMSCN_COVER_PRINT_TYPE_Array jarg2, int jarg3);
  public final static native void KMSCN_COVER_PRINT_TYPE_Array_setitem(long jarg1, KMSCN_COVER_PRINT_TYPE_Array jarg2, int jarg3, int jarg4);
  public final static native int KMSCN_COVER_PRINT_TYPE_NO_SETUP_get();
  public final static native void KMSCN_COVER_PRINT_TYPE_Pointer_assign(long jarg1, KMSCN_COVER_PRINT_TYPE_Pointer jarg2, int jarg3);
  public final static native long KMSCN_COVER_PRINT_TYPE_Pointer_cast(long jarg1, KMSCN_COVER_PRINT_TYPE_Pointer jarg2);
  public final static native long KMSCN_COVER_PRINT_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_COVER_PRINT_TYPE_Pointer_value(long jarg1, KMSCN_COVER_PRINT_TYPE_Pointer jarg2);
  public final static native long KMSCN_ColorBalanceSettingCapabilityEntryArray_cast(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntryArray jarg2);
  /**
   * Unlike the enum-style arrays, struct-array frompointer takes the element wrapper along with
   * its address. That element object therefore stays reachable during the call.
   */
  public final static native long KMSCN_ColorBalanceSettingCapabilityEntryArray_frompointer(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntry jarg2);
  /**
   * Struct-array getitem returns a long, not a Java object. The caller has to wrap it before
   * reading fields.
   */
  public final static native long KMSCN_ColorBalanceSettingCapabilityEntryArray_getitem(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntryArray jarg2, int jarg3);
  /**
   * The new element is given as an address plus its wrapper, so that wrapper stays reachable while
   * native code uses the address.
   */
  public final static native void KMSCN_ColorBalanceSettingCapabilityEntryArray_setitem(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntryArray jarg2, int jarg3, long jarg4, KMSCN_ColorBalanceSettingCapabilityEntry jarg5);
  /**
   * In capability entries each colour field is a nested entry handled by address. The getter
   * returns a long, and the setter takes an address plus a
   * KMSCN_VariableTypeNumericalCapabilityEntry wrapper. In KMSCN_ColorBalanceSettingEntry the same
   * colour names are plain ints.
   */
  public final static native long KMSCN_ColorBalanceSettingCapabilityEntry_black_get(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntry jarg2);
  public final static native void KMSCN_ColorBalanceSettingCapabilityEntry_black_set(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntry jarg2, long jarg3, KMSCN_VariableTypeNumericalCapabilityEntry jarg4);
  public final static native long KMSCN_ColorBalanceSettingCapabilityEntry_cyan_get(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntry jarg2);
  public final static native void KMSCN_ColorBalanceSettingCapabilityEntry_cyan_set(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntry jarg2, long jarg3, KMSCN_VariableTypeNumericalCapabilityEntry jarg4);
  public final static native long KMSCN_ColorBalanceSettingCapabilityEntry_magenta_get(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntry jarg2);
  public final static native void KMSCN_ColorBalanceSettingCapabilityEntry_magenta_set(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntry jarg2, long jarg3, KMSCN_VariableTypeNumericalCapabilityEntry jarg4);
  /**
   * mode and num_mode are separate fields with separate setters, as are
   * border_line/num_border_line, layout/num_layout and binding_orientation/num_binding_orientation
   * below. Setting one never changes its partner, so callers must update both together.
   */
  public final static native long KMSCN_ColorBalanceSettingCapabilityEntry_mode_get(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntry jarg2);
  public final static native void KMSCN_ColorBalanceSettingCapabilityEntry_mode_set(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntry jarg2, long jarg3);
  public final static native int KMSCN_ColorBalanceSettingCapabilityEntry_num_mode_get(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntry jarg2);
  public final static native void KMSCN_ColorBalanceSettingCapabilityEntry_num_mode_set(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntry jarg2, int jarg3);
  public final static native long KMSCN_ColorBalanceSettingCapabilityEntry_yellow_get(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntry jarg2);
  public final static native void KMSCN_ColorBalanceSettingCapabilityEntry_yellow_set(long jarg1, KMSCN_ColorBalanceSettingCapabilityEntry jarg2, long jarg3, KMSCN_VariableTypeNumericalCapabilityEntry jarg4);
  public final static native long KMSCN_ColorBalanceSettingEntryArray_cast(long jarg1, KMSCN_ColorBalanceSettingEntryArray jarg2);
  public final static native long KMSCN_ColorBalanceSettingEntryArray_frompointer(long jarg1, KMSCN_ColorBalanceSettingEntry jarg2);
  public final static native long KMSCN_ColorBalanceSettingEntryArray_getitem(long jarg1, KMSCN_ColorBalanceSettingEntryArray jarg2, int jarg3);
  public final static native void KMSCN_ColorBalanceSettingEntryArray_setitem(long jarg1, KMSCN_ColorBalanceSettingEntryArray jarg2, int jarg3, long jarg4, KMSCN_ColorBalanceSettingEntry jarg5);
  /**
   * Setting-entry fields are ints passed straight to native code, with no range check here. Values
   * come from the matching capability entry or the constant getters.
   */
  public final static native int KMSCN_ColorBalanceSettingEntry_black_get(long jarg1, KMSCN_ColorBalanceSettingEntry jarg2);
  public final static native void KMSCN_ColorBalanceSettingEntry_black_set(long jarg1, KMSCN_ColorBalanceSettingEntry jarg2, int jarg3);
  public final static native int KMSCN_ColorBalanceSettingEntry_cyan_get(long jarg1, KMSCN_ColorBalanceSettingEntry jarg2);
  public final static native void KMSCN_ColorBalanceSettingEntry_cyan_set(long jarg1, KMSCN_ColorBalanceSettingEntry jarg2, int jarg3);
  public final static native int KMSCN_ColorBalanceSettingEntry_magenta_get(long jarg1, KMSCN_ColorBalanceSettingEntry jarg2);
  public final static native void KMSCN_ColorBalanceSettingEntry_magenta_set(long jarg1, KMSCN_ColorBalanceSettingEntry jarg2, int jarg3);
  public final static native int KMSCN_ColorBalanceSettingEntry_mode_get(long jarg1, KMSCN_ColorBalanceSettingEntry jarg2);
  public final static native void KMSCN_ColorBalanceSettingEntry_mode_set(long jarg1, KMSCN_ColorBalanceSettingEntry jarg2, int jarg3);
  public final static native int KMSCN_ColorBalanceSettingEntry_yellow_get(long jarg1, KMSCN_ColorBalanceSettingEntry jarg2);
  public final static native void KMSCN_ColorBalanceSettingEntry_yellow_set(long jarg1, KMSCN_ColorBalanceSettingEntry jarg2, int jarg3);
  public final static native long KMSCN_CombineSettingCapabilityEntryArray_cast(long jarg1, KMSCN_CombineSettingCapabilityEntryArray jarg2);
  public final static native long KMSCN_CombineSettingCapabilityEntryArray_frompointer(long jarg1, KMSCN_CombineSettingCapabilityEntry jarg2);
  public final static native long KMSCN_CombineSettingCapabilityEntryArray_getitem(long jarg1, KMSCN_CombineSettingCapabilityEntryArray jarg2, int jarg3);
  public final static native void KMSCN_CombineSettingCapabilityEntryArray_setitem(long jarg1, KMSCN_CombineSettingCapabilityEntryArray jarg2, int jarg3, long jarg4, KMSCN_CombineSettingCapabilityEntry jarg5);
  /**
   * Combine capability fields return and take bare longs, with no wrapper. The caller must keep
   * the memory behind a passed address alive for as long as the entry refers to it.
   */
  public final static native long KMSCN_CombineSettingCapabilityEntry_border_line_get(long jarg1, KMSCN_CombineSettingCapabilityEntry jarg2);
  public final static native void KMSCN_CombineSettingCapabilityEntry_border_line_set(long jarg1, KMSCN_CombineSettingCapabilityEntry jarg2, long jarg3);
  public final static native long KMSCN_CombineSettingCapabilityEntry_layout_get(long jarg1, KMSCN_CombineSettingCapabilityEntry jarg2);
  public final static native void KMSCN_CombineSettingCapabilityEntry_layout_set(long jarg1, KMSCN_CombineSettingCapabilityEntry jarg2, long jarg3);
  public final static native long KMSCN_CombineSettingCapabilityEntry_mode_get(long jarg1, KMSCN_CombineSettingCapabilityEntry jarg2);
  public final static native void KMSCN_CombineSettingCapabilityEntry_mode_set(long jarg1, KMSCN_CombineSettingCapabilityEntry jarg2, long jarg3);
  public final static native int KMSCN_CombineSettingCapabilityEntry_num_border_line_get(long jarg1, KMSCN_CombineSettingCapabilityEntry jarg2);
  public final static native void KMSCN_CombineSettingCapabilityEntry_num_border_line_set(long jarg1, KMSCN_CombineSettingCapabilityEntry jarg2, int jarg3);
  public final static native int KMSCN_CombineSettingCapabilityEntry_num_layout_get(long jarg1, KMSCN_CombineSettingCapabilityEntry jarg2);
  public final static native void KMSCN_CombineSettingCapabilityEntry_num_layout_set(long jarg1, KMSCN_CombineSettingCapabilityEntry jarg2, int jarg3);
  public final static native int KMSCN_CombineSettingCapabilityEntry_num_mode_get(long jarg1, KMSCN_CombineSettingCapabilityEntry jarg2);
  public final static native void KMSCN_CombineSettingCapabilityEntry_num_mode_set(long jarg1, KMSCN_CombineSettingCapabilityEntry jarg2, int jarg3);
  public final static native long KMSCN_CombineSettingEntryArray_cast(long jarg1, KMSCN_CombineSettingEntryArray jarg2);
  public final static native long KMSCN_CombineSettingEntryArray_frompointer(long jarg1, KMSCN_CombineSettingEntry jarg2);
  public final static native long KMSCN_CombineSettingEntryArray_getitem(long jarg1, KMSCN_CombineSettingEntryArray jarg2, int jarg3);
  public final static native void KMSCN_CombineSettingEntryArray_setitem(long jarg1, KMSCN_CombineSettingEntryArray jarg2, int jarg3, long jarg4, KMSCN_CombineSettingEntry jarg5);
  /**
   * Combine setting entries store border_line, layout and mode as ints, while the capability entry
   * above holds a long plus a num_ count for each of them.
   */
  public final static native int KMSCN_CombineSettingEntry_border_line_get(long jarg1, KMSCN_CombineSettingEntry jarg2);
  public final static native void KMSCN_CombineSettingEntry_border_line_set(long jarg1, KMSCN_CombineSettingEntry jarg2, int jarg3);
  public final static native int KMSCN_CombineSettingEntry_layout_get(long jarg1, KMSCN_CombineSettingEntry jarg2);
  public final static native void KMSCN_CombineSettingEntry_layout_set(long jarg1, KMSCN_CombineSettingEntry jarg2, int jarg3);
  public final static native int KMSCN_CombineSettingEntry_mode_get(long jarg1, KMSCN_CombineSettingEntry jarg2);
  public final static native void KMSCN_CombineSettingEntry_mode_set(long jarg1, KMSCN_CombineSettingEntry jarg2, int jarg3);
  public final static native long KMSCN_ContinuousScanCapabilityEntryArray_cast(long jarg1, KMSCN_ContinuousScanCapabilityEntryArray jarg2);
  public final static native long KMSCN_ContinuousScanCapabilityEntryArray_frompointer(long jarg1, KMSCN_ContinuousScanCapabilityEntry jarg2);
  public final static native long KMSCN_ContinuousScanCapabilityEntryArray_getitem(long jarg1, KMSCN_ContinuousScanCapabilityEntryArray jarg2, int jarg3);
  public final static native void KMSCN_ContinuousScanCapabilityEntryArray_setitem(long jarg1, KMSCN_ContinuousScanCapabilityEntryArray jarg2, int jarg3, long jarg4, KMSCN_ContinuousScanCapabilityEntry jarg5);
  /**
   * Continuous scan capability fields follow the same long-plus-count layout as combine. The
   * matching setting entry holds one int per field.
   */
  public final static native long KMSCN_ContinuousScanCapabilityEntry_binding_orientation_get(long jarg1, KMSCN_ContinuousScanCapabilityEntry jarg2);
  public final static native void KMSCN_ContinuousScanCapabilityEntry_binding_orientation_set(long jarg1, KMSCN_ContinuousScanCapabilityEntry jarg2, long jarg3);
  public final static native long KMSCN_ContinuousScanCapabilityEntry_mode_get(long jarg1, KMSCN_ContinuousScanCapabilityEntry jarg2);
  public final static native void KMSCN_ContinuousScanCapabilityEntry_mode_set(long jarg1, KMSCN_ContinuousScanCapabilityEntry jarg2, long jarg3);
  public final static native int KMSCN_ContinuousScanCapabilityEntry_num_binding_orientation_get(long jarg1, KMSCN_ContinuousScanCapabilityEntry jarg2);
  public final static native void KMSCN_ContinuousScanCapabilityEntry_num_binding_orientation_set(long jarg1, KMSCN_ContinuousScanCapabilityEntry jarg2, int jarg3);
  public final static native int KMSCN_ContinuousScanCapabilityEntry_num_mode_get(long jarg1, KMSCN_ContinuousScanCapabilityEntry jarg2);
  public final static native void KMSCN_ContinuousScanCapabilityEntry_num_mode_set(long jarg1, KMSCN_ContinuousScanCapabilityEntry jarg2, int jarg3);
  public final static native long KMSCN_ContinuousScanEntryArray_cast(long jarg1, KMSCN_ContinuousScanEntryArray jarg2);
  public final static native long KMSCN_ContinuousScanEntryArray_frompointer(long jarg1, KMSCN_ContinuousScanEntry jarg2);
  public final static native long KMSCN_ContinuousScanEntryArray_getitem(long jarg1, KMSCN_ContinuousScanEntryArray jarg2, int jarg3);
  public final static native void KMSCN_ContinuousScanEntryArray_setitem(long jarg1, KMSCN_ContinuousScanEntryArray jarg2, int jarg3, long jarg4, KMSCN_ContinuousScanEntry jarg5);
  /**
   * binding_orientation and mode are set independently, and neither setter looks at the other
   * field.
   */
  public final static native int KMSCN_ContinuousScanEntry_binding_orientation_get(long jarg1, KMSCN_ContinuousScanEntry jarg2);
  public final static native void KMSCN_ContinuousScanEntry_binding_orientation_set(long jarg1, KMSCN_ContinuousScanEntry jarg2, int jarg3);
  public final static native int KMSCN_ContinuousScanEntry_mode_get(long jarg1, KMSCN_ContinuousScanEntry jarg2);
  public final static native void KMSCN_ContinuousScanEntry_mode_set(long jarg1, KMSCN_ContinuousScanEntry jarg2, int jarg3);
  /**
   * Most copy capability fields take a bare long. Only bates_stamp, booklet_setting,
   * borderEraseEntry and color_balance_setting also take a typed wrapper, so only those four keep
   * the passed object reachable during the set.
   */
  public final static native long KMSCN_CopySettingCapabilityEntry_auto_image_rotation_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2);
  public final static native void KMSCN_CopySettingCapabilityEntry_auto_image_rotation_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2, long jarg3);
  public final static native long KMSCN_CopySettingCapabilityEntry_back_cover_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2);
  public final static native void KMSCN_CopySettingCapabilityEntry_back_cover_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2, long jarg3);
  public final static native long KMSCN_CopySettingCapabilityEntry_background_exposure_adjust_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2);
  public final static native void KMSCN_CopySettingCapabilityEntry_background_exposure_adjust_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2, long jarg3);
  public final static native long KMSCN_CopySettingCapabilityEntry_bates_stamp_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2);
  /**
   * The setter expects the address and the KMSCN_BatesStampCapabilityEntry wrapper of the same
   * object. A mismatched pair keeps the wrong object reachable while native code reads the
   * address.
   */
  public final static native void KMSCN_CopySettingCapabilityEntry_bates_stamp_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2, long jarg3, KMSCN_BatesStampCapabilityEntry jarg4);
  public final static native long KMSCN_CopySettingCapabilityEntry_binding_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2);
  public final static native void KMSCN_CopySettingCapabilityEntry_binding_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2, long jarg3);
  public final static native long KMSCN_CopySettingCapabilityEntry_blank_page_detective_level_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2);
  public final static native void KMSCN_CopySettingCapabilityEntry_blank_page_detective_level_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2, long jarg3);
  public final static native long KMSCN_CopySettingCapabilityEntry_blank_page_skip_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2);
  public final static native void KMSCN_CopySettingCapabilityEntry_blank_page_skip_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2, long jarg3);
  public final static native long KMSCN_CopySettingCapabilityEntry_booklet_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2);
  public final static native void KMSCN_CopySettingCapabilityEntry_booklet_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2, long jarg3, KMSCN_BookletSettingCapabilityEntry jarg4);
  public final static native long KMSCN_CopySettingCapabilityEntry_borderEraseEntry_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2);
  public final static native void KMSCN_CopySettingCapabilityEntry_borderEraseEntry_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2, long jarg3, KMSCN_BorderEraseCapabilityEntry jarg4);
  public final static native long KMSCN_CopySettingCapabilityEntry_centering_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2);
  public final static native void KMSCN_CopySettingCapabilityEntry_centering_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2, long jarg3);
  public final static native long KMSCN_CopySettingCapabilityEntry_color_balance_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2);
  /**
   * color_balance_setting is a nested KMSCN_ColorBalanceSettingCapabilityEntry, whose colour
   * fields are themselves nested entries. A full update can therefore touch three levels of native
   * structures.
   */
  public final static native void KMSCN_CopySettingCapabilityEntry_color_balance_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2, long jarg3, KMSCN_ColorBalanceSettingCapabilityEntry jarg4);
  public final static native long KMSCN_CopySettingCapabilityEntry_color_mode_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg2);

/**
 * Declares native getter and setter methods for the fields of the copy setting capability entry.
 */
  /**
   * Each native method binds to its C function by its JNI-mangled name, where every underscore
   * becomes "_1". For example, this method must be exported as
   * Java_jp_co_tellatro_hypasw_scan_KmScnJNI_KMSCN_1CopySettingCapabilityEntry_1copies_1get
   * unless it is registered explicitly. Renaming the package, the class or any method here breaks
   * linking with UnsatisfiedLinkError on first call, and so does calling before the library is
   * loaded, since this class loads none itself.
   */
  public final static native long KMSCN_CopySettingCapabilityEntry_copies_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);
  /**
   * Struct-typed fields are set with a second pair: jarg2 is the value's address and jarg2_ its
   * holding object. Whether the native side copies the value or keeps the address is decided
   * there. Nothing in this class keeps jarg2_ reachable after the call returns.
   */
  public final static native void KMSCN_CopySettingCapabilityEntry_copies_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);

  /**
   * This field is passed as a plain long with no holding object. No Java reference keeps whatever
   * it names alive, so its lifetime is the caller's to manage. No getter is declared for this
   * field.
   */
  public final static native void KMSCN_CopySettingCapabilityEntry_color_mode_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);

  /**
   * Counts travel as Java int, which is signed 32-bit. Values above 2147483647 cannot be passed
   * in, and a native value with the high bit set reads back negative.
   */
  public final static native void KMSCN_CopySettingCapabilityEntry_num_color_mode_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_color_mode_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_contrast_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  /**
   * Plain long fields cross as signed 64-bit Java longs. How the bits are read is left to the
   * caller.
   */
  public final static native long KMSCN_CopySettingCapabilityEntry_contrast_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_contrast_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_contrast_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_highlighter_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_CopySettingCapabilityEntry_highlighter_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_highlighter_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_highlighter_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_exposure_level_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_CopySettingCapabilityEntry_exposure_level_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_exposure_level_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_exposure_level_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_duplex_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_CopySettingCapabilityEntry_duplex_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_duplex_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_duplex_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_image_repeat_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_ImageRepeatSettingCapabilityEntry jarg2_);
  /**
   * Struct-typed getters return a bare address, not an object. Nothing here ties that address to
   * jarg1_, so a caller that wraps it must keep the parent entry alive for as long as the wrapper
   * is used.
   */
  public final static native long KMSCN_CopySettingCapabilityEntry_image_repeat_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_memo_page_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_MemoPageSettingCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_memo_page_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_mirror_image_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_CopySettingCapabilityEntry_mirror_image_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_mirror_image_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_mirror_image_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_negative_image_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_CopySettingCapabilityEntry_negative_image_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_negative_image_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_negative_image_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_margin_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_MarginSettingCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_margin_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_finishing_process_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_FinishingProcessCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_finishing_process_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_original_image_detail_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_CopySettingCapabilityEntry_original_image_detail_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_original_image_detail_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_original_image_detail_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_job_finish_notice_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_JobFinishNoticeCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_job_finish_notice_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_print_duplex_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_PrintDuplexSettingCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_print_duplex_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_poster_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_PosterSettingCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_poster_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_form_overlay_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_FormOverlaySettingCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_form_overlay_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  /**
   * The value type is named exactly as written. It must match the Java class of that name for this
   * declaration to compile.
   */
  public final static native void KMSCN_CopySettingCapabilityEntry_one_touch_quality_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_OneTouchQqualitySettingCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_one_touch_quality_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_priority_override_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_CopySettingCapabilityEntry_priority_override_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_priority_override_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_priority_override_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_combine_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_CombineSettingCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_combine_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_hue_adjustment_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_HueAdjustmentSettingCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_hue_adjustment_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_repeat_copy_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_RepeatCopySettingCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_repeat_copy_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_outside_erase_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_CopySettingCapabilityEntry_outside_erase_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_outside_erase_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_outside_erase_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_original_size_mixed_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_CopySettingCapabilityEntry_original_size_mixed_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_original_size_mixed_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_original_size_mixed_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_front_cover_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_CopySettingCapabilityEntry_front_cover_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_cover_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_CopySettingCapabilityEntry_cover_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_cover_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_cover_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_front_cover_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_front_cover_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_back_cover_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_back_cover_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_blank_page_skip_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_blank_page_skip_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_blank_page_detective_level_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_blank_page_detective_level_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_auto_image_rotation_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_auto_image_rotation_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_sharpness_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_sharpness_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_single_color_copy_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_single_color_copy_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  /**
   * The mixed-case field name is part of the bound symbol and must match the native side exactly.
   * Mangling keeps its case and only escapes the underscores, giving
   * KMSCN_1CopySettingCapabilityEntry_1fileNameEntry_1set.
   */
  public final static native void KMSCN_CopySettingCapabilityEntry_fileNameEntry_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_FileNameCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_fileNameEntry_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_saturation_adjustment_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_CopySettingCapabilityEntry_saturation_adjustment_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_saturation_adjustment_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_saturation_adjustment_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_background_exposure_adjust_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_background_exposure_adjust_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  /**
   * As with the other struct setters, the address and the object passed for the value must refer
   * to the same native entry.
   */
  public final static native void KMSCN_CopySettingCapabilityEntry_continuous_scan_mode_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_ContinuousScanCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_continuous_scan_mode_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_document_processor_copy_mode_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_CopySettingCapabilityEntry_document_processor_copy_mode_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_ohp_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_OhpSettingCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_ohp_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_page_setting_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_PageSettingCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_page_setting_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  /**
   * The paper source value is exchanged as an address-and-object pair. Its getter returns only the
   * address, under the lifetime rule given for struct getters.
   */
  public final static native void KMSCN_CopySettingCapabilityEntry_paper_source_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_PaperSourceCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_paper_source_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_paper_eject_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_PaperEjectCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_paper_eject_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_silent_mode_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_silent_mode_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_binding_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_binding_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_document_processor_copy_mode_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_document_processor_copy_mode_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_prevent_bleed_through_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_CopySettingCapabilityEntry_prevent_bleed_through_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_prevent_bleed_through_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_prevent_bleed_through_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_centering_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_centering_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_two_color_copy_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_two_color_copy_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_sharpness_emphasis_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_sharpness_emphasis_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_table_copy_mode_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_table_copy_mode_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_num_sharpness_mode_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_CopySettingCapabilityEntry_num_sharpness_mode_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  /**
   * The same address-and-object rule holds for this value. The getter returns only the native
   * address.
   */
  public final static native void KMSCN_CopySettingCapabilityEntry_ecoprint_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_EcoPrintCapabilityEntry jarg2_);
  public final static native long KMSCN_CopySettingCapabilityEntry_ecoprint_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);


/**
 * Native accessors for the copy setting capability and configuration entries.
 */
  /**
   * Every method here is static native and is bound by its name, class and package, so renaming
   * one, or this class, makes the next call throw UnsatisfiedLinkError unless the native side
   * changes to match. A call made before the native library is loaded fails the same way. In each
   * method, jarg1 is the native address of the entry and jarg1_ is the Java object that holds it.
   * Because that object is an argument, it stays reachable for the whole native call, so the two
   * must always come from the same entry.
   */
  public final static native long KMSCN_CopySettingCapabilityEntry_sharpness_emphasis_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  /**
   * Capability scalars travel as Java long, while configuration scalars further down use int. The
   * new value is jarg2 itself, not an address, which is why no second proxy follows it.
   */
  public final static native void KMSCN_CopySettingCapabilityEntry_sharpness_emphasis_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);

  /**
   * sharpness, sharpness_emphasis and sharpness_mode are three separate members with separate
   * native functions. A getter for one never reads the others.
   */
  public final static native long KMSCN_CopySettingCapabilityEntry_sharpness_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native long KMSCN_CopySettingCapabilityEntry_sharpness_mode_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_sharpness_mode_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);

  public final static native void KMSCN_CopySettingCapabilityEntry_sharpness_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);

  public final static native long KMSCN_CopySettingCapabilityEntry_silent_mode_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_silent_mode_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);

  public final static native long KMSCN_CopySettingCapabilityEntry_single_color_copy_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_single_color_copy_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);

  public final static native long KMSCN_CopySettingCapabilityEntry_table_copy_mode_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_table_copy_mode_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);

  public final static native long KMSCN_CopySettingCapabilityEntry_two_color_copy_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  public final static native void KMSCN_CopySettingCapabilityEntry_two_color_copy_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2);

  /**
   * zoom is struct-valued: this getter returns a native address rather than a number, so the
   * result must be treated as a pointer, not arithmetic data.
   */
  public final static native long KMSCN_CopySettingCapabilityEntry_zoom_get(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_);

  /**
   * For struct-valued setters, jarg2 is the source entry's native address and jarg3 is its proxy,
   * passed so the source cannot be collected mid-call. Passing an address taken from a different
   * proxy than jarg3 leaves that source unprotected.
   */
  public final static native void KMSCN_CopySettingCapabilityEntry_zoom_set(long jarg1, KMSCN_CopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_ZoomSettingCapabilityEntry jarg3);

  /**
   * Configuration scalars are Java int, so only 32-bit signed values can be passed. The
   * capitalized members (Border, Bottom, Gutter, Left, Right, Sheet, Top) are distinct from the
   * lowercase members that share a word. Java names are case-sensitive, so Border_set and
   * border_1_over_100_mm_set write different fields.
   */
  public final static native int KMSCN_CopySettingConfigurationEntry_Border_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_Border_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_Bottom_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_Bottom_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_Gutter_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_Gutter_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_Left_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_Left_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_Right_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_Right_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_Sheet_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_Sheet_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_Top_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_Top_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_auto_image_rotation_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_auto_image_rotation_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_backBorderErase_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_backBorderErase_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_back_cover_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_back_cover_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_background_exposure_adjust_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_background_exposure_adjust_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  /**
   * bates_stamp is struct-valued: the getter returns an address and the setter needs a
   * KMSCN_BatesStampEntry proxy alongside it.
   */
  public final static native long KMSCN_CopySettingConfigurationEntry_bates_stamp_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_bates_stamp_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_BatesStampEntry jarg3);

  public final static native int KMSCN_CopySettingConfigurationEntry_binding_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_binding_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_blank_page_detective_level_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_blank_page_detective_level_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_blank_page_skip_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_blank_page_skip_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  /**
   * booklet_setting follows the struct-valued pattern, with an address from the getter and an
   * address plus proxy for the setter.
   */
  public final static native long KMSCN_CopySettingConfigurationEntry_booklet_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_booklet_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_BookletSettingEntry jarg3);

  public final static native int KMSCN_CopySettingConfigurationEntry_borderErase_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_borderErase_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  /**
   * The name gives the unit as 1/100 mm, so a value of 1250 stands for 12.5 mm. Mixing this with
   * the capitalized Border field would pass a value in a different unit to a different member.
   */
  public final static native int KMSCN_CopySettingConfigurationEntry_border_1_over_100_mm_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_border_1_over_100_mm_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  /**
   * Same hundredths-of-a-millimetre unit as border_1_over_100_mm: 300 stands for 3 mm.
   */
  public final static native int KMSCN_CopySettingConfigurationEntry_bottom_1_over_100_mm_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_bottom_1_over_100_mm_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_centering_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_centering_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  /**
   * color_balance_setting is struct-valued and pairs an address with a
   * KMSCN_ColorBalanceSettingEntry proxy.
   */
  public final static native long KMSCN_CopySettingConfigurationEntry_color_balance_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_color_balance_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_ColorBalanceSettingEntry jarg3);

  public final static native int KMSCN_CopySettingConfigurationEntry_color_mode_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_color_mode_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native long KMSCN_CopySettingConfigurationEntry_combine_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_combine_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_CombineSettingEntry jarg3);

  /**
   * Despite the _mode suffix, continuous_scan_mode is struct-valued, unlike sharpness_mode and
   * silent_mode. Its getter returns an address and its setter takes a KMSCN_ContinuousScanEntry
   * proxy.
   */
  public final static native long KMSCN_CopySettingConfigurationEntry_continuous_scan_mode_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_continuous_scan_mode_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_ContinuousScanEntry jarg3);

  public final static native int KMSCN_CopySettingConfigurationEntry_contrast_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_contrast_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  /**
   * copies is a plain int, so any count must fit in a 32-bit signed value.
   */
  public final static native int KMSCN_CopySettingConfigurationEntry_copies_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_copies_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_cover_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_cover_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_document_processor_copy_mode_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_document_processor_copy_mode_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  /**
   * duplex is an int scalar, while print_duplex_setting further down is a separate struct-valued
   * member. Setting one does not go through the other's accessors.
   */
  public final static native int KMSCN_CopySettingConfigurationEntry_duplex_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_duplex_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  /**
   * ecoprint is struct-valued even though its name has no _setting suffix.
   */
  public final static native long KMSCN_CopySettingConfigurationEntry_ecoprint_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_ecoprint_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_EcoPrintEntry jarg3);

  public final static native int KMSCN_CopySettingConfigurationEntry_exposure_level_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_exposure_level_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_fileNameAdditionalInformation_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_fileNameAdditionalInformation_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  /**
   * fileName is the only String-valued member here. The native side receives a Java String rather
   * than an address.
   */
  public final static native String KMSCN_CopySettingConfigurationEntry_fileName_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_fileName_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, String jarg2);

  public final static native long KMSCN_CopySettingConfigurationEntry_finishing_process_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_finishing_process_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_FinishingProcessEntry jarg3);

  public final static native long KMSCN_CopySettingConfigurationEntry_form_overlay_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_form_overlay_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_FormOverlaySettingEntry jarg3);

  public final static native int KMSCN_CopySettingConfigurationEntry_front_cover_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_front_cover_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  /**
   * Unit of 1/100 mm, as with the other _1_over_100_mm members: 1000 stands for 10 mm.
   */
  public final static native int KMSCN_CopySettingConfigurationEntry_gutter_1_over_100_mm_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_gutter_1_over_100_mm_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_highlighter_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_highlighter_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native long KMSCN_CopySettingConfigurationEntry_hue_adjustment_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_hue_adjustment_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_HueAdjustmentSettingEntry jarg3);

  public final static native long KMSCN_CopySettingConfigurationEntry_image_repeat_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_image_repeat_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_ImageRepeatSettingEntry jarg3);

  /**
   * job_finish_notice is struct-valued and takes a KMSCN_JobFinishNoticeEntry proxy when set.
   */
  public final static native long KMSCN_CopySettingConfigurationEntry_job_finish_notice_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_job_finish_notice_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_JobFinishNoticeEntry jarg3);

  /**
   * Unit of 1/100 mm: 2550 stands for 25.5 mm.
   */
  public final static native int KMSCN_CopySettingConfigurationEntry_left_1_over_100_mm_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_left_1_over_100_mm_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native long KMSCN_CopySettingConfigurationEntry_margin_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_margin_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_MarginSettingEntry jarg3);

  public final static native long KMSCN_CopySettingConfigurationEntry_memo_page_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_memo_page_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_MemoPageSettingEntry jarg3);

  public final static native int KMSCN_CopySettingConfigurationEntry_mirror_image_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_mirror_image_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_negative_image_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_negative_image_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native long KMSCN_CopySettingConfigurationEntry_ohp_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_ohp_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_OhpSettingEntry jarg3);

  public final static native long KMSCN_CopySettingConfigurationEntry_one_touch_quality_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  /**
   * The proxy type is KMSCN_OneTouchQqualitySettingEntry exactly as spelled. The parameter type
   * must match the existing class name or this will not compile.
   */
  public final static native void KMSCN_CopySettingConfigurationEntry_one_touch_quality_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_OneTouchQqualitySettingEntry jarg3);

  public final static native int KMSCN_CopySettingConfigurationEntry_original_image_detail_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_original_image_detail_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_original_size_mixed_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_original_size_mixed_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native int KMSCN_CopySettingConfigurationEntry_outside_erase_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_outside_erase_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  public final static native long KMSCN_CopySettingConfigurationEntry_page_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_page_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_PageSettingEntry jarg3);

  /**
   * paper_eject and paper_source are struct-valued despite lacking a _setting suffix. Each needs
   * an address plus its own entry proxy.
   */
  public final static native long KMSCN_CopySettingConfigurationEntry_paper_eject_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_paper_eject_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_PaperEjectEntry jarg3);

  public final static native long KMSCN_CopySettingConfigurationEntry_paper_source_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_paper_source_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_PaperSourceEntry jarg3);

  public final static native long KMSCN_CopySettingConfigurationEntry_poster_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_poster_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_PosterSettingEntry jarg3);

  public final static native int KMSCN_CopySettingConfigurationEntry_prevent_bleed_through_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_prevent_bleed_through_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  /**
   * print_duplex_setting is struct-valued and distinct from the int member duplex.
   */
  public final static native long KMSCN_CopySettingConfigurationEntry_print_duplex_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_print_duplex_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_PrintDuplexSettingEntry jarg3);

  /**
   * priority_override_setting is an int scalar, unlike the other _setting members here, which are
   * struct-valued. Its setter takes no proxy.
   */
  public final static native int KMSCN_CopySettingConfigurationEntry_priority_override_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_priority_override_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);

  /**
   * repeat_copy_setting is struct-valued and takes an address plus a KMSCN_RepeatCopySettingEntry
   * proxy when set.
   */
  public final static native long KMSCN_CopySettingConfigurationEntry_repeat_copy_setting_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);

  public final static native void KMSCN_CopySettingConfigurationEntry_repeat_copy_setting_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_RepeatCopySettingEntry jarg3);


/**
 * Native JNI bridge methods that read and write copy setting, scan process, and encryption-related values.
 */
	/**
	 * In every struct accessor here, jarg1 is the native address of the struct and jarg1_ is its
	 * Java wrapper. The wrapper is passed as an argument so it stays reachable for the length of
	 * the native call. All methods are static native, so calling any of them before the native
	 * library is loaded throws UnsatisfiedLinkError. The field name gives the unit as hundredths
	 * of a millimetre, so 1050 reads as 10.5 mm.
	 */
	public final static native int KMSCN_CopySettingConfigurationEntry_right_1_over_100_mm_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);
	/**
	 * Takes the same unit as the getter above, so 10.5 mm is passed as 1050, not 10 or 10.5.
	 */
	public final static native void KMSCN_CopySettingConfigurationEntry_right_1_over_100_mm_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);
	public final static native int KMSCN_CopySettingConfigurationEntry_saturation_adjustment_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);
	public final static native void KMSCN_CopySettingConfigurationEntry_saturation_adjustment_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);
	public final static native int KMSCN_CopySettingConfigurationEntry_sharpness_emphasis_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);
	public final static native void KMSCN_CopySettingConfigurationEntry_sharpness_emphasis_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);
	public final static native int KMSCN_CopySettingConfigurationEntry_sharpness_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);
	public final static native int KMSCN_CopySettingConfigurationEntry_sharpness_mode_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);
	public final static native void KMSCN_CopySettingConfigurationEntry_sharpness_mode_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);
	public final static native void KMSCN_CopySettingConfigurationEntry_sharpness_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);
	/**
	 * Same unit as the other 1_over_100_mm fields: 2970 means 29.7 mm.
	 */
	public final static native int KMSCN_CopySettingConfigurationEntry_sheet_1_over_100_mm_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);
	public final static native void KMSCN_CopySettingConfigurationEntry_sheet_1_over_100_mm_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);
	public final static native int KMSCN_CopySettingConfigurationEntry_silent_mode_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);
	public final static native void KMSCN_CopySettingConfigurationEntry_silent_mode_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);
	public final static native int KMSCN_CopySettingConfigurationEntry_single_color_copy_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);
	public final static native void KMSCN_CopySettingConfigurationEntry_single_color_copy_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);
	public final static native int KMSCN_CopySettingConfigurationEntry_table_copy_mode_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);
	public final static native void KMSCN_CopySettingConfigurationEntry_table_copy_mode_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);
	/**
	 * Same unit as the other 1_over_100_mm fields.
	 */
	public final static native int KMSCN_CopySettingConfigurationEntry_top_1_over_100_mm_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);
	public final static native void KMSCN_CopySettingConfigurationEntry_top_1_over_100_mm_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, int jarg2);
	/**
	 * Returns a native address, not the setting's value, so it must be wrapped before its fields
	 * can be read.
	 */
	public final static native long KMSCN_CopySettingConfigurationEntry_two_color_copy_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);
	/**
	 * Only a raw address is passed, with no Java wrapper, so nothing here keeps the memory behind
	 * jarg2 reachable during the call.
	 */
	public final static native void KMSCN_CopySettingConfigurationEntry_two_color_copy_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2);
	/**
	 * Returns the native address of the zoom entry held in this struct, not a Java object.
	 */
	public final static native long KMSCN_CopySettingConfigurationEntry_zoom_get(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_);
	/**
	 * Passes both the address and the wrapper of the zoom entry, so that wrapper stays reachable
	 * during the call.
	 */
	public final static native void KMSCN_CopySettingConfigurationEntry_zoom_set(long jarg1, KMSCN_CopySettingConfigurationEntry jarg1_, long jarg2, KMSCN_ZoomSettingEntry jarg2_);
	/**
	 * Returns the array's address as a plain long. Together with frompointer, this lets the same
	 * memory be viewed as an array or as a raw address.
	 */
	public final static native long KMSCN_DATE_FORMAT_Array_cast(long jarg1, KMSCN_DATE_FORMAT_Array jarg1_);
	/**
	 * Takes only a raw address, so the long must already point at memory laid out as this array.
	 */
	public final static native long KMSCN_DATE_FORMAT_Array_frompointer(long jarg1);
	/**
	 * The index is passed to native code unchanged, and items cross as plain ints.
	 */
	public final static native int KMSCN_DATE_FORMAT_Array_getitem(long jarg1, KMSCN_DATE_FORMAT_Array jarg1_, int jarg2);
	public final static native void KMSCN_DATE_FORMAT_Array_setitem(long jarg1, KMSCN_DATE_FORMAT_Array jarg1_, int jarg2, int jarg3);
	/**
	 * Enum constants are fetched from native code rather than written as Java literals, so their
	 * numbers follow the native side. Compare against these results, never against hard-coded
	 * numbers.
	 */
	public final static native int KMSCN_DATE_FORMAT_NO_SETUP_get();
	/**
	 * Pointer assign and value write and read the single int stored at the wrapped address.
	 */
	public final static native void KMSCN_DATE_FORMAT_Pointer_assign(long jarg1, KMSCN_DATE_FORMAT_Pointer jarg1_, int jarg2);
	public final static native long KMSCN_DATE_FORMAT_Pointer_cast(long jarg1, KMSCN_DATE_FORMAT_Pointer jarg1_);
	public final static native long KMSCN_DATE_FORMAT_Pointer_frompointer(long jarg1);
	public final static native int KMSCN_DATE_FORMAT_Pointer_value(long jarg1, KMSCN_DATE_FORMAT_Pointer jarg1_);
	/**
	 * Same pattern as the other NO_SETUP getters: the number comes from native code.
	 */
	public final static native int KMSCN_DEVICE_SCREEN_TYPE_NO_SETUP_get();
	public final static native long KMSCN_DISPLAY_LANGUAGE_TYPE_Array_cast(long jarg1, KMSCN_DISPLAY_LANGUAGE_TYPE_Array jarg1_);
	public final static native long KMSCN_DISPLAY_LANGUAGE_TYPE_Array_frompointer(long jarg1);
	public final static native int KMSCN_DISPLAY_LANGUAGE_TYPE_Array_getitem(long jarg1, KMSCN_DISPLAY_LANGUAGE_TYPE_Array jarg1_, int jarg2);
	public final static native void KMSCN_DISPLAY_LANGUAGE_TYPE_Array_setitem(long jarg1, KMSCN_DISPLAY_LANGUAGE_TYPE_Array jarg1_, int jarg2, int jarg3);
	public final static native int KMSCN_DISPLAY_LANGUAGE_TYPE_NO_SETUP_get();
	public final static native void KMSCN_DISPLAY_LANGUAGE_TYPE_Pointer_assign(long jarg1, KMSCN_DISPLAY_LANGUAGE_TYPE_Pointer jarg1_, int jarg2);
	public final static native long KMSCN_DISPLAY_LANGUAGE_TYPE_Pointer_cast(long jarg1, KMSCN_DISPLAY_LANGUAGE_TYPE_Pointer jarg1_);
	public final static native long KMSCN_DISPLAY_LANGUAGE_TYPE_Pointer_frompointer(long jarg1);
	public final static native int KMSCN_DISPLAY_LANGUAGE_TYPE_Pointer_value(long jarg1, KMSCN_DISPLAY_LANGUAGE_TYPE_Pointer jarg1_);
	public final static native long KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Array_cast(long jarg1, KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Array jarg1_);
	public final static native long KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Array_frompointer(long jarg1);
	public final static native int KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Array_getitem(long jarg1, KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Array jarg1_, int jarg2);
	public final static native void KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Array_setitem(long jarg1, KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Array jarg1_, int jarg2, int jarg3);
	public final static native int KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_NO_SETUP_get();
	public final static native void KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Pointer_assign(long jarg1, KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Pointer jarg1_, int jarg2);
	public final static native long KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Pointer_cast(long jarg1, KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Pointer jarg1_);
	public final static native long KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Pointer_frompointer(long jarg1);
	public final static native int KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Pointer_value(long jarg1, KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Pointer jarg1_);
	public final static native long KMSCN_DUPLEX_MODE_Array_cast(long jarg1, KMSCN_DUPLEX_MODE_Array jarg1_);
	public final static native long KMSCN_DUPLEX_MODE_Array_frompointer(long jarg1);
	public final static native int KMSCN_DUPLEX_MODE_Array_getitem(long jarg1, KMSCN_DUPLEX_MODE_Array jarg1_, int jarg2);
	public final static native void KMSCN_DUPLEX_MODE_Array_setitem(long jarg1, KMSCN_DUPLEX_MODE_Array jarg1_, int jarg2, int jarg3);
	public final static native int KMSCN_DUPLEX_MODE_BOOKLET_get();
	public final static native int KMSCN_DUPLEX_MODE_BOOK_get();
	public final static native int KMSCN_DUPLEX_MODE_DUPLEX_get();
	public final static native void KMSCN_DUPLEX_MODE_Pointer_assign(long jarg1, KMSCN_DUPLEX_MODE_Pointer jarg1_, int jarg2);
	public final static native long KMSCN_DUPLEX_MODE_Pointer_cast(long jarg1, KMSCN_DUPLEX_MODE_Pointer jarg1_);
	public final static native long KMSCN_DUPLEX_MODE_Pointer_frompointer(long jarg1);
	public final static native int KMSCN_DUPLEX_MODE_Pointer_value(long jarg1, KMSCN_DUPLEX_MODE_Pointer jarg1_);
	public final static native int KMSCN_DUPLEX_MODE_SIMPLEX_get();
	public final static native int KMSCN_DUPLEX_NO_SETUP_get();
	/**
	 * Same cast and frompointer pattern as the enum arrays, but items are doubles instead of ints.
	 */
	public final static native long KMSCN_DoubleArray_cast(long jarg1, KMSCN_DoubleArray jarg1_);
	public final static native long KMSCN_DoubleArray_frompointer(long jarg1);
	public final static native double KMSCN_DoubleArray_getitem(long jarg1, KMSCN_DoubleArray jarg1_, int jarg2);
	public final static native void KMSCN_DoubleArray_setitem(long jarg1, KMSCN_DoubleArray jarg1_, int jarg2, double jarg3);
	/**
	 * Writes one double at the wrapped address. Pointer_value reads it back.
	 */
	public final static native void KMSCN_DoublePointer_assign(long jarg1, KMSCN_DoublePointer jarg1_, double jarg2);
	public final static native long KMSCN_DoublePointer_cast(long jarg1, KMSCN_DoublePointer jarg1_);
	public final static native long KMSCN_DoublePointer_frompointer(long jarg1);
	public final static native double KMSCN_DoublePointer_value(long jarg1, KMSCN_DoublePointer jarg1_);
	public final static native long KMSCN_DsmScanProcessEntryArray_cast(long jarg1, KMSCN_DsmScanProcessEntryArray jarg1_);
	/**
	 * Unlike the enum arrays, frompointer here also takes the element wrapper, which keeps that
	 * element reachable during the call.
	 */
	public final static native long KMSCN_DsmScanProcessEntryArray_frompointer(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	/**
	 * Returns the native address of an element, not a Java object, so the caller must wrap it
	 * before use.
	 */
	public final static native long KMSCN_DsmScanProcessEntryArray_getitem(long jarg1, KMSCN_DsmScanProcessEntryArray jarg1_, int jarg2);
	/**
	 * Passes the new element as an address plus its wrapper, as the other struct setters do.
	 */
	public final static native void KMSCN_DsmScanProcessEntryArray_setitem(long jarg1, KMSCN_DsmScanProcessEntryArray jarg1_, int jarg2, long jarg3, KMSCN_DsmScanProcessEntry jarg3_);
	/**
	 * Flags and enum-valued fields in this struct all cross as plain ints.
	 */
	public final static native int KMSCN_DsmScanProcessEntry_can_add_addresses_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native void KMSCN_DsmScanProcessEntry_can_add_addresses_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, int jarg2);
	public final static native int KMSCN_DsmScanProcessEntry_color_selection_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	/**
	 * Each must_honor flag is a separate int field next to its setting. Setting the value does not
	 * change the flag, and setting the flag does not change the value.
	 */
	public final static native int KMSCN_DsmScanProcessEntry_color_selection_must_honor_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native void KMSCN_DsmScanProcessEntry_color_selection_must_honor_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, int jarg2);
	public final static native void KMSCN_DsmScanProcessEntry_color_selection_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, int jarg2);
	/**
	 * Strings cross as Java String values; the conversion to and from native text happens inside
	 * the native method.
	 */
	public final static native String KMSCN_DsmScanProcessEntry_description_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native void KMSCN_DsmScanProcessEntry_description_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, String jarg2);
	/**
	 * Returns a native address. The matching email_size field is stored separately, and this
	 * setter pair never changes it.
	 */
	public final static native long KMSCN_DsmScanProcessEntry_email_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	/**
	 * Takes only a raw address, so the count in email_size has to be set with its own call.
	 */
	public final static native void KMSCN_DsmScanProcessEntry_email_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, long jarg2);
	public final static native int KMSCN_DsmScanProcessEntry_email_size_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native void KMSCN_DsmScanProcessEntry_email_size_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, int jarg2);
	/**
	 * Same address-plus-separate-size layout as the email fields. folder_size is not updated by
	 * folder_set.
	 */
	public final static native long KMSCN_DsmScanProcessEntry_folder_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native void KMSCN_DsmScanProcessEntry_folder_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, long jarg2);
	public final static native int KMSCN_DsmScanProcessEntry_folder_size_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native void KMSCN_DsmScanProcessEntry_folder_size_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, int jarg2);
	public final static native int KMSCN_DsmScanProcessEntry_image_file_format_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native int KMSCN_DsmScanProcessEntry_image_file_format_must_honor_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native void KMSCN_DsmScanProcessEntry_image_file_format_must_honor_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, int jarg2);
	public final static native void KMSCN_DsmScanProcessEntry_image_file_format_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, int jarg2);
	public final static native String KMSCN_DsmScanProcessEntry_psp_id_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native void KMSCN_DsmScanProcessEntry_psp_id_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, String jarg2);
	public final static native String KMSCN_DsmScanProcessEntry_scan_process_name_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native void KMSCN_DsmScanProcessEntry_scan_process_name_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, String jarg2);
	public final static native int KMSCN_DsmScanProcessEntry_scan_resolution_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native int KMSCN_DsmScanProcessEntry_scan_resolution_must_honor_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native void KMSCN_DsmScanProcessEntry_scan_resolution_must_honor_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, int jarg2);
	public final static native void KMSCN_DsmScanProcessEntry_scan_resolution_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, int jarg2);
	public final static native String KMSCN_DsmScanProcessEntry_scan_server_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native void KMSCN_DsmScanProcessEntry_scan_server_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, String jarg2);
	/**
	 * Same address-plus-separate-size layout as the email and folder fields.
	 */
	public final static native long KMSCN_DsmScanProcessEntry_sharepoint_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native void KMSCN_DsmScanProcessEntry_sharepoint_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, long jarg2);
	public final static native int KMSCN_DsmScanProcessEntry_sharepoint_size_get(long jarg1, KMSCN_DsmScanProcessEntry jarg1_);
	public final static native void KMSCN_DsmScanProcessEntry_sharepoint_size_set(long jarg1, KMSCN_DsmScanProcessEntry jarg1_, int jarg2);
	/**
	 * The encoding choices are BASE64, HEX and NO_SETUP, each read from native code.
	 */
	public final static native int KMSCN_ENCODE_BASE64_get();
	public final static native int KMSCN_ENCODE_HEX_get();
 	public final static native int KMSCN_ENCODE_NO_SETUP_get();
	public final static native long KMSCN_ENCRYPT_PDF_Array_cast(long jarg1, KMSCN_ENCRYPT_PDF_Array jarg1_);
	public final static native long KMSCN_ENCRYPT_PDF_Array_frompointer(long jarg1);
	public final static native int KMSCN_ENCRYPT_PDF_Array_getitem(long jarg1, KMSCN_ENCRYPT_PDF_Array jarg1_, int jarg2);
	public final static native void KMSCN_ENCRYPT_PDF_Array_setitem(long jarg1, KMSCN_ENCRYPT_PDF_Array jarg1_, int jarg2, int jarg3);
	/**
	 * The PDF change-permission constants are each read from native code. Store only values
	 * returned by these getters into the CHANGES_ALLOWED array and pointer.
	 */
	public final static native int KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_ANY_EXCEPT_EXTRACTING_PAGES_ALLOWED_get();
	public final static native long KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Array_cast(long jarg1, KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Array jarg1_);
	public final static native long KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Array_frompointer(long jarg1);
	public final static native int KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Array_getitem(long jarg1, KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Array jarg1_, int jarg2);
	public final static native void KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Array_setitem(long jarg1, KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Array jarg1_, int jarg2, int jarg3);
	public final static native int KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_COMMENTING_ALLOWED_get();
	public final static native int KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_INSERTING_DELETING_ROTATING_PAGES_ALLOWED_get();
	/**
	 * NOT_ALLOWED is its own constant, separate from NO_SETUP on the next line. The two should not
	 * be treated as the same value.
	 */
	public final static native int KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_NOT_ALLOWED_get();
 	public final static native int KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_NO_SETUP_get();
	public final static native int KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_PAGE_LAYOUT_EXCEPT_EXTRACTING_PAGES_ALLOWED_get();
	public final static native void KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Pointer_assign(long jarg1, KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Pointer jarg1_, int jarg2);
	public final static native long KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Pointer_cast(long jarg1, KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Pointer jarg1_);
	public final static native long KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Pointer_frompointer(long jarg1);
	public final static native int KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Pointer_value(long jarg1, KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Pointer jarg1_);
	public final static native long KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Array_cast(long jarg1, KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Array jarg1_);
	public final static native long KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Array_frompointer(long jarg1);
	public final static native int KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Array_getitem(long jarg1, KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Array jarg1_, int jarg2);
	public final static native void KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Array_setitem(long jarg1, KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Array jarg1_, int jarg2, int jarg3);
	/**
	 * COPYING_ALLOWED has three states: NO_SETUP, OFF and ON. Each number comes from native code,
	 * so OFF need not be 0 and ON need not be 1.
	 */
	public final static native int KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_NO_SETUP_get();
	public final static native int KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_OFF_get();
	public final static native int KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_ON_get();
	public final static native void KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Pointer_assign(long jarg1, KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Pointer jarg1_, int jarg2);
	public final static native long KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Pointer_cast(long jarg1, KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Pointer jarg1_);
	public final static native long KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Pointer_frompointer(long jarg1);
	public final static native int KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Pointer_value(long jarg1, KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Pointer jarg1_);
	/**
	 * These getters return the numbers that select each level, which need not equal 128 or 40.
	 * Compare against the getter results.
	 */
	public final static native int KMSCN_ENCRYPT_PDF_LEVEL_128BIT_get();
 	public final static native int KMSCN_ENCRYPT_PDF_LEVEL_40BIT_get();
	public final static native long KMSCN_ENCRYPT_PDF_LEVEL_Array_cast(long jarg1, KMSCN_ENCRYPT_PDF_LEVEL_Array jarg1_);
	public final static native long KMSCN_ENCRYPT_PDF_LEVEL_Array_frompointer(long jarg1);
	public final static native int KMSCN_ENCRYPT_PDF_LEVEL_Array_getitem(long jarg1, KMSCN_ENCRYPT_PDF_LEVEL_Array jarg1_, int jarg2);
	public final static native void KMSCN_ENCRYPT_PDF_LEVEL_Array_setitem(long jarg1, KMSCN_ENCRYPT_PDF_LEVEL_Array jarg1_, int jarg2, int jarg3);
	/**
	 * NO_SETUP for the encryption level is a third value, separate from the 40-bit and 128-bit
	 * constants.
	 */
	public final static native int KMSCN_ENCRYPT_PDF_LEVEL_NO_SETUP_get();

/**
 * Native accessors for the scan library's types: enum constants, pointer and
 * array helpers, and field getters and setters.
 */
  /**
   * Enum values are read from the native side at run time. Callers should compare against these
   * getters rather than int literals, so a change to the native values needs no change here.
   * Whenever an address is passed as jarg1, its Java owner is passed as jarg1_. That keeps the
   * owner reachable for the whole native call.
   */
  public final static native int KMSCN_FILE_NAME_ADDITIONAL_INFO_NONE_get();
  public final static native int KMSCN_FILE_NAME_ADDITIONAL_INFO_JOB_NUMBER_get();
  public final static native int KMSCN_FILE_NAME_ADDITIONAL_INFO_DATE_TIME_get();
  public final static native int KMSCN_FILE_NAME_ADDITIONAL_INFO_JOB_NUMBER_AND_DATE_TIME_get();
  public final static native int KMSCN_FILE_NAME_ADDITIONAL_INFO_DATE_TIME_AND_JOB_NUMBER_get();
  /**
   * The index must lie within the native array. No length is held on this side, so an index
   * outside it reaches past the allocation.
   */
  public final static native int KMSCN_FILE_NAME_ADDITIONAL_INFO_Array_getitem(long jarg1, KMSCN_FILE_NAME_ADDITIONAL_INFO_Array jarg1_, int jarg2);
  public final static native void KMSCN_FILE_NAME_ADDITIONAL_INFO_Array_setitem(long jarg1, KMSCN_FILE_NAME_ADDITIONAL_INFO_Array jarg1_, int jarg2, int jarg3);
  /**
   * Returns the address of the array's first element as a raw long, for handing to fields that
   * expect a plain pointer.
   */
  public final static native long KMSCN_FILE_NAME_ADDITIONAL_INFO_Array_cast(long jarg1, KMSCN_FILE_NAME_ADDITIONAL_INFO_Array jarg1_);
  /**
   * Wraps an existing address as an array of this enum type. The memory behind it must really hold
   * values of this type.
   */
  public final static native long KMSCN_FILE_NAME_ADDITIONAL_INFO_Array_frompointer(long jarg1);
  /**
   * This type has a single-value Pointer cell but no Array helpers.
   */
  public final static native int KMSCN_ENCRYPT_PDF_ON_get();
  public final static native int KMSCN_ENCRYPT_PDF_OFF_get();
  public final static native int KMSCN_ENCRYPT_PDF_NO_SETUP_get();
  /**
   * The Pointer type is a one-value native cell. assign writes the int, and value reads it back.
   */
  public final static native void KMSCN_ENCRYPT_PDF_Pointer_assign(long jarg1, KMSCN_ENCRYPT_PDF_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_ENCRYPT_PDF_Pointer_value(long jarg1, KMSCN_ENCRYPT_PDF_Pointer jarg1_);
  public final static native long KMSCN_ENCRYPT_PDF_Pointer_cast(long jarg1, KMSCN_ENCRYPT_PDF_Pointer jarg1_);
  public final static native long KMSCN_ENCRYPT_PDF_Pointer_frompointer(long jarg1);
  /**
   * Unlike ENCRYPT_PDF, this type has both a Pointer cell and Array helpers.
   */
  public final static native int KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_NOT_ALLOWED_get();
  public final static native int KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_ALLOWED_get();
  public final static native int KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_LOW_RESOLUTION_ONLY_ALLOWED_get();
  public final static native int KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_NO_SETUP_get();
  public final static native void KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Pointer_assign(long jarg1, KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Pointer_value(long jarg1, KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Pointer jarg1_);
  public final static native long KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Pointer_cast(long jarg1, KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Pointer jarg1_);
  public final static native long KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Array_getitem(long jarg1, KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Array jarg1_, int jarg2);
  public final static native void KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Array_setitem(long jarg1, KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Array jarg1_, int jarg2, int jarg3);
  public final static native long KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Array_cast(long jarg1, KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Array jarg1_);
  public final static native long KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Array_frompointer(long jarg1);
  /**
   * Only Pointer helpers are shown for this type. Its constants do not appear in this class, so
   * its values must come from elsewhere.
   */
  public final static native int KMSCN_ENCRYPT_PDF_LEVEL_Pointer_value(long jarg1, KMSCN_ENCRYPT_PDF_LEVEL_Pointer jarg1_);
  public final static native void KMSCN_ENCRYPT_PDF_LEVEL_Pointer_assign(long jarg1, KMSCN_ENCRYPT_PDF_LEVEL_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_ENCRYPT_PDF_LEVEL_Pointer_cast(long jarg1, KMSCN_ENCRYPT_PDF_LEVEL_Pointer jarg1_);
  public final static native long KMSCN_ENCRYPT_PDF_LEVEL_Pointer_frompointer(long jarg1);
  /**
   * The _J entry holds each list as a Vector wrapper that carries its own size, with no separate
   * count field. The plain entry below keeps an address and a num field for each list instead.
   */
  public final static native long KMSCN_EncryptPdfConfigurationCapabilityEntry_J_encryptPdfLevel_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_J_encryptPdfLevel_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_ENCRYPT_PDF_LEVEL jarg2_);
  public final static native long KMSCN_EncryptPdfConfigurationCapabilityEntry_J_encryptPdf_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_J_encryptPdf_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_ENCRYPT_PDF jarg2_);
  public final static native long KMSCN_EncryptPdfConfigurationCapabilityEntry_J_documentOpenPassword_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_J_documentOpenPassword_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_VariableTypeStringCapabilityEntry_J jarg2_);
  public final static native long KMSCN_EncryptPdfConfigurationCapabilityEntry_J_documentRestrictionPassword_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_J_documentRestrictionPassword_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_VariableTypeStringCapabilityEntry_J jarg2_);
  public final static native long KMSCN_EncryptPdfConfigurationCapabilityEntry_J_printingAllowed_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_J_printingAllowed_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED jarg2_);
  public final static native long KMSCN_EncryptPdfConfigurationCapabilityEntry_J_changesAllowed_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_J_changesAllowed_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED jarg2_);
  public final static native long KMSCN_EncryptPdfConfigurationCapabilityEntry_J_copyingAllowed_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_J_copyingAllowed_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED jarg2_);
  /**
   * In this form each list is a bare address, and its length lives in a separate num field.
   * Setting the address never updates the count, so the address and numEncryptPdfLevel must be set
   * together. A reader trusts the count to bound how many entries it reads at the address.
   */
  public final static native long KMSCN_EncryptPdfConfigurationCapabilityEntry_encryptPdfLevel_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_);
  /**
   * Only the address crosses, with no wrapper object to hold the array. The memory it points to
   * must stay valid for as long as this entry refers to it.
   */
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_encryptPdfLevel_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_, long jarg2);
  public final static native int KMSCN_EncryptPdfConfigurationCapabilityEntry_numEncryptPdfLevel_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_numEncryptPdfLevel_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_EncryptPdfConfigurationCapabilityEntry_encryptPdf_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_encryptPdf_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_, long jarg2);
  public final static native int KMSCN_EncryptPdfConfigurationCapabilityEntry_numEncryptPdf_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_numEncryptPdf_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_EncryptPdfConfigurationCapabilityEntry_documentOpenPassword_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_);
  /**
   * Unlike the enum lists above, this setter also takes the element wrapper, so the owner stays
   * reachable during the call.
   */
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_documentOpenPassword_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeStringCapabilityEntry jarg2_);
  public final static native int KMSCN_EncryptPdfConfigurationCapabilityEntry_numDocumentOpenPassword_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_numDocumentOpenPassword_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_EncryptPdfConfigurationCapabilityEntry_documentRestrictionPassword_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_documentRestrictionPassword_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeStringCapabilityEntry jarg2_);
  public final static native int KMSCN_EncryptPdfConfigurationCapabilityEntry_numDocumentRestrictionPassword_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_numDocumentRestrictionPassword_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_EncryptPdfConfigurationCapabilityEntry_printingAllowed_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_printingAllowed_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_, long jarg2);
  public final static native int KMSCN_EncryptPdfConfigurationCapabilityEntry_numPrintingAllowed_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_numPrintingAllowed_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_EncryptPdfConfigurationCapabilityEntry_changesAllowed_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_changesAllowed_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_, long jarg2);
  public final static native int KMSCN_EncryptPdfConfigurationCapabilityEntry_numChangesAllowed_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_numChangesAllowed_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_EncryptPdfConfigurationCapabilityEntry_copyingAllowed_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_copyingAllowed_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_, long jarg2);
  public final static native int KMSCN_EncryptPdfConfigurationCapabilityEntry_numCopyingAllowed_get(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_);
  public final static native void KMSCN_EncryptPdfConfigurationCapabilityEntry_numCopyingAllowed_set(long jarg1, KMSCN_EncryptPdfConfigurationCapabilityEntry jarg1_, int jarg2);
  /**
   * Only the NO_SETUP constant is exposed for this type in this class. Any other value must be
   * handled as a plain int.
   */
  public final static native int KMSCN_FAX_DIRECT_TRANSMISSION_MODE_TYPE_NO_SETUP_get();
  /**
   * The names step by 0.5 from -7 to +7, which gives 29 levels, with AUTO and NO_SETUP added after
   * them. The ints come from the native side and need not follow that order or spacing. Use these
   * getters and do no arithmetic on the values.
   */
  public final static native int KMSCN_EXPOSURE_LEVEL_NEGATIVE_7_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NEGATIVE_6_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NEGATIVE_6_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NEGATIVE_5_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NEGATIVE_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NEGATIVE_4_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NEGATIVE_4_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NEGATIVE_3_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NEGATIVE_3_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NEGATIVE_2_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NEGATIVE_2_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NEGATIVE_1_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NEGATIVE_1_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NEGATIVE_0_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NEUTRAL_0_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_POSITIVE_0_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_POSITIVE_1_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_POSITIVE_1_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_POSITIVE_2_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_POSITIVE_2_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_POSITIVE_3_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_POSITIVE_3_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_POSITIVE_4_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_POSITIVE_4_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_POSITIVE_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_POSITIVE_5_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_POSITIVE_6_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_POSITIVE_6_5_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_POSITIVE_7_get();
  /**
   * AUTO and NO_SETUP sit outside the numeric range, so code that walks the levels must treat them
   * apart.
   */
  public final static native int KMSCN_EXPOSURE_LEVEL_AUTO_get();
  public final static native int KMSCN_EXPOSURE_LEVEL_NO_SETUP_get();
  public final static native void KMSCN_EXPOSURE_LEVEL_Pointer_assign(long jarg1, KMSCN_EXPOSURE_LEVEL_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_EXPOSURE_LEVEL_Pointer_value(long jarg1, KMSCN_EXPOSURE_LEVEL_Pointer jarg1_);
  public final static native long KMSCN_EXPOSURE_LEVEL_Pointer_cast(long jarg1, KMSCN_EXPOSURE_LEVEL_Pointer jarg1_);
  public final static native long KMSCN_EXPOSURE_LEVEL_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_EXPOSURE_LEVEL_Array_getitem(long jarg1, KMSCN_EXPOSURE_LEVEL_Array jarg1_, int jarg2);
  public final static native void KMSCN_EXPOSURE_LEVEL_Array_setitem(long jarg1, KMSCN_EXPOSURE_LEVEL_Array jarg1_, int jarg2, int jarg3);
  public final static native long KMSCN_EXPOSURE_LEVEL_Array_cast(long jarg1, KMSCN_EXPOSURE_LEVEL_Array jarg1_);
  public final static native long KMSCN_EXPOSURE_LEVEL_Array_frompointer(long jarg1);
  /**
   * In a single entry, mode and level are plain ints. In the capability entry below, each is a
   * list held as an address with a count.
   */
  public final static native int KMSCN_EcoPrintEntry_mode_get(long jarg1, KMSCN_EcoPrintEntry jarg1_);
  public final static native void KMSCN_EcoPrintEntry_mode_set(long jarg1, KMSCN_EcoPrintEntry jarg1_, int jarg2);
  public final static native int KMSCN_EcoPrintEntry_level_get(long jarg1, KMSCN_EcoPrintEntry jarg1_);
  public final static native void KMSCN_EcoPrintEntry_level_set(long jarg1, KMSCN_EcoPrintEntry jarg1_, int jarg2);
  /**
   * For struct arrays, getitem returns the element's address rather than a value. The index must
   * stay within the native array.
   */
  public final static native long KMSCN_EcoPrintEntryArray_getitem(long jarg1, KMSCN_EcoPrintEntryArray jarg1_, int jarg2);
  /**
   * setitem writes the entry found at the given address into the slot, so that address must point
   * to a valid entry.
   */
  public final static native void KMSCN_EcoPrintEntryArray_setitem(long jarg1, KMSCN_EcoPrintEntryArray jarg1_, int jarg2, long jarg3, KMSCN_EcoPrintEntry jarg3_);
  public final static native long KMSCN_EcoPrintEntryArray_cast(long jarg1, KMSCN_EcoPrintEntryArray jarg1_);
  /**
   * Unlike the enum arrays, frompointer here also takes the element wrapper, so the owner stays
   * reachable while the array is built over its address.
   */
  public final static native long KMSCN_EcoPrintEntryArray_frompointer(long jarg1, KMSCN_EcoPrintEntry jarg1_);
  /**
   * mode is an address, and numMode is the number of entries at it. Update both together, or a
   * reader may walk past the end or skip entries.
   */
  public final static native long KMSCN_EcoPrintCapabilityEntry_mode_get(long jarg1, KMSCN_EcoPrintCapabilityEntry jarg1_);
  public final static native void KMSCN_EcoPrintCapabilityEntry_mode_set(long jarg1, KMSCN_EcoPrintCapabilityEntry jarg1_, long jarg2);
  public final static native int KMSCN_EcoPrintCapabilityEntry_numMode_get(long jarg1, KMSCN_EcoPrintCapabilityEntry jarg1_);
  public final static native void KMSCN_EcoPrintCapabilityEntry_numMode_set(long jarg1, KMSCN_EcoPrintCapabilityEntry jarg1_, int jarg2);
  /**
   * level follows the same pairing with numLevel as mode does with numMode.
   */
  public final static native long KMSCN_EcoPrintCapabilityEntry_level_get(long jarg1, KMSCN_EcoPrintCapabilityEntry jarg1_);
  public final static native void KMSCN_EcoPrintCapabilityEntry_level_set(long jarg1, KMSCN_EcoPrintCapabilityEntry jarg1_, long jarg2);
  public final static native int KMSCN_EcoPrintCapabilityEntry_numLevel_get(long jarg1, KMSCN_EcoPrintCapabilityEntry jarg1_);
  public final static native void KMSCN_EcoPrintCapabilityEntry_numLevel_set(long jarg1, KMSCN_EcoPrintCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_EcoPrintCapabilityEntryArray_getitem(long jarg1, KMSCN_EcoPrintCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_EcoPrintCapabilityEntryArray_setitem(long jarg1, KMSCN_EcoPrintCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_EcoPrintCapabilityEntry jarg3_);
  public final static native long KMSCN_EcoPrintCapabilityEntryArray_cast(long jarg1, KMSCN_EcoPrintCapabilityEntryArray jarg1_);
  public final static native long KMSCN_EcoPrintCapabilityEntryArray_frompointer(long jarg1, KMSCN_EcoPrintCapabilityEntry jarg1_);
  /**
   * As with the fax type, only NO_SETUP is exposed as a constant, while the Pointer and Array
   * helpers carry any int value.
   */
  public final static native int KMSCN_FEEDER_TYPE_NO_SETUP_get();
  public final static native void KMSCN_FEEDER_TYPE_Pointer_assign(long jarg1, KMSCN_FEEDER_TYPE_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_FEEDER_TYPE_Pointer_value(long jarg1, KMSCN_FEEDER_TYPE_Pointer jarg1_);
  public final static native long KMSCN_FEEDER_TYPE_Pointer_cast(long jarg1, KMSCN_FEEDER_TYPE_Pointer jarg1_);
  public final static native long KMSCN_FEEDER_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_FEEDER_TYPE_Array_getitem(long jarg1, KMSCN_FEEDER_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_FEEDER_TYPE_Array_setitem(long jarg1, KMSCN_FEEDER_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native long KMSCN_FEEDER_TYPE_Array_cast(long jarg1, KMSCN_FEEDER_TYPE_Array jarg1_);
  public final static native long KMSCN_FEEDER_TYPE_Array_frompointer(long jarg1);


/**
 * Static entry points into the native scan library. Every struct accessor takes the raw native
 * address in jarg1 and the owning Java proxy in jarg1_. Passing the proxy keeps that object
 * reachable for the length of the call, so its native memory cannot be released while the native
 * side is still using the address.
 */
  /**
   * Enum values are read from the native side at runtime instead of being declared as Java
   * literals. Because the result is a method call and not a constant expression, it cannot be used
   * as a switch case label.
   */
  public final static native int KMSCN_FILE_NAME_ADDITIONAL_INFO_NO_SETUP_get();
  /**
   * Writes a value through the address held by the pointer proxy. jarg2 should be one of the
   * values returned by the matching _get methods above.
   */
  public final static native void KMSCN_FILE_NAME_ADDITIONAL_INFO_Pointer_assign(long jarg1, KMSCN_FILE_NAME_ADDITIONAL_INFO_Pointer jarg1_, int jarg2);
  /**
   * Returns the same native address as a plain long, so it can be handed to a setter or array
   * accessor that expects a raw pointer.
   */
  public final static native long KMSCN_FILE_NAME_ADDITIONAL_INFO_Pointer_cast(long jarg1, KMSCN_FILE_NAME_ADDITIONAL_INFO_Pointer jarg1_);
  /**
   * Wraps an existing native address without a proxy argument. Nothing here ties the result to the
   * owner of that memory, so the caller must keep the owner alive for as long as the result is
   * used.
   */
  public final static native long KMSCN_FILE_NAME_ADDITIONAL_INFO_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_FILE_NAME_ADDITIONAL_INFO_Pointer_value(long jarg1, KMSCN_FILE_NAME_ADDITIONAL_INFO_Pointer jarg1_);
  /**
   * The array wrappers expose a native buffer as a raw address for struct fields that take an
   * address with no proxy, such as collate_set or additionalInformation_set.
   */
  public final static native long KMSCN_FILE_SEPARATION_Array_cast(long jarg1, KMSCN_FILE_SEPARATION_Array jarg1_);
  public final static native long KMSCN_FILE_SEPARATION_Array_frompointer(long jarg1);
  /**
   * The index is passed through unchanged. Callers must keep it between 0 and one less than the
   * element count recorded in the matching num_ field.
   */
  public final static native int KMSCN_FILE_SEPARATION_Array_getitem(long jarg1, KMSCN_FILE_SEPARATION_Array jarg1_, int jarg2);
  /**
   * Stores an enum value as a plain int at index jarg2. The same index range as getitem applies.
   */
  public final static native void KMSCN_FILE_SEPARATION_Array_setitem(long jarg1, KMSCN_FILE_SEPARATION_Array jarg1_, int jarg2, int jarg3);
  /**
   * The separation setting has ON, OFF and EACH_PAGE values in addition to NO_SETUP. Each one is
   * fetched separately from the native side.
   */
  public final static native int KMSCN_FILE_SEPARATION_EACH_PAGE_get();
  public final static native int KMSCN_FILE_SEPARATION_NO_SETUP_get();
  public final static native int KMSCN_FILE_SEPARATION_OFF_get();
  public final static native int KMSCN_FILE_SEPARATION_ON_get();
  public final static native void KMSCN_FILE_SEPARATION_Pointer_assign(long jarg1, KMSCN_FILE_SEPARATION_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_FILE_SEPARATION_Pointer_cast(long jarg1, KMSCN_FILE_SEPARATION_Pointer jarg1_);
  public final static native long KMSCN_FILE_SEPARATION_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_FILE_SEPARATION_Pointer_value(long jarg1, KMSCN_FILE_SEPARATION_Pointer jarg1_);
  public final static native long KMSCN_FOLD_TYPE_Array_cast(long jarg1, KMSCN_FOLD_TYPE_Array jarg1_);
  public final static native long KMSCN_FOLD_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_FOLD_TYPE_Array_getitem(long jarg1, KMSCN_FOLD_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_FOLD_TYPE_Array_setitem(long jarg1, KMSCN_FOLD_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_FOLD_TYPE_NO_SETUP_get();
  public final static native void KMSCN_FOLD_TYPE_Pointer_assign(long jarg1, KMSCN_FOLD_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_FOLD_TYPE_Pointer_cast(long jarg1, KMSCN_FOLD_TYPE_Pointer jarg1_);
  public final static native long KMSCN_FOLD_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_FOLD_TYPE_Pointer_value(long jarg1, KMSCN_FOLD_TYPE_Pointer jarg1_);
  public final static native long KMSCN_FORM_OVERLAY_METHOD_TYPE_Array_cast(long jarg1, KMSCN_FORM_OVERLAY_METHOD_TYPE_Array jarg1_);
  public final static native long KMSCN_FORM_OVERLAY_METHOD_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_FORM_OVERLAY_METHOD_TYPE_Array_getitem(long jarg1, KMSCN_FORM_OVERLAY_METHOD_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_FORM_OVERLAY_METHOD_TYPE_Array_setitem(long jarg1, KMSCN_FORM_OVERLAY_METHOD_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_FORM_OVERLAY_METHOD_TYPE_NO_SETUP_get();
  public final static native void KMSCN_FORM_OVERLAY_METHOD_TYPE_Pointer_assign(long jarg1, KMSCN_FORM_OVERLAY_METHOD_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_FORM_OVERLAY_METHOD_TYPE_Pointer_cast(long jarg1, KMSCN_FORM_OVERLAY_METHOD_TYPE_Pointer jarg1_);
  public final static native long KMSCN_FORM_OVERLAY_METHOD_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_FORM_OVERLAY_METHOD_TYPE_Pointer_value(long jarg1, KMSCN_FORM_OVERLAY_METHOD_TYPE_Pointer jarg1_);
  public final static native long KMSCN_FORM_OVERLAY_MODE_TYPE_Array_cast(long jarg1, KMSCN_FORM_OVERLAY_MODE_TYPE_Array jarg1_);
  public final static native long KMSCN_FORM_OVERLAY_MODE_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_FORM_OVERLAY_MODE_TYPE_Array_getitem(long jarg1, KMSCN_FORM_OVERLAY_MODE_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_FORM_OVERLAY_MODE_TYPE_Array_setitem(long jarg1, KMSCN_FORM_OVERLAY_MODE_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_FORM_OVERLAY_MODE_TYPE_NO_SETUP_get();
  public final static native void KMSCN_FORM_OVERLAY_MODE_TYPE_Pointer_assign(long jarg1, KMSCN_FORM_OVERLAY_MODE_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_FORM_OVERLAY_MODE_TYPE_Pointer_cast(long jarg1, KMSCN_FORM_OVERLAY_MODE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_FORM_OVERLAY_MODE_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_FORM_OVERLAY_MODE_TYPE_Pointer_value(long jarg1, KMSCN_FORM_OVERLAY_MODE_TYPE_Pointer jarg1_);


  /**
   * Scalar settings travel as int. The native field holds one of the enum values read through the
   * _get accessors.
   */
  public final static native int KMSCN_FaxSendJobSettingEntry_fax_direct_transmission_get(long jarg1, KMSCN_FaxSendJobSettingEntry jarg1_);
  public final static native void KMSCN_FaxSendJobSettingEntry_fax_direct_transmission_set(long jarg1, KMSCN_FaxSendJobSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_FaxSendJobSettingEntry_fax_polling_rx_get(long jarg1, KMSCN_FaxSendJobSettingEntry jarg1_);
  public final static native void KMSCN_FaxSendJobSettingEntry_fax_polling_rx_set(long jarg1, KMSCN_FaxSendJobSettingEntry jarg1_, int jarg2);
  /**
   * Struct-typed fields come back as a native address, not a copy held on the Java side. The
   * address is only usable while the containing entry is still alive.
   */
  public final static native long KMSCN_FaxSendJobSettingEntry_fax_timer_send_setting_get(long jarg1, KMSCN_FaxSendJobSettingEntry jarg1_);
  /**
   * A nested struct is set from both its address and its proxy, which keeps the proxy reachable
   * for the duration of the call.
   */
  public final static native void KMSCN_FaxSendJobSettingEntry_fax_timer_send_setting_set(long jarg1, KMSCN_FaxSendJobSettingEntry jarg1_, long jarg2, KMSCN_TimerSendSettingEntry jarg2_);
  public final static native int KMSCN_FaxSendJobSettingEntry_fax_tx_resolution_get(long jarg1, KMSCN_FaxSendJobSettingEntry jarg1_);
  public final static native void KMSCN_FaxSendJobSettingEntry_fax_tx_resolution_set(long jarg1, KMSCN_FaxSendJobSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_FaxSendJobSettingEntry_long_size_original_get(long jarg1, KMSCN_FaxSendJobSettingEntry jarg1_);
  public final static native void KMSCN_FaxSendJobSettingEntry_long_size_original_set(long jarg1, KMSCN_FaxSendJobSettingEntry jarg1_, int jarg2);
  public final static native long KMSCN_FileNameCapabilityEntryArray_cast(long jarg1, KMSCN_FileNameCapabilityEntryArray jarg1_);
  /**
   * Struct arrays are built from a first-element proxy, so jarg1 must point to a
   * KMSCN_FileNameCapabilityEntry. Any following elements must sit contiguously after it.
   */
  public final static native long KMSCN_FileNameCapabilityEntryArray_frompointer(long jarg1, KMSCN_FileNameCapabilityEntry jarg1_);
  public final static native long KMSCN_FileNameCapabilityEntryArray_getitem(long jarg1, KMSCN_FileNameCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_FileNameCapabilityEntryArray_setitem(long jarg1, KMSCN_FileNameCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_FileNameCapabilityEntry jarg3_);
  /**
   * The _J form holds additional information as a Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO. The
   * plain form instead holds a raw array plus a separate count.
   */
  public final static native long KMSCN_FileNameCapabilityEntry_J_additionalInformation_get(long jarg1, KMSCN_FileNameCapabilityEntry_J jarg1_);
  public final static native void KMSCN_FileNameCapabilityEntry_J_additionalInformation_set(long jarg1, KMSCN_FileNameCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO jarg2_);
  public final static native long KMSCN_FileNameCapabilityEntry_J_name_get(long jarg1, KMSCN_FileNameCapabilityEntry_J jarg1_);
  public final static native void KMSCN_FileNameCapabilityEntry_J_name_set(long jarg1, KMSCN_FileNameCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_FileNameCapabilityEntry_additionalInformation_get(long jarg1, KMSCN_FileNameCapabilityEntry jarg1_);
  /**
   * Takes only a raw address with no proxy. Whatever owns that buffer must outlive this entry's
   * use of it.
   */
  public final static native void KMSCN_FileNameCapabilityEntry_additionalInformation_set(long jarg1, KMSCN_FileNameCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_FileNameCapabilityEntry_name_get(long jarg1, KMSCN_FileNameCapabilityEntry jarg1_);
  public final static native void KMSCN_FileNameCapabilityEntry_name_set(long jarg1, KMSCN_FileNameCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeStringCapabilityEntry jarg2_);
  /**
   * The count is stored apart from the additionalInformation pointer. Setting one does not change
   * the other, so both must be updated together to stay consistent.
   */
  public final static native int KMSCN_FileNameCapabilityEntry_numAdditionalInformation_get(long jarg1, KMSCN_FileNameCapabilityEntry jarg1_);
  public final static native void KMSCN_FileNameCapabilityEntry_numAdditionalInformation_set(long jarg1, KMSCN_FileNameCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_FinishingProcessCapabilityEntryArray_cast(long jarg1, KMSCN_FinishingProcessCapabilityEntryArray jarg1_);
  public final static native long KMSCN_FinishingProcessCapabilityEntryArray_frompointer(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_);
  public final static native long KMSCN_FinishingProcessCapabilityEntryArray_getitem(long jarg1, KMSCN_FinishingProcessCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_FinishingProcessCapabilityEntryArray_setitem(long jarg1, KMSCN_FinishingProcessCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_FinishingProcessCapabilityEntry jarg3_);
  /**
   * Each capability list here (collate, fold, offset, punch, punch_position, staple) is a raw
   * address paired with its own num_ count field.
   */
  public final static native long KMSCN_FinishingProcessCapabilityEntry_collate_get(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_);
  public final static native void KMSCN_FinishingProcessCapabilityEntry_collate_set(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_FinishingProcessCapabilityEntry_fold_get(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_);
  public final static native void KMSCN_FinishingProcessCapabilityEntry_fold_set(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_, long jarg2);
  /**
   * This count is the only length known for the collate array. Reading past it through an array
   * wrapper goes beyond what the native side reports as present.
   */
  public final static native int KMSCN_FinishingProcessCapabilityEntry_num_collate_get(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_);
  public final static native void KMSCN_FinishingProcessCapabilityEntry_num_collate_set(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_FinishingProcessCapabilityEntry_num_fold_get(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_);
  public final static native void KMSCN_FinishingProcessCapabilityEntry_num_fold_set(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_FinishingProcessCapabilityEntry_num_offset_get(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_);
  public final static native void KMSCN_FinishingProcessCapabilityEntry_num_offset_set(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_FinishingProcessCapabilityEntry_num_punch_get(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_);
  public final static native int KMSCN_FinishingProcessCapabilityEntry_num_punch_position_get(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_);
  public final static native void KMSCN_FinishingProcessCapabilityEntry_num_punch_position_set(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_, int jarg2);
  public final static native void KMSCN_FinishingProcessCapabilityEntry_num_punch_set(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_FinishingProcessCapabilityEntry_num_staple_get(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_);
  public final static native void KMSCN_FinishingProcessCapabilityEntry_num_staple_set(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_FinishingProcessCapabilityEntry_offset_get(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_);
  public final static native void KMSCN_FinishingProcessCapabilityEntry_offset_set(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_FinishingProcessCapabilityEntry_punch_get(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_);
  public final static native long KMSCN_FinishingProcessCapabilityEntry_punch_position_get(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_);
  public final static native void KMSCN_FinishingProcessCapabilityEntry_punch_position_set(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_, long jarg2);
  public final static native void KMSCN_FinishingProcessCapabilityEntry_punch_set(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_FinishingProcessCapabilityEntry_staple_get(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_);
  public final static native void KMSCN_FinishingProcessCapabilityEntry_staple_set(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_FinishingProcessCapabilityEntry_three_fold_setting_get(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_);
  /**
   * The three-fold setting is a nested struct, not a list, so it has no num_ partner and is set
   * with a proxy like other struct fields.
   */
  public final static native void KMSCN_FinishingProcessCapabilityEntry_three_fold_setting_set(long jarg1, KMSCN_FinishingProcessCapabilityEntry jarg1_, long jarg2, KMSCN_ThreeFoldCapabilityEntry jarg2_);
  public final static native long KMSCN_FinishingProcessEntryArray_cast(long jarg1, KMSCN_FinishingProcessEntryArray jarg1_);
  public final static native long KMSCN_FinishingProcessEntryArray_frompointer(long jarg1, KMSCN_FinishingProcessEntry jarg1_);
  public final static native long KMSCN_FinishingProcessEntryArray_getitem(long jarg1, KMSCN_FinishingProcessEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_FinishingProcessEntryArray_setitem(long jarg1, KMSCN_FinishingProcessEntryArray jarg1_, int jarg2, long jarg3, KMSCN_FinishingProcessEntry jarg3_);
  /**
   * FinishingProcessEntry holds one chosen value per setting as int. The matching capability entry
   * holds lists of allowed values, each with its count.
   */
  public final static native int KMSCN_FinishingProcessEntry_collate_get(long jarg1, KMSCN_FinishingProcessEntry jarg1_);
  public final static native void KMSCN_FinishingProcessEntry_collate_set(long jarg1, KMSCN_FinishingProcessEntry jarg1_, int jarg2);
  public final static native int KMSCN_FinishingProcessEntry_face_get(long jarg1, KMSCN_FinishingProcessEntry jarg1_);
  public final static native void KMSCN_FinishingProcessEntry_face_set(long jarg1, KMSCN_FinishingProcessEntry jarg1_, int jarg2);
  public final static native int KMSCN_FinishingProcessEntry_fold_get(long jarg1, KMSCN_FinishingProcessEntry jarg1_);
  public final static native void KMSCN_FinishingProcessEntry_fold_set(long jarg1, KMSCN_FinishingProcessEntry jarg1_, int jarg2);
  public final static native int KMSCN_FinishingProcessEntry_mode_get(long jarg1, KMSCN_FinishingProcessEntry jarg1_);
  public final static native void KMSCN_FinishingProcessEntry_mode_set(long jarg1, KMSCN_FinishingProcessEntry jarg1_, int jarg2);
  public final static native int KMSCN_FinishingProcessEntry_offset_get(long jarg1, KMSCN_FinishingProcessEntry jarg1_);
  public final static native void KMSCN_FinishingProcessEntry_offset_set(long jarg1, KMSCN_FinishingProcessEntry jarg1_, int jarg2);
  public final static native int KMSCN_FinishingProcessEntry_punch_get(long jarg1, KMSCN_FinishingProcessEntry jarg1_);
  public final static native int KMSCN_FinishingProcessEntry_punch_position_get(long jarg1, KMSCN_FinishingProcessEntry jarg1_);
  public final static native void KMSCN_FinishingProcessEntry_punch_position_set(long jarg1, KMSCN_FinishingProcessEntry jarg1_, int jarg2);
  public final static native void KMSCN_FinishingProcessEntry_punch_set(long jarg1, KMSCN_FinishingProcessEntry jarg1_, int jarg2);
  public final static native int KMSCN_FinishingProcessEntry_staple_get(long jarg1, KMSCN_FinishingProcessEntry jarg1_);
  public final static native void KMSCN_FinishingProcessEntry_staple_set(long jarg1, KMSCN_FinishingProcessEntry jarg1_, int jarg2);
  public final static native long KMSCN_FormOverlaySettingCapabilityEntryArray_cast(long jarg1, KMSCN_FormOverlaySettingCapabilityEntryArray jarg1_);
  public final static native long KMSCN_FormOverlaySettingCapabilityEntryArray_frompointer(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_);
  public final static native long KMSCN_FormOverlaySettingCapabilityEntryArray_getitem(long jarg1, KMSCN_FormOverlaySettingCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_FormOverlaySettingCapabilityEntryArray_setitem(long jarg1, KMSCN_FormOverlaySettingCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_FormOverlaySettingCapabilityEntry jarg3_);
  /**
   * Box number and exposure use the numerical capability type, while password and document name
   * use the string type. Passing the wrong proxy class is rejected at compile time.
   */
  public final static native long KMSCN_FormOverlaySettingCapabilityEntry_box_number_get(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_);
  public final static native void KMSCN_FormOverlaySettingCapabilityEntry_box_number_set(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_FormOverlaySettingCapabilityEntry_box_password_get(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_);
  public final static native void KMSCN_FormOverlaySettingCapabilityEntry_box_password_set(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeStringCapabilityEntry jarg2_);
  public final static native long KMSCN_FormOverlaySettingCapabilityEntry_box_type_get(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_);
  /**
   * box_type and mode are raw list addresses whose lengths are held in num_box_type and num_mode.
   */
  public final static native void KMSCN_FormOverlaySettingCapabilityEntry_box_type_set(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_FormOverlaySettingCapabilityEntry_document_name_get(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_);
  public final static native void KMSCN_FormOverlaySettingCapabilityEntry_document_name_set(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeStringCapabilityEntry jarg2_);
  public final static native long KMSCN_FormOverlaySettingCapabilityEntry_exposure_get(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_);
  public final static native void KMSCN_FormOverlaySettingCapabilityEntry_exposure_set(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_FormOverlaySettingCapabilityEntry_mode_get(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_);
  public final static native void KMSCN_FormOverlaySettingCapabilityEntry_mode_set(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_, long jarg2);
  /**
   * Setting this count does not resize the box_type list. It must match the number of elements
   * actually present at the box_type address.
   */
  public final static native int KMSCN_FormOverlaySettingCapabilityEntry_num_box_type_get(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_);
  public final static native void KMSCN_FormOverlaySettingCapabilityEntry_num_box_type_set(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_FormOverlaySettingCapabilityEntry_num_mode_get(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_);
  public final static native void KMSCN_FormOverlaySettingCapabilityEntry_num_mode_set(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_FormOverlaySettingCapabilityEntry_num_overlay_method_get(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_);
  public final static native void KMSCN_FormOverlaySettingCapabilityEntry_num_overlay_method_set(long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_, int jarg2);

/**
 * Native JNI bridge methods for the overlay setting, DSM and WSD destination,
 * capability, and hue adjustment structures used by the scan code.
 */
    // arrays
    public final static native long KMSCN_FormOverlaySettingEntryArray_frompointer(
            long jarg1, KMSCN_FormOverlaySettingEntry jarg1_);

    /**
     * Every method here is bound to native code through its JNI name, which is built from the
     * package, class and method names. Renaming any of them breaks the link only when the method
     * is first called, with UnsatisfiedLinkError, never at compile time. Each long argument
     * carries a native address. Passing the proxy object beside it keeps that proxy reachable for
     * the length of the call.
     */
    public final static native long KMSCN_FormOverlaySettingEntryArray_getitem(long jarg1,
            KMSCN_FormOverlaySettingEntryArray jarg1_, int jarg2);

    /**
     * The new element is handed over as an address plus its proxy object. The index is unchecked
     * here, just as it is for getitem.
     */
    public final static native void KMSCN_FormOverlaySettingEntryArray_setitem(
            long jarg1, KMSCN_FormOverlaySettingEntryArray jarg1_, int jarg2, long jarg3,
            KMSCN_FormOverlaySettingEntry jarg3_);

    public final static native long KMSCN_FormOverlaySettingEntryArray_cast(long jarg1,
            KMSCN_FormOverlaySettingEntryArray jarg1_);

    /**
     * The capability form of overlay_method is a long address, while the entry form further down
     * is a plain int. The two are not interchangeable.
     */
    public final static native long KMSCN_FormOverlaySettingCapabilityEntry_overlay_method_get(
            long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_);

    public final static native void KMSCN_FormOverlaySettingCapabilityEntry_overlay_method_set(
            long jarg1, KMSCN_FormOverlaySettingCapabilityEntry jarg1_, long jarg2);

    public final static native int KMSCN_FormOverlaySettingEntry_mode_get(long jarg1,
            KMSCN_FormOverlaySettingEntry jarg1_);

    public final static native void KMSCN_FormOverlaySettingEntry_mode_set(long jarg1,
            KMSCN_FormOverlaySettingEntry jarg1_, int jarg2);

    /**
     * The document name crosses JNI as a Java String. Conversion to native characters happens
     * entirely on the native side.
     */
    public final static native String KMSCN_FormOverlaySettingEntry_document_name_get(
            long jarg1, KMSCN_FormOverlaySettingEntry jarg1_);

    public final static native void KMSCN_FormOverlaySettingEntry_document_name_set(long jarg1,
            KMSCN_FormOverlaySettingEntry jarg1_, String jarg2);

    public final static native int KMSCN_FormOverlaySettingEntry_exposure_get(long jarg1,
            KMSCN_FormOverlaySettingEntry jarg1_);

    public final static native void KMSCN_FormOverlaySettingEntry_exposure_set(long jarg1,
            KMSCN_FormOverlaySettingEntry jarg1_, int jarg2);

    public final static native int KMSCN_FormOverlaySettingEntry_overlay_method_get(
            long jarg1, KMSCN_FormOverlaySettingEntry jarg1_);

    public final static native void KMSCN_FormOverlaySettingEntry_overlay_method_set(
            long jarg1, KMSCN_FormOverlaySettingEntry jarg1_, int jarg2);

    public final static native int KMSCN_FormOverlaySettingEntry_box_type_get(long jarg1,
            KMSCN_FormOverlaySettingEntry jarg1_);

    public final static native void KMSCN_FormOverlaySettingEntry_box_type_set(long jarg1,
            KMSCN_FormOverlaySettingEntry jarg1_, int jarg2);

    public final static native int KMSCN_FormOverlaySettingEntry_box_number_get(
            long jarg1, KMSCN_FormOverlaySettingEntry jarg1_);

    public final static native void KMSCN_FormOverlaySettingEntry_box_number_set(long jarg1,
            KMSCN_FormOverlaySettingEntry jarg1_, int jarg2);

    public final static native String KMSCN_FormOverlaySettingEntry_box_password_get(
            long jarg1, KMSCN_FormOverlaySettingEntry jarg1_);

    public final static native void KMSCN_FormOverlaySettingEntry_box_password_set(long jarg1,
            KMSCN_FormOverlaySettingEntry jarg1_, String jarg2);

    // HUE TYPE
    public final static native long KMSCN_HueAdjustmentSettingEntryArray_cast(long jarg1,
            KMSCN_HueAdjustmentSettingEntryArray jarg1_);

    // arrays
    public final static native long KMSCN_HueAdjustmentSettingEntryArray_frompointer(
            long jarg1, KMSCN_HueAdjustmentSettingEntry jarg1_);

    /**
     * The index is unchecked on the Java side. Take the range from whatever field records how many
     * entries the native array holds.
     */
    public final static native long KMSCN_HueAdjustmentSettingEntryArray_getitem(long jarg1,
            KMSCN_HueAdjustmentSettingEntryArray jarg1_, int jarg2);

    public final static native void KMSCN_HueAdjustmentSettingEntryArray_setitem(long jarg1,
            KMSCN_HueAdjustmentSettingEntryArray jarg1_, int jarg2, long jarg3,
            KMSCN_HueAdjustmentSettingEntry jarg3_);

    public final static native int KMSCN_HueAdjustmentSettingEntry_cyan_get(long jarg1,
            KMSCN_HueAdjustmentSettingEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingEntry_cyan_set(long jarg1,
            KMSCN_HueAdjustmentSettingEntry jarg1_, int jarg2);

    public final static native int KMSCN_HueAdjustmentSettingEntry_magenta_get(long jarg1,
            KMSCN_HueAdjustmentSettingEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingEntry_magenta_set(long jarg1,
            KMSCN_HueAdjustmentSettingEntry jarg1_, int jarg2);

    public final static native int KMSCN_HueAdjustmentSettingEntry_green_get(long jarg1,
            KMSCN_HueAdjustmentSettingEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingEntry_green_set(long jarg1,
            KMSCN_HueAdjustmentSettingEntry jarg1_, int jarg2);

    /**
     * The combined colour names are separate fields with their own get and set bridges, so
     * changing one never changes the single-colour fields.
     */
    public final static native int KMSCN_HueAdjustmentSettingEntry_green_cyan_magenta_red_get(
            long jarg1, KMSCN_HueAdjustmentSettingEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingEntry_green_cyan_magenta_red_set(
            long jarg1, KMSCN_HueAdjustmentSettingEntry jarg1_, int jarg2);

    public final static native int KMSCN_HueAdjustmentSettingEntry_cyan_blue_red_yellow_get(
            long jarg1, KMSCN_HueAdjustmentSettingEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingEntry_cyan_blue_red_yellow_set(
            long jarg1, KMSCN_HueAdjustmentSettingEntry jarg1_, int jarg2);

    public final static native int KMSCN_HueAdjustmentSettingEntry_blue_get(long jarg1,
            KMSCN_HueAdjustmentSettingEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingEntry_blue_set(long jarg1,
            KMSCN_HueAdjustmentSettingEntry jarg1_, int jarg2);

    /**
     * Casting returns the raw address of the array's first element, for use wherever a plain
     * capability-entry pointer is expected.
     */
    public final static native long KMSCN_HueAdjustmentSettingCapabilityEntryArray_cast(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntryArray jarg1_);

    /**
     * Unlike the entry field mode_get, which returns an int, this returns a long. It is a native
     * address, not a single setting value. Treat it together with the int num_mode field beside
     * it, and keep the two consistent when setting either one.
     */
    public final static native long KMSCN_HueAdjustmentSettingCapabilityEntry_mode_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_mode_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, long jarg2);

    public final static native int KMSCN_HueAdjustmentSettingCapabilityEntry_num_mode_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_num_mode_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, int jarg2);

    public final static native long KMSCN_HueAdjustmentSettingCapabilityEntry_cyan_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_cyan_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, long jarg2);

    public final static native int KMSCN_HueAdjustmentSettingCapabilityEntry_num_cyan_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_num_cyan_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, int jarg2);

    public final static native long KMSCN_HueAdjustmentSettingCapabilityEntry_magenta_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_magenta_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, long jarg2);

    public final static native int KMSCN_HueAdjustmentSettingCapabilityEntry_num_magenta_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_num_magenta_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, int jarg2);

    public final static native long KMSCN_HueAdjustmentSettingCapabilityEntry_green_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_green_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, long jarg2);

    public final static native int KMSCN_HueAdjustmentSettingCapabilityEntry_num_green_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_num_green_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, int jarg2);

    /**
     * Like the other capability colour fields, this one is a long address paired with an int num_
     * field.
     */
    public final static native long KMSCN_HueAdjustmentSettingCapabilityEntry_green_cyan_magenta_red_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_green_cyan_magenta_red_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, long jarg2);

    public final static native int KMSCN_HueAdjustmentSettingCapabilityEntry_num_green_cyan_magenta_red_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_num_green_cyan_magenta_red_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, int jarg2);

    public final static native long KMSCN_HueAdjustmentSettingCapabilityEntry_cyan_blue_red_yellow_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_cyan_blue_red_yellow_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, long jarg2);

    public final static native int KMSCN_HueAdjustmentSettingCapabilityEntry_num_cyan_blue_red_yellow_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_num_cyan_blue_red_yellow_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, int jarg2);

    public final static native long KMSCN_HueAdjustmentSettingCapabilityEntry_yellow_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_yellow_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, long jarg2);

    public final static native int KMSCN_HueAdjustmentSettingCapabilityEntry_num_yellow_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_num_yellow_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, int jarg2);

    public final static native long KMSCN_HueAdjustmentSettingCapabilityEntry_yellow_green_blue_magenta_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_yellow_green_blue_magenta_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, long jarg2);

    public final static native int KMSCN_HueAdjustmentSettingCapabilityEntry_num_yellow_green_blue_magenta_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_num_yellow_green_blue_magenta_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, int jarg2);

    public final static native long KMSCN_HueAdjustmentSettingCapabilityEntry_red_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_red_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, long jarg2);

    public final static native int KMSCN_HueAdjustmentSettingCapabilityEntry_num_red_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_num_red_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, int jarg2);

    public final static native long KMSCN_HueAdjustmentSettingCapabilityEntry_blue_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_blue_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, long jarg2);

    public final static native int KMSCN_HueAdjustmentSettingCapabilityEntry_num_blue_get(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntry_num_blue_set(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_, int jarg2);

    // arrays
    public final static native long KMSCN_HueAdjustmentSettingCapabilityEntryArray_frompointer(
            long jarg1, KMSCN_HueAdjustmentSettingCapabilityEntry jarg1_);

    /**
     * The index is unchecked on the Java side. The returned long addresses one capability entry in
     * the native array.
     */
    public final static native long KMSCN_HueAdjustmentSettingCapabilityEntryArray_getitem(
            long jarg1,
            KMSCN_HueAdjustmentSettingCapabilityEntryArray jarg1_, int jarg2);

    /**
     * Both the array and the element are passed as address-plus-proxy pairs, so both proxies stay
     * reachable during the call.
     */
    public final static native void KMSCN_HueAdjustmentSettingCapabilityEntryArray_setitem(
            long jarg1,
            KMSCN_HueAdjustmentSettingCapabilityEntryArray jarg1_, int jarg2,
            long jarg3, KMSCN_HueAdjustmentSettingCapabilityEntry jarg3_);

    /**
     * Constant values are read from the native side instead of being written as Java literals, so
     * Java never holds its own copy that could drift from the native definition. Calling any of
     * these before the native library is loaded throws UnsatisfiedLinkError, so read them only
     * after loading.
     */
    public final static native int KMSCN_HUE_ADJUSTMENT_MODE_TYPE_NO_SETUP_get();

    // PTR
    public final static native void KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Pointer_assign(
            long jarg1, KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Pointer jarg1_,
            int jarg2);

    public final static native long KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Pointer_cast(long jarg1,
            KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Pointer jarg1_);

    public final static native long KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Array_cast(long jarg1,
            KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Array jarg1_);

    // arrays
    public final static native long KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Array_frompointer(
            long jarg1);

    /**
     * No element count travels with the index, so this signature cannot check bounds. The caller
     * must keep the index within the native array behind jarg1.
     */
    public final static native int KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Array_getitem(long jarg1,
            KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Array jarg1_, int jarg2);

    public final static native void KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Array_setitem(long jarg1,
            KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Array jarg1_, int jarg2,
            int jarg3);

    /**
     * Reads the int currently stored at the pointer's address. Pair it with Pointer_assign, which
     * writes the value.
     */
    public final static native int KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Pointer_value(long jarg1,
            KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Pointer jarg1_);

    /**
     * Takes a bare address with no owning object, so nothing on the Java side keeps the memory
     * behind it alive. The caller must keep whatever owns that address reachable for as long as
     * the result is used.
     */
    public final static native long KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Pointer_frompointer(
            long jarg1);

    /**
     * The host information constants are read from native code, just like the other enum-like
     * getters. Look them up rather than hard-coding them.
     */
    public final static native int KMSCN_HOST_INFORMATION_NO_SETUP_get();

    public final static native int KMSCN_HOST_INFORMATION_SCAN_SERVER_CODE_get();

    public final static native int KMSCN_HOST_INFORMATION_ACCOUNT_CODE_get();

    public final static native int KMSCN_HIGH_COMPRESS_PDF_QUALITY_NO_SETUP_get();

    // PTR
    public final static native void KMSCN_HIGH_COMPRESS_PDF_QUALITY_Pointer_assign(long jarg1,
            KMSCN_HIGH_COMPRESS_PDF_QUALITY_Pointer jarg1_, int jarg2);

    public final static native long KMSCN_HIGH_COMPRESS_PDF_QUALITY_Pointer_cast(long jarg1,
            KMSCN_HIGH_COMPRESS_PDF_QUALITY_Pointer jarg1_);

    public final static native long KMSCN_HIGH_COMPRESS_PDF_QUALITY_Array_cast(long jarg1,
            KMSCN_HIGH_COMPRESS_PDF_QUALITY_Array jarg1_);

    // arrays
    public final static native long KMSCN_HIGH_COMPRESS_PDF_QUALITY_Array_frompointer(
            long jarg1);

    public final static native int KMSCN_HIGH_COMPRESS_PDF_QUALITY_Array_getitem(long jarg1,
            KMSCN_HIGH_COMPRESS_PDF_QUALITY_Array jarg1_, int jarg2);

    public final static native void KMSCN_HIGH_COMPRESS_PDF_QUALITY_Array_setitem(long jarg1,
            KMSCN_HIGH_COMPRESS_PDF_QUALITY_Array jarg1_, int jarg2,
            int jarg3);

    public final static native int KMSCN_HIGH_COMPRESS_PDF_QUALITY_Pointer_value(long jarg1,
            KMSCN_HIGH_COMPRESS_PDF_QUALITY_Pointer jarg1_);

    public final static native long KMSCN_HIGH_COMPRESS_PDF_QUALITY_Pointer_frompointer(
            long jarg1);

    /**
     * The quality levels are fetched from native code. Compare against these results, never
     * against assumed numbers, because their Java-side values are not fixed here.
     */
    public final static native int KMSCN_HIGH_COMPRESS_PDF_QUALITY_MIDDLE_QUALITY_get();

    public final static native int KMSCN_HIGH_COMPRESS_PDF_QUALITY_LOW_QUALITY_get();

    public final static native int KMSCN_HIGH_COMPRESS_PDF_QUALITY_HIGH_QUALITY_get();

    public final static native long KMSCN_GetNextScanToSendCapabilityRes_next_scan_config_capability_get(
            long jarg1, KMSCN_GetNextScanToSendCapabilityRes jarg1_);

    /**
     * The nested capability is passed as an address plus its proxy. The proxy argument keeps it
     * reachable only during this call, not afterwards.
     */
    public final static native void KMSCN_GetNextScanToSendCapabilityRes_next_scan_config_capability_set(
            long jarg1, KMSCN_GetNextScanToSendCapabilityRes jarg1_,
            long jarg2, KMSCN_NextScanConfigCapabilityEntry jarg2_);

    public final static native long KMSCN_GetNextScanToPrintCapabilityRes_next_scan_config_capability_get(
            long jarg1, KMSCN_GetNextScanToPrintCapabilityRes jarg1_);

    public final static native void KMSCN_GetNextScanToPrintCapabilityRes_next_scan_config_capability_set(
            long jarg1, KMSCN_GetNextScanToPrintCapabilityRes jarg1_,
            long jarg2, KMSCN_NextScanConfigCapabilityEntry jarg2_);

    public final static native long KMSCN_GetNextScanToBoxCapabilityRes_next_scan_config_capability_get(
            long jarg1, KMSCN_GetNextScanToBoxCapabilityRes jarg1_);

    public final static native void KMSCN_GetNextScanToBoxCapabilityRes_next_scan_config_capability_set(
            long jarg1, KMSCN_GetNextScanToBoxCapabilityRes jarg1_,
            long jarg2, KMSCN_NextScanConfigCapabilityEntry jarg2_);

    public final static native long KMSCN_GetWsdScanDestinationRes_destination_get(long jarg1,
            KMSCN_GetWsdScanDestinationRes jarg1_);

    public final static native void KMSCN_GetWsdScanDestinationRes_destination_set(long jarg1,
            KMSCN_GetWsdScanDestinationRes jarg1_, long jarg2,
            KMSCN_WsdScanDestinationEntry jarg2_);

    /**
     * This int is the only count shown next to destination_get. Index the destination array only
     * within the range it gives, because getitem checks nothing.
     */
    public final static native int KMSCN_GetWsdScanDestinationRes_destination_size_get(
            long jarg1, KMSCN_GetWsdScanDestinationRes jarg1_);

    public final static native void KMSCN_GetWsdScanDestinationRes_destination_size_set(long jarg1,
            KMSCN_GetWsdScanDestinationRes jarg1_, int jarg2);

    public final static native long KMSCN_GetDsmSendDestinationRes_destination_get(long jarg1,
            KMSCN_GetDsmSendDestinationRes jarg1_);

    public final static native void KMSCN_GetDsmSendDestinationRes_destination_set(long jarg1,
            KMSCN_GetDsmSendDestinationRes jarg1_, long jarg2,
            KMSCN_DsmScanProcessEntry jarg2_);

    /**
     * This is the count paired with destination_get for DSM destinations. Set it together with the
     * destination address so the two agree.
     */
    public final static native int KMSCN_GetDsmSendDestinationRes_destination_size_get(
            long jarg1, KMSCN_GetDsmSendDestinationRes jarg1_);

    public final static native void KMSCN_GetDsmSendDestinationRes_destination_size_set(long jarg1,
            KMSCN_GetDsmSendDestinationRes jarg1_, int jarg2);

    public final static native long KMSCN_GetScanToSendCapabilityRes_ScanCapability_get(
            long jarg1, KMSCN_GetScanToSendCapabilityRes jarg1_);

    /**
     * GetCapabilityRes is passed by address. Its proxy must stay reachable while the native side
     * may still use that address.
     */
    public final static native void KMSCN_GetScanToSendCapabilityRes_ScanCapability_set(long jarg1,
            KMSCN_GetScanToSendCapabilityRes jarg1_, long jarg2,
            GetCapabilityRes jarg2_);

    public final static native long KMSCN_GetScanToBoxCapabilityRes_ScanCapability_get(
            long jarg1, KMSCN_GetScanToBoxCapabilityRes jarg1_);

    public final static native void KMSCN_GetScanToBoxCapabilityRes_ScanCapability_set(long jarg1,
            KMSCN_GetScanToBoxCapabilityRes jarg1_, long jarg2,
            GetCapabilityRes jarg2_);

    public final static native long KMSCN_GetScanToPrintCapabilityRes_original_configuration_capability_get(
            long jarg1, KMSCN_GetScanToPrintCapabilityRes jarg1_);

    public final static native void KMSCN_GetScanToPrintCapabilityRes_original_configuration_capability_set(
            long jarg1, KMSCN_GetScanToPrintCapabilityRes jarg1_,
            long jarg2,
            KMSCN_OriginalConfigurationCapabilityEntry jarg2_);

    public final static native long KMSCN_GetScanToPrintCapabilityRes_copy_setting_capability_get(
            long jarg1, KMSCN_GetScanToPrintCapabilityRes jarg1_);

    public final static native void KMSCN_GetScanToPrintCapabilityRes_copy_setting_capability_set(
            long jarg1, KMSCN_GetScanToPrintCapabilityRes jarg1_,
            long jarg2, KMSCN_CopySettingCapabilityEntry jarg2_);

    /**
     * data_size is an int read through the response's address. Any data it describes is not
     * exposed by the bridges in this class.
     */
    public final static native int KMSCN_GetNextActionScanToSendRes_data_size_get(long jarg1,
            KMSCN_GetNextActionScanToSendRes jarg1_);

    public final static native void KMSCN_GetNextActionScanToSendRes_data_size_set(long jarg1,
            KMSCN_GetNextActionScanToSendRes jarg1_, int jarg2);


/**
 * Static native entry points for the scan structures. Every method is bound by name to a native
 * symbol, so renaming a method, changing its parameters or moving the class breaks the binding.
 * Calling any of them before the native library is loaded throws UnsatisfiedLinkError. Throughout,
 * a long argument or result is a raw native address, and the object passed next to it is the Java
 * wrapper that owns that address. Passing the wrapper keeps it reachable for the whole call, so it
 * cannot be collected and freed while native code still uses the address.
 */
  /**
   * Hue fields are plain ints read and written through the owning entry's address. The wrapper
   * must not have been released, or the address is stale.
   */
  public final static native int KMSCN_HueAdjustmentSettingEntry_red_get(long jarg1, KMSCN_HueAdjustmentSettingEntry jarg1_);
  public final static native void KMSCN_HueAdjustmentSettingEntry_red_set(long jarg1, KMSCN_HueAdjustmentSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_HueAdjustmentSettingEntry_yellow_get(long jarg1, KMSCN_HueAdjustmentSettingEntry jarg1_);
  public final static native void KMSCN_HueAdjustmentSettingEntry_yellow_set(long jarg1, KMSCN_HueAdjustmentSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_HueAdjustmentSettingEntry_yellow_green_blue_magenta_get(long jarg1, KMSCN_HueAdjustmentSettingEntry jarg1_);
  public final static native void KMSCN_HueAdjustmentSettingEntry_yellow_green_blue_magenta_set(long jarg1, KMSCN_HueAdjustmentSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_HueAdjustmentSettingEntry_mode_get(long jarg1, KMSCN_HueAdjustmentSettingEntry jarg1_);
  public final static native void KMSCN_HueAdjustmentSettingEntry_mode_set(long jarg1, KMSCN_HueAdjustmentSettingEntry jarg1_, int jarg2);
  /**
   * Constants are fetched from native code on every call, not held as Java literals, so their
   * values always match the native side. Compare results against these getters rather than against
   * hard-coded numbers.
   */
  public final static native int KMSCN_IMAGE_FILE_FORMAT_NO_SETUP_get();
  public final static native int KMSCN_IMAGE_FILE_FORMAT_RAW_get();
  public final static native int KMSCN_IMAGE_FILE_FORMAT_JPEG_get();
  public final static native int KMSCN_IMAGE_FILE_FORMAT_TIFF_get();
  public final static native int KMSCN_IMAGE_FILE_FORMAT_PDF_get();
  public final static native int KMSCN_IMAGE_FILE_FORMAT_HIGH_COMPRESSION_PDF_get();
  public final static native int KMSCN_IMAGE_FILE_FORMAT_XPS_get();
  public final static native int KMSCN_IMAGE_FILE_FORMAT_OPEN_XPS_get();
  public final static native int KMSCN_IMAGE_FILE_FORMAT_DOCX_get();
  public final static native int KMSCN_IMAGE_FILE_FORMAT_PPTX_get();
  public final static native int KMSCN_IMAGE_FILE_FORMAT_SLSX_get();
  /**
   * The index goes straight to native code and is not checked against any length here. Callers
   * must keep it within the array the handle was created for.
   */
  public final static native void KMSCN_IMAGE_FILE_FORMAT_Array_setitem(long jarg1, KMSCN_IMAGE_FILE_FORMAT_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_IMAGE_FILE_FORMAT_Array_getitem(long jarg1, KMSCN_IMAGE_FILE_FORMAT_Array jarg1_, int jarg2);
  /**
   * Returns the address of the array's first element, for passing to natives that expect a plain
   * pointer rather than the array wrapper.
   */
  public final static native long KMSCN_IMAGE_FILE_FORMAT_Array_cast(long jarg1, KMSCN_IMAGE_FILE_FORMAT_Array jarg1_);
  /**
   * Wraps an existing native address without allocating. The result is only valid while whatever
   * owns that memory stays alive.
   */
  public final static native long KMSCN_IMAGE_FILE_FORMAT_Array_frompointer(long jarg1);
  /**
   * Pointer wrappers hold a single value cell. Assign writes the cell and value reads it back.
   */
  public final static native void KMSCN_IMAGE_FILE_FORMAT_Pointer_assign(long jarg1, KMSCN_IMAGE_FILE_FORMAT_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_IMAGE_FILE_FORMAT_Pointer_value(long jarg1, KMSCN_IMAGE_FILE_FORMAT_Pointer jarg1_);
  public final static native long KMSCN_IMAGE_FILE_FORMAT_Pointer_cast(long jarg1, KMSCN_IMAGE_FILE_FORMAT_Pointer jarg1_);
  public final static native long KMSCN_IMAGE_FILE_FORMAT_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_IMAGE_REPEAT_MODE_TYPE_NO_SETUP_get();
  public final static native void KMSCN_IMAGE_REPEAT_MODE_TYPE_Array_setitem(long jarg1, KMSCN_IMAGE_REPEAT_MODE_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_IMAGE_REPEAT_MODE_TYPE_Array_getitem(long jarg1, KMSCN_IMAGE_REPEAT_MODE_TYPE_Array jarg1_, int jarg2);
  public final static native long KMSCN_IMAGE_REPEAT_MODE_TYPE_Array_cast(long jarg1, KMSCN_IMAGE_REPEAT_MODE_TYPE_Array jarg1_);
  public final static native long KMSCN_IMAGE_REPEAT_MODE_TYPE_Array_frompointer(long jarg1);
  public final static native void KMSCN_IMAGE_REPEAT_MODE_TYPE_Pointer_assign(long jarg1, KMSCN_IMAGE_REPEAT_MODE_TYPE_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_IMAGE_REPEAT_MODE_TYPE_Pointer_value(long jarg1, KMSCN_IMAGE_REPEAT_MODE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_IMAGE_REPEAT_MODE_TYPE_Pointer_cast(long jarg1, KMSCN_IMAGE_REPEAT_MODE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_IMAGE_REPEAT_MODE_TYPE_Pointer_frompointer(long jarg1);
  /**
   * original_range and mode are int codes. The x/y fields beside them give the range corners as
   * plain ints.
   */
  public final static native int KMSCN_ImageRepeatSettingEntry_original_range_get(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingEntry_original_range_set(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_ImageRepeatSettingEntry_mode_get(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingEntry_mode_set(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_ImageRepeatSettingEntry_original_range_x1_get(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingEntry_original_range_x1_set(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_ImageRepeatSettingEntry_original_range_x2_get(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingEntry_original_range_x2_set(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_ImageRepeatSettingEntry_original_range_y1_get(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingEntry_original_range_y1_set(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_ImageRepeatSettingEntry_original_range_y2_get(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingEntry_original_range_y2_set(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_, int jarg2);
  /**
   * The name marks tenths of a millimetre, so a stored 2100 would stand for 210.0 mm. Do not mix
   * these fields with the unsuffixed x/y fields without converting.
   */
  public final static native int KMSCN_ImageRepeatSettingEntry_original_range_x1_1_over_10_mm_get(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingEntry_original_range_x1_1_over_10_mm_set(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_ImageRepeatSettingEntry_original_range_x2_1_over_10_mm_get(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingEntry_original_range_x2_1_over_10_mm_set(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_ImageRepeatSettingEntry_original_range_y1_1_over_10_mm_get(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingEntry_original_range_y1_1_over_10_mm_set(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_ImageRepeatSettingEntry_original_range_y2_1_over_10_mm_get(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingEntry_original_range_y2_1_over_10_mm_set(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_ImageRepeatSettingEntry_zoom_get(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingEntry_zoom_set(long jarg1, KMSCN_ImageRepeatSettingEntry jarg1_, int jarg2);
  /**
   * The element is given as an address plus its wrapper. The wrapper is passed so the source entry
   * stays reachable while native code reads from that address.
   */
  public final static native void KMSCN_ImageRepeatSettingEntryArray_setitem(long jarg1, KMSCN_ImageRepeatSettingEntryArray jarg1_, int jarg2, long jarg3, jp.co.tellatro.hypasw.scan.KMSCN_ImageRepeatSettingEntry jarg3_);
  /**
   * Returns the address of the element inside the array, not a new Java object. Wrap it without
   * taking ownership.
   */
  public final static native long KMSCN_ImageRepeatSettingEntryArray_getitem(long jarg1, KMSCN_ImageRepeatSettingEntryArray jarg1_, int jarg2);
  public final static native long KMSCN_ImageRepeatSettingEntryArray_cast(long jarg1, KMSCN_ImageRepeatSettingEntryArray jarg1_);
  /**
   * Unlike the int arrays, struct arrays take the element wrapper together with the address. That
   * wrapper must stay alive as long as the array built from it is in use.
   */
  public final static native long KMSCN_ImageRepeatSettingEntryArray_frompointer(long jarg1, jp.co.tellatro.hypasw.scan.KMSCN_ImageRepeatSettingEntry jarg1_);
  /**
   * In a capability entry, original_range and mode are addresses of native arrays whose lengths
   * are held in num_original_range and num_mode. When one of these addresses is replaced, set the
   * matching count in the same step, or later reads index past the new array.
   */
  public final static native long KMSCN_ImageRepeatSettingCapabilityEntry_original_range_get(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingCapabilityEntry_original_range_set(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_, long jarg2);
  public final static native int KMSCN_ImageRepeatSettingCapabilityEntry_num_original_range_get(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingCapabilityEntry_num_original_range_set(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_ImageRepeatSettingCapabilityEntry_mode_get(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingCapabilityEntry_mode_set(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_, long jarg2);
  public final static native int KMSCN_ImageRepeatSettingCapabilityEntry_num_mode_get(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingCapabilityEntry_num_mode_set(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_ImageRepeatSettingCapabilityEntry_zoom_get(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_);
  /**
   * zoom and the range limits are capability structs handed over by address plus wrapper. The
   * getters return an address that must be wrapped before its fields can be read.
   */
  public final static native void KMSCN_ImageRepeatSettingCapabilityEntry_zoom_set(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_, long jarg2, jp.co.tellatro.hypasw.scan.KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_ImageRepeatSettingCapabilityEntry_original_range_x1_get(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingCapabilityEntry_original_range_x1_set(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_, long jarg2, jp.co.tellatro.hypasw.scan.KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_ImageRepeatSettingCapabilityEntry_original_range_x2_get(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingCapabilityEntry_original_range_x2_set(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_, long jarg2, jp.co.tellatro.hypasw.scan.KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_ImageRepeatSettingCapabilityEntry_original_range_y1_get(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingCapabilityEntry_original_range_y1_set(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_, long jarg2, jp.co.tellatro.hypasw.scan.KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_ImageRepeatSettingCapabilityEntry_original_range_y2_get(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingCapabilityEntry_original_range_y2_set(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_, long jarg2, jp.co.tellatro.hypasw.scan.KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_ImageRepeatSettingCapabilityEntry_original_range_x1_1_over_10_mm_get(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingCapabilityEntry_original_range_x1_1_over_10_mm_set(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_, long jarg2, jp.co.tellatro.hypasw.scan.KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_ImageRepeatSettingCapabilityEntry_original_range_x2_1_over_10_mm_get(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingCapabilityEntry_original_range_x2_1_over_10_mm_set(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_, long jarg2, jp.co.tellatro.hypasw.scan.KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_ImageRepeatSettingCapabilityEntry_original_range_y1_1_over_10_mm_get(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingCapabilityEntry_original_range_y1_1_over_10_mm_set(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_, long jarg2, jp.co.tellatro.hypasw.scan.KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_ImageRepeatSettingCapabilityEntry_original_range_y2_1_over_10_mm_get(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ImageRepeatSettingCapabilityEntry_original_range_y2_1_over_10_mm_set(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntry jarg1_, long jarg2, jp.co.tellatro.hypasw.scan.KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native void KMSCN_ImageRepeatSettingCapabilityEntryArray_setitem(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntryArray jarg1_, int jarg2, long jarg3, jp.co.tellatro.hypasw.scan.KMSCN_ImageRepeatSettingCapabilityEntry jarg3_);
  public final static native long KMSCN_ImageRepeatSettingCapabilityEntryArray_getitem(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntryArray jarg1_, int jarg2);
  public final static native long KMSCN_ImageRepeatSettingCapabilityEntryArray_cast(long jarg1, KMSCN_ImageRepeatSettingCapabilityEntryArray jarg1_);
  public final static native long KMSCN_ImageRepeatSettingCapabilityEntryArray_frompointer(long jarg1, jp.co.tellatro.hypasw.scan.KMSCN_ImageRepeatSettingCapabilityEntry jarg1_);
  /**
   * Int array and pointer helpers work the same way as the enum ones above. Indices are not
   * checked here.
   */
  public final static native void KMSCN_IntArray_setitem(long jarg1, KMSCN_IntArray jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_IntArray_getitem(long jarg1, KMSCN_IntArray jarg1_, int jarg2);
  public final static native long KMSCN_IntArray_cast(long jarg1, KMSCN_IntArray jarg1_);
  public final static native long KMSCN_IntArray_frompointer(long jarg1);
  public final static native void KMSCN_IntPointer_assign(long jarg1, KMSCN_IntPointer jarg1_, int jarg2);
  public final static native int KMSCN_IntPointer_value(long jarg1, KMSCN_IntPointer jarg1_);
  public final static native long KMSCN_IntPointer_cast(long jarg1, KMSCN_IntPointer jarg1_);
  public final static native long KMSCN_IntPointer_frompointer(long jarg1);
  /**
   * Each destination kind is held as the address of a native array of entries. For ftp, email, fax
   * and ifax, the element count sits in the matching *_size field, which must agree with the array
   * stored at that address.
   */
  public final static native long KMSCN_JobChildElementEntry_ftp_information_get(long jarg1, KMSCN_JobChildElementEntry jarg1_);
  public final static native void KMSCN_JobChildElementEntry_ftp_information_set(long jarg1, KMSCN_JobChildElementEntry jarg1_, long jarg2, KMSCN_JobChildElementFtpEntry jarg2_);
  public final static native long KMSCN_JobChildElementEntry_smb_information_get(long jarg1, KMSCN_JobChildElementEntry jarg1_);
  public final static native void KMSCN_JobChildElementEntry_smb_information_set(long jarg1, KMSCN_JobChildElementEntry jarg1_, long jarg2, KMSCN_JobChildElementSmbEntry jarg2_);
  public final static native long KMSCN_JobChildElementEntry_email_information_get(long jarg1, KMSCN_JobChildElementEntry jarg1_);
  public final static native void KMSCN_JobChildElementEntry_email_information_set(long jarg1, KMSCN_JobChildElementEntry jarg1_, long jarg2, KMSCN_JobChildElementEmailEntry jarg2_);
  public final static native long KMSCN_JobChildElementEntry_fax_information_get(long jarg1, KMSCN_JobChildElementEntry jarg1_);
  public final static native void KMSCN_JobChildElementEntry_fax_information_set(long jarg1, KMSCN_JobChildElementEntry jarg1_, long jarg2, KMSCN_JobChildElementFaxEntry jarg2_);
  public final static native long KMSCN_JobChildElementEntry_ifax_information_get(long jarg1, KMSCN_JobChildElementEntry jarg1_);
  public final static native void KMSCN_JobChildElementEntry_ifax_information_set(long jarg1, KMSCN_JobChildElementEntry jarg1_, long jarg2, KMSCN_JobChildElementIfaxEntry jarg2_);
  /**
   * Counts are ints. A count of zero means the paired address is not to be indexed at all.
   */
  public final static native int KMSCN_JobChildElementEntry_ftp_information_size_get(long jarg1, KMSCN_JobChildElementEntry jarg1_);
  public final static native void KMSCN_JobChildElementEntry_ftp_information_size_set(long jarg1, KMSCN_JobChildElementEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobChildElementEntry_email_information_size_get(long jarg1, KMSCN_JobChildElementEntry jarg1_);
  public final static native void KMSCN_JobChildElementEntry_email_information_size_set(long jarg1, KMSCN_JobChildElementEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobChildElementEntry_fax_information_size_get(long jarg1, KMSCN_JobChildElementEntry jarg1_);
  public final static native void KMSCN_JobChildElementEntry_fax_information_size_set(long jarg1, KMSCN_JobChildElementEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobChildElementEntry_ifax_information_size_get(long jarg1, KMSCN_JobChildElementEntry jarg1_);
  public final static native void KMSCN_JobChildElementEntry_ifax_information_size_set(long jarg1, KMSCN_JobChildElementEntry jarg1_, int jarg2);
  public final static native long KMSCN_JobChildElementEntry_dsm_scan_information_get(long jarg1, KMSCN_JobChildElementEntry jarg1_);
  public final static native void KMSCN_JobChildElementEntry_dsm_scan_information_set(long jarg1, KMSCN_JobChildElementEntry jarg1_, long jarg2, KMSCN_JobChildElementDsmScanEntry jarg2_);
  /**
   * The address field crosses as a Java String. The setter's argument is handed to native code on
   * each call rather than kept by this class.
   */
  public final static native String KMSCN_JobChildElementEmailEntry_address_get(long jarg1, KMSCN_JobChildElementEmailEntry jarg1_);
  public final static native void KMSCN_JobChildElementEmailEntry_address_set(long jarg1, KMSCN_JobChildElementEmailEntry jarg1_, String jarg2);
  /**
   * Email entry arrays follow the same address plus wrapper rule as the other struct arrays, so
   * the element wrapper must outlive the call.
   */
  public final static native void KMSCN_JobChildElementEmailEntryArray_setitem(long jarg1, KMSCN_JobChildElementEmailEntryArray jarg1_, int jarg2, long jarg3, jp.co.tellatro.hypasw.scan.KMSCN_JobChildElementEmailEntry jarg3_);
  public final static native long KMSCN_JobChildElementEmailEntryArray_getitem(long jarg1, KMSCN_JobChildElementEmailEntryArray jarg1_, int jarg2);
  public final static native long KMSCN_JobChildElementEmailEntryArray_cast(long jarg1, KMSCN_JobChildElementEmailEntryArray jarg1_);
  public final static native long KMSCN_JobChildElementEmailEntryArray_frompointer(long jarg1, jp.co.tellatro.hypasw.scan.KMSCN_JobChildElementEmailEntry jarg1_);
  /**
   * Arrays of job child elements let several destination groups be addressed through a single base
   * pointer with an index.
   */
  public final static native void KMSCN_JobChildElementEntryArray_setitem(long jarg1, KMSCN_JobChildElementEntryArray jarg1_, int jarg2, long jarg3, jp.co.tellatro.hypasw.scan.KMSCN_JobChildElementEntry jarg3_);
  public final static native long KMSCN_JobChildElementEntryArray_getitem(long jarg1, KMSCN_JobChildElementEntryArray jarg1_, int jarg2);
  public final static native long KMSCN_JobChildElementEntryArray_cast(long jarg1, KMSCN_JobChildElementEntryArray jarg1_);
  public final static native long KMSCN_JobChildElementEntryArray_frompointer(long jarg1, jp.co.tellatro.hypasw.scan.KMSCN_JobChildElementEntry jarg1_);
  /**
   * Each *_NO_SETUP constant is read from native code like the format constants above.
   */
  public final static native int KMSCN_IFAX_MODE_TYPE_NO_SETUP_get();
  public final static native int KMSCN_IFAX_IMAGE_FILE_FORMAT_TYPE_NO_SETUP_get();
  public final static native int KMSCN_IFAX_SENDING_SIZE_TYPE_NO_SETUP_get();
  /**
   * The DSM process is attached by address plus wrapper. The getter hands back an address, not a
   * copy, so changes made through it affect the entry it came from.
   */
  public final static native void KMSCN_JobChildElementDsmScanEntry_dsm_scan_process_set(long jarg1, KMSCN_JobChildElementDsmScanEntry jarg1_, long jarg2, jp.co.tellatro.hypasw.scan.KMSCN_DsmScanProcessEntry jarg2_);
  public final static native long KMSCN_JobChildElementDsmScanEntry_dsm_scan_process_get(long jarg1, KMSCN_JobChildElementDsmScanEntry jarg1_);
  /**
   * Same element rules as the other struct arrays: the index is unchecked and the element wrapper
   * must stay alive during the call.
   */
  public final static native void KMSCN_JobChildElementDsmScanEntryArray_setitem(long jarg1, KMSCN_JobChildElementDsmScanEntryArray jarg1_, int jarg2, long jarg3, jp.co.tellatro.hypasw.scan.KMSCN_JobChildElementDsmScanEntry jarg3_);
  public final static native long KMSCN_JobChildElementDsmScanEntryArray_getitem(long jarg1, KMSCN_JobChildElementDsmScanEntryArray jarg1_, int jarg2);
  public final static native long KMSCN_JobChildElementDsmScanEntryArray_cast(long jarg1, KMSCN_JobChildElementDsmScanEntryArray jarg1_);
  public final static native long KMSCN_JobChildElementDsmScanEntryArray_frompointer(long jarg1, jp.co.tellatro.hypasw.scan.KMSCN_JobChildElementDsmScanEntry jarg1_);

/**
 * Native JNI accessors and array helpers for the scan job structures, covering the
 * child job entries, finish notice entries, and the media, page layout and memo type
 * constants and pointers.
 */
  /**
   * Every accessor takes the native address in the long and the Java proxy object beside it.
   * Passing the proxy as an argument keeps it reachable for the whole call, so nothing tied to
   * that object's collection can run while native code still reads through the address.
   */
  public final static native int KMSCN_JobChildElementEntry_smb_information_size_get(long jarg1, KMSCN_JobChildElementEntry jarg1_);
  public final static native void KMSCN_JobChildElementEntry_smb_information_size_set(long jarg1, KMSCN_JobChildElementEntry jarg1_, int jarg2);
  /**
   * Struct-valued fields come back as a bare native address rather than a Java object, so the
   * caller has to wrap it. The setter takes both the address and the proxy of the value being
   * stored.
   */
  public final static native long KMSCN_JobChildElementEntry_wsd_scan_information_get(long jarg1, KMSCN_JobChildElementEntry jarg1_);
  public final static native void KMSCN_JobChildElementEntry_wsd_scan_information_set(long jarg1, KMSCN_JobChildElementEntry jarg1_, long jarg2, KMSCN_JobChildElementWsdScanEntry jarg2_);
  /**
   * cast returns the array's base address as a long, for code that expects a plain element
   * pointer. frompointer goes the other way: it takes an element address and treats it as the
   * start of an array.
   */
  public final static native long KMSCN_JobChildElementFaxEntryArray_cast(long jarg1, KMSCN_JobChildElementFaxEntryArray jarg1_);
  public final static native long KMSCN_JobChildElementFaxEntryArray_frompointer(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_);
  /**
   * The index is passed through as given, and nothing on this side knows the array length. Callers
   * must keep it within the native allocation. setitem takes the stored element as an address plus
   * its proxy.
   */
  public final static native long KMSCN_JobChildElementFaxEntryArray_getitem(long jarg1, KMSCN_JobChildElementFaxEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_JobChildElementFaxEntryArray_setitem(long jarg1, KMSCN_JobChildElementFaxEntryArray jarg1_, int jarg2, long jarg3, KMSCN_JobChildElementFaxEntry jarg3_);
  public final static native int KMSCN_JobChildElementFaxEntry_code_box_number_get(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementFaxEntry_code_box_number_set(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobChildElementFaxEntry_code_box_setting_get(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementFaxEntry_code_box_setting_set(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobChildElementFaxEntry_code_key_id_get(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementFaxEntry_code_key_id_set(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobChildElementFaxEntry_code_send_setting_get(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementFaxEntry_code_send_setting_set(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobChildElementFaxEntry_connection_beginning_speed_get(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementFaxEntry_connection_beginning_speed_set(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobChildElementFaxEntry_ecm_get(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementFaxEntry_ecm_set(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_, int jarg2);
  /**
   * Strings are converted between Java and native character data inside the native call. Java
   * strings are immutable, so a changed value reaches the struct only through the matching setter.
   */
  public final static native String KMSCN_JobChildElementFaxEntry_fax_number_get(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementFaxEntry_fax_number_set(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_, String value);
  public final static native String KMSCN_JobChildElementFaxEntry_fcode_password_get(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementFaxEntry_fcode_password_set(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_, String value);
  public final static native String KMSCN_JobChildElementFaxEntry_fcode_sub_address_get(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementFaxEntry_fcode_sub_address_set(long jarg1, KMSCN_JobChildElementFaxEntry jarg1_, String value);
  public final static native long KMSCN_JobChildElementFtpEntryArray_cast(long jarg1, KMSCN_JobChildElementFtpEntryArray jarg1_);
  public final static native long KMSCN_JobChildElementFtpEntryArray_frompointer(long jarg1, KMSCN_JobChildElementFtpEntry jarg1_);
  public final static native long KMSCN_JobChildElementFtpEntryArray_getitem(long jarg1, KMSCN_JobChildElementFtpEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_JobChildElementFtpEntryArray_setitem(long jarg1, KMSCN_JobChildElementFtpEntryArray jarg1_, int jarg2, long jarg3, KMSCN_JobChildElementFtpEntry jarg3_);
  public final static native String KMSCN_JobChildElementFtpEntry_file_path_get(long jarg1, KMSCN_JobChildElementFtpEntry jarg1_);
  public final static native void KMSCN_JobChildElementFtpEntry_file_path_set(long jarg1, KMSCN_JobChildElementFtpEntry jarg1_, String value);
  public final static native String KMSCN_JobChildElementFtpEntry_login_name_get(long jarg1, KMSCN_JobChildElementFtpEntry jarg1_);
  public final static native void KMSCN_JobChildElementFtpEntry_login_name_set(long jarg1, KMSCN_JobChildElementFtpEntry jarg1_, String value);
  public final static native String KMSCN_JobChildElementFtpEntry_login_password_get(long jarg1, KMSCN_JobChildElementFtpEntry jarg1_);
  public final static native void KMSCN_JobChildElementFtpEntry_login_password_set(long jarg1, KMSCN_JobChildElementFtpEntry jarg1_, String value);
  public final static native int KMSCN_JobChildElementFtpEntry_port_number_get(long jarg1, KMSCN_JobChildElementFtpEntry jarg1_);
  public final static native void KMSCN_JobChildElementFtpEntry_port_number_set(long jarg1, KMSCN_JobChildElementFtpEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobChildElementFtpEntry_secure_send_get(long jarg1, KMSCN_JobChildElementFtpEntry jarg1_);
  public final static native void KMSCN_JobChildElementFtpEntry_secure_send_set(long jarg1, KMSCN_JobChildElementFtpEntry jarg1_, int jarg2);
  public final static native String KMSCN_JobChildElementFtpEntry_server_name_get(long jarg1, KMSCN_JobChildElementFtpEntry jarg1_);
  public final static native void KMSCN_JobChildElementFtpEntry_server_name_set(long jarg1, KMSCN_JobChildElementFtpEntry jarg1_, String value);
  public final static native long KMSCN_JobChildElementIfaxEntryArray_cast(long jarg1, KMSCN_JobChildElementIfaxEntryArray jarg1_);
  public final static native long KMSCN_JobChildElementIfaxEntryArray_frompointer(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_);
  public final static native long KMSCN_JobChildElementIfaxEntryArray_getitem(long jarg1, KMSCN_JobChildElementIfaxEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_JobChildElementIfaxEntryArray_setitem(long jarg1, KMSCN_JobChildElementIfaxEntryArray jarg1_, int jarg2, long jarg3, KMSCN_JobChildElementIfaxEntry jarg3_);
  public final static native String KMSCN_JobChildElementIfaxEntry_address_get(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementIfaxEntry_address_set(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_, String value);
  public final static native int KMSCN_JobChildElementIfaxEntry_file_format_get(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementIfaxEntry_file_format_set(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobChildElementIfaxEntry_file_size_get(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementIfaxEntry_file_size_set(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobChildElementIfaxEntry_mode_get(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementIfaxEntry_mode_set(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_, int jarg2);
  /**
   * send_resolution is passed as a raw address with no proxy, unlike the struct fields above. It
   * sits beside a separate send_resolution_size field, and nothing here ties the two together, so
   * a caller who replaces one has to update the other.
   */
  public final static native long KMSCN_JobChildElementIfaxEntry_send_resolution_get(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementIfaxEntry_send_resolution_set(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_, long jarg2);
  public final static native int KMSCN_JobChildElementIfaxEntry_send_resolution_size_get(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementIfaxEntry_send_resolution_size_set(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobChildElementIfaxEntry_sending_mode_get(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_);
  public final static native void KMSCN_JobChildElementIfaxEntry_sending_mode_set(long jarg1, KMSCN_JobChildElementIfaxEntry jarg1_, int jarg2);
  public final static native long KMSCN_JobChildElementSmbEntryArray_cast(long jarg1, KMSCN_JobChildElementSmbEntryArray jarg1_);
  public final static native long KMSCN_JobChildElementSmbEntryArray_frompointer(long jarg1, KMSCN_JobChildElementSmbEntry jarg1_);
  public final static native long KMSCN_JobChildElementSmbEntryArray_getitem(long jarg1, KMSCN_JobChildElementSmbEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_JobChildElementSmbEntryArray_setitem(long jarg1, KMSCN_JobChildElementSmbEntryArray jarg1_, int jarg2, long jarg3, KMSCN_JobChildElementSmbEntry jarg3_);
  public final static native String KMSCN_JobChildElementSmbEntry_file_path_get(long jarg1, KMSCN_JobChildElementSmbEntry jarg1_);
  public final static native void KMSCN_JobChildElementSmbEntry_file_path_set(long jarg1, KMSCN_JobChildElementSmbEntry jarg1_, String value);
  public final static native String KMSCN_JobChildElementSmbEntry_login_name_get(long jarg1, KMSCN_JobChildElementSmbEntry jarg1_);
  public final static native void KMSCN_JobChildElementSmbEntry_login_name_set(long jarg1, KMSCN_JobChildElementSmbEntry jarg1_, String value);
  public final static native String KMSCN_JobChildElementSmbEntry_login_password_get(long jarg1, KMSCN_JobChildElementSmbEntry jarg1_);
  public final static native void KMSCN_JobChildElementSmbEntry_login_password_set(long jarg1, KMSCN_JobChildElementSmbEntry jarg1_, String value);
  public final static native int KMSCN_JobChildElementSmbEntry_port_number_get(long jarg1, KMSCN_JobChildElementSmbEntry jarg1_);
  public final static native void KMSCN_JobChildElementSmbEntry_port_number_set(long jarg1, KMSCN_JobChildElementSmbEntry jarg1_, int jarg2);
  public final static native String KMSCN_JobChildElementSmbEntry_server_name_get(long jarg1, KMSCN_JobChildElementSmbEntry jarg1_);
  public final static native void KMSCN_JobChildElementSmbEntry_server_name_set(long jarg1, KMSCN_JobChildElementSmbEntry jarg1_, String value);
  public final static native long KMSCN_JobChildElementWsdScanEntryArray_cast(long jarg1, KMSCN_JobChildElementWsdScanEntryArray jarg1_);
  public final static native long KMSCN_JobChildElementWsdScanEntryArray_frompointer(long jarg1, KMSCN_JobChildElementWsdScanEntry jarg1_);
  public final static native long KMSCN_JobChildElementWsdScanEntryArray_getitem(long jarg1, KMSCN_JobChildElementWsdScanEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_JobChildElementWsdScanEntryArray_setitem(long jarg1, KMSCN_JobChildElementWsdScanEntryArray jarg1_, int jarg2, long jarg3, KMSCN_JobChildElementWsdScanEntry jarg3_);
  public final static native long KMSCN_JobChildElementWsdScanEntry_esd_scan_destination_get(long jarg1, KMSCN_JobChildElementWsdScanEntry jarg1_);
  public final static native void KMSCN_JobChildElementWsdScanEntry_esd_scan_destination_set(long jarg1, KMSCN_JobChildElementWsdScanEntry jarg1_, long jarg2, KMSCN_WsdScanDestinationEntry jarg2_);
  public final static native long KMSCN_JobFinishNoticeCapabilityEntryArray_cast(long jarg1, KMSCN_JobFinishNoticeCapabilityEntryArray jarg1_);
  public final static native long KMSCN_JobFinishNoticeCapabilityEntryArray_frompointer(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_);
  public final static native long KMSCN_JobFinishNoticeCapabilityEntryArray_getitem(long jarg1, KMSCN_JobFinishNoticeCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_JobFinishNoticeCapabilityEntryArray_setitem(long jarg1, KMSCN_JobFinishNoticeCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_JobFinishNoticeCapabilityEntry jarg3_);
  /**
   * In the capability entry these fields hold addresses instead of the int and String values that
   * JobFinishNoticeEntry uses below. address_id and email_address point at structs, the mode
   * fields at unproxied data. Each of the mode fields has its own num_ field, which is written
   * separately.
   */
  public final static native long KMSCN_JobFinishNoticeCapabilityEntry_address_id_get(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_);
  public final static native void KMSCN_JobFinishNoticeCapabilityEntry_address_id_set(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_JobFinishNoticeCapabilityEntry_address_select_mode_get(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_);
  public final static native void KMSCN_JobFinishNoticeCapabilityEntry_address_select_mode_set(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_JobFinishNoticeCapabilityEntry_email_address_get(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_);
  public final static native void KMSCN_JobFinishNoticeCapabilityEntry_email_address_set(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeStringCapabilityEntry jarg2_);
  public final static native long KMSCN_JobFinishNoticeCapabilityEntry_mode_get(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_);
  public final static native void KMSCN_JobFinishNoticeCapabilityEntry_mode_set(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_, long jarg2);
  public final static native int KMSCN_JobFinishNoticeCapabilityEntry_num_address_select_mode_get(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_);
  public final static native void KMSCN_JobFinishNoticeCapabilityEntry_num_address_select_mode_set(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobFinishNoticeCapabilityEntry_num_mode_get(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_);
  public final static native void KMSCN_JobFinishNoticeCapabilityEntry_num_mode_set(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobFinishNoticeCapabilityEntry_num_suspend_notice_mode_get(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_);
  public final static native void KMSCN_JobFinishNoticeCapabilityEntry_num_suspend_notice_mode_set(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_JobFinishNoticeCapabilityEntry_suspend_notice_mode_get(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_);
  public final static native void KMSCN_JobFinishNoticeCapabilityEntry_suspend_notice_mode_set(long jarg1, KMSCN_JobFinishNoticeCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_JobFinishNoticeEntryArray_cast(long jarg1, KMSCN_JobFinishNoticeEntryArray jarg1_);
  public final static native long KMSCN_JobFinishNoticeEntryArray_frompointer(long jarg1, KMSCN_JobFinishNoticeEntry jarg1_);
  public final static native long KMSCN_JobFinishNoticeEntryArray_getitem(long jarg1, KMSCN_JobFinishNoticeEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_JobFinishNoticeEntryArray_setitem(long jarg1, KMSCN_JobFinishNoticeEntryArray jarg1_, int jarg2, long jarg3, KMSCN_JobFinishNoticeEntry jarg3_);
  /**
   * In the notice entry the same field names carry plain values, not addresses. The proxy
   * parameter is typed but the long is not, so an address of the wrong entry type still compiles.
   */
  public final static native int KMSCN_JobFinishNoticeEntry_address_id_get(long jarg1, KMSCN_JobFinishNoticeEntry jarg1_);
  public final static native void KMSCN_JobFinishNoticeEntry_address_id_set(long jarg1, KMSCN_JobFinishNoticeEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobFinishNoticeEntry_address_select_mode_get(long jarg1, KMSCN_JobFinishNoticeEntry jarg1_);
  public final static native void KMSCN_JobFinishNoticeEntry_address_select_mode_set(long jarg1, KMSCN_JobFinishNoticeEntry jarg1_, int jarg2);
  public final static native String KMSCN_JobFinishNoticeEntry_email_address_get(long jarg1, KMSCN_JobFinishNoticeEntry jarg1_);
  public final static native void KMSCN_JobFinishNoticeEntry_email_address_set(long jarg1, KMSCN_JobFinishNoticeEntry jarg1_, String value);
  public final static native int KMSCN_JobFinishNoticeEntry_mode_get(long jarg1, KMSCN_JobFinishNoticeEntry jarg1_);
  public final static native void KMSCN_JobFinishNoticeEntry_mode_set(long jarg1, KMSCN_JobFinishNoticeEntry jarg1_, int jarg2);
  public final static native int KMSCN_JobFinishNoticeEntry_suspend_notice_mode_get(long jarg1, KMSCN_JobFinishNoticeEntry jarg1_);
  public final static native void KMSCN_JobFinishNoticeEntry_suspend_notice_mode_set(long jarg1, KMSCN_JobFinishNoticeEntry jarg1_, int jarg2);
  public final static native long KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Array_cast(long jarg1, KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Array jarg1_);
  /**
   * Arrays of enum-typed elements take only an address in frompointer, with no proxy, and their
   * getitem and setitem move each value as an int.
   */
  public final static native long KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Array_getitem(long jarg1, KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Array_setitem(long jarg1, KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Array jarg1_, int jarg2, int jarg3);
  /**
   * The NO_SETUP value is read from the native library at run time. It is not a compile-time
   * constant, so it cannot appear as a case label, and a change to the native definition takes
   * effect without recompiling Java code.
   */
  public final static native int KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_NO_SETUP_get();
  /**
   * Pointer_assign writes one value through the held address and Pointer_value reads it back. Both
   * act on a single element, never a range.
   */
  public final static native void KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Pointer_assign(long jarg1, KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Pointer_cast(long jarg1, KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Pointer_value(long jarg1, KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Pointer jarg1_);
  /**
   * These limits come from the loaded native library on each call rather than being fixed in Java,
   * so they match whatever library is loaded. Each read crosses JNI, so keep the result when it is
   * needed repeatedly.
   */
  public final static native int KMSCN_MAX_MODEL_NAME_CHARS_get();
  /**
   * The _IN_BYTES limit and the plain character limit are separate values. Use the one that
   * matches the unit being measured.
   */
  public final static native int KMSCN_MAX_PASSWORD_NUM_CHARS_IN_BYTES_get();
  public final static native int KMSCN_MAX_PASSWORD_NUM_CHARS_get();
  public final static native int KMSCN_MAX_RELEASE_DATE_CHARS_get();
  public final static native int KMSCN_MAX_SERVICE_INFO_CHARS_get();
  public final static native int KMSCN_MAX_USERID_NUM_CHARS_IN_BYTES_get();
  public final static native int KMSCN_MAX_USERID_NUM_CHARS_get();
  public final static native int KMSCN_MAX_VERSION_CHARS_get();
  /**
   * Media type arrays follow the same pattern as the other enum arrays: address-only frompointer,
   * with values moved as ints.
   */
  public final static native long KMSCN_MEDIA_TYPE_Array_cast(long jarg1, KMSCN_MEDIA_TYPE_Array jarg1_);
  public final static native long KMSCN_MEDIA_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_MEDIA_TYPE_Array_getitem(long jarg1, KMSCN_MEDIA_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_MEDIA_TYPE_Array_setitem(long jarg1, KMSCN_MEDIA_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_MEDIA_TYPE_NO_SETUP_get();
  public final static native void KMSCN_MEDIA_TYPE_Pointer_assign(long jarg1, KMSCN_MEDIA_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_MEDIA_TYPE_Pointer_cast(long jarg1, KMSCN_MEDIA_TYPE_Pointer jarg1_);
  public final static native long KMSCN_MEDIA_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_MEDIA_TYPE_Pointer_value(long jarg1, KMSCN_MEDIA_TYPE_Pointer jarg1_);
  /**
   * Memo layout arrays follow the same enum pattern: cast yields the base address and frompointer
   * takes only an address.
   */
  public final static native long KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Array_cast(long jarg1, KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Array jarg1_);
  public final static native long KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Array_frompointer(long jarg1);

/**
 * Native JNI accessors for the memo page layout, MP tray size, multi-page form,
 * mail information, margin setting, memo page setting and MP tray capability
 * types: array element access, pointer operations, and field getters and setters.
 */
  /**
   * Every instance accessor takes the native address in jarg1 and the Java wrapper in jarg1_. The
   * object goes along with the address because a JNI argument is a local reference, which keeps
   * the wrapper reachable until the native call returns. Nothing on the Java side checks the
   * address or the index jarg2, so the caller must keep both in range.
   */
  public final static native int KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Array_getitem(long jarg1, KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Array_setitem(long jarg1, KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Array jarg1_, int jarg2, int jarg3);
  /**
   * NO_SETUP values are read from the native library on each call rather than held as Java
   * constants. They cannot be inlined into callers, and the library must be loaded before the
   * first call or the lookup fails at link time.
   */
  public final static native int KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_NO_SETUP_get();
  /**
   * assign writes the int into the pointed-to location, so the address must still be valid and
   * writable when this is called.
   */
  public final static native void KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Pointer_assign(long jarg1, KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Pointer_cast(long jarg1, KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Pointer jarg1_);
  /**
   * frompointer returns only a long, so the caller still has to wrap the result before the typed
   * pointer methods can be used on it.
   */
  public final static native long KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Pointer_value(long jarg1, KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Pointer jarg1_);
  public final static native long KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Array_cast(long jarg1, KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Array jarg1_);
  public final static native long KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Array_getitem(long jarg1, KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Array_setitem(long jarg1, KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_NO_SETUP_get();
  public final static native void KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Pointer_assign(long jarg1, KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Pointer_cast(long jarg1, KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Pointer jarg1_);
  public final static native long KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Pointer_value(long jarg1, KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Pointer jarg1_);
  public final static native long KMSCN_MP_TRAY_SIZE_INPUT_MODE_Array_cast(long jarg1, KMSCN_MP_TRAY_SIZE_INPUT_MODE_Array jarg1_);
  public final static native long KMSCN_MP_TRAY_SIZE_INPUT_MODE_Array_frompointer(long jarg1);
  public final static native int KMSCN_MP_TRAY_SIZE_INPUT_MODE_Array_getitem(long jarg1, KMSCN_MP_TRAY_SIZE_INPUT_MODE_Array jarg1_, int jarg2);
  public final static native void KMSCN_MP_TRAY_SIZE_INPUT_MODE_Array_setitem(long jarg1, KMSCN_MP_TRAY_SIZE_INPUT_MODE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_MP_TRAY_SIZE_INPUT_MODE_NO_SETUP_get();
  public final static native void KMSCN_MP_TRAY_SIZE_INPUT_MODE_Pointer_assign(long jarg1, KMSCN_MP_TRAY_SIZE_INPUT_MODE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_MP_TRAY_SIZE_INPUT_MODE_Pointer_cast(long jarg1, KMSCN_MP_TRAY_SIZE_INPUT_MODE_Pointer jarg1_);
  public final static native long KMSCN_MP_TRAY_SIZE_INPUT_MODE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_MP_TRAY_SIZE_INPUT_MODE_Pointer_value(long jarg1, KMSCN_MP_TRAY_SIZE_INPUT_MODE_Pointer jarg1_);
  public final static native long KMSCN_MULTI_PAGE_FORM_Array_cast(long jarg1, KMSCN_MULTI_PAGE_FORM_Array jarg1_);
  public final static native long KMSCN_MULTI_PAGE_FORM_Array_frompointer(long jarg1);
  public final static native int KMSCN_MULTI_PAGE_FORM_Array_getitem(long jarg1, KMSCN_MULTI_PAGE_FORM_Array jarg1_, int jarg2);
  public final static native void KMSCN_MULTI_PAGE_FORM_Array_setitem(long jarg1, KMSCN_MULTI_PAGE_FORM_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_MULTI_PAGE_FORM_NO_SETUP_get();
  /**
   * OFF and ON come from native code like NO_SETUP. Compare settings against what these return,
   * not against assumed literals such as 0 or 1.
   */
  public final static native int KMSCN_MULTI_PAGE_FORM_OFF_get();
  public final static native int KMSCN_MULTI_PAGE_FORM_ON_get();
  public final static native void KMSCN_MULTI_PAGE_FORM_Pointer_assign(long jarg1, KMSCN_MULTI_PAGE_FORM_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_MULTI_PAGE_FORM_Pointer_cast(long jarg1, KMSCN_MULTI_PAGE_FORM_Pointer jarg1_);
  public final static native long KMSCN_MULTI_PAGE_FORM_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_MULTI_PAGE_FORM_Pointer_value(long jarg1, KMSCN_MULTI_PAGE_FORM_Pointer jarg1_);
  public final static native long KMSCN_MailInformationEntryArray_cast(long jarg1, KMSCN_MailInformationEntryArray jarg1_);
  /**
   * For struct arrays, frompointer takes an entry address and its wrapper, so an existing entry
   * can be indexed as the first element of a run. The wrapper argument keeps that entry reachable
   * during the call.
   */
  public final static native long KMSCN_MailInformationEntryArray_frompointer(long jarg1, KMSCN_MailInformationEntry jarg1_);
  /**
   * Struct array getitem returns an address, not a Java object. The caller must wrap it to reach
   * the entry's fields.
   */
  public final static native long KMSCN_MailInformationEntryArray_getitem(long jarg1, KMSCN_MailInformationEntryArray jarg1_, int jarg2);
  /**
   * The new element is passed as address plus wrapper, so the element's wrapper stays reachable
   * while the native side reads it.
   */
  public final static native void KMSCN_MailInformationEntryArray_setitem(long jarg1, KMSCN_MailInformationEntryArray jarg1_, int jarg2, long jarg3, KMSCN_MailInformationEntry jarg3_);
  /**
   * Mail text crosses as Java String in both directions. Email and ifax subject and body are
   * separate fields with separate setters, so setting the email subject leaves the ifax subject as
   * it was.
   */
  public final static native String KMSCN_MailInformationEntry_email_body_get(long jarg1, KMSCN_MailInformationEntry jarg1_);
  public final static native void KMSCN_MailInformationEntry_email_body_set(long jarg1, KMSCN_MailInformationEntry jarg1_, String jarg2);
  public final static native String KMSCN_MailInformationEntry_email_subject_get(long jarg1, KMSCN_MailInformationEntry jarg1_);
  public final static native void KMSCN_MailInformationEntry_email_subject_set(long jarg1, KMSCN_MailInformationEntry jarg1_, String jarg2);
  public final static native String KMSCN_MailInformationEntry_ifax_body_get(long jarg1, KMSCN_MailInformationEntry jarg1_);
  public final static native void KMSCN_MailInformationEntry_ifax_body_set(long jarg1, KMSCN_MailInformationEntry jarg1_, String jarg2);
  public final static native String KMSCN_MailInformationEntry_ifax_subject_get(long jarg1, KMSCN_MailInformationEntry jarg1_);
  public final static native void KMSCN_MailInformationEntry_ifax_subject_set(long jarg1, KMSCN_MailInformationEntry jarg1_, String jarg2);
  public final static native long KMSCN_MarginSettingCapabilityEntryArray_cast(long jarg1, KMSCN_MarginSettingCapabilityEntryArray jarg1_);
  public final static native long KMSCN_MarginSettingCapabilityEntryArray_frompointer(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_);
  public final static native long KMSCN_MarginSettingCapabilityEntryArray_getitem(long jarg1, KMSCN_MarginSettingCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_MarginSettingCapabilityEntryArray_setitem(long jarg1, KMSCN_MarginSettingCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_MarginSettingCapabilityEntry jarg3_);
  /**
   * In the capability entry, list-like fields such as back_face_mode are raw addresses, and
   * num_back_face_mode is a separate int. They are set by separate calls, and nothing here keeps
   * them consistent with each other.
   */
  public final static native long KMSCN_MarginSettingCapabilityEntry_back_face_mode_get(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_);
  /**
   * This setter takes only an address, with no wrapper object. Nothing in the call keeps a Java
   * owner of that memory reachable afterwards.
   */
  public final static native void KMSCN_MarginSettingCapabilityEntry_back_face_mode_set(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_MarginSettingCapabilityEntry_back_face_width_left_right_get(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_);
  /**
   * Numerical capability setters take a KMSCN_VariableTypeNumericalCapabilityEntry as address plus
   * wrapper, while the matching getter returns only the address.
   */
  public final static native void KMSCN_MarginSettingCapabilityEntry_back_face_width_left_right_set(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_MarginSettingCapabilityEntry_back_face_width_top_bottom_get(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_MarginSettingCapabilityEntry_back_face_width_top_bottom_set(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_MarginSettingCapabilityEntry_mode_get(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_MarginSettingCapabilityEntry_mode_set(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_, long jarg2);
  public final static native int KMSCN_MarginSettingCapabilityEntry_num_back_face_mode_get(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_MarginSettingCapabilityEntry_num_back_face_mode_set(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_MarginSettingCapabilityEntry_num_mode_get(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_MarginSettingCapabilityEntry_num_mode_set(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_MarginSettingCapabilityEntry_width_left_right_get(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_MarginSettingCapabilityEntry_width_left_right_set(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_MarginSettingCapabilityEntry_width_top_bottom_get(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_MarginSettingCapabilityEntry_width_top_bottom_set(long jarg1, KMSCN_MarginSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_MarginSettingEntryArray_cast(long jarg1, KMSCN_MarginSettingEntryArray jarg1_);
  public final static native long KMSCN_MarginSettingEntryArray_frompointer(long jarg1, KMSCN_MarginSettingEntry jarg1_);
  public final static native long KMSCN_MarginSettingEntryArray_getitem(long jarg1, KMSCN_MarginSettingEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_MarginSettingEntryArray_setitem(long jarg1, KMSCN_MarginSettingEntryArray jarg1_, int jarg2, long jarg3, KMSCN_MarginSettingEntry jarg3_);
  /**
   * In the margin setting entry the same field names are plain ints, whereas in the capability
   * entry they are long addresses. A value read from one type must not be written into the other.
   */
  public final static native int KMSCN_MarginSettingEntry_back_face_mode_get(long jarg1, KMSCN_MarginSettingEntry jarg1_);
  public final static native void KMSCN_MarginSettingEntry_back_face_mode_set(long jarg1, KMSCN_MarginSettingEntry jarg1_, int jarg2);
  /**
   * Each margin width appears twice, once with the _1_over_100_mm suffix. They are separate
   * fields, so setting one does not rewrite the other from the Java side. In the unit the suffix
   * names, 250 stands for 2.5 mm.
   */
  public final static native int KMSCN_MarginSettingEntry_back_face_width_left_right_1_over_100_mm_get(long jarg1, KMSCN_MarginSettingEntry jarg1_);
  public final static native void KMSCN_MarginSettingEntry_back_face_width_left_right_1_over_100_mm_set(long jarg1, KMSCN_MarginSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_MarginSettingEntry_back_face_width_left_right_get(long jarg1, KMSCN_MarginSettingEntry jarg1_);
  public final static native void KMSCN_MarginSettingEntry_back_face_width_left_right_set(long jarg1, KMSCN_MarginSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_MarginSettingEntry_back_face_width_top_bottom_1_over_100_mm_get(long jarg1, KMSCN_MarginSettingEntry jarg1_);
  public final static native void KMSCN_MarginSettingEntry_back_face_width_top_bottom_1_over_100_mm_set(long jarg1, KMSCN_MarginSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_MarginSettingEntry_back_face_width_top_bottom_get(long jarg1, KMSCN_MarginSettingEntry jarg1_);
  public final static native void KMSCN_MarginSettingEntry_back_face_width_top_bottom_set(long jarg1, KMSCN_MarginSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_MarginSettingEntry_mode_get(long jarg1, KMSCN_MarginSettingEntry jarg1_);
  public final static native void KMSCN_MarginSettingEntry_mode_set(long jarg1, KMSCN_MarginSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_MarginSettingEntry_width_left_right_1_over_100_mm_get(long jarg1, KMSCN_MarginSettingEntry jarg1_);
  public final static native void KMSCN_MarginSettingEntry_width_left_right_1_over_100_mm_set(long jarg1, KMSCN_MarginSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_MarginSettingEntry_width_left_right_get(long jarg1, KMSCN_MarginSettingEntry jarg1_);
  public final static native void KMSCN_MarginSettingEntry_width_left_right_set(long jarg1, KMSCN_MarginSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_MarginSettingEntry_width_top_bottom_1_over_100_mm_get(long jarg1, KMSCN_MarginSettingEntry jarg1_);
  public final static native void KMSCN_MarginSettingEntry_width_top_bottom_1_over_100_mm_set(long jarg1, KMSCN_MarginSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_MarginSettingEntry_width_top_bottom_get(long jarg1, KMSCN_MarginSettingEntry jarg1_);
  public final static native void KMSCN_MarginSettingEntry_width_top_bottom_set(long jarg1, KMSCN_MarginSettingEntry jarg1_, int jarg2);
  public final static native long KMSCN_MemoPageSettingCapabilityEntryArray_cast(long jarg1, KMSCN_MemoPageSettingCapabilityEntryArray jarg1_);
  public final static native long KMSCN_MemoPageSettingCapabilityEntryArray_frompointer(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_);
  public final static native long KMSCN_MemoPageSettingCapabilityEntryArray_getitem(long jarg1, KMSCN_MemoPageSettingCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_MemoPageSettingCapabilityEntryArray_setitem(long jarg1, KMSCN_MemoPageSettingCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_MemoPageSettingCapabilityEntry jarg3_);
  /**
   * Memo page capability fields (border_line, the layout positions, mode) are addresses, and their
   * num_ counterparts are separate ints written by separate calls.
   */
  public final static native long KMSCN_MemoPageSettingCapabilityEntry_border_line_get(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_MemoPageSettingCapabilityEntry_border_line_set(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_MemoPageSettingCapabilityEntry_layout_position_2in1_get(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_MemoPageSettingCapabilityEntry_layout_position_2in1_set(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_MemoPageSettingCapabilityEntry_layout_position_4in1_get(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_MemoPageSettingCapabilityEntry_layout_position_4in1_set(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_MemoPageSettingCapabilityEntry_mode_get(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_MemoPageSettingCapabilityEntry_mode_set(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_, long jarg2);
  public final static native int KMSCN_MemoPageSettingCapabilityEntry_num_border_line_get(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_MemoPageSettingCapabilityEntry_num_border_line_set(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_MemoPageSettingCapabilityEntry_num_layout_position_2in1_get(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_MemoPageSettingCapabilityEntry_num_layout_position_2in1_set(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_MemoPageSettingCapabilityEntry_num_layout_position_4in1_get(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_MemoPageSettingCapabilityEntry_num_layout_position_4in1_set(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_MemoPageSettingCapabilityEntry_num_mode_get(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_MemoPageSettingCapabilityEntry_num_mode_set(long jarg1, KMSCN_MemoPageSettingCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_MemoPageSettingEntryArray_cast(long jarg1, KMSCN_MemoPageSettingEntryArray jarg1_);
  public final static native long KMSCN_MemoPageSettingEntryArray_frompointer(long jarg1, KMSCN_MemoPageSettingEntry jarg1_);
  public final static native long KMSCN_MemoPageSettingEntryArray_getitem(long jarg1, KMSCN_MemoPageSettingEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_MemoPageSettingEntryArray_setitem(long jarg1, KMSCN_MemoPageSettingEntryArray jarg1_, int jarg2, long jarg3, KMSCN_MemoPageSettingEntry jarg3_);
  /**
   * A memo page setting entry holds border_line, mode and both layout positions as independent
   * ints. Setting mode leaves layout_position_2in1 and layout_position_4in1 unchanged from the
   * Java side.
   */
  public final static native int KMSCN_MemoPageSettingEntry_border_line_get(long jarg1, KMSCN_MemoPageSettingEntry jarg1_);
  public final static native void KMSCN_MemoPageSettingEntry_border_line_set(long jarg1, KMSCN_MemoPageSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_MemoPageSettingEntry_layout_position_2in1_get(long jarg1, KMSCN_MemoPageSettingEntry jarg1_);
  public final static native void KMSCN_MemoPageSettingEntry_layout_position_2in1_set(long jarg1, KMSCN_MemoPageSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_MemoPageSettingEntry_layout_position_4in1_get(long jarg1, KMSCN_MemoPageSettingEntry jarg1_);
  public final static native void KMSCN_MemoPageSettingEntry_layout_position_4in1_set(long jarg1, KMSCN_MemoPageSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_MemoPageSettingEntry_mode_get(long jarg1, KMSCN_MemoPageSettingEntry jarg1_);
  public final static native void KMSCN_MemoPageSettingEntry_mode_set(long jarg1, KMSCN_MemoPageSettingEntry jarg1_, int jarg2);
  public final static native long KMSCN_MpTrayCapabilityEntryArray_cast(long jarg1, KMSCN_MpTrayCapabilityEntryArray jarg1_);
  public final static native long KMSCN_MpTrayCapabilityEntryArray_frompointer(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_);
  public final static native long KMSCN_MpTrayCapabilityEntryArray_getitem(long jarg1, KMSCN_MpTrayCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_MpTrayCapabilityEntryArray_setitem(long jarg1, KMSCN_MpTrayCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_MpTrayCapabilityEntry jarg3_);
  /**
   * media_type is an address and num_media_type a separate int. As with the other capability
   * entries, updating one leaves the other as it was.
   */
  public final static native long KMSCN_MpTrayCapabilityEntry_media_type_get(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_);
  public final static native void KMSCN_MpTrayCapabilityEntry_media_type_set(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_, long jarg2);
  public final static native int KMSCN_MpTrayCapabilityEntry_num_media_type_get(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_);
  public final static native void KMSCN_MpTrayCapabilityEntry_num_media_type_set(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_MpTrayCapabilityEntry_num_paper_direction_get(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_);
  public final static native void KMSCN_MpTrayCapabilityEntry_num_paper_direction_set(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_, int jarg2);

/**
 * Native accessor declarations for the scan capability and configuration entries,
 * each a getter and setter pair.
 */
	/**
	 * Each method here is bound by name to a native function. The JVM looks up a symbol made of
	 * "Java_", the package path with dots as underscores, the class name and the method name, with
	 * every underscore in the method name written as "_1". So a method "a_b_get" binds to a symbol
	 * ending in "a_1b_1get". Renaming a method, the class or the package breaks that link. The
	 * break shows only at the first call, as an UnsatisfiedLinkError. This class loads no library
	 * itself, so the library holding these symbols must be loaded before any method here is
	 * called.
	 */
	public final static native int KMSCN_MpTrayCapabilityEntry_num_paper_size_get(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_);
	/**
	 * The value is a Java int, so only signed 32-bit values can be passed, from -2147483648 to
	 * 2147483647.
	 */
	public final static native void KMSCN_MpTrayCapabilityEntry_num_paper_size_set(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_MpTrayCapabilityEntry_num_size_input_mode_get(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_);
	public final static native void KMSCN_MpTrayCapabilityEntry_num_size_input_mode_set(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_, int jarg2);
	/**
	 * Returns the nested entry as a native handle in a long rather than as a Java object. Any
	 * wrapping into a KMSCN_OriginalSizeCapabilityEntry is left to the caller.
	 */
	public final static native long KMSCN_MpTrayCapabilityEntry_originalCustomSizeEntry_get(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_);
	/**
	 * A struct-typed member is set from a pair: the new value's handle (jarg2) and its wrapper
	 * (jarg2_). The pair must describe the same entry. The wrapper is passed so that it stays
	 * reachable during the call, just like jarg1_.
	 */
	public final static native void KMSCN_MpTrayCapabilityEntry_originalCustomSizeEntry_set(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_, long jarg2, KMSCN_OriginalSizeCapabilityEntry jarg2_);
	public final static native long KMSCN_MpTrayCapabilityEntry_paper_direction_get(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_);
	/**
	 * The new value arrives as a bare long with no type attached. Any 64-bit number compiles here,
	 * so checking it before the call is up to the caller.
	 */
	public final static native void KMSCN_MpTrayCapabilityEntry_paper_direction_set(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_MpTrayCapabilityEntry_paper_size_get(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_);
	public final static native void KMSCN_MpTrayCapabilityEntry_paper_size_set(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_MpTrayCapabilityEntry_size_input_mode_get(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_);
	public final static native void KMSCN_MpTrayCapabilityEntry_size_input_mode_set(long jarg1, KMSCN_MpTrayCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_backgroundExposureAdjust_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_backgroundExposureAdjust_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_binding_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_binding_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_blankPageDetectiveLevel_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_blankPageDetectiveLevel_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_blankPageSkip_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_blankPageSkip_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_borderEraseEntry_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	/**
	 * Struct-typed setter: jarg2 and jarg2_ must be the handle and wrapper of the same
	 * KMSCN_BorderEraseCapabilityEntry.
	 */
	public final static native void KMSCN_NextScanConfigCapabilityEntry_borderEraseEntry_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2, KMSCN_BorderEraseCapabilityEntry jarg2_);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_colorMode_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_colorMode_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_contrast_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_contrast_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_duplex_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_duplex_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_exposureLevel_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_exposureLevel_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_faxTxResolution_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_faxTxResolution_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_highlighter_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_highlighter_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	/**
	 * Counts in this entry are ints, while the members they count are longs. The pairing exists
	 * only in the names, so a count and its member are read and written by separate calls.
	 */
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_backgroundExposureAdjust_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_backgroundExposureAdjust_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_binding_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_binding_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_blankPageDetectiveLevel_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_blankPageDetectiveLevel_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_blankPageSkip_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_blankPageSkip_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_colorMode_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_colorMode_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_contrast_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_contrast_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_duplex_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_duplex_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_exposureLevel_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_exposureLevel_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_faxTxResolution_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_faxTxResolution_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_highlighter_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_highlighter_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_originalImageDetail_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_originalImageDetail_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_originalImage_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_originalImage_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_originalOrientation_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_originalOrientation_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_originalPlacement_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_originalPlacement_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_originalSize_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_originalSize_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_outsideErase_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_outsideErase_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_preventBleedThrough_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_preventBleedThrough_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_scanResolution_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_scanResolution_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_sendingSize_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_sendingSize_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_singleColorCopySetting_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_singleColorCopySetting_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigCapabilityEntry_num_twoColorCopySetting_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_num_twoColorCopySetting_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, int jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_originalCustomSizeEntry_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_originalCustomSizeEntry_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2, KMSCN_OriginalSizeCapabilityEntry jarg2_);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_originalImageDetail_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_originalImageDetail_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_originalImage_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_originalImage_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_originalOrientation_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_originalOrientation_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_originalPlacement_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_originalPlacement_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_originalSize_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_originalSize_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_outsideErase_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_outsideErase_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_paperSource_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	/**
	 * Struct-typed setter. jarg2 and jarg2_ must describe the same
	 * KMSCN_PaperSourceCapabilityEntry.
	 */
	public final static native void KMSCN_NextScanConfigCapabilityEntry_paperSource_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2, KMSCN_PaperSourceCapabilityEntry jarg2_);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_preventBleedThrough_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_preventBleedThrough_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_scanResolution_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_scanResolution_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_sendingSize_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_sendingSize_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_singleColorCopySetting_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_singleColorCopySetting_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_twoColorCopySetting_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	public final static native void KMSCN_NextScanConfigCapabilityEntry_twoColorCopySetting_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_NextScanConfigCapabilityEntry_zoom_get(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_);
	/**
	 * Struct-typed setter. jarg2 and jarg2_ must describe the same
	 * KMSCN_ZoomSettingCapabilityEntry.
	 */
	public final static native void KMSCN_NextScanConfigCapabilityEntry_zoom_set(long jarg1, KMSCN_NextScanConfigCapabilityEntry jarg1_, long jarg2, KMSCN_ZoomSettingCapabilityEntry jarg2_);
	/**
	 * Config-entry members are plain ints in both directions, so each value is limited to the
	 * signed 32-bit range. The capitalized names (Border, Bottom, Gutter and so on) are part of
	 * the native symbol, and symbol lookup is case-sensitive. Changing their case to match the
	 * lower-case members would break the binding.
	 */
	public final static native int KMSCN_NextScanConfigEntry_Border_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_Border_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigEntry_Bottom_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_Bottom_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigEntry_Gutter_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_Gutter_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigEntry_Left_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_Left_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigEntry_Length_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_Length_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigEntry_OutsideErase_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_OutsideErase_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigEntry_Right_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_Right_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigEntry_Sheet_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_Sheet_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigEntry_Top_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_Top_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigEntry_Width_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_Width_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigEntry_backBorderErase_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_backBorderErase_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	/**
	 * In the config entry, backgroundExposureAdjust is an int. In the capability entry it is a
	 * long with a separate num_ count, so values cannot be copied between the two without a
	 * conversion.
	 */
	public final static native int KMSCN_NextScanConfigEntry_backgroundExposureAdjust_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_backgroundExposureAdjust_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigEntry_binding_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_binding_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigEntry_blankPageDetectiveLevel_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_blankPageDetectiveLevel_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigEntry_blankPageSkip_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_blankPageSkip_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
	public final static native int KMSCN_NextScanConfigEntry_borderErase_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
	public final static native void KMSCN_NextScanConfigEntry_borderErase_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);

/**
 * JNI bridge class of the scan library. Declares native accessors and helpers
 * for the scan configuration entry types and their enum-like constants,
 * arrays and pointers.
 */
    /**
     * Each field accessor takes the struct's native address and also its Java wrapper. The wrapper
     * is a parameter of the native call, so it stays reachable until the call returns. Pass the
     * wrapper that owns jarg1, not a null or unrelated object.
     */
    public final static native int KMSCN_NextScanConfigEntry_border_1_over_100_mm_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_border_1_over_100_mm_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_bottom_1_over_100_mm_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_bottom_1_over_100_mm_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    /**
     * The enum-valued fields, such as color mode, duplex and original image, travel as plain ints.
     * Store only the matching type's constants here, since the int signature does not stop a
     * constant of another type being passed.
     */
    public final static native int KMSCN_NextScanConfigEntry_colorMode_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_colorMode_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_contrast_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_contrast_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_duplex_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_duplex_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_exposureLevel_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_exposureLevel_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_faxTxResolution_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_faxTxResolution_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_gutter_1_over_100_mm_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_gutter_1_over_100_mm_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_highlighter_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_highlighter_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_left_1_over_100_mm_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_left_1_over_100_mm_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    /**
     * Length and width are in tenths of a millimetre, while the margin, border, gutter and sheet
     * fields are in hundredths. By these names, 2100 here means 210 mm, but 2100 in a margin field
     * means 21 mm. Convert before copying a value between the two groups.
     */
    public final static native int KMSCN_NextScanConfigEntry_length_1_over_10_mm_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_length_1_over_10_mm_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_originalImageDetail_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_originalImageDetail_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_originalImage_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_originalImage_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_originalOrientation_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_originalOrientation_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_originalPlacement_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_originalPlacement_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_originalSize_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_originalSize_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    /**
     * Unlike the int fields, this returns a long: the address of a nested paper source entry
     * inside the struct, not a plain value. That address is only usable while the enclosing
     * struct's memory is alive.
     */
    public final static native long KMSCN_NextScanConfigEntry_paperSource_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    /**
     * The new paper source is passed as an address plus its wrapper, the same way the owning
     * struct is passed, so both objects stay reachable during the call.
     */
    public final static native void KMSCN_NextScanConfigEntry_paperSource_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, long jarg2, KMSCN_PaperSourceEntry jarg2_);
    public final static native int KMSCN_NextScanConfigEntry_preventBleedThrough_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_preventBleedThrough_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_right_1_over_100_mm_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_right_1_over_100_mm_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_scanResolution_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_scanResolution_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_sendingSize_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_sendingSize_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_sheet_1_over_100_mm_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_sheet_1_over_100_mm_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_singleColorCopySetting_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_singleColorCopySetting_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_top_1_over_100_mm_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_top_1_over_100_mm_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_twoColorCopySetting_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_twoColorCopySetting_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    public final static native int KMSCN_NextScanConfigEntry_width_1_over_10_mm_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_width_1_over_10_mm_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, int jarg2);
    /**
     * Like paperSource, zoom is a nested struct reached by address. Writing it goes through the
     * address-and-wrapper pair below, not an int.
     */
    public final static native long KMSCN_NextScanConfigEntry_zoom_get(long jarg1, KMSCN_NextScanConfigEntry jarg1_);
    public final static native void KMSCN_NextScanConfigEntry_zoom_set(long jarg1, KMSCN_NextScanConfigEntry jarg1_, long jarg2, KMSCN_ZoomSettingEntry jarg2_);
    /**
     * Returns the address of the first element, so the same memory can be viewed as a plain
     * pointer of this type.
     */
    public final static native long KMSCN_OFFSET_TYPE_Array_cast(long jarg1, KMSCN_OFFSET_TYPE_Array jarg1_);
    /**
     * Only a raw address is taken here, with no wrapper to keep anything alive. The caller must
     * keep whatever owns that memory alive for as long as the returned array view is used.
     */
    public final static native long KMSCN_OFFSET_TYPE_Array_frompointer(long jarg1);
    /**
     * The index is passed to native code unchanged. Nothing in this class knows the array's
     * length, so callers must keep the index within it.
     */
    public final static native int KMSCN_OFFSET_TYPE_Array_getitem(long jarg1, KMSCN_OFFSET_TYPE_Array jarg1_, int jarg2);
    /**
     * jarg2 is the index and jarg3 is the constant to store. The same index rule as getitem
     * applies.
     */
    public final static native void KMSCN_OFFSET_TYPE_Array_setitem(long jarg1, KMSCN_OFFSET_TYPE_Array jarg1_, int jarg2, int jarg3);
    /**
     * Constant values are read from the native side rather than fixed in Java, so code should call
     * this and never hard-code the number. Like every method here, it has no Java body. Calling it
     * before its native implementation is linked throws UnsatisfiedLinkError.
     */
    public final static native int KMSCN_OFFSET_TYPE_NO_SETUP_get();
    /**
     * Writes the int through the pointer. value reads it back from the same address.
     */
    public final static native void KMSCN_OFFSET_TYPE_Pointer_assign(long jarg1, KMSCN_OFFSET_TYPE_Pointer jarg1_, int jarg2);
    public final static native long KMSCN_OFFSET_TYPE_Pointer_cast(long jarg1, KMSCN_OFFSET_TYPE_Pointer jarg1_);
    /**
     * Like the array form, this wraps a bare address. Keeping the memory alive is left to the
     * caller.
     */
    public final static native long KMSCN_OFFSET_TYPE_Pointer_frompointer(long jarg1);
    public final static native int KMSCN_OFFSET_TYPE_Pointer_value(long jarg1, KMSCN_OFFSET_TYPE_Pointer jarg1_);
    public final static native long KMSCN_OHP_SLIP_SHEET_TYPE_Array_cast(long jarg1, KMSCN_OHP_SLIP_SHEET_TYPE_Array jarg1_);
    public final static native long KMSCN_OHP_SLIP_SHEET_TYPE_Array_frompointer(long jarg1);
    public final static native int KMSCN_OHP_SLIP_SHEET_TYPE_Array_getitem(long jarg1, KMSCN_OHP_SLIP_SHEET_TYPE_Array jarg1_, int jarg2);
    public final static native void KMSCN_OHP_SLIP_SHEET_TYPE_Array_setitem(long jarg1, KMSCN_OHP_SLIP_SHEET_TYPE_Array jarg1_, int jarg2, int jarg3);
    public final static native int KMSCN_OHP_SLIP_SHEET_TYPE_NO_SETUP_get();
    public final static native void KMSCN_OHP_SLIP_SHEET_TYPE_Pointer_assign(long jarg1, KMSCN_OHP_SLIP_SHEET_TYPE_Pointer jarg1_, int jarg2);
    public final static native long KMSCN_OHP_SLIP_SHEET_TYPE_Pointer_cast(long jarg1, KMSCN_OHP_SLIP_SHEET_TYPE_Pointer jarg1_);
    public final static native long KMSCN_OHP_SLIP_SHEET_TYPE_Pointer_frompointer(long jarg1);
    public final static native int KMSCN_OHP_SLIP_SHEET_TYPE_Pointer_value(long jarg1, KMSCN_OHP_SLIP_SHEET_TYPE_Pointer jarg1_);
    public final static native long KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Array_cast(long jarg1, KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Array jarg1_);
    public final static native long KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Array_frompointer(long jarg1);
    public final static native int KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Array_getitem(long jarg1, KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Array jarg1_, int jarg2);
    public final static native void KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Array_setitem(long jarg1, KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Array jarg1_, int jarg2, int jarg3);
    public final static native int KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_NO_SETUP_get();
    public final static native void KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Pointer_assign(long jarg1, KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Pointer jarg1_, int jarg2);
    public final static native long KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Pointer_cast(long jarg1, KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Pointer jarg1_);
    public final static native long KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Pointer_frompointer(long jarg1);
    public final static native int KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Pointer_value(long jarg1, KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Pointer jarg1_);
    public final static native long KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Array_cast(long jarg1, KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Array jarg1_);
    public final static native long KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Array_frompointer(long jarg1);
    public final static native int KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Array_getitem(long jarg1, KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Array jarg1_, int jarg2);
    public final static native void KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Array_setitem(long jarg1, KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Array jarg1_, int jarg2, int jarg3);
    public final static native int KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_NO_SETUP_get();
    public final static native void KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Pointer_assign(long jarg1, KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Pointer jarg1_, int jarg2);
    public final static native long KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Pointer_cast(long jarg1, KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Pointer jarg1_);
    public final static native long KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Pointer_frompointer(long jarg1);
    public final static native int KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Pointer_value(long jarg1, KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Pointer jarg1_);
    public final static native long KMSCN_ON_OFF_Array_cast(long jarg1, KMSCN_ON_OFF_Array jarg1_);
    public final static native long KMSCN_ON_OFF_Array_frompointer(long jarg1);
    public final static native int KMSCN_ON_OFF_Array_getitem(long jarg1, KMSCN_ON_OFF_Array jarg1_, int jarg2);
    public final static native void KMSCN_ON_OFF_Array_setitem(long jarg1, KMSCN_ON_OFF_Array jarg1_, int jarg2, int jarg3);
    public final static native int KMSCN_ON_OFF_NO_SETUP_get();
    public final static native void KMSCN_ON_OFF_Pointer_assign(long jarg1, KMSCN_ON_OFF_Pointer jarg1_, int jarg2);
    public final static native long KMSCN_ON_OFF_Pointer_cast(long jarg1, KMSCN_ON_OFF_Pointer jarg1_);
    public final static native long KMSCN_ON_OFF_Pointer_frompointer(long jarg1);
    public final static native int KMSCN_ON_OFF_Pointer_value(long jarg1, KMSCN_ON_OFF_Pointer jarg1_);
    public final static native long KMSCN_OOXML_IMAGE_MODE_TYPE_Array_cast(long jarg1, KMSCN_OOXML_IMAGE_MODE_TYPE_Array jarg1_);
    public final static native long KMSCN_OOXML_IMAGE_MODE_TYPE_Array_frompointer(long jarg1);
    public final static native int KMSCN_OOXML_IMAGE_MODE_TYPE_Array_getitem(long jarg1, KMSCN_OOXML_IMAGE_MODE_TYPE_Array jarg1_, int jarg2);
    public final static native void KMSCN_OOXML_IMAGE_MODE_TYPE_Array_setitem(long jarg1, KMSCN_OOXML_IMAGE_MODE_TYPE_Array jarg1_, int jarg2, int jarg3);
    public final static native int KMSCN_OOXML_IMAGE_MODE_TYPE_NO_SETUP_get();
    public final static native void KMSCN_OOXML_IMAGE_MODE_TYPE_Pointer_assign(long jarg1, KMSCN_OOXML_IMAGE_MODE_TYPE_Pointer jarg1_, int jarg2);
    public final static native long KMSCN_OOXML_IMAGE_MODE_TYPE_Pointer_cast(long jarg1, KMSCN_OOXML_IMAGE_MODE_TYPE_Pointer jarg1_);
    public final static native long KMSCN_OOXML_IMAGE_MODE_TYPE_Pointer_frompointer(long jarg1);
    public final static native int KMSCN_OOXML_IMAGE_MODE_TYPE_Pointer_value(long jarg1, KMSCN_OOXML_IMAGE_MODE_TYPE_Pointer jarg1_);
    /**
     * The operation type has only these three constants here, unlike the other types, which also
     * have array and pointer helpers.
     */
    public final static native int KMSCN_OPERATION_TYPE_CONTINUE_get();
    public final static native int KMSCN_OPERATION_TYPE_NO_SETUP_get();
    public final static native int KMSCN_OPERATION_TYPE_TERMINATE_get();
    /**
     * Each enum-like type with helpers has the same set: cast, frompointer, getitem and setitem
     * for arrays, and assign, cast, frompointer and value for single pointers. A new type should
     * keep this pattern.
     */
    public final static native long KMSCN_ORIGINAL_IMAGE_Array_cast(long jarg1, KMSCN_ORIGINAL_IMAGE_Array jarg1_);
    public final static native long KMSCN_ORIGINAL_IMAGE_Array_frompointer(long jarg1);
    public final static native int KMSCN_ORIGINAL_IMAGE_Array_getitem(long jarg1, KMSCN_ORIGINAL_IMAGE_Array jarg1_, int jarg2);
    public final static native void KMSCN_ORIGINAL_IMAGE_Array_setitem(long jarg1, KMSCN_ORIGINAL_IMAGE_Array jarg1_, int jarg2, int jarg3);
    /**
     * The ORIGINAL_IMAGE constants are declared in name order, mixed in with the helpers. Their
     * numeric values may follow a different order, so compare them by equality, never by position.
     */
    public final static native int KMSCN_ORIGINAL_IMAGE_CUSTOM_get();
    public final static native long KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Array_cast(long jarg1, KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Array jarg1_);
    public final static native long KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Array_frompointer(long jarg1);
    public final static native int KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Array_getitem(long jarg1, KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Array jarg1_, int jarg2);
    public final static native void KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Array_setitem(long jarg1, KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Array jarg1_, int jarg2, int jarg3);
    public final static native int KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_NO_SETUP_get();
    public final static native void KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Pointer_assign(long jarg1, KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Pointer jarg1_, int jarg2);
    public final static native long KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Pointer_cast(long jarg1, KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Pointer jarg1_);
    public final static native long KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Pointer_frompointer(long jarg1);
    public final static native int KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Pointer_value(long jarg1, KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Pointer jarg1_);
    public final static native int KMSCN_ORIGINAL_IMAGE_FOR_OCR_get();
    public final static native int KMSCN_ORIGINAL_IMAGE_LIGHT_TEXT_get();
    public final static native int KMSCN_ORIGINAL_IMAGE_MAP_get();
    /**
     * NO_SETUP exists for each type. It is the value to use when a setting is left unset, and it
     * is fetched natively like the others.
     */
    public final static native int KMSCN_ORIGINAL_IMAGE_NO_SETUP_get();
    public final static native int KMSCN_ORIGINAL_IMAGE_PHOTO_get();
    public final static native int KMSCN_ORIGINAL_IMAGE_PRINT_DOCUMENT_get();
    public final static native int KMSCN_ORIGINAL_IMAGE_PRINT_PHOTO_get();
    public final static native void KMSCN_ORIGINAL_IMAGE_Pointer_assign(long jarg1, KMSCN_ORIGINAL_IMAGE_Pointer jarg1_, int jarg2);
    public final static native long KMSCN_ORIGINAL_IMAGE_Pointer_cast(long jarg1, KMSCN_ORIGINAL_IMAGE_Pointer jarg1_);
    public final static native long KMSCN_ORIGINAL_IMAGE_Pointer_frompointer(long jarg1);
    public final static native int KMSCN_ORIGINAL_IMAGE_Pointer_value(long jarg1, KMSCN_ORIGINAL_IMAGE_Pointer jarg1_);
    public final static native int KMSCN_ORIGINAL_IMAGE_TEXT_AND_PHOTO_get();
    public final static native int KMSCN_ORIGINAL_IMAGE_TEXT_get();
    /**
     * The orientation constants are AUTO, NO_SETUP, TOP_EDGE_LEFT and TOP_EDGE_TOP. AUTO is
     * separate from NO_SETUP and is not interchangeable with it.
     */
    public final static native int KMSCN_ORIGINAL_ORIENTATION_AUTO_get();
    public final static native long KMSCN_ORIGINAL_ORIENTATION_Array_cast(long jarg1, KMSCN_ORIGINAL_ORIENTATION_Array jarg1_);
    public final static native long KMSCN_ORIGINAL_ORIENTATION_Array_frompointer(long jarg1);
    public final static native int KMSCN_ORIGINAL_ORIENTATION_Array_getitem(long jarg1, KMSCN_ORIGINAL_ORIENTATION_Array jarg1_, int jarg2);
    public final static native void KMSCN_ORIGINAL_ORIENTATION_Array_setitem(long jarg1, KMSCN_ORIGINAL_ORIENTATION_Array jarg1_, int jarg2, int jarg3);
    public final static native int KMSCN_ORIGINAL_ORIENTATION_NO_SETUP_get();
    public final static native void KMSCN_ORIGINAL_ORIENTATION_Pointer_assign(long jarg1, KMSCN_ORIGINAL_ORIENTATION_Pointer jarg1_, int jarg2);
    public final static native long KMSCN_ORIGINAL_ORIENTATION_Pointer_cast(long jarg1, KMSCN_ORIGINAL_ORIENTATION_Pointer jarg1_);
    public final static native long KMSCN_ORIGINAL_ORIENTATION_Pointer_frompointer(long jarg1);
    public final static native int KMSCN_ORIGINAL_ORIENTATION_Pointer_value(long jarg1, KMSCN_ORIGINAL_ORIENTATION_Pointer jarg1_);
    public final static native int KMSCN_ORIGINAL_ORIENTATION_TOP_EDGE_LEFT_get();
    public final static native int KMSCN_ORIGINAL_ORIENTATION_TOP_EDGE_TOP_get();

// Native accessor declarations for the original placement, original size, output bin, output face,
// OCR, OHP setting and one-touch quality setting types.
    /**
     * These are native methods, so the library that defines them must be loaded before the first
     * call. Until then, any call throws UnsatisfiedLinkError.
     */
    public final static native int KMSCN_ORIGINAL_PLACEMENT_PLATEN_get();
    public final static native int KMSCN_ORIGINAL_PLACEMENT_ADF_get();
    public final static native int KMSCN_ORIGINAL_PLACEMENT_NO_SETUP_get();
    public final static native int KMSCN_ORIGINAL_PLACEMENT_AUTO_get();
    /**
     * Each instance call takes the native address in jarg1 and the Java proxy in jarg1_. Passing
     * the proxy keeps that object reachable for the whole native call, so a collector-driven
     * release cannot free the memory while native code is still using it.
     */
    public final static native int KMSCN_ORIGINAL_PLACEMENT_Array_getitem(long jarg1, KMSCN_ORIGINAL_PLACEMENT_Array jarg1_, int jarg2);
    public final static native void KMSCN_ORIGINAL_PLACEMENT_Array_setitem(long jarg1, KMSCN_ORIGINAL_PLACEMENT_Array jarg1_, int jarg2, int jarg3);
    /**
     * This returns the raw address of the array's first element, for native calls that expect a
     * plain pointer to this enum type.
     */
    public final static native long KMSCN_ORIGINAL_PLACEMENT_Array_cast(long jarg1, KMSCN_ORIGINAL_PLACEMENT_Array jarg1_);
    /**
     * This takes a bare address with no Java proxy beside it. Nothing on the Java side keeps that
     * memory alive, so its owner must outlive every use of the result.
     */
    public final static native long KMSCN_ORIGINAL_PLACEMENT_Array_frompointer(long jarg1);
    /**
     * The value is written through the pointer held at jarg1. It must point to valid, writable
     * storage for one element.
     */
    public final static native void KMSCN_ORIGINAL_PLACEMENT_Pointer_assign(long jarg1, KMSCN_ORIGINAL_PLACEMENT_Pointer jarg1_, int jarg2);
    public final static native int KMSCN_ORIGINAL_PLACEMENT_Pointer_value(long jarg1, KMSCN_ORIGINAL_PLACEMENT_Pointer jarg1_);
    public final static native long KMSCN_ORIGINAL_PLACEMENT_Pointer_cast(long jarg1, KMSCN_ORIGINAL_PLACEMENT_Pointer jarg1_);
    public final static native long KMSCN_ORIGINAL_PLACEMENT_Pointer_frompointer(long jarg1);
    /**
     * The original size constants have the same lookup rules as the placement constants above.
     * Names with a leading underscore are used as they stand and must not be renamed.
     */
    public final static native int KMSCN_ORIGINAL_SIZE_NO_SETUP_get();
    public final static native int KMSCN_ORIGINAL_SIZE_AUTO_get();
    public final static native int KMSCN_ORIGINAL_SIZE__216_X_340_get();
    public final static native int KMSCN_ORIGINAL_SIZE_A3_get();
    public final static native int KMSCN_ORIGINAL_SIZE_A4_get();
    public final static native int KMSCN_ORIGINAL_SIZE_A4_R_get();
    public final static native int KMSCN_ORIGINAL_SIZE_A5_get();
    public final static native int KMSCN_ORIGINAL_SIZE_A5_R_get();
    public final static native int KMSCN_ORIGINAL_SIZE_A6_get();
    public final static native int KMSCN_ORIGINAL_SIZE_ENVELOPE_C5_get();
    public final static native int KMSCN_ORIGINAL_SIZE_ENVELOPE_DL_get();
    public final static native int KMSCN_ORIGINAL_SIZE_OUFUKU_HAGAKI_get();
    public final static native int KMSCN_ORIGINAL_SIZE_FOLIO_get();
    public final static native int KMSCN_ORIGINAL_SIZE_HAGAKI_get();
    public final static native int KMSCN_ORIGINAL_SIZE_LEDGER_get();
    public final static native int KMSCN_ORIGINAL_SIZE_LEGAL_get();
    public final static native int KMSCN_ORIGINAL_SIZE_LETTER_get();
    public final static native int KMSCN_ORIGINAL_SIZE_LETTER_R_get();
    public final static native int KMSCN_ORIGINAL_SIZE_STATEMENT_get();
    public final static native int KMSCN_ORIGINAL_SIZE_STATEMENT_R_get();
    public final static native int KMSCN_ORIGINAL_SIZE_B4_get();
    public final static native int KMSCN_ORIGINAL_SIZE_B5_get();
    public final static native int KMSCN_ORIGINAL_SIZE_B5_ISO_get();
    public final static native int KMSCN_ORIGINAL_SIZE_B5_R_get();
    public final static native int KMSCN_ORIGINAL_SIZE_B6_get();
    public final static native int KMSCN_ORIGINAL_SIZE_B6_R_get();
    public final static native int KMSCN_ORIGINAL_SIZE_ENVELOPE_10_get();
    public final static native int KMSCN_ORIGINAL_SIZE_ENVELOPE_9_get();
    public final static native int KMSCN_ORIGINAL_SIZE_ENVELOPE_6_get();
    public final static native int KMSCN_ORIGINAL_SIZE_ENVELOPE_MONARCH_get();
    public final static native int KMSCN_ORIGINAL_SIZE_OFICIO_II_get();
    public final static native int KMSCN_ORIGINAL_SIZE__8K_get();
    public final static native int KMSCN_ORIGINAL_SIZE__16K_get();
    public final static native int KMSCN_ORIGINAL_SIZE__16K_R_get();
    public final static native int KMSCN_ORIGINAL_SIZE_YOUKEI_2_get();
    public final static native int KMSCN_ORIGINAL_SIZE_YOUKEI_4_get();
    public final static native int KMSCN_ORIGINAL_SIZE_EXECUTIVE_get();
    public final static native int KMSCN_ORIGINAL_SIZE__11_X_15_get();
    public final static native int KMSCN_ORIGINAL_SIZE__8_5_X_13_5_get();
    public final static native int KMSCN_ORIGINAL_SIZE_CUSTOM_get();
    public final static native int KMSCN_ORIGINAL_SIZE_CUSTOM_1_get();
    public final static native int KMSCN_ORIGINAL_SIZE_CUSTOM_2_get();
    public final static native int KMSCN_ORIGINAL_SIZE_CUSTOM_3_get();
    public final static native int KMSCN_ORIGINAL_SIZE_CUSTOM_4_get();
    public final static native int KMSCN_ORIGINAL_SIZE_Array_getitem(long jarg1, KMSCN_ORIGINAL_SIZE_Array jarg1_, int jarg2);
    public final static native void KMSCN_ORIGINAL_SIZE_Array_setitem(long jarg1, KMSCN_ORIGINAL_SIZE_Array jarg1_, int jarg2, int jarg3);
    public final static native long KMSCN_ORIGINAL_SIZE_Array_cast(long jarg1, KMSCN_ORIGINAL_SIZE_Array jarg1_);
    public final static native long KMSCN_ORIGINAL_SIZE_Array_frompointer(long jarg1);
    public final static native void KMSCN_ORIGINAL_SIZE_Pointer_assign(long jarg1, KMSCN_ORIGINAL_SIZE_Pointer jarg1_, int jarg2);
    public final static native int KMSCN_ORIGINAL_SIZE_Pointer_value(long jarg1, KMSCN_ORIGINAL_SIZE_Pointer jarg1_);
    public final static native long KMSCN_ORIGINAL_SIZE_Pointer_cast(long jarg1, KMSCN_ORIGINAL_SIZE_Pointer jarg1_);
    public final static native long KMSCN_ORIGINAL_SIZE_Pointer_frompointer(long jarg1);
    /**
     * This is a separate enum from the original size above, with its own array and pointer
     * helpers. Its values must not be mixed with original size values.
     */
    public final static native int KMSCN_ORIGINAL_SIZE_MIXED_OFF_get();
    public final static native int KMSCN_ORIGINAL_SIZE_MIXED_DIFFERENT_WIDTH_get();
    public final static native int KMSCN_ORIGINAL_SIZE_MIXED_NO_SETUP_get();
    public final static native int KMSCN_ORIGINAL_SIZE_MIXED_SAME_WIDTH_get();
    public final static native int KMSCN_ORIGINAL_SIZE_MIXED_COPY_TO_SAME_SIZE_SAME_WIDTH_LONG_EDGE_get();
    public final static native int KMSCN_ORIGINAL_SIZE_MIXED_COPY_TO_SAME_SIZE_SAME_WIDTH_SHORT_EDGE_get();
    public final static native int KMSCN_ORIGINAL_SIZE_MIXED_COPY_TO_SAME_SIZE_DIFFERENT_WIDTH_LONG_EDGE_get();
    public final static native int KMSCN_ORIGINAL_SIZE_MIXED_COPY_TO_SAME_SIZE_DIFFERENT_WIDTH_SHORT_EDGE_get();
    public final static native int KMSCN_ORIGINAL_SIZE_MIXED_Array_getitem(long jarg1, KMSCN_ORIGINAL_SIZE_MIXED_Array jarg1_, int jarg2);
    public final static native void KMSCN_ORIGINAL_SIZE_MIXED_Array_setitem(long jarg1, KMSCN_ORIGINAL_SIZE_MIXED_Array jarg1_, int jarg2, int jarg3);
    public final static native long KMSCN_ORIGINAL_SIZE_MIXED_Array_cast(long jarg1, KMSCN_ORIGINAL_SIZE_MIXED_Array jarg1_);
    public final static native long KMSCN_ORIGINAL_SIZE_MIXED_Array_frompointer(long jarg1);
    public final static native void KMSCN_ORIGINAL_SIZE_MIXED_Pointer_assign(long jarg1, KMSCN_ORIGINAL_SIZE_MIXED_Pointer jarg1_, int jarg2);
    public final static native int KMSCN_ORIGINAL_SIZE_MIXED_Pointer_value(long jarg1, KMSCN_ORIGINAL_SIZE_MIXED_Pointer jarg1_);
    public final static native long KMSCN_ORIGINAL_SIZE_MIXED_Pointer_cast(long jarg1, KMSCN_ORIGINAL_SIZE_MIXED_Pointer jarg1_);
    public final static native long KMSCN_ORIGINAL_SIZE_MIXED_Pointer_frompointer(long jarg1);
    /**
     * For this type only the NO_SETUP value is read here. Other output bin values reach Java only
     * as plain ints through the helpers below.
     */
    public final static native int KMSCN_OUTPUT_BIN_NO_SETUP_get();
    public final static native int KMSCN_OUTPUT_BIN_Array_getitem(long jarg1, KMSCN_OUTPUT_BIN_Array jarg1_, int jarg2);
    public final static native void KMSCN_OUTPUT_BIN_Array_setitem(long jarg1, KMSCN_OUTPUT_BIN_Array jarg1_, int jarg2, int jarg3);
    public final static native long KMSCN_OUTPUT_BIN_Array_cast(long jarg1, KMSCN_OUTPUT_BIN_Array jarg1_);
    public final static native long KMSCN_OUTPUT_BIN_Array_frompointer(long jarg1);
    public final static native void KMSCN_OUTPUT_BIN_Pointer_assign(long jarg1, KMSCN_OUTPUT_BIN_Pointer jarg1_, int jarg2);
    public final static native int KMSCN_OUTPUT_BIN_Pointer_value(long jarg1, KMSCN_OUTPUT_BIN_Pointer jarg1_);
    public final static native long KMSCN_OUTPUT_BIN_Pointer_cast(long jarg1, KMSCN_OUTPUT_BIN_Pointer jarg1_);
    public final static native long KMSCN_OUTPUT_BIN_Pointer_frompointer(long jarg1);
    /**
     * For this type only the NO_SETUP value is read here. Other output face values arrive as plain
     * ints.
     */
    public final static native int KMSCN_OUTPUT_FACE_NO_SETUP_get();
    public final static native int KMSCN_OUTPUT_FACE_Array_getitem(long jarg1, KMSCN_OUTPUT_FACE_Array jarg1_, int jarg2);
    public final static native void KMSCN_OUTPUT_FACE_Array_setitem(long jarg1, KMSCN_OUTPUT_FACE_Array jarg1_, int jarg2, int jarg3);
    public final static native long KMSCN_OUTPUT_FACE_Array_cast(long jarg1, KMSCN_OUTPUT_FACE_Array jarg1_);
    public final static native long KMSCN_OUTPUT_FACE_Array_frompointer(long jarg1);
    public final static native void KMSCN_OUTPUT_FACE_Pointer_assign(long jarg1, KMSCN_OUTPUT_FACE_Pointer jarg1_, int jarg2);
    public final static native int KMSCN_OUTPUT_FACE_Pointer_value(long jarg1, KMSCN_OUTPUT_FACE_Pointer jarg1_);
    public final static native long KMSCN_OUTPUT_FACE_Pointer_cast(long jarg1, KMSCN_OUTPUT_FACE_Pointer jarg1_);
    public final static native long KMSCN_OUTPUT_FACE_Pointer_frompointer(long jarg1);
    /**
     * In the _J entry each capability field is a vector. The setter takes both the vector's native
     * address and its proxy, so the vector stays reachable during the call.
     */
    public final static native void KMSCN_OcrCapabilityEntry_J_ocrLanguage_set(long jarg1, KMSCN_OcrCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_DISPLAY_LANGUAGE_TYPE jarg2_);
    /**
     * The getter returns only an address. Whatever wraps it must not outlive the entry at jarg1.
     */
    public final static native long KMSCN_OcrCapabilityEntry_J_ocrLanguage_get(long jarg1, KMSCN_OcrCapabilityEntry_J jarg1_);
    public final static native void KMSCN_OcrCapabilityEntry_J_ooxmlImageMode_set(long jarg1, KMSCN_OcrCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_OOXML_IMAGE_MODE_TYPE jarg2_);
    public final static native long KMSCN_OcrCapabilityEntry_J_ooxmlImageMode_get(long jarg1, KMSCN_OcrCapabilityEntry_J jarg1_);
    public final static native void KMSCN_OcrCapabilityEntry_J_searchablePdf_set(long jarg1, KMSCN_OcrCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_ON_OFF jarg2_);
    public final static native long KMSCN_OcrCapabilityEntry_J_searchablePdf_get(long jarg1, KMSCN_OcrCapabilityEntry_J jarg1_);
    public final static native void KMSCN_OcrCapabilityEntry_J_autoAdjustRotation_set(long jarg1, KMSCN_OcrCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_ON_OFF jarg2_);
    public final static native long KMSCN_OcrCapabilityEntry_J_autoAdjustRotation_get(long jarg1, KMSCN_OcrCapabilityEntry_J jarg1_);
    /**
     * In the entry without the _J suffix each list is a bare address plus a separate count field.
     * The count must match the number of elements at that address, because nothing here ties the
     * two together.
     */
    public final static native void KMSCN_OcrCapabilityEntry_ocrLanguage_set(long jarg1, KMSCN_OcrCapabilityEntry jarg1_, long jarg2);
    public final static native long KMSCN_OcrCapabilityEntry_ocrLanguage_get(long jarg1, KMSCN_OcrCapabilityEntry jarg1_);
    /**
     * This counts the elements of ocrLanguage. Set it together with the address: a larger count
     * than the real list makes native readers run past it.
     */
    public final static native void KMSCN_OcrCapabilityEntry_numOcrLanguage_set(long jarg1, KMSCN_OcrCapabilityEntry jarg1_, int jarg2);
    public final static native int KMSCN_OcrCapabilityEntry_numOcrLanguage_get(long jarg1, KMSCN_OcrCapabilityEntry jarg1_);
    public final static native void KMSCN_OcrCapabilityEntry_ooxmlImageMode_set(long jarg1, KMSCN_OcrCapabilityEntry jarg1_, long jarg2);
    public final static native long KMSCN_OcrCapabilityEntry_ooxmlImageMode_get(long jarg1, KMSCN_OcrCapabilityEntry jarg1_);
    /**
     * This counts ooxmlImageMode elements. The lowercase "num" spelling is part of the native name
     * and must be kept.
     */
    public final static native void KMSCN_OcrCapabilityEntry_numooxmlImageMode_set(long jarg1, KMSCN_OcrCapabilityEntry jarg1_, int jarg2);
    public final static native int KMSCN_OcrCapabilityEntry_numooxmlImageMode_get(long jarg1, KMSCN_OcrCapabilityEntry jarg1_);
    public final static native void KMSCN_OcrCapabilityEntry_searchablePdf_set(long jarg1, KMSCN_OcrCapabilityEntry jarg1_, long jarg2);
    public final static native long KMSCN_OcrCapabilityEntry_searchablePdf_get(long jarg1, KMSCN_OcrCapabilityEntry jarg1_);
    /**
     * This counts the elements at searchablePdf. The same pairing rule as ocrLanguage applies.
     */
    public final static native void KMSCN_OcrCapabilityEntry_numSearchablePdf_set(long jarg1, KMSCN_OcrCapabilityEntry jarg1_, int jarg2);
    public final static native int KMSCN_OcrCapabilityEntry_numSearchablePdf_get(long jarg1, KMSCN_OcrCapabilityEntry jarg1_);
    public final static native void KMSCN_OcrCapabilityEntry_autoAdjustRotation_set(long jarg1, KMSCN_OcrCapabilityEntry jarg1_, long jarg2);
    public final static native long KMSCN_OcrCapabilityEntry_autoAdjustRotation_get(long jarg1, KMSCN_OcrCapabilityEntry jarg1_);
    /**
     * This counts the elements at autoAdjustRotation, with the same pairing rule.
     */
    public final static native void KMSCN_OcrCapabilityEntry_numAutoAdjustRotation_set(long jarg1, KMSCN_OcrCapabilityEntry jarg1_, int jarg2);
    public final static native int KMSCN_OcrCapabilityEntry_numAutoAdjustRotation_get(long jarg1, KMSCN_OcrCapabilityEntry jarg1_);
    /**
     * For struct arrays, getitem returns the address of the element at index jarg2 inside the
     * array, not a separate copy's address. It stays valid only while the array does.
     */
    public final static native long KMSCN_OcrCapabilityEntryArray_getitem(long jarg1, KMSCN_OcrCapabilityEntryArray jarg1_, int jarg2);
    /**
     * The new element is given by address and proxy, keeping its proxy reachable during the copy
     * into slot jarg2.
     */
    public final static native void KMSCN_OcrCapabilityEntryArray_setitem(long jarg1, KMSCN_OcrCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_OcrCapabilityEntry jarg3_);
    public final static native long KMSCN_OcrCapabilityEntryArray_cast(long jarg1, KMSCN_OcrCapabilityEntryArray jarg1_);
    /**
     * Unlike the enum arrays, this frompointer also takes the element proxy. That keeps the source
     * entry reachable while the array view is built.
     */
    public final static native long KMSCN_OcrCapabilityEntryArray_frompointer(long jarg1, KMSCN_OcrCapabilityEntry jarg1_);
    /**
     * The _J entry holds single selected values as ints, not lists. Each value should be one of
     * the matching enum values read above.
     */
    public final static native void KMSCN_OcrEntry_J_ocrLanguage_set(long jarg1, KMSCN_OcrEntry_J jarg1_, int jarg2);
    public final static native int KMSCN_OcrEntry_J_ocrLanguage_get(long jarg1, KMSCN_OcrEntry_J jarg1_);
    public final static native void KMSCN_OcrEntry_J_ooxmlImageMode_set(long jarg1, KMSCN_OcrEntry_J jarg1_, int jarg2);
    public final static native int KMSCN_OcrEntry_J_ooxmlImageMode_get(long jarg1, KMSCN_OcrEntry_J jarg1_);
    public final static native void KMSCN_OcrEntry_J_searchablePdf_set(long jarg1, KMSCN_OcrEntry_J jarg1_, int jarg2);
    public final static native int KMSCN_OcrEntry_J_searchablePdf_get(long jarg1, KMSCN_OcrEntry_J jarg1_);
    public final static native void KMSCN_OcrEntry_J_autoAdjustRotation_set(long jarg1, KMSCN_OcrEntry_J jarg1_, int jarg2);
    public final static native int KMSCN_OcrEntry_J_autoAdjustRotation_get(long jarg1, KMSCN_OcrEntry_J jarg1_);
    /**
     * This entry stores the same four settings as the _J form, each as a single int.
     */
    public final static native void KMSCN_OcrEntry_ocrLanguage_set(long jarg1, KMSCN_OcrEntry jarg1_, int jarg2);
    public final static native int KMSCN_OcrEntry_ocrLanguage_get(long jarg1, KMSCN_OcrEntry jarg1_);
    public final static native void KMSCN_OcrEntry_ooxmlImageMode_set(long jarg1, KMSCN_OcrEntry jarg1_, int jarg2);
    public final static native int KMSCN_OcrEntry_ooxmlImageMode_get(long jarg1, KMSCN_OcrEntry jarg1_);
    public final static native void KMSCN_OcrEntry_searchablePdf_set(long jarg1, KMSCN_OcrEntry jarg1_, int jarg2);
    public final static native int KMSCN_OcrEntry_searchablePdf_get(long jarg1, KMSCN_OcrEntry jarg1_);
    public final static native void KMSCN_OcrEntry_autoAdjustRotation_set(long jarg1, KMSCN_OcrEntry jarg1_, int jarg2);
    public final static native int KMSCN_OcrEntry_autoAdjustRotation_get(long jarg1, KMSCN_OcrEntry jarg1_);
    /**
     * This is the same element-address rule as the capability array. The returned address is
     * inside the array.
     */
    public final static native long KMSCN_OcrEntryArray_getitem(long jarg1, KMSCN_OcrEntryArray jarg1_, int jarg2);
    public final static native void KMSCN_OcrEntryArray_setitem(long jarg1, KMSCN_OcrEntryArray jarg1_, int jarg2, long jarg3, KMSCN_OcrEntry jarg3_);
    public final static native long KMSCN_OcrEntryArray_cast(long jarg1, KMSCN_OcrEntryArray jarg1_);
    public final static native long KMSCN_OcrEntryArray_frompointer(long jarg1, KMSCN_OcrEntry jarg1_);
    /**
     * feeder is a list address paired with num_feeder. The two must be set together so the count
     * matches the list.
     */
    public final static native void KMSCN_OhpSettingCapabilityEntry_feeder_set(long jarg1, KMSCN_OhpSettingCapabilityEntry jarg1_, long jarg2);
    public final static native long KMSCN_OhpSettingCapabilityEntry_feeder_get(long jarg1, KMSCN_OhpSettingCapabilityEntry jarg1_);
    public final static native void KMSCN_OhpSettingCapabilityEntry_num_feeder_set(long jarg1, KMSCN_OhpSettingCapabilityEntry jarg1_, int jarg2);
    public final static native int KMSCN_OhpSettingCapabilityEntry_num_feeder_get(long jarg1, KMSCN_OhpSettingCapabilityEntry jarg1_);
    /**
     * type is a list address paired with num_type, under the same pairing rule as feeder.
     */
    public final static native void KMSCN_OhpSettingCapabilityEntry_type_set(long jarg1, KMSCN_OhpSettingCapabilityEntry jarg1_, long jarg2);
    public final static native long KMSCN_OhpSettingCapabilityEntry_type_get(long jarg1, KMSCN_OhpSettingCapabilityEntry jarg1_);
    public final static native void KMSCN_OhpSettingCapabilityEntry_num_type_set(long jarg1, KMSCN_OhpSettingCapabilityEntry jarg1_, int jarg2);
    public final static native int KMSCN_OhpSettingCapabilityEntry_num_type_get(long jarg1, KMSCN_OhpSettingCapabilityEntry jarg1_);
    public final static native long KMSCN_OhpSettingCapabilityEntryArray_getitem(long jarg1, KMSCN_OhpSettingCapabilityEntryArray jarg1_, int jarg2);
    public final static native void KMSCN_OhpSettingCapabilityEntryArray_setitem(long jarg1, KMSCN_OhpSettingCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_OhpSettingCapabilityEntry jarg3_);
    public final static native long KMSCN_OhpSettingCapabilityEntryArray_cast(long jarg1, KMSCN_OhpSettingCapabilityEntryArray jarg1_);
    public final static native long KMSCN_OhpSettingCapabilityEntryArray_frompointer(long jarg1, KMSCN_OhpSettingCapabilityEntry jarg1_);
    /**
     * The setting entry holds one selected feeder as an int, where the capability entry holds the
     * list of allowed ones.
     */
    public final static native void KMSCN_OhpSettingEntry_feeder_set(long jarg1, KMSCN_OhpSettingEntry jarg1_, int jarg2);
    public final static native int KMSCN_OhpSettingEntry_feeder_get(long jarg1, KMSCN_OhpSettingEntry jarg1_);
    public final static native void KMSCN_OhpSettingEntry_type_set(long jarg1, KMSCN_OhpSettingEntry jarg1_, int jarg2);
    public final static native int KMSCN_OhpSettingEntry_type_get(long jarg1, KMSCN_OhpSettingEntry jarg1_);
    public final static native long KMSCN_OhpSettingEntryArray_getitem(long jarg1, KMSCN_OhpSettingEntryArray jarg1_, int jarg2);
    public final static native void KMSCN_OhpSettingEntryArray_setitem(long jarg1, KMSCN_OhpSettingEntryArray jarg1_, int jarg2, long jarg3, KMSCN_OhpSettingEntry jarg3_);
    public final static native long KMSCN_OhpSettingEntryArray_cast(long jarg1, KMSCN_OhpSettingEntryArray jarg1_);
    public final static native long KMSCN_OhpSettingEntryArray_frompointer(long jarg1, KMSCN_OhpSettingEntry jarg1_);
    /**
     * Only array helpers exist here for the one-touch quality capability entry. The "Qquality"
     * spelling is part of the native name and must be kept as is.
     */
    public final static native long KMSCN_OneTouchQqualitySettingCapabilityEntryArray_getitem(long jarg1, KMSCN_OneTouchQqualitySettingCapabilityEntryArray jarg1_, int jarg2);
    public final static native void KMSCN_OneTouchQqualitySettingCapabilityEntryArray_setitem(long jarg1, KMSCN_OneTouchQqualitySettingCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_OneTouchQqualitySettingCapabilityEntry jarg3_);
    public final static native long KMSCN_OneTouchQqualitySettingCapabilityEntryArray_cast(long jarg1, KMSCN_OneTouchQqualitySettingCapabilityEntryArray jarg1_);
    public final static native long KMSCN_OneTouchQqualitySettingCapabilityEntryArray_frompointer(long jarg1, KMSCN_OneTouchQqualitySettingCapabilityEntry jarg1_);

/**
 * Static native accessors and helpers for the scanner's structure, array, pointer
 * and enumeration types.
 */
	/**
	 * Every accessor takes a native address as a long, followed by the proxy object that owns it.
	 * Passing the proxy keeps it referenced until the native call returns, so the object holding
	 * that address cannot be collected during the call. Any call here throws UnsatisfiedLinkError
	 * unless the library providing these symbols has been loaded first.
	 */
	public final static native void KMSCN_OneTouchQqualitySettingEntry_detail_set(long jarg1, KMSCN_OneTouchQqualitySettingEntry jarg1_, int jarg2);
	public final static native int KMSCN_OneTouchQqualitySettingEntry_detail_get(long jarg1, KMSCN_OneTouchQqualitySettingEntry jarg1_);
	public final static native void KMSCN_OneTouchQqualitySettingEntry_adjustment_set(long jarg1, KMSCN_OneTouchQqualitySettingEntry jarg1_, int jarg2);
	public final static native int KMSCN_OneTouchQqualitySettingEntry_adjustment_get(long jarg1, KMSCN_OneTouchQqualitySettingEntry jarg1_);
	/**
	 * Array getitem and setitem receive only an address and an int index. No length is passed with
	 * them, so nothing on the Java side bounds the index. The caller has to keep it within the
	 * native block the address refers to.
	 */
	public final static native long KMSCN_OneTouchQqualitySettingEntryArray_getitem(long jarg1, KMSCN_OneTouchQqualitySettingEntryArray jarg1_, int jarg2);
	/**
	 * The element is passed as an address plus its proxy. That proxy stays referenced only for the
	 * duration of this call.
	 */
	public final static native void KMSCN_OneTouchQqualitySettingEntryArray_setitem(long jarg1, KMSCN_OneTouchQqualitySettingEntryArray jarg1_, int jarg2, long jarg3, KMSCN_OneTouchQqualitySettingEntry jarg3_);
	/**
	 * Unlike the getters, frompointer takes the element type's proxy, not an array proxy. cast
	 * takes an array proxy and returns a plain long address.
	 */
	public final static native long KMSCN_OneTouchQqualitySettingEntryArray_frompointer(long jarg1, KMSCN_OneTouchQqualitySettingEntry jarg1_);
	public final static native long KMSCN_OneTouchQqualitySettingEntryArray_cast(long jarg1, KMSCN_OneTouchQqualitySettingEntryArray jarg1_);
	public final static native void KMSCN_OneTouchQqualitySettingCapabilityEntry_num_detail_set(long jarg1, KMSCN_OneTouchQqualitySettingCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_OneTouchQqualitySettingCapabilityEntry_num_detail_get(long jarg1, KMSCN_OneTouchQqualitySettingCapabilityEntry jarg1_);
	/**
	 * The detail count and the detail address are separate fields with separate setters, and
	 * writing one never changes the other. Keeping the two consistent is left to the caller.
	 */
	public final static native void KMSCN_OneTouchQqualitySettingCapabilityEntry_detail_set(long jarg1, KMSCN_OneTouchQqualitySettingCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_OneTouchQqualitySettingCapabilityEntry_detail_get(long jarg1, KMSCN_OneTouchQqualitySettingCapabilityEntry jarg1_);
	public final static native void KMSCN_OneTouchQqualitySettingCapabilityEntry_num_adjustment_set(long jarg1, KMSCN_OneTouchQqualitySettingCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_OneTouchQqualitySettingCapabilityEntry_num_adjustment_get(long jarg1, KMSCN_OneTouchQqualitySettingCapabilityEntry jarg1_);
	/**
	 * The adjustment address and num_adjustment are stored independently, like the detail pair
	 * above.
	 */
	public final static native void KMSCN_OneTouchQqualitySettingCapabilityEntry_adjustment_set(long jarg1, KMSCN_OneTouchQqualitySettingCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_OneTouchQqualitySettingCapabilityEntry_adjustment_get(long jarg1, KMSCN_OneTouchQqualitySettingCapabilityEntry jarg1_);
	public final static native int KMSCN_OriginalConfigurationEntry_original_size_get(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_);
	public final static native void KMSCN_OriginalConfigurationEntry_original_size_set(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_, int jarg2);
	/**
	 * Width and Length are plain ints, separate from the width_1_over_10_mm and
	 * length_1_over_10_mm fields below. Setting one of the pair never updates the other, so both
	 * must be written if both are read later.
	 */
	public final static native int KMSCN_OriginalConfigurationEntry_Width_get(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_);
	public final static native void KMSCN_OriginalConfigurationEntry_Width_set(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_, int jarg2);
	public final static native int KMSCN_OriginalConfigurationEntry_Length_get(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_);
	public final static native void KMSCN_OriginalConfigurationEntry_Length_set(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_, int jarg2);
	public final static native int KMSCN_OriginalConfigurationEntry_original_orientation_get(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_);
	public final static native void KMSCN_OriginalConfigurationEntry_original_orientation_set(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_, int jarg2);
	public final static native int KMSCN_OriginalConfigurationEntry_original_image_get(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_);
	public final static native void KMSCN_OriginalConfigurationEntry_original_image_set(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_, int jarg2);
	/**
	 * This field is independent of Width above. Nothing here converts between the two or keeps
	 * them consistent.
	 */
	public final static native int KMSCN_OriginalConfigurationEntry_width_1_over_10_mm_get(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_);
	public final static native void KMSCN_OriginalConfigurationEntry_width_1_over_10_mm_set(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_, int jarg2);
	public final static native int KMSCN_OriginalConfigurationEntry_length_1_over_10_mm_get(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_);
	public final static native void KMSCN_OriginalConfigurationEntry_length_1_over_10_mm_set(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_, int jarg2);
	public final static native void KMSCN_OriginalConfigurationEntry_original_placement_set(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_, int jarg2);
	public final static native int KMSCN_OriginalConfigurationEntry_original_placement_get(long jarg1, KMSCN_OriginalConfigurationEntry jarg1_);
	public final static native int KMSCN_OriginalConfigurationCapabilityEntry_num_originalSize_get(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_);
	public final static native void KMSCN_OriginalConfigurationCapabilityEntry_num_originalSize_set(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_OriginalConfigurationCapabilityEntry_num_originalOrientation_get(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_);
	public final static native void KMSCN_OriginalConfigurationCapabilityEntry_num_originalOrientation_set(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_OriginalConfigurationCapabilityEntry_num_originalImage_get(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_);
	public final static native void KMSCN_OriginalConfigurationCapabilityEntry_num_originalImage_set(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_OriginalConfigurationCapabilityEntry_num_originalPlacement_get(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_);
	public final static native void KMSCN_OriginalConfigurationCapabilityEntry_num_originalPlacement_set(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_, int jarg2);
	/**
	 * Capability list fields are returned as raw long addresses, not Java objects. A caller wraps
	 * them and must not let them outlive the owning entry.
	 */
	public final static native long KMSCN_OriginalConfigurationCapabilityEntry_originalSize_get(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_);
	public final static native void KMSCN_OriginalConfigurationCapabilityEntry_originalSize_set(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_, long jarg2);
	public final static native void KMSCN_OriginalConfigurationCapabilityEntry_originalOrientation_set(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_OriginalConfigurationCapabilityEntry_originalOrientation_get(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_);
	public final static native void KMSCN_OriginalConfigurationCapabilityEntry_originalImage_set(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_OriginalConfigurationCapabilityEntry_originalImage_get(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_);
	public final static native void KMSCN_OriginalConfigurationCapabilityEntry_originalPlacement_set(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_OriginalConfigurationCapabilityEntry_originalPlacement_get(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_);
	/**
	 * This is a struct-valued field, so the setter takes the value's address and its proxy, while
	 * the getter returns only an address. The value type is the non-J OriginalSizeCapabilityEntry.
	 */
	public final static native void KMSCN_OriginalConfigurationCapabilityEntry_originalCustomSizeEntry_set(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_, long jarg2, KMSCN_OriginalSizeCapabilityEntry jarg2_);
	public final static native long KMSCN_OriginalConfigurationCapabilityEntry_originalCustomSizeEntry_get(long jarg1, KMSCN_OriginalConfigurationCapabilityEntry jarg1_);
	/**
	 * The _J entry has the same field names as OriginalSizeCapabilityEntry below, but it is a
	 * distinct type. Its setters accept only KMSCN_VariableTypeNumericalCapabilityEntry_J values,
	 * so the two entry types cannot be swapped.
	 */
	public final static native long KMSCN_OriginalSizeCapabilityEntry_J_length_get(long jarg1, KMSCN_OriginalSizeCapabilityEntry_J jarg1_);
	public final static native void KMSCN_OriginalSizeCapabilityEntry_J_length_set(long jarg1, KMSCN_OriginalSizeCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
	public final static native long KMSCN_OriginalSizeCapabilityEntry_J_width_get(long jarg1, KMSCN_OriginalSizeCapabilityEntry_J jarg1_);
	public final static native void KMSCN_OriginalSizeCapabilityEntry_J_width_set(long jarg1, KMSCN_OriginalSizeCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
	public final static native long KMSCN_OriginalSizeCapabilityEntry_J_length_1_over_10_mm_get(long jarg1, KMSCN_OriginalSizeCapabilityEntry_J jarg1_);
	public final static native void KMSCN_OriginalSizeCapabilityEntry_J_length_1_over_10_mm_set(long jarg1, KMSCN_OriginalSizeCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
	public final static native long KMSCN_OriginalSizeCapabilityEntry_J_width_1_over_10_mm_get(long jarg1, KMSCN_OriginalSizeCapabilityEntry_J jarg1_);
	public final static native void KMSCN_OriginalSizeCapabilityEntry_J_width_1_over_10_mm_set(long jarg1, KMSCN_OriginalSizeCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
	/**
	 * Each size field here is a nested numerical capability entry, returned as an address, not a
	 * single int.
	 */
	public final static native long KMSCN_OriginalSizeCapabilityEntry_width_get(long jarg1, KMSCN_OriginalSizeCapabilityEntry jarg1_);
	public final static native void KMSCN_OriginalSizeCapabilityEntry_width_set(long jarg1, KMSCN_OriginalSizeCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
	public final static native long KMSCN_OriginalSizeCapabilityEntry_length_get(long jarg1, KMSCN_OriginalSizeCapabilityEntry jarg1_);
	public final static native void KMSCN_OriginalSizeCapabilityEntry_length_set(long jarg1, KMSCN_OriginalSizeCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
	public final static native long KMSCN_OriginalSizeCapabilityEntry_width_1_over_10_mm_get(long jarg1, KMSCN_OriginalSizeCapabilityEntry jarg1_);
	public final static native void KMSCN_OriginalSizeCapabilityEntry_width_1_over_10_mm_set(long jarg1, KMSCN_OriginalSizeCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
	public final static native long KMSCN_OriginalSizeCapabilityEntry_length_1_over_10_mm_get(long jarg1, KMSCN_OriginalSizeCapabilityEntry jarg1_);
	public final static native void KMSCN_OriginalSizeCapabilityEntry_length_1_over_10_mm_set(long jarg1, KMSCN_OriginalSizeCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
	/**
	 * The elements are whole structures, so getitem returns an element address and setitem takes
	 * an element address and proxy, not a value.
	 */
	public final static native long KMSCN_OriginalSizeCapabilityEntryArray_getitem(long jarg1, KMSCN_OriginalSizeCapabilityEntryArray jarg1_, int jarg2);
	public final static native void KMSCN_OriginalSizeCapabilityEntryArray_setitem(long jarg1, KMSCN_OriginalSizeCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_OriginalSizeCapabilityEntry jarg3_);
	public final static native long KMSCN_OriginalSizeCapabilityEntryArray_frompointer(long jarg1, KMSCN_OriginalSizeCapabilityEntry jarg1_);
	public final static native long KMSCN_OriginalSizeCapabilityEntryArray_cast(long jarg1, KMSCN_OriginalSizeCapabilityEntryArray jarg1_);
	/**
	 * NO_SETUP is read from native code on each call instead of being held as a Java constant.
	 * Comparisons should use the returned value, not a literal.
	 */
	public final static native int KMSCN_PAGE_NUMBER_STYLE_TYPE_NO_SETUP_get();
	/**
	 * Enumeration arrays hold plain ints, so getitem and setitem pass values directly. No index
	 * range is checked on the Java side.
	 */
	public final static native int KMSCN_PAGE_NUMBER_STYLE_TYPE_Array_getitem(long jarg1, KMSCN_PAGE_NUMBER_STYLE_TYPE_Array jarg1_, int jarg2);
	public final static native void KMSCN_PAGE_NUMBER_STYLE_TYPE_Array_setitem(long jarg1, KMSCN_PAGE_NUMBER_STYLE_TYPE_Array jarg1_, int jarg2, int jarg3);
	/**
	 * Enumeration frompointer takes only an address with no proxy, because no Java object owns the
	 * int storage being wrapped.
	 */
	public final static native long KMSCN_PAGE_NUMBER_STYLE_TYPE_Array_frompointer(long jarg1);
	public final static native long KMSCN_PAGE_NUMBER_STYLE_TYPE_Array_cast(long jarg1, KMSCN_PAGE_NUMBER_STYLE_TYPE_Array jarg1_);
	/**
	 * assign writes an int at the pointer's address and value reads it back. The int is not
	 * checked against the enumeration's members on the Java side.
	 */
	public final static native void KMSCN_PAGE_NUMBER_STYLE_TYPE_Pointer_assign(long jarg1, KMSCN_PAGE_NUMBER_STYLE_TYPE_Pointer jarg1_, int jarg2);
	public final static native int KMSCN_PAGE_NUMBER_STYLE_TYPE_Pointer_value(long jarg1, KMSCN_PAGE_NUMBER_STYLE_TYPE_Pointer jarg1_);
	/**
	 * cast and frompointer convert only between the pointer proxy and a raw address, and both
	 * return a long.
	 */
	public final static native long KMSCN_PAGE_NUMBER_STYLE_TYPE_Pointer_cast(long jarg1, KMSCN_PAGE_NUMBER_STYLE_TYPE_Pointer jarg1_);
	public final static native long KMSCN_PAGE_NUMBER_STYLE_TYPE_Pointer_frompointer(long jarg1);
	/**
	 * This follows the same pattern as PAGE_NUMBER_STYLE_TYPE above: a NO_SETUP getter, array
	 * access and single-value pointer access.
	 */
	public final static native int KMSCN_PAGE_NUMBER_POSITION_TYPE_NO_SETUP_get();
	public final static native int KMSCN_PAGE_NUMBER_POSITION_TYPE_Array_getitem(long jarg1, KMSCN_PAGE_NUMBER_POSITION_TYPE_Array jarg1_, int jarg2);
	public final static native void KMSCN_PAGE_NUMBER_POSITION_TYPE_Array_setitem(long jarg1, KMSCN_PAGE_NUMBER_POSITION_TYPE_Array jarg1_, int jarg2, int jarg3);
	public final static native long KMSCN_PAGE_NUMBER_POSITION_TYPE_Array_frompointer(long jarg1);
	public final static native long KMSCN_PAGE_NUMBER_POSITION_TYPE_Array_cast(long jarg1, KMSCN_PAGE_NUMBER_POSITION_TYPE_Array jarg1_);
	public final static native void KMSCN_PAGE_NUMBER_POSITION_TYPE_Pointer_assign(long jarg1, KMSCN_PAGE_NUMBER_POSITION_TYPE_Pointer jarg1_, int jarg2);
	public final static native int KMSCN_PAGE_NUMBER_POSITION_TYPE_Pointer_value(long jarg1, KMSCN_PAGE_NUMBER_POSITION_TYPE_Pointer jarg1_);
	public final static native long KMSCN_PAGE_NUMBER_POSITION_TYPE_Pointer_cast(long jarg1, KMSCN_PAGE_NUMBER_POSITION_TYPE_Pointer jarg1_);
	public final static native long KMSCN_PAGE_NUMBER_POSITION_TYPE_Pointer_frompointer(long jarg1);
	/**
	 * The NO_SETUP value of each enumeration is fetched separately. Code should not assume it
	 * equals NO_SETUP of another enumeration.
	 */
	public final static native int KMSCN_PAPER_DIRECTION_NO_SETUP_get();
	public final static native int KMSCN_PAPER_DIRECTION_Array_getitem(long jarg1, KMSCN_PAPER_DIRECTION_Array jarg1_, int jarg2);
	public final static native void KMSCN_PAPER_DIRECTION_Array_setitem(long jarg1, KMSCN_PAPER_DIRECTION_Array jarg1_, int jarg2, int jarg3);
	public final static native long KMSCN_PAPER_DIRECTION_Array_frompointer(long jarg1);
	public final static native long KMSCN_PAPER_DIRECTION_Array_cast(long jarg1, KMSCN_PAPER_DIRECTION_Array jarg1_);
	public final static native void KMSCN_PAPER_DIRECTION_Pointer_assign(long jarg1, KMSCN_PAPER_DIRECTION_Pointer jarg1_, int jarg2);
	public final static native int KMSCN_PAPER_DIRECTION_Pointer_value(long jarg1, KMSCN_PAPER_DIRECTION_Pointer jarg1_);
	public final static native long KMSCN_PAPER_DIRECTION_Pointer_cast(long jarg1, KMSCN_PAPER_DIRECTION_Pointer jarg1_);
	public final static native long KMSCN_PAPER_DIRECTION_Pointer_frompointer(long jarg1);
	public final static native int KMSCN_PAPER_SIZE_NO_SETUP_get();
	public final static native int KMSCN_PAPER_SIZE_Array_getitem(long jarg1, KMSCN_PAPER_SIZE_Array jarg1_, int jarg2);
	public final static native void KMSCN_PAPER_SIZE_Array_setitem(long jarg1, KMSCN_PAPER_SIZE_Array jarg1_, int jarg2, int jarg3);
	public final static native long KMSCN_PAPER_SIZE_Array_frompointer(long jarg1);
	public final static native long KMSCN_PAPER_SIZE_Array_cast(long jarg1, KMSCN_PAPER_SIZE_Array jarg1_);
	public final static native void KMSCN_PAPER_SIZE_Pointer_assign(long jarg1, KMSCN_PAPER_SIZE_Pointer jarg1_, int jarg2);
	public final static native int KMSCN_PAPER_SIZE_Pointer_value(long jarg1, KMSCN_PAPER_SIZE_Pointer jarg1_);
	public final static native long KMSCN_PAPER_SIZE_Pointer_cast(long jarg1, KMSCN_PAPER_SIZE_Pointer jarg1_);
	public final static native long KMSCN_PAPER_SIZE_Pointer_frompointer(long jarg1);
	/**
	 * PDF_TYPE exposes several member values through getters, not only NO_SETUP. Each one is a
	 * separate native call, so repeated comparisons are cheaper against a cached result.
	 */
	public final static native int KMSCN_PDF_TYPE_NO_SETUP_get();
	public final static native int KMSCN_PDF_TYPE_NORMAL_get();
	public final static native int KMSCN_PDF_TYPE_A_1A_get();
	public final static native int KMSCN_PDF_TYPE_A_1B_get();
	public final static native int KMSCN_PDF_TYPE_A_2U_get();
	public final static native int KMSCN_PDF_TYPE_A_2A_get();
	public final static native int KMSCN_PDF_TYPE_A_2B_get();
	/**
	 * PDF_TYPE array elements are the ints returned by the getters above, and any int is accepted
	 * by setitem.
	 */
	public final static native int KMSCN_PDF_TYPE_Array_getitem(long jarg1, KMSCN_PDF_TYPE_Array jarg1_, int jarg2);
	public final static native void KMSCN_PDF_TYPE_Array_setitem(long jarg1, KMSCN_PDF_TYPE_Array jarg1_, int jarg2, int jarg3);
	public final static native long KMSCN_PDF_TYPE_Array_frompointer(long jarg1);
	public final static native long KMSCN_PDF_TYPE_Array_cast(long jarg1, KMSCN_PDF_TYPE_Array jarg1_);
	public final static native void KMSCN_PDF_TYPE_Pointer_assign(long jarg1, KMSCN_PDF_TYPE_Pointer jarg1_, int jarg2);
	public final static native int KMSCN_PDF_TYPE_Pointer_value(long jarg1, KMSCN_PDF_TYPE_Pointer jarg1_);
	public final static native long KMSCN_PDF_TYPE_Pointer_cast(long jarg1, KMSCN_PDF_TYPE_Pointer jarg1_);
	public final static native long KMSCN_PDF_TYPE_Pointer_frompointer(long jarg1);
	/**
	 * POSTER_MODE_TYPE and POSTER_FINISHING_SIZE_TYPE below use the same accessor set as the
	 * enumerations above.
	 */
	public final static native int KMSCN_POSTER_MODE_TYPE_NO_SETUP_get();
	public final static native int KMSCN_POSTER_MODE_TYPE_Array_getitem(long jarg1, KMSCN_POSTER_MODE_TYPE_Array jarg1_, int jarg2);
	public final static native void KMSCN_POSTER_MODE_TYPE_Array_setitem(long jarg1, KMSCN_POSTER_MODE_TYPE_Array jarg1_, int jarg2, int jarg3);
	public final static native long KMSCN_POSTER_MODE_TYPE_Array_frompointer(long jarg1);
	public final static native long KMSCN_POSTER_MODE_TYPE_Array_cast(long jarg1, KMSCN_POSTER_MODE_TYPE_Array jarg1_);
	public final static native void KMSCN_POSTER_MODE_TYPE_Pointer_assign(long jarg1, KMSCN_POSTER_MODE_TYPE_Pointer jarg1_, int jarg2);
	public final static native int KMSCN_POSTER_MODE_TYPE_Pointer_value(long jarg1, KMSCN_POSTER_MODE_TYPE_Pointer jarg1_);
	public final static native long KMSCN_POSTER_MODE_TYPE_Pointer_cast(long jarg1, KMSCN_POSTER_MODE_TYPE_Pointer jarg1_);
	public final static native long KMSCN_POSTER_MODE_TYPE_Pointer_frompointer(long jarg1);
	public final static native int KMSCN_POSTER_FINISHING_SIZE_TYPE_NO_SETUP_get();
	public final static native int KMSCN_POSTER_FINISHING_SIZE_TYPE_Array_getitem(long jarg1, KMSCN_POSTER_FINISHING_SIZE_TYPE_Array jarg1_, int jarg2);
	public final static native void KMSCN_POSTER_FINISHING_SIZE_TYPE_Array_setitem(long jarg1, KMSCN_POSTER_FINISHING_SIZE_TYPE_Array jarg1_, int jarg2, int jarg3);
	public final static native long KMSCN_POSTER_FINISHING_SIZE_TYPE_Array_frompointer(long jarg1);
	public final static native long KMSCN_POSTER_FINISHING_SIZE_TYPE_Array_cast(long jarg1, KMSCN_POSTER_FINISHING_SIZE_TYPE_Array jarg1_);
	public final static native void KMSCN_POSTER_FINISHING_SIZE_TYPE_Pointer_assign(long jarg1, KMSCN_POSTER_FINISHING_SIZE_TYPE_Pointer jarg1_, int jarg2);
	public final static native int KMSCN_POSTER_FINISHING_SIZE_TYPE_Pointer_value(long jarg1, KMSCN_POSTER_FINISHING_SIZE_TYPE_Pointer jarg1_);
	public final static native long KMSCN_POSTER_FINISHING_SIZE_TYPE_Pointer_cast(long jarg1, KMSCN_POSTER_FINISHING_SIZE_TYPE_Pointer jarg1_);
	public final static native long KMSCN_POSTER_FINISHING_SIZE_TYPE_Pointer_frompointer(long jarg1);

// Native JNI bindings for scanner settings types, covering array access,
// pointer handling, and field getters and setters for page, paper and punch
// settings.

    /**
     * Every member is a static native entry point, so the native library has to be loaded before
     * the first call, or the JVM throws UnsatisfiedLinkError. A long argument is a raw native
     * address that the JVM never checks, so a stale or mismatched one goes straight to native
     * code. The wrapper object passed beside an address keeps that Java object reachable until the
     * call returns.
     */
    public final static native long KMSCN_PaperSourceEntryArray_getitem(long jarg1, KMSCN_PaperSourceEntryArray jarg1_, int jarg2);
    /**
     * The element is passed as both its address and its wrapper. The wrapper argument keeps the
     * source element's Java object alive while the native side reads from that address.
     */
    public final static native void KMSCN_PaperSourceEntryArray_setitem(long jarg1, KMSCN_PaperSourceEntryArray jarg1_, int jarg2, long jarg3, KMSCN_PaperSourceEntry jarg3_);
    /**
     * Enum-like fields travel as plain int. Nothing here checks that the int belongs to the
     * matching constant set, so any value reaches the native struct.
     */
    public final static native int KMSCN_PaperSourceEntry_media_type_get(long jarg1, KMSCN_PaperSourceEntry jarg1_);
    public final static native void KMSCN_PaperSourceEntry_media_type_set(long jarg1, KMSCN_PaperSourceEntry jarg1_, int jarg2);
    public final static native int KMSCN_PaperSourceEntry_feeder_selection_get(long jarg1, KMSCN_PaperSourceEntry jarg1_);
    public final static native void KMSCN_PaperSourceEntry_feeder_selection_set(long jarg1, KMSCN_PaperSourceEntry jarg1_, int jarg2);
    public final static native int KMSCN_PaperSourceEntry_Width_get(long jarg1, KMSCN_PaperSourceEntry jarg1_);
    public final static native void KMSCN_PaperSourceEntry_Width_set(long jarg1, KMSCN_PaperSourceEntry jarg1_, int jarg2);
    public final static native int KMSCN_PaperSourceEntry_Length_get(long jarg1, KMSCN_PaperSourceEntry jarg1_);
    public final static native void KMSCN_PaperSourceEntry_Length_set(long jarg1, KMSCN_PaperSourceEntry jarg1_, int jarg2);
    public final static native int KMSCN_PaperSourceEntry_feeder_get(long jarg1, KMSCN_PaperSourceEntry jarg1_);
    public final static native void KMSCN_PaperSourceEntry_feeder_set(long jarg1, KMSCN_PaperSourceEntry jarg1_, int jarg2);
    public final static native int KMSCN_PaperSourceEntry_length_1_over_10_mm_get(long jarg1, KMSCN_PaperSourceEntry jarg1_);
    public final static native void KMSCN_PaperSourceEntry_length_1_over_10_mm_set(long jarg1, KMSCN_PaperSourceEntry jarg1_, int jarg2);
    public final static native int KMSCN_PaperSourceEntry_paper_direction_get(long jarg1, KMSCN_PaperSourceEntry jarg1_);
    public final static native void KMSCN_PaperSourceEntry_paper_direction_set(long jarg1, KMSCN_PaperSourceEntry jarg1_, int jarg2);
    public final static native int KMSCN_PaperSourceEntry_paper_size_get(long jarg1, KMSCN_PaperSourceEntry jarg1_);
    public final static native void KMSCN_PaperSourceEntry_paper_size_set(long jarg1, KMSCN_PaperSourceEntry jarg1_, int jarg2);
    public final static native int KMSCN_PaperSourceEntry_size_input_mode_get(long jarg1, KMSCN_PaperSourceEntry jarg1_);
    public final static native void KMSCN_PaperSourceEntry_size_input_mode_set(long jarg1, KMSCN_PaperSourceEntry jarg1_, int jarg2);
    /**
     * This converts an array wrapper's address into an address of its first element, so one block
     * can be handed to calls that take a single entry. The reverse conversion is on the next line.
     */
    public final static native long KMSCN_PaperSourceEntryArray_cast(long jarg1, KMSCN_PaperSourceEntryArray jarg1_);
    /**
     * This wraps an existing element address as an array without knowing its length. Indexing the
     * result is only as sound as the count the caller keeps alongside it.
     */
    public final static native long KMSCN_PaperSourceEntryArray_frompointer(long jarg1, KMSCN_PaperSourceEntry jarg1_);
    public final static native long KMSCN_PaperSourceCapabilityEntryArray_getitem(long jarg1, KMSCN_PaperSourceCapabilityEntryArray jarg1_, int jarg2);
    public final static native void KMSCN_PaperSourceCapabilityEntryArray_setitem(long jarg1, KMSCN_PaperSourceCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_PaperSourceCapabilityEntry jarg3_);
    /**
     * Nested structures are set by passing both the address and the wrapper of the new value. The
     * value's wrapper must stay reachable at least for the call.
     */
    public final static native void KMSCN_PaperSourceCapabilityEntry_mp_tray_setting_set(long jarg1, KMSCN_PaperSourceCapabilityEntry jarg1_, long jarg2, KMSCN_MpTrayCapabilityEntry jarg3);
    public final static native long KMSCN_PaperSourceCapabilityEntry_mp_tray_setting_get(long jarg1, KMSCN_PaperSourceCapabilityEntry jarg1_);
    /**
     * The counts and the lists they describe (num_feeder with feeder, num_feeder_selection with
     * feeder_selection) are separate fields set by separate calls. Nothing here ties one to the
     * other, so a caller that changes a list must change its count too.
     */
    public final static native int KMSCN_PaperSourceCapabilityEntry_num_feeder_get(long jarg1, KMSCN_PaperSourceCapabilityEntry jarg1_);
    public final static native void KMSCN_PaperSourceCapabilityEntry_num_feeder_set(long jarg1, KMSCN_PaperSourceCapabilityEntry jarg1_, int jarg2);
    /**
     * Only an address is passed here, with no wrapper object. Whatever owns that memory has to be
     * kept alive by the caller for as long as the entry refers to it.
     */
    public final static native void KMSCN_PaperSourceCapabilityEntry_feeder_set(long jarg1, KMSCN_PaperSourceCapabilityEntry jarg1_, long jarg2);
    /**
     * The list comes back as a bare address. Reading it as an array needs the matching count
     * getter above.
     */
    public final static native long KMSCN_PaperSourceCapabilityEntry_feeder_get(long jarg1, KMSCN_PaperSourceCapabilityEntry jarg1_);
    public final static native int KMSCN_PaperSourceCapabilityEntry_num_feeder_selection_get(long jarg1, KMSCN_PaperSourceCapabilityEntry jarg1_);
    public final static native void KMSCN_PaperSourceCapabilityEntry_num_feeder_selection_set(long jarg1, KMSCN_PaperSourceCapabilityEntry jarg1_, int jarg2);
    public final static native void KMSCN_PaperSourceCapabilityEntry_feeder_selection_set(long jarg1, KMSCN_PaperSourceCapabilityEntry jarg1_, long jarg2);
    public final static native long KMSCN_PaperSourceCapabilityEntry_feeder_selection_get(long jarg1, KMSCN_PaperSourceCapabilityEntry jarg1_);
    public final static native long KMSCN_PaperSourceCapabilityEntryArray_cast(long jarg1, KMSCN_PaperSourceCapabilityEntryArray jarg1_);
    public final static native long KMSCN_PaperSourceCapabilityEntryArray_frompointer(long jarg1, KMSCN_PaperSourceCapabilityEntry jarg1_);
    /**
     * The eject entry and capability bindings follow the same getitem, setitem, cast and
     * frompointer pattern as the paper source ones above.
     */
    public final static native long KMSCN_PaperEjectEntryArray_getitem(long jarg1, KMSCN_PaperEjectEntryArray jarg1_, int jarg2);
    public final static native void KMSCN_PaperEjectEntryArray_setitem(long jarg1, KMSCN_PaperEjectEntryArray jarg1_, int jarg2, long jarg3, KMSCN_PaperEjectEntry jarg3_);
    public final static native int KMSCN_PaperEjectEntry_output_bin_get(long jarg1, KMSCN_PaperEjectEntry jarg1_);
    public final static native void KMSCN_PaperEjectEntry_output_bin_set(long jarg1, KMSCN_PaperEjectEntry jarg1_, int jarg2);
    public final static native int KMSCN_PaperEjectEntry_output_face_get(long jarg1, KMSCN_PaperEjectEntry jarg1_);
    public final static native void KMSCN_PaperEjectEntry_output_face_set(long jarg1, KMSCN_PaperEjectEntry jarg1_, int jarg2);
    public final static native long KMSCN_PaperEjectEntryArray_cast(long jarg1, KMSCN_PaperEjectEntryArray jarg1_);
    public final static native long KMSCN_PaperEjectEntryArray_frompointer(long jarg1, KMSCN_PaperEjectEntry jarg1_);
    public final static native long KMSCN_PaperEjectCapabilityEntryArray_getitem(long jarg1, KMSCN_PaperEjectCapabilityEntryArray jarg1_, int jarg2);
    public final static native void KMSCN_PaperEjectCapabilityEntryArray_setitem(long jarg1, KMSCN_PaperEjectCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_PaperEjectCapabilityEntry jarg3_);
    public final static native int KMSCN_PaperEjectCapabilityEntry_num_output_bin_get(long jarg1, KMSCN_PaperEjectCapabilityEntry jarg1_);
    public final static native void KMSCN_PaperEjectCapabilityEntry_num_output_bin_set(long jarg1, KMSCN_PaperEjectCapabilityEntry jarg1_, int jarg2);
    /**
     * As with the feeder lists, the output_bin and output_face lists are paired with
     * num_output_bin and num_output_face. The two are not kept in step here.
     */
    public final static native void KMSCN_PaperEjectCapabilityEntry_output_bin_set(long jarg1, KMSCN_PaperEjectCapabilityEntry jarg1_, long jarg2);
    public final static native long KMSCN_PaperEjectCapabilityEntry_output_bin_get(long jarg1, KMSCN_PaperEjectCapabilityEntry jarg1_);
    public final static native int KMSCN_PaperEjectCapabilityEntry_num_output_face_get(long jarg1, KMSCN_PaperEjectCapabilityEntry jarg1_);
    public final static native void KMSCN_PaperEjectCapabilityEntry_num_output_face_set(long jarg1, KMSCN_PaperEjectCapabilityEntry jarg1_, int jarg2);
    public final static native void KMSCN_PaperEjectCapabilityEntry_output_face_set(long jarg1, KMSCN_PaperEjectCapabilityEntry jarg1_, long jarg2);
    public final static native long KMSCN_PaperEjectCapabilityEntry_output_face_get(long jarg1, KMSCN_PaperEjectCapabilityEntry jarg1_);
    public final static native long KMSCN_PaperEjectCapabilityEntryArray_cast(long jarg1, KMSCN_PaperEjectCapabilityEntryArray jarg1_);
    public final static native long KMSCN_PaperEjectCapabilityEntryArray_frompointer(long jarg1, KMSCN_PaperEjectCapabilityEntry jarg1_);
    /**
     * Page setting fields are read and written one at a time. A multi-field change is therefore
     * not atomic with respect to other threads using the same native entry.
     */
    public final static native int KMSCN_PageSettingEntry_start_page_number_get(long jarg1, KMSCN_PageSettingEntry jarg1_);
    public final static native void KMSCN_PageSettingEntry_start_page_number_set(long jarg1, KMSCN_PageSettingEntry jarg1_, int jarg2);
    public final static native int KMSCN_PageSettingEntry_denominator_get(long jarg1, KMSCN_PageSettingEntry jarg1_);
    public final static native void KMSCN_PageSettingEntry_denominator_set(long jarg1, KMSCN_PageSettingEntry jarg1_, int jarg2);
    public final static native int KMSCN_PageSettingEntry_last_page_manual_setting_get(long jarg1, KMSCN_PageSettingEntry jarg1_);
    public final static native void KMSCN_PageSettingEntry_last_page_manual_setting_set(long jarg1, KMSCN_PageSettingEntry jarg1_, int jarg2);
    public final static native int KMSCN_PageSettingEntry_last_page_get(long jarg1, KMSCN_PageSettingEntry jarg1_);
    public final static native void KMSCN_PageSettingEntry_last_page_set(long jarg1, KMSCN_PageSettingEntry jarg1_, int jarg2);
    public final static native int KMSCN_PageSettingEntry_denominator_manual_setting_get(long jarg1, KMSCN_PageSettingEntry jarg1_);
    public final static native void KMSCN_PageSettingEntry_denominator_manual_setting_set(long jarg1, KMSCN_PageSettingEntry jarg1_, int jarg2);
    /**
     * fontSetting is a nested structure rather than an int, so it takes the address of the new
     * value together with its wrapper.
     */
    public final static native void KMSCN_PageSettingEntry_fontSetting_set(long jarg1, KMSCN_PageSettingEntry jarg1_, long jarg2, KMSCN_StampFontSettingEntry jarg3);
    public final static native long KMSCN_PageSettingEntry_fontSetting_get(long jarg1, KMSCN_PageSettingEntry jarg1_);
    public final static native int KMSCN_PageSettingEntry_type_get(long jarg1, KMSCN_PageSettingEntry jarg1_);
    public final static native void KMSCN_PageSettingEntry_type_set(long jarg1, KMSCN_PageSettingEntry jarg1_, int jarg2);
    public final static native int KMSCN_PageSettingEntry_print_position_get(long jarg1, KMSCN_PageSettingEntry jarg1_);
    public final static native void KMSCN_PageSettingEntry_print_position_set(long jarg1, KMSCN_PageSettingEntry jarg1_, int jarg2);
    public final static native int KMSCN_PageSettingEntry_first_page_get(long jarg1, KMSCN_PageSettingEntry jarg1_);
    public final static native void KMSCN_PageSettingEntry_first_page_set(long jarg1, KMSCN_PageSettingEntry jarg1_, int jarg2);
    public final static native long KMSCN_PageSettingEntryArray_getitem(long jarg1, KMSCN_PageSettingEntryArray jarg1_, int jarg2);
    public final static native void KMSCN_PageSettingEntryArray_setitem(long jarg1, KMSCN_PageSettingEntryArray jarg1_, int jarg2, long jarg3, KMSCN_PageSettingEntry jarg3_);
    public final static native long KMSCN_PageSettingEntryArray_cast(long jarg1, KMSCN_PageSettingEntryArray jarg1_);
    public final static native long KMSCN_PageSettingEntryArray_frompointer(long jarg1, KMSCN_PageSettingEntry jarg1_);
    public final static native int KMSCN_PageSettingCapabilityEntry_num_denominator_get(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_);
    public final static native void KMSCN_PageSettingCapabilityEntry_num_denominator_set(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_, int jarg2);
    public final static native int KMSCN_PageSettingCapabilityEntry_num_type_get(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_);
    public final static native void KMSCN_PageSettingCapabilityEntry_num_type_set(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_, int jarg2);
    public final static native int KMSCN_PageSettingCapabilityEntry_num_last_page_get(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_);
    public final static native void KMSCN_PageSettingCapabilityEntry_num_last_page_set(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_, int jarg2);
    public final static native int KMSCN_PageSettingCapabilityEntry_num_print_position_get(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_);
    public final static native void KMSCN_PageSettingCapabilityEntry_num_print_position_set(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_, int jarg2);
    /**
     * Manual-setting, first_page, start_page_number and last_page_manual_setting capabilities are
     * nested structures set by address plus wrapper. The plain list fields (denominator,
     * last_page, type, print_position) take only an address.
     */
    public final static native void KMSCN_PageSettingCapabilityEntry_denominator_manual_setting_set(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg3);
    public final static native long KMSCN_PageSettingCapabilityEntry_denominator_manual_setting_get(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_);
    public final static native void KMSCN_PageSettingCapabilityEntry_denominator_set(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_, long jarg2);
    public final static native long KMSCN_PageSettingCapabilityEntry_denominator_get(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_);
    public final static native void KMSCN_PageSettingCapabilityEntry_last_page_set(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_, long jarg2);
    public final static native long KMSCN_PageSettingCapabilityEntry_last_page_get(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_);
    public final static native void KMSCN_PageSettingCapabilityEntry_fontSetting_set(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_, long jarg2, KMSCN_StampFontSettingCapabilityEntry jarg3);
    public final static native long KMSCN_PageSettingCapabilityEntry_fontSetting_get(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_);
    public final static native void KMSCN_PageSettingCapabilityEntry_type_set(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_, long jarg2);
    public final static native long KMSCN_PageSettingCapabilityEntry_type_get(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_);
    public final static native void KMSCN_PageSettingCapabilityEntry_print_position_set(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_, long jarg2);
    public final static native long KMSCN_PageSettingCapabilityEntry_print_position_get(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_);
    public final static native void KMSCN_PageSettingCapabilityEntry_first_page_set(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg3);
    public final static native long KMSCN_PageSettingCapabilityEntry_first_page_get(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_);
    public final static native void KMSCN_PageSettingCapabilityEntry_start_page_number_set(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg3);
    public final static native long KMSCN_PageSettingCapabilityEntry_start_page_number_get(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_);
    /**
     * The getter of this pair is declared before its setter, unlike its neighbours. Callers
     * resolve natives by name, so the order has no effect.
     */
    public final static native long KMSCN_PageSettingCapabilityEntry_last_page_manual_setting_get(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_);
    public final static native void KMSCN_PageSettingCapabilityEntry_last_page_manual_setting_set(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg3);
    public final static native long KMSCN_PageSettingCapabilityEntryArray_cast(long jarg1, KMSCN_PageSettingCapabilityEntryArray jarg1_);
    public final static native long KMSCN_PageSettingCapabilityEntryArray_frompointer(long jarg1, KMSCN_PageSettingCapabilityEntry jarg1_);

    /**
     * Array access for page setting capabilities follows the same unchecked-index rule as the
     * other arrays.
     */
    public final static native long KMSCN_PageSettingCapabilityEntryArray_getitem(long jarg1, KMSCN_PageSettingCapabilityEntryArray jarg1_, int jarg2);
    public final static native void KMSCN_PageSettingCapabilityEntryArray_setitem(long jarg1, KMSCN_PageSettingCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_PageSettingCapabilityEntry jarg3_);

    /**
     * These constants are fetched from native code on every call rather than being compile-time
     * constants. That means they cannot be used as switch case labels, and their values should not
     * be copied into Java literals.
     */
    public final static native int KMSCN_PREVENT_BLEED_THROUGH_NO_SETUP_get();
    /**
     * PREVENT_BLEED_THROUGH is the only set here that exposes OFF and ON getters besides NO_SETUP.
     * The other types expose only their NO_SETUP value in this class.
     */
    public final static native int KMSCN_PREVENT_BLEED_THROUGH_OFF_get();
    public final static native int KMSCN_PREVENT_BLEED_THROUGH_ON_get();
  
    /**
     * Arrays of enum-like values hold plain ints, so getitem and setitem move ints directly with
     * no wrapper for the element.
     */
    public final static native int KMSCN_PREVENT_BLEED_THROUGH_Array_getitem(long jarg1, KMSCN_PREVENT_BLEED_THROUGH_Array jarg1_, int jarg2);
    public final static native void KMSCN_PREVENT_BLEED_THROUGH_Array_setitem(long jarg1, KMSCN_PREVENT_BLEED_THROUGH_Array jarg1_, int jarg2, int jarg3);
    public final static native long KMSCN_PREVENT_BLEED_THROUGH_Array_cast(long jarg1, KMSCN_PREVENT_BLEED_THROUGH_Array jarg1_);
    /**
     * Unlike the structure arrays, frompointer for value arrays takes only an address with no
     * wrapper object, so nothing here keeps the source memory's Java owner reachable.
     */
    public final static native long KMSCN_PREVENT_BLEED_THROUGH_Array_frompointer(long jarg1);

    public final static native int KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_NO_SETUP_get();
    
    public final static native int KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Array_getitem(long jarg1, KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Array jarg1_, int jarg2);
    public final static native void KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Array_setitem(long jarg1, KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Array jarg1_, int jarg2, int jarg3);
    public final static native long KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Array_cast(long jarg1, KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Array jarg1_);
    public final static native long KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Array_frompointer(long jarg1);

    public final static native int KMSCN_PUNCH_MODE_TYPE_NO_SETUP_get();
    
    public final static native int KMSCN_PUNCH_MODE_TYPE_Array_getitem(long jarg1, KMSCN_PUNCH_MODE_TYPE_Array jarg1_, int jarg2);
    public final static native void KMSCN_PUNCH_MODE_TYPE_Array_setitem(long jarg1, KMSCN_PUNCH_MODE_TYPE_Array jarg1_, int jarg2, int jarg3);
    public final static native long KMSCN_PUNCH_MODE_TYPE_Array_cast(long jarg1, KMSCN_PUNCH_MODE_TYPE_Array jarg1_);
    public final static native long KMSCN_PUNCH_MODE_TYPE_Array_frompointer(long jarg1);

    public final static native int KMSCN_PUNCH_POSITION_TYPE_NO_SETUP_get();
    
    public final static native int KMSCN_PUNCH_POSITION_TYPE_Array_getitem(long jarg1, KMSCN_PUNCH_POSITION_TYPE_Array jarg1_, int jarg2);
    public final static native void KMSCN_PUNCH_POSITION_TYPE_Array_setitem(long jarg1, KMSCN_PUNCH_POSITION_TYPE_Array jarg1_, int jarg2, int jarg3);
    public final static native long KMSCN_PUNCH_POSITION_TYPE_Array_cast(long jarg1, KMSCN_PUNCH_POSITION_TYPE_Array jarg1_);
    public final static native long KMSCN_PUNCH_POSITION_TYPE_Array_frompointer(long jarg1);
   
    /**
     * assign writes the int through the pointer and value reads it back. Both require the address
     * to point at live storage of this type.
     */
    public final static native void KMSCN_PUNCH_POSITION_TYPE_Pointer_assign(long jarg1, KMSCN_PUNCH_POSITION_TYPE_Pointer jarg1_, int jarg2);
    public final static native int KMSCN_PUNCH_POSITION_TYPE_Pointer_value(long jarg1, KMSCN_PUNCH_POSITION_TYPE_Pointer jarg1_);
    /**
     * cast returns the pointer's own native address so it can be passed to calls expecting a plain
     * address. frompointer wraps such an address again.
     */
    public final static native long KMSCN_PUNCH_POSITION_TYPE_Pointer_cast(long jarg1, KMSCN_PUNCH_POSITION_TYPE_Pointer jarg1_);
    public final static native long KMSCN_PUNCH_POSITION_TYPE_Pointer_frompointer(long jarg1);

    public final static native void KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Pointer_assign(long jarg1, KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Pointer jarg1_, int jarg2);
    public final static native int KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Pointer_value(long jarg1, KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Pointer jarg1_);
    public final static native long KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Pointer_cast(long jarg1, KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Pointer jarg1_);
    public final static native long KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Pointer_frompointer(long jarg1);

    public final static native void KMSCN_PREVENT_BLEED_THROUGH_Pointer_assign(long jarg1, KMSCN_PREVENT_BLEED_THROUGH_Pointer jarg1_, int jarg2);
    public final static native int KMSCN_PREVENT_BLEED_THROUGH_Pointer_value(long jarg1, KMSCN_PREVENT_BLEED_THROUGH_Pointer jarg1_);
    public final static native long KMSCN_PREVENT_BLEED_THROUGH_Pointer_cast(long jarg1, KMSCN_PREVENT_BLEED_THROUGH_Pointer jarg1_);
    public final static native long KMSCN_PREVENT_BLEED_THROUGH_Pointer_frompointer(long jarg1);


    public final static native void KMSCN_PUNCH_MODE_TYPE_Pointer_assign(long jarg1, KMSCN_PUNCH_MODE_TYPE_Pointer jarg1_, int jarg2);
    public final static native int KMSCN_PUNCH_MODE_TYPE_Pointer_value(long jarg1, KMSCN_PUNCH_MODE_TYPE_Pointer jarg1_);
    public final static native long KMSCN_PUNCH_MODE_TYPE_Pointer_cast(long jarg1, KMSCN_PUNCH_MODE_TYPE_Pointer jarg1_);
    public final static native long KMSCN_PUNCH_MODE_TYPE_Pointer_frompointer(long jarg1);

/**
 * Native JNI accessors and helpers for the scan settings types, including their array, pointer
 * and getter/setter entry points, and the scan result and resolution constants.
 */
  /**
   * Each constant is read from the native library on every call instead of being a Java literal,
   * so Java never holds a copy that could drift from the native headers. Compare results against
   * these getters, not against hard-coded numbers. Calling any method in this class before the
   * native library is loaded throws UnsatisfiedLinkError.
   */
  public final static native int KMSCN_RESULT_OK_get();
  public final static native int KMSCN_RESULT_NOT_INITIALIZED_ERROR_get();
  public final static native int KMSCN_RESULT_CONTINUE_SCAN_get();
  public final static native int KMSCN_RESULT_INVALID_VALUE_ERROR_get();
  public final static native int KMSCN_RESULT_MEMORY_ALLOC_ERROR_get();
  public final static native int KMSCN_RESULT_OUT_OF_LOGIN_SESSION_ERROR_get();
  public final static native int KMSCN_RESULT_PAGE_SIZE_NOT_DETECTED_ERROR_get();
  public final static native int KMSCN_RESULT_NOW_POWERSAVING_MODE_ERROR_get();
  public final static native int KMSCN_RESULT_OVERLAPED_DOCUMENT_ERROR_get();
  public final static native int KMSCN_RESULT_DEEP_SLEEP_NOW_get();
  public final static native int KMSCN_RESULT_ALLOWED_SCAN_EXCEEDED_ERROR_get();
  public final static native int KMSCN_RESULT_HTTP_ERROR_505_get();
  public final static native int KMSCN_RESULT_HTTP_ERROR_403_get();
  public final static native int KMSCN_RESULT_HTTP_ERROR_401_get();
  public final static native int KMSCN_RESULT_HTTP_ERROR_201_get();
  public final static native int KMSCN_RESULT_SESSION_TIMEOUT_ERROR_get();
  public final static native int KMSCN_RESULT_SYSTEM_BUSY_ERROR_get();
  public final static native int KMSCN_RESULT_KERBEROS_SKEW_ERROR_get();
  public final static native int KMSCN_RESULT_INVALID_ACCOUNT_CODE_ERROR_get();
  public final static native int KMSCN_RESULT_PASSWORD_EXPIRED_ERROR_get();
  public final static native int KMSCN_RESULT_PASSWORD_POLICY_ERROR_get();
  public final static native int KMSCN_RESULT_INTERNAL_ERROR_get();
  public final static native int KMSCN_RESULT_INVALID_SCAN_CONFIG_ERROR_get();
  public final static native int KMSCN_RESULT_DOMAIN_NAME_ERROR_get();
  public final static native int KMSCN_RESULT_INVALID_AUTHENTICATION_TYPE_ERROR_get();
  public final static native int KMSCN_RESULT_INVALID_HOST_INFORMATION_ERROR_get();
  public final static native int KMSCN_RESULT_INVALID_PASSWORD_OR_USERID_ERROR_get();
  public final static native int KMSCN_RESULT_HOST_INTERNAL_ERROR_get();
  public final static native int KMSCN_RESULT_CONNECTION_ERROR_get();
  public final static native int KMSCN_RESULT_JAM_OCCURRED_ERROR_get();
  public final static native int KMSCN_RESULT_JOB_CANCELED_ERROR_get();
  public final static native int KMSCN_RESULT_NOT_SUPPORTED_ERROR_get();
  public final static native int KMSCN_RESULT_JOB_SUSPENDED_ERROR_get();
  public final static native int KMSCN_RESULT_MODIFIED_SCAN_CONFIG_get();
  public final static native int KMSCN_RESULT_SET_NEXT_ORIGINAL_get();
  public final static native int KMSCN_RESULT_ALL_GET_COMPLETE_get();
  public final static native int KMSCN_RESULT_PREPARING_NOW_get();
  public final static native int KMSCN_RESULT_CHECK_DATA_SIZE_get();
  public final static native int KMSCN_RESULT_CALL_START_NEXT_SCAN_get();
  public final static native int KMSCN_RESULT_IMAGE_CREATING_NOW_get();
  public final static native int KMSCN_RESULT_CALL_CLOSE_SESSION_get();
  /**
   * Field accessors take the struct's native address as a long, plus the Java object that wraps
   * it. Passing the wrapper keeps it reachable for the whole native call. The width is in tenths
   * of a millimetre, so a 210 mm edge reads as 2100.
   */
  public final static native int KMSCN_PaperSourceEntry_width_1_over_10_mm_get(long jarg1, KMSCN_PaperSourceEntry jarg1_);
  /**
   * Writes straight into the native struct at the given address, so the change is seen by every
   * wrapper of that same address.
   */
  public final static native void KMSCN_PaperSourceEntry_width_1_over_10_mm_set(long jarg1, KMSCN_PaperSourceEntry jarg1_, int jarg2);
  /**
   * Returns the native address of the first element, for handing the array to calls that expect an
   * entry pointer.
   */
  public final static native long KMSCN_PrintDuplexSettingEntryArray_cast(long jarg1, KMSCN_PrintDuplexSettingEntryArray jarg1_);
  /**
   * Wraps an existing native address as an array view without taking ownership of the memory
   * behind it. The address must stay valid for as long as the returned view is used.
   */
  public final static native long KMSCN_PrintDuplexSettingEntryArray_frompointer(long jarg1, KMSCN_PrintDuplexSettingEntry jarg1_);
  /**
   * Returns the address of the element at the given index, not a copy of it. The index must lie
   * within the native array's length, which this signature does not carry.
   */
  public final static native long KMSCN_PrintDuplexSettingEntryArray_getitem(long jarg1, KMSCN_PrintDuplexSettingEntryArray jarg1_, int jarg2);
  /**
   * Takes the source element both as an address and as its wrapper, so the source also stays
   * reachable while its contents are written into the slot.
   */
  public final static native void KMSCN_PrintDuplexSettingEntryArray_setitem(long jarg1, KMSCN_PrintDuplexSettingEntryArray jarg1_, int jarg2, long jarg3, KMSCN_PrintDuplexSettingEntry jarg3_);
  public final static native int KMSCN_PrintDuplexSettingEntry_mode_get(long jarg1, KMSCN_PrintDuplexSettingEntry jarg1_);
  public final static native void KMSCN_PrintDuplexSettingEntry_mode_set(long jarg1, KMSCN_PrintDuplexSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_PrintDuplexSettingEntry_book_original_copy_finishing_get(long jarg1, KMSCN_PrintDuplexSettingEntry jarg1_);
  public final static native void KMSCN_PrintDuplexSettingEntry_book_original_copy_finishing_set(long jarg1, KMSCN_PrintDuplexSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_PrintDuplexSettingEntry_finishing_binding_get(long jarg1, KMSCN_PrintDuplexSettingEntry jarg1_);
  public final static native void KMSCN_PrintDuplexSettingEntry_finishing_binding_set(long jarg1, KMSCN_PrintDuplexSettingEntry jarg1_, int jarg2);
  public final static native long KMSCN_PrintDuplexSettingCapabilityEntryArray_cast(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntryArray jarg1_);
  public final static native long KMSCN_PrintDuplexSettingCapabilityEntryArray_frompointer(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntry jarg1_);
  public final static native long KMSCN_PrintDuplexSettingCapabilityEntryArray_getitem(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_PrintDuplexSettingCapabilityEntryArray_setitem(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_PrintDuplexSettingCapabilityEntry jarg3_);
  /**
   * In capability entries, mode, book_original_copy_finishing and finishing_binding come back as
   * long native addresses, while the plain setting entries return int values. Each is paired with
   * a num_ accessor of the same name.
   */
  public final static native long KMSCN_PrintDuplexSettingCapabilityEntry_mode_get(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_PrintDuplexSettingCapabilityEntry_mode_set(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_PrintDuplexSettingCapabilityEntry_book_original_copy_finishing_get(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_PrintDuplexSettingCapabilityEntry_book_original_copy_finishing_set(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_PrintDuplexSettingCapabilityEntry_finishing_binding_get(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_PrintDuplexSettingCapabilityEntry_finishing_binding_set(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntry jarg1_, long jarg2);
  /**
   * Holds the element count for the address returned by the mode getter. Keep the two consistent
   * when setting either one, because readers step through mode using this count.
   */
  public final static native int KMSCN_PrintDuplexSettingCapabilityEntry_num_mode_get(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_PrintDuplexSettingCapabilityEntry_num_mode_set(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_PrintDuplexSettingCapabilityEntry_num_book_original_copy_finishing_get(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_PrintDuplexSettingCapabilityEntry_num_book_original_copy_finishing_set(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_PrintDuplexSettingCapabilityEntry_num_finishing_binding_get(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_PrintDuplexSettingCapabilityEntry_num_finishing_binding_set(long jarg1, KMSCN_PrintDuplexSettingCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_PosterSettingEntryArray_cast(long jarg1, KMSCN_PosterSettingEntryArray jarg1_);
  public final static native long KMSCN_PosterSettingEntryArray_frompointer(long jarg1, KMSCN_PosterSettingEntry jarg1_);
  public final static native long KMSCN_PosterSettingEntryArray_getitem(long jarg1, KMSCN_PosterSettingEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_PosterSettingEntryArray_setitem(long jarg1, KMSCN_PosterSettingEntryArray jarg1_, int jarg2, long jarg3, KMSCN_PosterSettingEntry jarg3_);
  public final static native int KMSCN_PosterSettingEntry_mode_get(long jarg1, KMSCN_PosterSettingEntry jarg1_);
  public final static native void KMSCN_PosterSettingEntry_mode_set(long jarg1, KMSCN_PosterSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_PosterSettingEntry_finishing_size_get(long jarg1, KMSCN_PosterSettingEntry jarg1_);
  public final static native void KMSCN_PosterSettingEntry_finishing_size_set(long jarg1, KMSCN_PosterSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_PosterSettingEntry_zoom_get(long jarg1, KMSCN_PosterSettingEntry jarg1_);
  public final static native void KMSCN_PosterSettingEntry_zoom_set(long jarg1, KMSCN_PosterSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_PosterSettingEntry_copies_get(long jarg1, KMSCN_PosterSettingEntry jarg1_);
  public final static native void KMSCN_PosterSettingEntry_copies_set(long jarg1, KMSCN_PosterSettingEntry jarg1_, int jarg2);
  public final static native long KMSCN_PosterSettingCapabilityEntryArray_cast(long jarg1, KMSCN_PosterSettingCapabilityEntryArray jarg1_);
  public final static native long KMSCN_PosterSettingCapabilityEntryArray_frompointer(long jarg1, KMSCN_PosterSettingCapabilityEntry jarg1_);
  public final static native long KMSCN_PosterSettingCapabilityEntryArray_getitem(long jarg1, KMSCN_PosterSettingCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_PosterSettingCapabilityEntryArray_setitem(long jarg1, KMSCN_PosterSettingCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_PosterSettingCapabilityEntry jarg3_);
  public final static native long KMSCN_PosterSettingCapabilityEntry_mode_get(long jarg1, KMSCN_PosterSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_PosterSettingCapabilityEntry_mode_set(long jarg1, KMSCN_PosterSettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_PosterSettingCapabilityEntry_finishing_size_get(long jarg1, KMSCN_PosterSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_PosterSettingCapabilityEntry_finishing_size_set(long jarg1, KMSCN_PosterSettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_PosterSettingCapabilityEntry_zoom_get(long jarg1, KMSCN_PosterSettingCapabilityEntry jarg1_);
  /**
   * The value is a nested numerical-capability struct passed by address with its wrapper, unlike
   * the int-valued setters of PosterSettingEntry. The matching getter returns that struct's
   * address.
   */
  public final static native void KMSCN_PosterSettingCapabilityEntry_zoom_set(long jarg1, KMSCN_PosterSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_PosterSettingCapabilityEntry_copies_get(long jarg1, KMSCN_PosterSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_PosterSettingCapabilityEntry_copies_set(long jarg1, KMSCN_PosterSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native int KMSCN_PosterSettingCapabilityEntry_num_mode_get(long jarg1, KMSCN_PosterSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_PosterSettingCapabilityEntry_num_mode_set(long jarg1, KMSCN_PosterSettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_PosterSettingCapabilityEntry_num_finishing_size_get(long jarg1, KMSCN_PosterSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_PosterSettingCapabilityEntry_num_finishing_size_set(long jarg1, KMSCN_PosterSettingCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_RepeatCopySettingEntryArray_cast(long jarg1, KMSCN_RepeatCopySettingEntryArray jarg1_);
  public final static native long KMSCN_RepeatCopySettingEntryArray_frompointer(long jarg1, KMSCN_RepeatCopySettingEntry jarg1_);
  public final static native long KMSCN_RepeatCopySettingEntryArray_getitem(long jarg1, KMSCN_RepeatCopySettingEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_RepeatCopySettingEntryArray_setitem(long jarg1, KMSCN_RepeatCopySettingEntryArray jarg1_, int jarg2, long jarg3, KMSCN_RepeatCopySettingEntry jarg3_);
  /**
   * Crosses the boundary as a Java String, so it is converted between Java and native character
   * data on each get and set.
   */
  public final static native String KMSCN_RepeatCopySettingEntry_password_get(long jarg1, KMSCN_RepeatCopySettingEntry jarg1_);
  public final static native void KMSCN_RepeatCopySettingEntry_password_set(long jarg1, KMSCN_RepeatCopySettingEntry jarg1_, String jarg2);
  public final static native int KMSCN_RepeatCopySettingEntry_reserve_get(long jarg1, KMSCN_RepeatCopySettingEntry jarg1_);
  public final static native void KMSCN_RepeatCopySettingEntry_reserve_set(long jarg1, KMSCN_RepeatCopySettingEntry jarg1_, int jarg2);
  public final static native long KMSCN_RepeatCopySettingCapabilityEntryArray_cast(long jarg1, KMSCN_RepeatCopySettingCapabilityEntryArray jarg1_);
  public final static native long KMSCN_RepeatCopySettingCapabilityEntryArray_frompointer(long jarg1, KMSCN_RepeatCopySettingCapabilityEntry jarg1_);
  public final static native long KMSCN_RepeatCopySettingCapabilityEntryArray_getitem(long jarg1, KMSCN_RepeatCopySettingCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_RepeatCopySettingCapabilityEntryArray_setitem(long jarg1, KMSCN_RepeatCopySettingCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_RepeatCopySettingCapabilityEntry jarg3_);
  public final static native long KMSCN_RepeatCopySettingCapabilityEntry_reserve_get(long jarg1, KMSCN_RepeatCopySettingCapabilityEntry jarg1_);
  public final static native void KMSCN_RepeatCopySettingCapabilityEntry_reserve_set(long jarg1, KMSCN_RepeatCopySettingCapabilityEntry jarg1_, long jarg2);
  /**
   * On the capability side, password is a string-capability struct addressed by a long, not a
   * String like the setting entry's password field.
   */
  public final static native long KMSCN_RepeatCopySettingCapabilityEntry_password_get(long jarg1, KMSCN_RepeatCopySettingCapabilityEntry jarg1_);
  public final static native void KMSCN_RepeatCopySettingCapabilityEntry_password_set(long jarg1, KMSCN_RepeatCopySettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeStringCapabilityEntry jarg2_);
  public final static native int KMSCN_RepeatCopySettingCapabilityEntry_num_reserve_get(long jarg1, KMSCN_RepeatCopySettingCapabilityEntry jarg1_);
  public final static native void KMSCN_RepeatCopySettingCapabilityEntry_num_reserve_set(long jarg1, KMSCN_RepeatCopySettingCapabilityEntry jarg1_, int jarg2);
  /**
   * Enum-valued arrays read and write elements as plain ints. Valid values are the ones returned
   * by the matching constant getters, such as KMSCN_SCAN_RESOLUTION_*_get.
   */
  public final static native int KMSCN_SCAN_RESOLUTION_Array_getitem(long jarg1, KMSCN_SCAN_RESOLUTION_Array jarg1_, int jarg2);
  public final static native void KMSCN_SCAN_RESOLUTION_Array_setitem(long jarg1, KMSCN_SCAN_RESOLUTION_Array jarg1_, int jarg2, int jarg3);
  public final static native long KMSCN_SCAN_RESOLUTION_Array_cast(long jarg1, KMSCN_SCAN_RESOLUTION_Array jarg1_);
  /**
   * Unlike the struct arrays, enum-array and pointer frompointer calls take only a raw address,
   * with no wrapper object to keep reachable.
   */
  public final static native long KMSCN_SCAN_RESOLUTION_Array_frompointer(long jarg1);
  /**
   * Stores the int through the wrapped pointer, overwriting whatever value the native side sees at
   * that address.
   */
  public final static native void KMSCN_SCAN_RESOLUTION_Pointer_assign(long jarg1, KMSCN_SCAN_RESOLUTION_Pointer jarg1_, int jarg2);
  /**
   * Reads the current value at the pointer's address each time. Nothing is cached on the Java
   * side, so it reflects native writes made after the last read.
   */
  public final static native int KMSCN_SCAN_RESOLUTION_Pointer_value(long jarg1, KMSCN_SCAN_RESOLUTION_Pointer jarg1_);
  public final static native long KMSCN_SCAN_RESOLUTION_Pointer_cast(long jarg1, KMSCN_SCAN_RESOLUTION_Pointer jarg1_);
  public final static native long KMSCN_SCAN_RESOLUTION_Pointer_frompointer(long jarg1);
  public final static native long KMSCN_SHARPNESS_Array_cast(long jarg1, KMSCN_SHARPNESS_Array jarg1_);
  public final static native long KMSCN_SHARPNESS_Array_frompointer(long jarg1);
  public final static native int KMSCN_SHARPNESS_Array_getitem(long jarg1, KMSCN_SHARPNESS_Array jarg1_, int jarg2);
  public final static native void KMSCN_SHARPNESS_Array_setitem(long jarg1, KMSCN_SHARPNESS_Array jarg1_, int jarg2, int jarg3);
  /**
   * Resolution constants are not declared in ascending order. Compare them by identity, never by
   * their numeric order.
   */
  public final static native int KMSCN_SCAN_RESOLUTION_200X400_get();
  public final static native int KMSCN_SCAN_RESOLUTION_600X600_get();
  public final static native int KMSCN_SCAN_RESOLUTION_90X90_get();
  public final static native int KMSCN_SCAN_RESOLUTION_150X150_get();
  public final static native int KMSCN_SCAN_RESOLUTION_200X100_get();
  public final static native int KMSCN_SCAN_RESOLUTION_200X200_get();
  public final static native int KMSCN_SCAN_RESOLUTION_300X300_get();
  public final static native int KMSCN_SCAN_RESOLUTION_400X400_get();
  /**
   * NO_SETUP is a separate resolution constant alongside the real resolutions. Treat it as a
   * distinct case rather than as a resolution.
   */
  public final static native int KMSCN_SCAN_RESOLUTION_NO_SETUP_get();
  /**
   * The sharpness-mode array only exposes cast and frompointer here, with no getitem or setitem,
   * so its elements cannot be read or written through this class.
   */
  public final static native long KMSCN_SHARPNESS_MODE_Array_cast(long jarg1, KMSCN_SHARPNESS_MODE_Array jarg1_);
  public final static native long KMSCN_SHARPNESS_MODE_Array_frompointer(long jarg1);
  /**
   * Sending-size constants, like the result and resolution constants, come from native code. Store
   * the value returned here, never an assumed literal.
   */
  public final static native int KMSCN_SENDING_SIZE_SAME_AS_ORIGINAL_get();
  public final static native int KMSCN_SENDING_SIZE_STATEMENT_get();
  public final static native int KMSCN_SENDING_SIZE_LETTER_get();
  public final static native int KMSCN_SENDING_SIZE_LEGAL_get();
  public final static native int KMSCN_SENDING_SIZE_LEDGER_get();
  public final static native int KMSCN_SENDING_SIZE_EXECUTIVE_get();
  public final static native int KMSCN_SENDING_SIZE_A3_get();
  public final static native int KMSCN_SENDING_SIZE_A4_get();
  public final static native int KMSCN_SENDING_SIZE_A5_get();
  public final static native int KMSCN_SENDING_SIZE_A6_get();
  public final static native int KMSCN_SENDING_SIZE_B4_get();
  public final static native int KMSCN_SENDING_SIZE_B5_ISO_get();
  public final static native int KMSCN_SENDING_SIZE_B5_get();
  public final static native int KMSCN_SENDING_SIZE_B6_get();
  public final static native int KMSCN_SENDING_SIZE__11_X_15_get();
  public final static native int KMSCN_SENDING_SIZE_ENVELOPE_10_get();
  public final static native int KMSCN_SENDING_SIZE_ENVELOPE_9_get();
  public final static native int KMSCN_SENDING_SIZE__16K_get();
  public final static native int KMSCN_SENDING_SIZE__8K_get();
  public final static native int KMSCN_SENDING_SIZE_ENVELOPE_MONARCH_get();
  public final static native int KMSCN_SENDING_SIZE_ENVELOPE_6_get();
  public final static native int KMSCN_SENDING_SIZE_ENVELOPE_C5_get();
  public final static native int KMSCN_SENDING_SIZE__8_5_X_13_5_get();
  public final static native int KMSCN_SENDING_SIZE_ENVELOPE_DL_get();
  public final static native int KMSCN_SENDING_SIZE_FOLIO_get();
  public final static native int KMSCN_SENDING_SIZE_OFICIO_II_get();
  public final static native int KMSCN_SENDING_SIZE_YOUKEI_4_get();
  public final static native int KMSCN_SENDING_SIZE_YOUKEI_2_get();
  public final static native int KMSCN_SENDING_SIZE_HAGAKI_get();
  public final static native int KMSCN_SENDING_SIZE_OUFUKU_HAGAKI_get();
  public final static native int KMSCN_SENDING_SIZE__216_X_340_get();
  public final static native int KMSCN_SENDING_SIZE_NO_SETUP_get();
  /**
   * Same element rules as the resolution array. The index is not bounds-checked by anything in
   * this signature.
   */
  public final static native int KMSCN_SENDING_SIZE_Array_getitem(long jarg1, KMSCN_SENDING_SIZE_Array jarg1_, int jarg2);
  public final static native void KMSCN_SENDING_SIZE_Array_setitem(long jarg1, KMSCN_SENDING_SIZE_Array jarg1_, int jarg2, int jarg3);
  public final static native long KMSCN_SENDING_SIZE_Array_cast(long jarg1, KMSCN_SENDING_SIZE_Array jarg1_);
  public final static native long KMSCN_SENDING_SIZE_Array_frompointer(long jarg1);
  public final static native void KMSCN_SENDING_SIZE_Pointer_assign(long jarg1, KMSCN_SENDING_SIZE_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_SENDING_SIZE_Pointer_value(long jarg1, KMSCN_SENDING_SIZE_Pointer jarg1_);
  public final static native long KMSCN_SENDING_SIZE_Pointer_cast(long jarg1, KMSCN_SENDING_SIZE_Pointer jarg1_);
  public final static native long KMSCN_SENDING_SIZE_Pointer_frompointer(long jarg1);
  /**
   * These constants are named NO_SET_UP and NO_SETUP, with different spellings across the
   * sending-mode and sending-report types. Use the exact method names as they stand.
   */
  public final static native int KMSCN_SENDING_MODE_TYPE_NO_SET_UP_get();
  public final static native int KMSCN_SENDING_REPORT_TYPE_NO_SETUP_get();

/*
 * Native JNI bridge methods for scan-related settings types, covering array access, pointer handling
 * and constant getters.
 */
  /**
   * Each method links to a native symbol built from the package, class and method name, with every
   * underscore in the name encoded as "_1". Renaming a method, the class or the package breaks
   * that link, and the first call then throws UnsatisfiedLinkError. The same error comes from any
   * call made before the native library is loaded. The enumeration values exist only on the native
   * side and every getter crosses JNI on each call, so read a value once and keep it rather than
   * copying numbers into Java code.
   */
  public final static native int KMSCN_SHARPNESS_MODE_NO_SETUP_get();
  public final static native int KMSCN_SHARPNESS_MODE_EMPHASIS_get();
  public final static native int KMSCN_SHARPNESS_MODE_DESCREEN_get();
  public final static native int KMSCN_SHARPNESS_MODE_WHOLE_get();
  /**
   * In every pointer, array and field method, the long is a native address and the wrapper object
   * is passed beside it. Holding the wrapper as a JNI argument keeps it reachable until the native
   * call returns, so anything tied to its collection cannot run midway. Always pass the wrapper
   * that belongs to that address.
   */
  public final static native long KMSCN_SHARPNESS_MODE_Pointer_cast(long jarg1, KMSCN_SHARPNESS_MODE_Pointer jarg1_);
  /**
   * frompointer takes a bare address with no wrapper, so nothing on the Java side ties the result
   * to the memory it points at. The caller must keep that memory alive for as long as the result
   * is used.
   */
  public final static native long KMSCN_SHARPNESS_MODE_Pointer_frompointer(long jarg1);
  /**
   * assign writes an int through the pointer, and value reads it back. The Java side does not
   * check the int against the enumeration, so it reaches native code exactly as given.
   */
  public final static native void KMSCN_SHARPNESS_MODE_Pointer_assign(long jarg1, KMSCN_SHARPNESS_MODE_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_SHARPNESS_MODE_Pointer_value(long jarg1, KMSCN_SHARPNESS_MODE_Pointer jarg1_);
  /**
   * No length travels with the array address. The index must stay within the native array's
   * bounds, and nothing on the Java side checks its range or sign.
   */
  public final static native int KMSCN_SHARPNESS_MODE_Array_getitem(long jarg1, KMSCN_SHARPNESS_MODE_Array jarg1_, int jarg2);
  public final static native void KMSCN_SHARPNESS_MODE_Array_setitem(long jarg1, KMSCN_SHARPNESS_MODE_Array jarg1_, int jarg2, int jarg3);
  /**
   * The levels run from POSITIVE_3 through NEUTRAL_0 to NEGATIVE_3, with NO_SETUP as a separate
   * value. Their numbers come only from the native getters, so do not assume from the names that
   * they are ordered or contiguous.
   */
  public final static native int KMSCN_SHARPNESS_NO_SETUP_get();
  public final static native int KMSCN_SHARPNESS_POSITIVE_3_get();
  public final static native int KMSCN_SHARPNESS_POSITIVE_2_get();
  public final static native int KMSCN_SHARPNESS_POSITIVE_1_get();
  public final static native int KMSCN_SHARPNESS_NEUTRAL_0_get();
  public final static native int KMSCN_SHARPNESS_NEGATIVE_1_get();
  public final static native int KMSCN_SHARPNESS_NEGATIVE_2_get();
  public final static native int KMSCN_SHARPNESS_NEGATIVE_3_get();
  public final static native long KMSCN_SHARPNESS_Pointer_cast(long jarg1, KMSCN_SHARPNESS_Pointer jarg1_);
  public final static native long KMSCN_SHARPNESS_Pointer_frompointer(long jarg1);
  public final static native void KMSCN_SHARPNESS_Pointer_assign(long jarg1, KMSCN_SHARPNESS_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_SHARPNESS_Pointer_value(long jarg1, KMSCN_SHARPNESS_Pointer jarg1_);
  public final static native int KMSCN_SILENT_MODE_NO_SETUP_get();
  public final static native long KMSCN_SILENT_MODE_Pointer_cast(long jarg1, KMSCN_SILENT_MODE_Pointer jarg1_);
  public final static native long KMSCN_SILENT_MODE_Pointer_frompointer(long jarg1);
  public final static native void KMSCN_SILENT_MODE_Pointer_assign(long jarg1, KMSCN_SILENT_MODE_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_SILENT_MODE_Pointer_value(long jarg1, KMSCN_SILENT_MODE_Pointer jarg1_);
  /**
   * cast returns a plain address for the array behind the wrapper, and frompointer goes the other
   * way from a bare address. The lifetime rule above applies to both.
   */
  public final static native long KMSCN_SILENT_MODE_Array_cast(long jarg1, KMSCN_SILENT_MODE_Array jarg1_);
  public final static native long KMSCN_SILENT_MODE_Array_frompointer(long jarg1);
  public final static native int KMSCN_SILENT_MODE_Array_getitem(long jarg1, KMSCN_SILENT_MODE_Array jarg1_, int jarg2);
  public final static native void KMSCN_SILENT_MODE_Array_setitem(long jarg1, KMSCN_SILENT_MODE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_SINGLE_COLOR_MODE_TYPE_NO_SETUP_get();
  public final static native long KMSCN_SINGLE_COLOR_MODE_TYPE_Pointer_cast(long jarg1, KMSCN_SINGLE_COLOR_MODE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_SINGLE_COLOR_MODE_TYPE_Pointer_frompointer(long jarg1);
  public final static native void KMSCN_SINGLE_COLOR_MODE_TYPE_Pointer_assign(long jarg1, KMSCN_SINGLE_COLOR_MODE_TYPE_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_SINGLE_COLOR_MODE_TYPE_Pointer_value(long jarg1, KMSCN_SINGLE_COLOR_MODE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_SINGLE_COLOR_MODE_TYPE_Array_cast(long jarg1, KMSCN_SINGLE_COLOR_MODE_TYPE_Array jarg1_);
  public final static native long KMSCN_SINGLE_COLOR_MODE_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_SINGLE_COLOR_MODE_TYPE_Array_getitem(long jarg1, KMSCN_SINGLE_COLOR_MODE_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_SINGLE_COLOR_MODE_TYPE_Array_setitem(long jarg1, KMSCN_SINGLE_COLOR_MODE_TYPE_Array jarg1_, int jarg2, int jarg3);
  /**
   * This array holds structs rather than ints, so getitem returns an element address instead of a
   * value. That address is only usable while the array's memory lives.
   */
  public final static native long KMSCN_SendAndStoreSettingEntryArray_cast(long jarg1, KMSCN_SendAndStoreSettingEntryArray jarg1_);
  /**
   * Unlike the enumeration arrays, frompointer here also takes the entry wrapper, so the entry
   * behind jarg1 stays reachable during the call.
   */
  public final static native long KMSCN_SendAndStoreSettingEntryArray_frompointer(long jarg1, KMSCN_SendAndStoreSettingEntry jarg1_);
  public final static native long KMSCN_SendAndStoreSettingEntryArray_getitem(long jarg1, KMSCN_SendAndStoreSettingEntryArray jarg1_, int jarg2);
  /**
   * setitem takes both the source entry's address and its wrapper; the wrapper must be the one
   * that owns jarg3.
   */
  public final static native void KMSCN_SendAndStoreSettingEntryArray_setitem(long jarg1, KMSCN_SendAndStoreSettingEntryArray jarg1_, int jarg2, long jarg3, KMSCN_SendAndStoreSettingEntry jarg3_);
  /**
   * Scalar and enumeration fields cross JNI as int and act directly on the struct at address
   * jarg1. box_number and mode follow this rule, as do the int fields of the send job entry.
   */
  public final static native int KMSCN_SendAndStoreSettingEntry_box_number_get(long jarg1, KMSCN_SendAndStoreSettingEntry jarg1_);
  public final static native void KMSCN_SendAndStoreSettingEntry_box_number_set(long jarg1, KMSCN_SendAndStoreSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_SendAndStoreSettingEntry_mode_get(long jarg1, KMSCN_SendAndStoreSettingEntry jarg1_);
  public final static native void KMSCN_SendAndStoreSettingEntry_mode_set(long jarg1, KMSCN_SendAndStoreSettingEntry jarg1_, int jarg2);
  /**
   * Nested struct fields come back as addresses inside the owning native struct; this covers
   * destination, job_finish_notice, mail_information and send_and_store_setting. Such an address
   * is only valid while the owning entry lives.
   */
  public final static native long KMSCN_SendJobSettingEntry_destination_get(long jarg1, KMSCN_SendJobSettingEntry jarg1_);
  /**
   * The nested setters take the source struct's address together with its wrapper, so the source
   * stays reachable until the write returns.
   */
  public final static native void KMSCN_SendJobSettingEntry_destination_set(long jarg1, KMSCN_SendJobSettingEntry jarg1_, long jarg2, KMSCN_JobChildElementEntry jarg2_);
  public final static native int KMSCN_SendJobSettingEntry_file_size_confirmation_get(long jarg1, KMSCN_SendJobSettingEntry jarg1_);
  public final static native void KMSCN_SendJobSettingEntry_file_size_confirmation_set(long jarg1, KMSCN_SendJobSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_SendJobSettingEntry_ftp_secure_send_get(long jarg1, KMSCN_SendJobSettingEntry jarg1_);
  public final static native void KMSCN_SendJobSettingEntry_ftp_secure_send_set(long jarg1, KMSCN_SendJobSettingEntry jarg1_, int jarg2);
  public final static native long KMSCN_SendJobSettingEntry_job_finish_notice_get(long jarg1, KMSCN_SendJobSettingEntry jarg1_);
  public final static native void KMSCN_SendJobSettingEntry_job_finish_notice_set(long jarg1, KMSCN_SendJobSettingEntry jarg1_, long jarg2, KMSCN_JobFinishNoticeEntry jarg2_);
  public final static native long KMSCN_SendJobSettingEntry_mail_information_get(long jarg1, KMSCN_SendJobSettingEntry jarg1_);
  public final static native void KMSCN_SendJobSettingEntry_mail_information_set(long jarg1, KMSCN_SendJobSettingEntry jarg1_, long jarg2, KMSCN_MailInformationEntry jarg2_);
  public final static native int KMSCN_SendJobSettingEntry_result_report_setting_get(long jarg1, KMSCN_SendJobSettingEntry jarg1_);
  public final static native void KMSCN_SendJobSettingEntry_result_report_setting_set(long jarg1, KMSCN_SendJobSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_SendJobSettingEntry_send_and_print_get(long jarg1, KMSCN_SendJobSettingEntry jarg1_);
  public final static native void KMSCN_SendJobSettingEntry_send_and_print_set(long jarg1, KMSCN_SendJobSettingEntry jarg1_, int jarg2);
  public final static native long KMSCN_SendJobSettingEntry_send_and_store_setting_get(long jarg1, KMSCN_SendJobSettingEntry jarg1_);
  public final static native void KMSCN_SendJobSettingEntry_send_and_store_setting_set(long jarg1, KMSCN_SendJobSettingEntry jarg1_, long jarg2, KMSCN_SendAndStoreSettingEntry jarg2_);
  public final static native int KMSCN_SSL_FLAG_DEFAULT_get();
  public final static native int KMSCN_SSL_FLAG_IGNORE_CERT_DATE_get();
  public final static native int KMSCN_SSL_FLAG_IGNORE_HOST_NAME_get();
  public final static native int KMSCN_STAMP_ADDITIONAL_INFORMATION_NO_SETUP_get();
  public final static native long KMSCN_STAMP_ADDITIONAL_INFORMATION_Pointer_cast(long jarg1, KMSCN_STAMP_ADDITIONAL_INFORMATION_Pointer jarg1_);
  public final static native long KMSCN_STAMP_ADDITIONAL_INFORMATION_Pointer_frompointer(long jarg1);
  public final static native void KMSCN_STAMP_ADDITIONAL_INFORMATION_Pointer_assign(long jarg1, KMSCN_STAMP_ADDITIONAL_INFORMATION_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_STAMP_ADDITIONAL_INFORMATION_Pointer_value(long jarg1, KMSCN_STAMP_ADDITIONAL_INFORMATION_Pointer jarg1_);
  public final static native long KMSCN_STAMP_ADDITIONAL_INFORMATION_Array_cast(long jarg1, KMSCN_STAMP_ADDITIONAL_INFORMATION_Array jarg1_);
  public final static native long KMSCN_STAMP_ADDITIONAL_INFORMATION_Array_frompointer(long jarg1);
  public final static native int KMSCN_STAMP_ADDITIONAL_INFORMATION_Array_getitem(long jarg1, KMSCN_STAMP_ADDITIONAL_INFORMATION_Array jarg1_, int jarg2);
  public final static native void KMSCN_STAMP_ADDITIONAL_INFORMATION_Array_setitem(long jarg1, KMSCN_STAMP_ADDITIONAL_INFORMATION_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_STAMP_ADDITIONAL_MODE_TYPE_NO_SETUP_get();
  public final static native long KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Pointer_cast(long jarg1, KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Pointer_frompointer(long jarg1);
  public final static native void KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Pointer_assign(long jarg1, KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Pointer_value(long jarg1, KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Array_cast(long jarg1, KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Array jarg1_);
  public final static native long KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Array_getitem(long jarg1, KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Array_setitem(long jarg1, KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_STAMP_BACKGROUND_NO_SETUP_get();
  public final static native long KMSCN_STAMP_BACKGROUND_Pointer_cast(long jarg1, KMSCN_STAMP_BACKGROUND_Pointer jarg1_);
  public final static native long KMSCN_STAMP_BACKGROUND_Pointer_frompointer(long jarg1);
  public final static native void KMSCN_STAMP_BACKGROUND_Pointer_assign(long jarg1, KMSCN_STAMP_BACKGROUND_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_STAMP_BACKGROUND_Pointer_value(long jarg1, KMSCN_STAMP_BACKGROUND_Pointer jarg1_);
  public final static native long KMSCN_STAMP_BACKGROUND_Array_cast(long jarg1, KMSCN_STAMP_BACKGROUND_Array jarg1_);
  public final static native long KMSCN_STAMP_BACKGROUND_Array_frompointer(long jarg1);
  public final static native int KMSCN_STAMP_BACKGROUND_Array_getitem(long jarg1, KMSCN_STAMP_BACKGROUND_Array jarg1_, int jarg2);
  public final static native void KMSCN_STAMP_BACKGROUND_Array_setitem(long jarg1, KMSCN_STAMP_BACKGROUND_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_STAMP_FONT_NO_SETUP_get();
  public final static native long KMSCN_STAMP_FONT_Pointer_cast(long jarg1, KMSCN_STAMP_FONT_Pointer jarg1_);
  public final static native long KMSCN_STAMP_FONT_Pointer_frompointer(long jarg1);
  public final static native void KMSCN_STAMP_FONT_Pointer_assign(long jarg1, KMSCN_STAMP_FONT_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_STAMP_FONT_Pointer_value(long jarg1, KMSCN_STAMP_FONT_Pointer jarg1_);
  public final static native long KMSCN_STAMP_FONT_Array_cast(long jarg1, KMSCN_STAMP_FONT_Array jarg1_);
  public final static native long KMSCN_STAMP_FONT_Array_frompointer(long jarg1);
  public final static native int KMSCN_STAMP_FONT_Array_getitem(long jarg1, KMSCN_STAMP_FONT_Array jarg1_, int jarg2);
  public final static native void KMSCN_STAMP_FONT_Array_setitem(long jarg1, KMSCN_STAMP_FONT_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_STAMP_FONT_COLOR_NO_SETUP_get();
  public final static native long KMSCN_STAMP_FONT_COLOR_Pointer_cast(long jarg1, KMSCN_STAMP_FONT_COLOR_Pointer jarg1_);
  public final static native long KMSCN_STAMP_FONT_COLOR_Pointer_frompointer(long jarg1);
  public final static native void KMSCN_STAMP_FONT_COLOR_Pointer_assign(long jarg1, KMSCN_STAMP_FONT_COLOR_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_STAMP_FONT_COLOR_Pointer_value(long jarg1, KMSCN_STAMP_FONT_COLOR_Pointer jarg1_);
  public final static native long KMSCN_STAMP_FONT_COLOR_Array_cast(long jarg1, KMSCN_STAMP_FONT_COLOR_Array jarg1_);
  public final static native long KMSCN_STAMP_FONT_COLOR_Array_frompointer(long jarg1);
  public final static native int KMSCN_STAMP_FONT_COLOR_Array_getitem(long jarg1, KMSCN_STAMP_FONT_COLOR_Array jarg1_, int jarg2);
  public final static native void KMSCN_STAMP_FONT_COLOR_Array_setitem(long jarg1, KMSCN_STAMP_FONT_COLOR_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_STAMP_FONT_STYLE_NO_SETUP_get();
  public final static native long KMSCN_STAMP_FONT_STYLE_Pointer_cast(long jarg1, KMSCN_STAMP_FONT_STYLE_Pointer jarg1_);
  public final static native long KMSCN_STAMP_FONT_STYLE_Pointer_frompointer(long jarg1);
  public final static native void KMSCN_STAMP_FONT_STYLE_Pointer_assign(long jarg1, KMSCN_STAMP_FONT_STYLE_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_STAMP_FONT_STYLE_Pointer_value(long jarg1, KMSCN_STAMP_FONT_STYLE_Pointer jarg1_);
  public final static native long KMSCN_STAMP_FONT_STYLE_Array_cast(long jarg1, KMSCN_STAMP_FONT_STYLE_Array jarg1_);
  public final static native long KMSCN_STAMP_FONT_STYLE_Array_frompointer(long jarg1);
  public final static native int KMSCN_STAMP_FONT_STYLE_Array_getitem(long jarg1, KMSCN_STAMP_FONT_STYLE_Array jarg1_, int jarg2);
  public final static native void KMSCN_STAMP_FONT_STYLE_Array_setitem(long jarg1, KMSCN_STAMP_FONT_STYLE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_NO_SETUP_get();
  public final static native long KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Pointer_cast(long jarg1, KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Pointer jarg1_);
  public final static native long KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Pointer_frompointer(long jarg1);
  public final static native void KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Pointer_assign(long jarg1, KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Pointer_value(long jarg1, KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Pointer jarg1_);
  public final static native long KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Array_cast(long jarg1, KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Array jarg1_);
  public final static native long KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Array_getitem(long jarg1, KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Array_setitem(long jarg1, KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_STAMP_POSITION_NO_SETUP_get();
  public final static native long KMSCN_STAMP_POSITION_Pointer_cast(long jarg1, KMSCN_STAMP_POSITION_Pointer jarg1_);
  public final static native long KMSCN_STAMP_POSITION_Pointer_frompointer(long jarg1);
  public final static native void KMSCN_STAMP_POSITION_Pointer_assign(long jarg1, KMSCN_STAMP_POSITION_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_STAMP_POSITION_Pointer_value(long jarg1, KMSCN_STAMP_POSITION_Pointer jarg1_);
  public final static native long KMSCN_STAMP_POSITION_Array_cast(long jarg1, KMSCN_STAMP_POSITION_Array jarg1_);
  public final static native long KMSCN_STAMP_POSITION_Array_frompointer(long jarg1);
  public final static native int KMSCN_STAMP_POSITION_Array_getitem(long jarg1, KMSCN_STAMP_POSITION_Array jarg1_, int jarg2);
  public final static native void KMSCN_STAMP_POSITION_Array_setitem(long jarg1, KMSCN_STAMP_POSITION_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_STAPLE_POSITION_TYPE_NO_SETUP_get();
  public final static native long KMSCN_STAPLE_POSITION_TYPE_Pointer_cast(long jarg1, KMSCN_STAPLE_POSITION_TYPE_Pointer jarg1_);
  public final static native long KMSCN_STAPLE_POSITION_TYPE_Pointer_frompointer(long jarg1);
  public final static native void KMSCN_STAPLE_POSITION_TYPE_Pointer_assign(long jarg1, KMSCN_STAPLE_POSITION_TYPE_Pointer jarg1_, int jarg2);
  public final static native int KMSCN_STAPLE_POSITION_TYPE_Pointer_value(long jarg1, KMSCN_STAPLE_POSITION_TYPE_Pointer jarg1_);
  public final static native long KMSCN_STAPLE_POSITION_TYPE_Array_cast(long jarg1, KMSCN_STAPLE_POSITION_TYPE_Array jarg1_);
  public final static native long KMSCN_STAPLE_POSITION_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_STAPLE_POSITION_TYPE_Array_getitem(long jarg1, KMSCN_STAPLE_POSITION_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_STAPLE_POSITION_TYPE_Array_setitem(long jarg1, KMSCN_STAPLE_POSITION_TYPE_Array jarg1_, int jarg2, int jarg3);
  /**
   * The plain entry exposes only a getter for additionalInformationCharacters1. The _J variant
   * reads and writes both additionalInformationCharacters1 and additionalInformationCharacters2.
   * Each method accepts only its own wrapper type, so addresses from one type cannot be passed to
   * the other's methods through these signatures.
   */
  public final static native long KMSCN_StampAdditionalInformationCharactersCapabilityEntry_additionalInformationCharacters1_get(long jarg1, KMSCN_StampAdditionalInformationCharactersCapabilityEntry jarg1_);
  public final static native long KMSCN_StampAdditionalInformationCharactersCapabilityEntry_J_additionalInformationCharacters1_get(long jarg1, KMSCN_StampAdditionalInformationCharactersCapabilityEntry_J jarg1_);
  /**
   * The _J setters take a KMSCN_VariableTypeStringCapabilityEntry_J address with its wrapper. The
   * long return of the matching getter is an address of that same kind.
   */
  public final static native void KMSCN_StampAdditionalInformationCharactersCapabilityEntry_J_additionalInformationCharacters1_set(long jarg1, KMSCN_StampAdditionalInformationCharactersCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeStringCapabilityEntry_J jarg2_);
  public final static native long KMSCN_StampAdditionalInformationCharactersCapabilityEntry_J_additionalInformationCharacters2_get(long jarg1, KMSCN_StampAdditionalInformationCharactersCapabilityEntry_J jarg1_);
  public final static native void KMSCN_StampAdditionalInformationCharactersCapabilityEntry_J_additionalInformationCharacters2_set(long jarg1, KMSCN_StampAdditionalInformationCharactersCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeStringCapabilityEntry_J jarg2_);

/**
 * Native accessor methods for the get and set operations on the stamp additional-information
 * capability and entry structures.
 */
	/**
	 * Every method here binds to a native symbol built from the package, class and method name,
	 * with each underscore in the method name written as "_1"; renaming a method or moving this
	 * class breaks the binding, and that only shows up as UnsatisfiedLinkError at the first call.
	 */
	public static final native String KMSCN_StampAdditionalInformationCharactersEntry_additionalInformationCharacters1_get(long jarg1, KMSCN_StampAdditionalInformationCharactersEntry jarg1_);
	/**
	 * No null or length check runs in Java before the call; whatever the native field accepts is
	 * decided on the native side.
	 */
	public static final native void KMSCN_StampAdditionalInformationCharactersEntry_additionalInformationCharacters1_set(long jarg1, KMSCN_StampAdditionalInformationCharactersEntry jarg1_, String jarg2);
	public static final native String KMSCN_StampAdditionalInformationCharactersEntry_additionalInformationCharacters2_get(long jarg1, KMSCN_StampAdditionalInformationCharactersEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationCharactersEntry_additionalInformationCharacters2_set(long jarg1, KMSCN_StampAdditionalInformationCharactersEntry jarg1_, String jarg2);
	/**
	 * The nested entry is passed both as its address and as its wrapper, which keeps the wrapper
	 * reachable for the duration of the call.
	 */
	public static final native void KMSCN_StampAdditionalInformationCharactersCapabilityEntry_additionalInformationCharacters1_set(long jarg1, KMSCN_StampAdditionalInformationCharactersCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeStringCapabilityEntry jarg2_);
	/**
	 * Returns the nested entry's address as a plain long, not a Java object; wrapping it in the
	 * matching class is left to the caller.
	 */
	public static final native long KMSCN_StampAdditionalInformationCharactersCapabilityEntry_additionalInformationCharacters2_get(long jarg1, KMSCN_StampAdditionalInformationCharactersCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationCharactersCapabilityEntry_additionalInformationCharacters2_set(long jarg1, KMSCN_StampAdditionalInformationCharactersCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeStringCapabilityEntry jarg2_);
	/**
	 * Same string accessors as above, bound to the _J entry type; the two entry types are not
	 * interchangeable, because each method takes its own wrapper class.
	 */
	public static final native String KMSCN_StampAdditionalInformationCharactersEntry_J_additionalInformationCharacters1_get(long jarg1, KMSCN_StampAdditionalInformationCharactersEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationCharactersEntry_J_additionalInformationCharacters1_set(long jarg1, KMSCN_StampAdditionalInformationCharactersEntry_J jarg1_, String jarg2);
	public static final native String KMSCN_StampAdditionalInformationCharactersEntry_J_additionalInformationCharacters2_get(long jarg1, KMSCN_StampAdditionalInformationCharactersEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationCharactersEntry_J_additionalInformationCharacters2_set(long jarg1, KMSCN_StampAdditionalInformationCharactersEntry_J jarg1_, String jarg2);
	/**
	 * Kind values cross as raw ints with no range check in Java, so an out-of-range value is not
	 * rejected here.
	 */
	public static final native int KMSCN_StampAdditionalInformationKindEntry_additionalInformation1_get(long jarg1, KMSCN_StampAdditionalInformationKindEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindEntry_additionalInformation1_set(long jarg1, KMSCN_StampAdditionalInformationKindEntry jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindEntry_additionalInformation2_get(long jarg1, KMSCN_StampAdditionalInformationKindEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindEntry_additionalInformation2_set(long jarg1, KMSCN_StampAdditionalInformationKindEntry jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindEntry_additionalInformation3_get(long jarg1, KMSCN_StampAdditionalInformationKindEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindEntry_additionalInformation3_set(long jarg1, KMSCN_StampAdditionalInformationKindEntry jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindEntry_additionalInformation4_get(long jarg1, KMSCN_StampAdditionalInformationKindEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindEntry_additionalInformation4_set(long jarg1, KMSCN_StampAdditionalInformationKindEntry jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindEntry_additionalInformation5_get(long jarg1, KMSCN_StampAdditionalInformationKindEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindEntry_additionalInformation5_set(long jarg1, KMSCN_StampAdditionalInformationKindEntry jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindEntry_additionalInformation6_get(long jarg1, KMSCN_StampAdditionalInformationKindEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindEntry_additionalInformation6_set(long jarg1, KMSCN_StampAdditionalInformationKindEntry jarg1_, int jarg2);
	/**
	 * This field crosses as a bare long with no wrapper, and a long carries no element count, so
	 * any count has to be kept in another field.
	 */
	public static final native long KMSCN_StampAdditionalInformationKindCapabilityEntry_additionalInformation1_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_);
	/**
	 * No wrapper is passed with jarg2, so nothing here keeps the memory at that address alive; the
	 * caller alone is responsible for what it points to.
	 */
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_additionalInformation1_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_, long jarg2);
	public static final native long KMSCN_StampAdditionalInformationKindCapabilityEntry_additionalInformation2_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_additionalInformation2_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_, long jarg2);
	public static final native long KMSCN_StampAdditionalInformationKindCapabilityEntry_additionalInformation3_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_additionalInformation3_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_, long jarg2);
	public static final native long KMSCN_StampAdditionalInformationKindCapabilityEntry_additionalInformation4_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_additionalInformation4_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_, long jarg2);
	public static final native long KMSCN_StampAdditionalInformationKindCapabilityEntry_additionalInformation5_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_additionalInformation5_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_, long jarg2);
	public static final native long KMSCN_StampAdditionalInformationKindCapabilityEntry_additionalInformation6_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_additionalInformation6_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_, long jarg2);
	/**
	 * These counts are plain ints with no check in Java; a negative or oversized value reaches the
	 * native field as given.
	 */
	public static final native int KMSCN_StampAdditionalInformationKindCapabilityEntry_numAdditionalInformation1_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_numAdditionalInformation1_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindCapabilityEntry_numAdditionalInformation2_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_numAdditionalInformation2_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindCapabilityEntry_numAdditionalInformation3_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_numAdditionalInformation3_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindCapabilityEntry_numAdditionalInformation4_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_numAdditionalInformation4_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindCapabilityEntry_numAdditionalInformation5_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_numAdditionalInformation5_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindCapabilityEntry_numAdditionalInformation6_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_numAdditionalInformation6_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg1_, int jarg2);
	/**
	 * Same six int accessors as the non-_J kind entry, but bound to the _J wrapper class.
	 */
	public static final native int KMSCN_StampAdditionalInformationKindEntry_J_additionalInformation1_get(long jarg1, KMSCN_StampAdditionalInformationKindEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindEntry_J_additionalInformation1_set(long jarg1, KMSCN_StampAdditionalInformationKindEntry_J jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindEntry_J_additionalInformation2_get(long jarg1, KMSCN_StampAdditionalInformationKindEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindEntry_J_additionalInformation2_set(long jarg1, KMSCN_StampAdditionalInformationKindEntry_J jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindEntry_J_additionalInformation3_get(long jarg1, KMSCN_StampAdditionalInformationKindEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindEntry_J_additionalInformation3_set(long jarg1, KMSCN_StampAdditionalInformationKindEntry_J jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindEntry_J_additionalInformation4_get(long jarg1, KMSCN_StampAdditionalInformationKindEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindEntry_J_additionalInformation4_set(long jarg1, KMSCN_StampAdditionalInformationKindEntry_J jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindEntry_J_additionalInformation5_get(long jarg1, KMSCN_StampAdditionalInformationKindEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindEntry_J_additionalInformation5_set(long jarg1, KMSCN_StampAdditionalInformationKindEntry_J jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationKindEntry_J_additionalInformation6_get(long jarg1, KMSCN_StampAdditionalInformationKindEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindEntry_J_additionalInformation6_set(long jarg1, KMSCN_StampAdditionalInformationKindEntry_J jarg1_, int jarg2);
	/**
	 * Returns the address of a vector held in the struct; as with the other getters, no Java
	 * object is created here.
	 */
	public static final native long KMSCN_StampAdditionalInformationKindCapabilityEntry_J_additionalInformation1_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry_J jarg1_);
	/**
	 * Unlike the non-_J capability entry, the _J form takes a vector wrapper together with its
	 * address rather than a bare long, so the address-plus-wrapper rule from the nested setters
	 * applies.
	 */
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_J_additionalInformation1_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION jarg2_);
	public static final native long KMSCN_StampAdditionalInformationKindCapabilityEntry_J_additionalInformation2_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_J_additionalInformation2_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION jarg2_);
	public static final native long KMSCN_StampAdditionalInformationKindCapabilityEntry_J_additionalInformation3_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_J_additionalInformation3_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION jarg2_);
	public static final native long KMSCN_StampAdditionalInformationKindCapabilityEntry_J_additionalInformation4_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_J_additionalInformation4_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION jarg2_);
	public static final native long KMSCN_StampAdditionalInformationKindCapabilityEntry_J_additionalInformation5_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_J_additionalInformation5_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION jarg2_);
	public static final native long KMSCN_StampAdditionalInformationKindCapabilityEntry_J_additionalInformation6_get(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationKindCapabilityEntry_J_additionalInformation6_set(long jarg1, KMSCN_StampAdditionalInformationKindCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION jarg2_);
	/**
	 * Getters for nested entries return an address only; to work with the result, wrap it in the
	 * class named by the matching setter's second argument.
	 */
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_additionalInformationKind_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_additionalInformationKind_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_, long jarg2, KMSCN_StampAdditionalInformationKindCapabilityEntry jarg2_);
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_additionalInformationMode_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_);
	/**
	 * Mode, position and date format are set from a bare long here, with no wrapper to keep
	 * anything reachable; their _J counterparts take a typed vector wrapper instead.
	 */
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_additionalInformationMode_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_, long jarg2);
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_stampPosition_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_stampPosition_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_, long jarg2);
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_dateFormat_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_dateFormat_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_, long jarg2);
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_startPageNumberOfDigits_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_);
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_fontSetting_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_fontSetting_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_, long jarg2, KMSCN_StampFontSettingCapabilityEntry jarg2_);
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_additionalInformationCharacters_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_additionalInformationCharacters_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_, long jarg2, KMSCN_StampAdditionalInformationCharactersCapabilityEntry jarg2_);
	/**
	 * The _J setting entry nests _J types throughout, so a non-_J kind, font or characters entry
	 * cannot be passed to these setters.
	 */
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_additionalInformationKind_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_additionalInformationKind_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_, long jarg2, KMSCN_StampAdditionalInformationKindCapabilityEntry_J jarg2_);
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_additionalInformationMode_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_);
	/**
	 * The vector wrapper must be the one whose address is passed as jarg2, since no Java check
	 * ties the two together.
	 */
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_additionalInformationMode_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_ON_OFF jarg2_);
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_stampPosition_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_stampPosition_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_POSITION jarg2_);
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_dateFormat_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_dateFormat_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_DATE_FORMAT jarg2_);
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_startPageNumberOfDigits_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_);
	/**
	 * startPageNumberOfDigits and startPageNumber take the same numerical capability type, so
	 * passing one where the other is meant still compiles; only the method name tells them apart.
	 */
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_startPageNumberOfDigits_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_startPageNumber_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_startPageNumber_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_fontSetting_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_fontSetting_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_, long jarg2, KMSCN_StampFontSettingCapabilityEntry_J jarg2_);
	public static final native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_additionalInformationCharacters_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_);
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_J_additionalInformationCharacters_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry_J jarg1_, long jarg2, KMSCN_StampAdditionalInformationCharactersCapabilityEntry_J jarg2_);
	/**
	 * Counts on the setting entry cross as plain ints with no bounds check in Java.
	 */
	public static final native int KMSCN_StampAdditionalInformationSettingCapabilityEntry_numStampPosition_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_numStampPosition_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationSettingCapabilityEntry_numAdditionalInformationMode_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_numAdditionalInformationMode_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_, int jarg2);
	public static final native int KMSCN_StampAdditionalInformationSettingCapabilityEntry_numDateFormat_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_);
	public static final native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_numDateFormat_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_, int jarg2);

/**
 * Every method here is a static native entry point with no Java body. The library that defines
 * them must be loaded before the first call, or the JVM throws UnsatisfiedLinkError when a method
 * is first invoked. Each call passes a raw native address as a long together with the Java object
 * that holds it. The object argument keeps that wrapper reachable until the call returns, so it
 * cannot be garbage collected while native code is still working on its address.
 */
	/**
	 * Struct-valued setters take the target's address and wrapper, then the value's address and
	 * wrapper. The value's wrapper is passed for the same reachability reason as the target's, so
	 * both stay alive for the whole call.
	 */
	public final static native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_startPageNumberOfDigits_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
	public final static native long KMSCN_StampAdditionalInformationSettingCapabilityEntry_startPageNumber_get(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingCapabilityEntry_startPageNumber_set(long jarg1, KMSCN_StampAdditionalInformationSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
	public final static native long KMSCN_StampAdditionalInformationSettingEntry_J_additionalInformationCharacters_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_J_additionalInformationCharacters_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_, long jarg2, KMSCN_StampAdditionalInformationCharactersEntry_J jarg2_);
	public final static native long KMSCN_StampAdditionalInformationSettingEntry_J_additionalInformationKind_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_J_additionalInformationKind_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_, long jarg2, KMSCN_StampAdditionalInformationKindEntry_J jarg2_);
	/**
	 * Int fields such as additionalInformationMode, dateFormat and stampPosition carry a plain
	 * numeric code. No mapping to named values is held in this class, so the matching setter
	 * passes whatever int it is given straight through.
	 */
	public final static native int KMSCN_StampAdditionalInformationSettingEntry_J_additionalInformationMode_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_J_additionalInformationMode_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_, int jarg2);
	public final static native int KMSCN_StampAdditionalInformationSettingEntry_J_dateFormat_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_J_dateFormat_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_, int jarg2);
	/**
	 * Struct-typed fields come back as a long address rather than a Java object. A wrapper has to
	 * be built around the address before use, and it is only valid while the memory it points to
	 * is.
	 */
	public final static native long KMSCN_StampAdditionalInformationSettingEntry_J_fontSetting_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_J_fontSetting_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_, long jarg2, KMSCN_StampFontSettingEntry_J jarg2_);
	public final static native int KMSCN_StampAdditionalInformationSettingEntry_J_stampPosition_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_J_stampPosition_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_, int jarg2);
	public final static native int KMSCN_StampAdditionalInformationSettingEntry_J_startPageNumberOfDigits_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_J_startPageNumberOfDigits_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_, int jarg2);
	public final static native int KMSCN_StampAdditionalInformationSettingEntry_J_startPageNumber_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_J_startPageNumber_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry_J jarg1_, int jarg2);
	/**
	 * The plain setting entry has the same fields as the _J one but takes the plain struct types.
	 * The two families cannot be mixed, because each method's second parameter fixes its exact
	 * wrapper class.
	 */
	public final static native long KMSCN_StampAdditionalInformationSettingEntry_additionalInformationCharacters_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_additionalInformationCharacters_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_, long jarg2, KMSCN_StampAdditionalInformationCharactersEntry jarg2_);
	public final static native long KMSCN_StampAdditionalInformationSettingEntry_additionalInformationKind_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_additionalInformationKind_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_, long jarg2, KMSCN_StampAdditionalInformationKindEntry jarg2_);
	public final static native int KMSCN_StampAdditionalInformationSettingEntry_additionalInformationMode_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_additionalInformationMode_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_, int jarg2);
	public final static native int KMSCN_StampAdditionalInformationSettingEntry_dateFormat_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_dateFormat_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_, int jarg2);
	public final static native long KMSCN_StampAdditionalInformationSettingEntry_fontSetting_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_fontSetting_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_, long jarg2, KMSCN_StampFontSettingEntry jarg2_);
	public final static native int KMSCN_StampAdditionalInformationSettingEntry_stampPosition_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_stampPosition_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_, int jarg2);
	public final static native int KMSCN_StampAdditionalInformationSettingEntry_startPageNumberOfDigits_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_startPageNumberOfDigits_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_, int jarg2);
	public final static native int KMSCN_StampAdditionalInformationSettingEntry_startPageNumber_get(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_);
	public final static native void KMSCN_StampAdditionalInformationSettingEntry_startPageNumber_set(long jarg1, KMSCN_StampAdditionalInformationSettingEntry jarg1_, int jarg2);
	/**
	 * cast goes the other way and returns the address of the array's first element.
	 */
	public final static native long KMSCN_StampFontSettingCapabilityEntryArray_cast(long jarg1, KMSCN_StampFontSettingCapabilityEntryArray jarg1_);
	/**
	 * frompointer turns the address of a single KMSCN_StampFontSettingCapabilityEntry into an
	 * array address. No length is passed with it, so the caller has to know how many entries
	 * follow from elsewhere.
	 */
	public final static native long KMSCN_StampFontSettingCapabilityEntryArray_frompointer(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	/**
	 * getitem has the same rule as setitem: the index is not checked here. It returns the
	 * element's address as a long, not a Java object.
	 */
	public final static native long KMSCN_StampFontSettingCapabilityEntryArray_getitem(long jarg1, KMSCN_StampFontSettingCapabilityEntryArray jarg1_, int jarg2);
	/**
	 * setitem writes into native memory at the given int index. Nothing on the Java side checks
	 * bounds, so the index must lie inside the array the base address was made for.
	 */
	public final static native void KMSCN_StampFontSettingCapabilityEntryArray_setitem(long jarg1, KMSCN_StampFontSettingCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_StampFontSettingCapabilityEntry jarg3_);
	/**
	 * The _J capability entry holds its lists as Vector_ objects, which carry their own size. That
	 * is why it has no num fields, unlike the plain entry further down.
	 */
	public final static native long KMSCN_StampFontSettingCapabilityEntry_J_background_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_J_background_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_BACKGROUND jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_J_color_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_J_color_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_FONT_COLOR jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_J_density_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_J_density_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_J_duplexPositionAlignment_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_J_duplexPositionAlignment_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_ON_OFF jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_J_positionAdjustmentLeftRight_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_J_positionAdjustmentLeftRight_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_J_positionAdjustmentTopBottom_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_J_positionAdjustmentTopBottom_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_J_position_adjustment_left_right_1_over_100_mm_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_J_position_adjustment_left_right_1_over_100_mm_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_J_position_adjustment_top_bottom_1_over_100_mm_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_J_position_adjustment_top_bottom_1_over_100_mm_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_J_size_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_J_size_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_, long jarg2, Vector_DOUBLE jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_J_style_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_J_style_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_FONT_STYLE jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_J_type_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_J_type_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_FONT jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_background_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	/**
	 * On the plain capability entry, background is a bare address with no wrapper type, and its
	 * element count is stored separately in numBackground. Change the two together so the count
	 * never exceeds the entries behind the address. The same pairing holds for color,
	 * duplexPositionAlignment, size, style and type with their num fields.
	 */
	public final static native void KMSCN_StampFontSettingCapabilityEntry_background_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_color_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_color_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_density_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_density_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_duplexPositionAlignment_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_duplexPositionAlignment_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, long jarg2);
	/**
	 * This is the element count for the background address. A count larger than the array at that
	 * address lets an index based on it run past the end.
	 */
	public final static native int KMSCN_StampFontSettingCapabilityEntry_numBackground_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_numBackground_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_StampFontSettingCapabilityEntry_numColor_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_numColor_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_StampFontSettingCapabilityEntry_numDuplexPositionAlignment_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_numDuplexPositionAlignment_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_StampFontSettingCapabilityEntry_numSize_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_numSize_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_StampFontSettingCapabilityEntry_numStyle_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_numStyle_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, int jarg2);
	public final static native int KMSCN_StampFontSettingCapabilityEntry_numType_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_numType_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, int jarg2);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_positionAdjustmentLeftRight_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_positionAdjustmentLeftRight_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_positionAdjustmentTopBottom_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_positionAdjustmentTopBottom_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_position_adjustment_left_right_1_over_100_mm_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_position_adjustment_left_right_1_over_100_mm_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_position_adjustment_top_bottom_1_over_100_mm_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_position_adjustment_top_bottom_1_over_100_mm_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_size_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_size_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_style_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_style_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, long jarg2);
	public final static native long KMSCN_StampFontSettingCapabilityEntry_type_get(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_);
	public final static native void KMSCN_StampFontSettingCapabilityEntry_type_set(long jarg1, KMSCN_StampFontSettingCapabilityEntry jarg1_, long jarg2);
	public final static native int KMSCN_StampFontSettingEntry_J_background_get(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingEntry_J_background_set(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_, int jarg2);
	public final static native int KMSCN_StampFontSettingEntry_J_color_get(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingEntry_J_color_set(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_, int jarg2);
	public final static native int KMSCN_StampFontSettingEntry_J_density_get(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingEntry_J_density_set(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_, int jarg2);
	public final static native int KMSCN_StampFontSettingEntry_J_duplexPositionAlignment_get(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingEntry_J_duplexPositionAlignment_set(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_, int jarg2);
	public final static native int KMSCN_StampFontSettingEntry_J_positionAdjustmentLeftRight_get(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingEntry_J_positionAdjustmentLeftRight_set(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_, int jarg2);
	public final static native int KMSCN_StampFontSettingEntry_J_positionAdjustmentTopBottom_get(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingEntry_J_positionAdjustmentTopBottom_set(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_, int jarg2);
	public final static native int KMSCN_StampFontSettingEntry_J_position_adjustment_left_right_1_over_100_mm_get(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingEntry_J_position_adjustment_left_right_1_over_100_mm_set(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_, int jarg2);
	public final static native int KMSCN_StampFontSettingEntry_J_position_adjustment_top_bottom_1_over_100_mm_get(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingEntry_J_position_adjustment_top_bottom_1_over_100_mm_set(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_, int jarg2);
	/**
	 * size is a double on both sides of JNI, so a fractional value such as 10.5 passes through
	 * unchanged.
	 */
	public final static native double KMSCN_StampFontSettingEntry_J_size_get(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingEntry_J_size_set(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_, double jarg2);
	/**
	 * style is the only setting field held as a vector rather than a single code. One setting can
	 * therefore carry several Vector_KMSCN_STAMP_FONT_STYLE values at once.
	 */
	public final static native long KMSCN_StampFontSettingEntry_J_style_get(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingEntry_J_style_set(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_FONT_STYLE jarg2_);
	public final static native int KMSCN_StampFontSettingEntry_J_type_get(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_);
	public final static native void KMSCN_StampFontSettingEntry_J_type_set(long jarg1, KMSCN_StampFontSettingEntry_J jarg1_, int jarg2);
	/**
	 * Like the _J form, the plain setting entry keeps background and color as int codes.
	 */
	public final static native int KMSCN_StampFontSettingEntry_background_get(long jarg1, KMSCN_StampFontSettingEntry jarg1_);
	public final static native void KMSCN_StampFontSettingEntry_background_set(long jarg1, KMSCN_StampFontSettingEntry jarg1_, int jarg2);
	public final static native int KMSCN_StampFontSettingEntry_color_get(long jarg1, KMSCN_StampFontSettingEntry jarg1_);

/**
 * Entry point for every native accessor in the scan package. Each method is static and native, so
 * the library that implements it must be loaded before the first call, or the JVM throws
 * UnsatisfiedLinkError. Most methods take a native address as a long, then the Java object that
 * holds that address, so both must refer to the same native object.
 */
  public final static native void KMSCN_StampFontSettingEntry_color_set(long jarg1, KMSCN_StampFontSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_StampFontSettingEntry_density_get(long jarg1, KMSCN_StampFontSettingEntry jarg1_);
  public final static native void KMSCN_StampFontSettingEntry_density_set(long jarg1, KMSCN_StampFontSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_StampFontSettingEntry_duplexPositionAlignment_get(long jarg1, KMSCN_StampFontSettingEntry jarg1_);
  public final static native void KMSCN_StampFontSettingEntry_duplexPositionAlignment_set(long jarg1, KMSCN_StampFontSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_StampFontSettingEntry_numStyle_get(long jarg1, KMSCN_StampFontSettingEntry jarg1_);
  public final static native void KMSCN_StampFontSettingEntry_numStyle_set(long jarg1, KMSCN_StampFontSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_StampFontSettingEntry_positionAdjustmentLeftRight_get(long jarg1, KMSCN_StampFontSettingEntry jarg1_);
  public final static native void KMSCN_StampFontSettingEntry_positionAdjustmentLeftRight_set(long jarg1, KMSCN_StampFontSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_StampFontSettingEntry_positionAdjustmentTopBottom_get(long jarg1, KMSCN_StampFontSettingEntry jarg1_);
  public final static native void KMSCN_StampFontSettingEntry_positionAdjustmentTopBottom_set(long jarg1, KMSCN_StampFontSettingEntry jarg1_, int jarg2);
  /**
   * By the field name the unit is 1/100 mm, so 250 would mean 2.5 mm. This field sits beside
   * positionAdjustmentLeftRight, which has its own getter and setter, so setting one does not set
   * the other.
   */
  public final static native int KMSCN_StampFontSettingEntry_position_adjustment_left_right_1_over_100_mm_get(long jarg1, KMSCN_StampFontSettingEntry jarg1_);
  public final static native void KMSCN_StampFontSettingEntry_position_adjustment_left_right_1_over_100_mm_set(long jarg1, KMSCN_StampFontSettingEntry jarg1_, int jarg2);
  /**
   * Same 1/100 mm unit as the left/right field: -150 would mean 1.5 mm in the negative direction.
   * It is kept apart from positionAdjustmentTopBottom.
   */
  public final static native int KMSCN_StampFontSettingEntry_position_adjustment_top_bottom_1_over_100_mm_get(long jarg1, KMSCN_StampFontSettingEntry jarg1_);
  public final static native void KMSCN_StampFontSettingEntry_position_adjustment_top_bottom_1_over_100_mm_set(long jarg1, KMSCN_StampFontSettingEntry jarg1_, int jarg2);
  /**
   * Size is the only double in the font entry; every other font field crosses as int.
   */
  public final static native double KMSCN_StampFontSettingEntry_size_get(long jarg1, KMSCN_StampFontSettingEntry jarg1_);
  public final static native void KMSCN_StampFontSettingEntry_size_set(long jarg1, KMSCN_StampFontSettingEntry jarg1_, double jarg2);
  /**
   * Unlike the other long getters here, style's setter takes a plain long with no proxy object
   * beside it. So this long is a value, not an address to wrap.
   */
  public final static native long KMSCN_StampFontSettingEntry_style_get(long jarg1, KMSCN_StampFontSettingEntry jarg1_);
  public final static native void KMSCN_StampFontSettingEntry_style_set(long jarg1, KMSCN_StampFontSettingEntry jarg1_, long jarg2);
  public final static native int KMSCN_StampFontSettingEntry_type_get(long jarg1, KMSCN_StampFontSettingEntry jarg1_);
  public final static native void KMSCN_StampFontSettingEntry_type_set(long jarg1, KMSCN_StampFontSettingEntry jarg1_, int jarg2);
  /**
   * Struct-valued members come back as a long address. The matching setter takes both the address
   * and the proxy of the value, and the two must match.
   */
  public final static native long KMSCN_StampSettingCapabilityEntry_J_fontSetting_get(long jarg1, KMSCN_StampSettingCapabilityEntry_J jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_J_fontSetting_set(long jarg1, KMSCN_StampSettingCapabilityEntry_J jarg1_, long jarg2, KMSCN_StampFontSettingCapabilityEntry_J jarg2_);
  public final static native long KMSCN_StampSettingCapabilityEntry_J_mode_get(long jarg1, KMSCN_StampSettingCapabilityEntry_J jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_J_mode_set(long jarg1, KMSCN_StampSettingCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_ON_OFF jarg2_);
  public final static native long KMSCN_StampSettingCapabilityEntry_J_ornamentalString_get(long jarg1, KMSCN_StampSettingCapabilityEntry_J jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_J_ornamentalString_set(long jarg1, KMSCN_StampSettingCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE jarg2_);
  public final static native long KMSCN_StampSettingCapabilityEntry_J_rotationAngle_get(long jarg1, KMSCN_StampSettingCapabilityEntry_J jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_J_rotationAngle_set(long jarg1, KMSCN_StampSettingCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);
  public final static native long KMSCN_StampSettingCapabilityEntry_J_stampAdditionalMode_get(long jarg1, KMSCN_StampSettingCapabilityEntry_J jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_J_stampAdditionalMode_set(long jarg1, KMSCN_StampSettingCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE jarg2_);
  public final static native long KMSCN_StampSettingCapabilityEntry_J_stampCharacters_get(long jarg1, KMSCN_StampSettingCapabilityEntry_J jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_J_stampCharacters_set(long jarg1, KMSCN_StampSettingCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeStringCapabilityEntry_J jarg2_);
  public final static native long KMSCN_StampSettingCapabilityEntry_J_stampPosition_get(long jarg1, KMSCN_StampSettingCapabilityEntry_J jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_J_stampPosition_set(long jarg1, KMSCN_StampSettingCapabilityEntry_J jarg1_, long jarg2, Vector_KMSCN_STAMP_POSITION jarg2_);
  public final static native long KMSCN_StampSettingCapabilityEntry_fontSetting_get(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_fontSetting_set(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_, long jarg2, KMSCN_StampFontSettingCapabilityEntry jarg2_);
  public final static native long KMSCN_StampSettingCapabilityEntry_mode_get(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_);
  /**
   * The non-_J capability entry sets mode, ornamentalString, stampAdditionalMode and stampPosition
   * from a bare address with no proxy argument. Each has a num* int field beside it. The _J form
   * uses Vector proxies for these members and has no num* fields.
   */
  public final static native void KMSCN_StampSettingCapabilityEntry_mode_set(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_, long jarg2);
  /**
   * numMode is an independent int field. Writing it does not resize or check anything reached
   * through mode_get.
   */
  public final static native int KMSCN_StampSettingCapabilityEntry_numMode_get(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_numMode_set(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_StampSettingCapabilityEntry_numOrnamentalString_get(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_numOrnamentalString_set(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_StampSettingCapabilityEntry_numStampAdditionalMode_get(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_numStampAdditionalMode_set(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_StampSettingCapabilityEntry_numStampPosition_get(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_numStampPosition_set(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_StampSettingCapabilityEntry_ornamentalString_get(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_ornamentalString_set(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_StampSettingCapabilityEntry_rotationAngle_get(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_rotationAngle_set(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_StampSettingCapabilityEntry_stampAdditionalMode_get(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_stampAdditionalMode_set(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_StampSettingCapabilityEntry_stampCharacters_get(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_stampCharacters_set(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeStringCapabilityEntry jarg2_);
  public final static native long KMSCN_StampSettingCapabilityEntry_stampPosition_get(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_StampSettingCapabilityEntry_stampPosition_set(long jarg1, KMSCN_StampSettingCapabilityEntry jarg1_, long jarg2);
  /**
   * The _J setting entry and the plain entry have the same member names, but their fontSetting
   * setters take different proxy types. An object of one family cannot be passed where the other
   * is expected.
   */
  public final static native long KMSCN_StampSettingEntry_J_fontSetting_get(long jarg1, KMSCN_StampSettingEntry_J jarg1_);
  public final static native void KMSCN_StampSettingEntry_J_fontSetting_set(long jarg1, KMSCN_StampSettingEntry_J jarg1_, long jarg2, KMSCN_StampFontSettingEntry_J jarg2_);
  public final static native int KMSCN_StampSettingEntry_J_mode_get(long jarg1, KMSCN_StampSettingEntry_J jarg1_);
  public final static native void KMSCN_StampSettingEntry_J_mode_set(long jarg1, KMSCN_StampSettingEntry_J jarg1_, int jarg2);
  public final static native int KMSCN_StampSettingEntry_J_ornamentalString_get(long jarg1, KMSCN_StampSettingEntry_J jarg1_);
  public final static native void KMSCN_StampSettingEntry_J_ornamentalString_set(long jarg1, KMSCN_StampSettingEntry_J jarg1_, int jarg2);
  public final static native int KMSCN_StampSettingEntry_J_rotationAngle_get(long jarg1, KMSCN_StampSettingEntry_J jarg1_);
  public final static native void KMSCN_StampSettingEntry_J_rotationAngle_set(long jarg1, KMSCN_StampSettingEntry_J jarg1_, int jarg2);
  public final static native int KMSCN_StampSettingEntry_J_stampAdditionalMode_get(long jarg1, KMSCN_StampSettingEntry_J jarg1_);
  public final static native void KMSCN_StampSettingEntry_J_stampAdditionalMode_set(long jarg1, KMSCN_StampSettingEntry_J jarg1_, int jarg2);
  /**
   * Stamp characters cross as a Java String in both directions. Any conversion to native
   * characters happens on the native side.
   */
  public final static native String KMSCN_StampSettingEntry_J_stampCharacters_get(long jarg1, KMSCN_StampSettingEntry_J jarg1_);
  public final static native void KMSCN_StampSettingEntry_J_stampCharacters_set(long jarg1, KMSCN_StampSettingEntry_J jarg1_, String jarg2);
  public final static native int KMSCN_StampSettingEntry_J_stampPosition_get(long jarg1, KMSCN_StampSettingEntry_J jarg1_);
  public final static native void KMSCN_StampSettingEntry_J_stampPosition_set(long jarg1, KMSCN_StampSettingEntry_J jarg1_, int jarg2);
  public final static native long KMSCN_StampSettingEntry_fontSetting_get(long jarg1, KMSCN_StampSettingEntry jarg1_);
  public final static native void KMSCN_StampSettingEntry_fontSetting_set(long jarg1, KMSCN_StampSettingEntry jarg1_, long jarg2, KMSCN_StampFontSettingEntry jarg2_);
  public final static native int KMSCN_StampSettingEntry_mode_get(long jarg1, KMSCN_StampSettingEntry jarg1_);
  public final static native void KMSCN_StampSettingEntry_mode_set(long jarg1, KMSCN_StampSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_StampSettingEntry_ornamentalString_get(long jarg1, KMSCN_StampSettingEntry jarg1_);
  public final static native void KMSCN_StampSettingEntry_ornamentalString_set(long jarg1, KMSCN_StampSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_StampSettingEntry_rotationAngle_get(long jarg1, KMSCN_StampSettingEntry jarg1_);
  public final static native void KMSCN_StampSettingEntry_rotationAngle_set(long jarg1, KMSCN_StampSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_StampSettingEntry_stampAdditionalMode_get(long jarg1, KMSCN_StampSettingEntry jarg1_);
  public final static native void KMSCN_StampSettingEntry_stampAdditionalMode_set(long jarg1, KMSCN_StampSettingEntry jarg1_, int jarg2);
  public final static native String KMSCN_StampSettingEntry_stampCharacters_get(long jarg1, KMSCN_StampSettingEntry jarg1_);
  public final static native void KMSCN_StampSettingEntry_stampCharacters_set(long jarg1, KMSCN_StampSettingEntry jarg1_, String jarg2);
  public final static native int KMSCN_StampSettingEntry_stampPosition_get(long jarg1, KMSCN_StampSettingEntry jarg1_);
  public final static native void KMSCN_StampSettingEntry_stampPosition_set(long jarg1, KMSCN_StampSettingEntry jarg1_, int jarg2);
  /**
   * Box, print and send next-scan requests all embed the same KMSCN_NextScanConfigEntry type, so
   * one config object's address can be given to any of the three setters.
   */
  public final static native long KMSCN_StartNextScanToBoxReq_next_scan_config_get(long jarg1, KMSCN_StartNextScanToBoxReq jarg1_);
  public final static native void KMSCN_StartNextScanToBoxReq_next_scan_config_set(long jarg1, KMSCN_StartNextScanToBoxReq jarg1_, long jarg2, KMSCN_NextScanConfigEntry jarg2_);
  public final static native long KMSCN_StartNextScanToPrintReq_next_scan_config_get(long jarg1, KMSCN_StartNextScanToPrintReq jarg1_);
  public final static native void KMSCN_StartNextScanToPrintReq_next_scan_config_set(long jarg1, KMSCN_StartNextScanToPrintReq jarg1_, long jarg2, KMSCN_NextScanConfigEntry jarg2_);
  public final static native long KMSCN_StartNextScanToSendReq_next_scan_config_get(long jarg1, KMSCN_StartNextScanToSendReq jarg1_);
  public final static native void KMSCN_StartNextScanToSendReq_next_scan_config_set(long jarg1, KMSCN_StartNextScanToSendReq jarg1_, long jarg2, KMSCN_NextScanConfigEntry jarg2_);
  /**
   * StartScanReq is shared by the box and send requests as their ScanReq member. The print request
   * has no such member and uses original and copy configuration entries instead.
   */
  public final static native long KMSCN_StartScanToBoxReq_ScanReq_get(long jarg1, KMSCN_StartScanToBoxReq jarg1_);
  public final static native void KMSCN_StartScanToBoxReq_ScanReq_set(long jarg1, KMSCN_StartScanToBoxReq jarg1_, long jarg2, StartScanReq jarg2_);
  public final static native long KMSCN_StartScanToBoxReq_Store_job_setting_get(long jarg1, KMSCN_StartScanToBoxReq jarg1_);
  public final static native void KMSCN_StartScanToBoxReq_Store_job_setting_set(long jarg1, KMSCN_StartScanToBoxReq jarg1_, long jarg2, KMSCN_StoreJobSettingEntry jarg2_);
  public final static native long KMSCN_StartScanToPrintReq_copy_setting_configuration_get(long jarg1, KMSCN_StartScanToPrintReq jarg1_);
  public final static native void KMSCN_StartScanToPrintReq_copy_setting_configuration_set(long jarg1, KMSCN_StartScanToPrintReq jarg1_, long jarg2, KMSCN_CopySettingConfigurationEntry jarg2_);
  public final static native long KMSCN_StartScanToPrintReq_original_configuration_get(long jarg1, KMSCN_StartScanToPrintReq jarg1_);
  public final static native void KMSCN_StartScanToPrintReq_original_configuration_set(long jarg1, KMSCN_StartScanToPrintReq jarg1_, long jarg2, KMSCN_OriginalConfigurationEntry jarg2_);
  public final static native long KMSCN_StartScanToSendReq_Fax_send_job_setting_get(long jarg1, KMSCN_StartScanToSendReq jarg1_);
  public final static native void KMSCN_StartScanToSendReq_Fax_send_job_setting_set(long jarg1, KMSCN_StartScanToSendReq jarg1_, long jarg2, KMSCN_FaxSendJobSettingEntry jarg2_);
  public final static native long KMSCN_StartScanToSendReq_ScanReq_get(long jarg1, KMSCN_StartScanToSendReq jarg1_);
  public final static native void KMSCN_StartScanToSendReq_ScanReq_set(long jarg1, KMSCN_StartScanToSendReq jarg1_, long jarg2, StartScanReq jarg2_);
  public final static native long KMSCN_StartScanToSendReq_Send_job_setting_get(long jarg1, KMSCN_StartScanToSendReq jarg1_);
  public final static native void KMSCN_StartScanToSendReq_Send_job_setting_set(long jarg1, KMSCN_StartScanToSendReq jarg1_, long jarg2, KMSCN_SendJobSettingEntry jarg2_);
  /**
   * Box number and box type are plain ints, and box path is a String. The signatures show no link
   * between them.
   */
  public final static native int KMSCN_StoreJobSettingEntry_box_number_get(long jarg1, KMSCN_StoreJobSettingEntry jarg1_);
  public final static native void KMSCN_StoreJobSettingEntry_box_number_set(long jarg1, KMSCN_StoreJobSettingEntry jarg1_, int jarg2);
  public final static native String KMSCN_StoreJobSettingEntry_box_path_get(long jarg1, KMSCN_StoreJobSettingEntry jarg1_);
  public final static native void KMSCN_StoreJobSettingEntry_box_path_set(long jarg1, KMSCN_StoreJobSettingEntry jarg1_, String jarg2);
  public final static native int KMSCN_StoreJobSettingEntry_box_type_get(long jarg1, KMSCN_StoreJobSettingEntry jarg1_);
  public final static native void KMSCN_StoreJobSettingEntry_box_type_set(long jarg1, KMSCN_StoreJobSettingEntry jarg1_, int jarg2);
  /**
   * The sub-address and its password are separate String fields, each with its own getter and
   * setter. Setting one leaves the other as it was.
   */
  public final static native String KMSCN_StoreJobSettingEntry_fax_sub_address_get(long jarg1, KMSCN_StoreJobSettingEntry jarg1_);
  public final static native String KMSCN_StoreJobSettingEntry_fax_sub_address_password_get(long jarg1, KMSCN_StoreJobSettingEntry jarg1_);
  public final static native void KMSCN_StoreJobSettingEntry_fax_sub_address_password_set(long jarg1, KMSCN_StoreJobSettingEntry jarg1_, String jarg2);
  public final static native void KMSCN_StoreJobSettingEntry_fax_sub_address_set(long jarg1, KMSCN_StoreJobSettingEntry jarg1_, String jarg2);
  public final static native long KMSCN_StoreJobSettingEntry_job_finish_notice_get(long jarg1, KMSCN_StoreJobSettingEntry jarg1_);
  public final static native void KMSCN_StoreJobSettingEntry_job_finish_notice_set(long jarg1, KMSCN_StoreJobSettingEntry jarg1_, long jarg2, KMSCN_JobFinishNoticeEntry jarg2_);
  /**
   * String array access takes only an address and an int index. The length is not part of the
   * signature, so callers must keep the index inside the native array.
   */
  public final static native String KMSCN_StringArray_getitem(long jarg1, int jarg2);
  public final static native void KMSCN_StringArray_setitem(long jarg1, int jarg2, String jarg3);
  /**
   * cast and frompointer convert in opposite directions. cast takes the array object and yields an
   * address, while frompointer takes only an address.
   */
  public final static native long KMSCN_TABLE_COPY_MODE_TYPE_Array_cast(long jarg1, KMSCN_TABLE_COPY_MODE_TYPE_Array jarg1_);
  public final static native long KMSCN_TABLE_COPY_MODE_TYPE_Array_frompointer(long jarg1);
  /**
   * Elements are enum values carried as int. The index is not checked against a length anywhere in
   * these signatures.
   */
  public final static native int KMSCN_TABLE_COPY_MODE_TYPE_Array_getitem(long jarg1, KMSCN_TABLE_COPY_MODE_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_TABLE_COPY_MODE_TYPE_Array_setitem(long jarg1, KMSCN_TABLE_COPY_MODE_TYPE_Array jarg1_, int jarg2, int jarg3);
  /**
   * The NO_SETUP value is fetched from the native side at run time. It is not a compile-time
   * constant, so it cannot be a case label in a switch.
   */
  public final static native int KMSCN_TABLE_COPY_MODE_TYPE_NO_SETUP_get();
  /**
   * assign writes one int through the pointer object, and value reads it back. Both act on the
   * same native cell.
   */
  public final static native void KMSCN_TABLE_COPY_MODE_TYPE_Pointer_assign(long jarg1, KMSCN_TABLE_COPY_MODE_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_TABLE_COPY_MODE_TYPE_Pointer_cast(long jarg1, KMSCN_TABLE_COPY_MODE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_TABLE_COPY_MODE_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_TABLE_COPY_MODE_TYPE_Pointer_value(long jarg1, KMSCN_TABLE_COPY_MODE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_THREE_FOLD_FACE_TYPE_Array_cast(long jarg1, KMSCN_THREE_FOLD_FACE_TYPE_Array jarg1_);
  public final static native long KMSCN_THREE_FOLD_FACE_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_THREE_FOLD_FACE_TYPE_Array_getitem(long jarg1, KMSCN_THREE_FOLD_FACE_TYPE_Array jarg1_, int jarg2);
  public final static native void KMSCN_THREE_FOLD_FACE_TYPE_Array_setitem(long jarg1, KMSCN_THREE_FOLD_FACE_TYPE_Array jarg1_, int jarg2, int jarg3);
  /**
   * Same run-time NO_SETUP fetch as the copy-mode type, and the result cannot be used as a case
   * label either.
   */
  public final static native int KMSCN_THREE_FOLD_FACE_TYPE_NO_SETUP_get();
  public final static native void KMSCN_THREE_FOLD_FACE_TYPE_Pointer_assign(long jarg1, KMSCN_THREE_FOLD_FACE_TYPE_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_THREE_FOLD_FACE_TYPE_Pointer_cast(long jarg1, KMSCN_THREE_FOLD_FACE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_THREE_FOLD_FACE_TYPE_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_THREE_FOLD_FACE_TYPE_Pointer_value(long jarg1, KMSCN_THREE_FOLD_FACE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_THREE_FOLD_MODE_TYPE_Array_cast(long jarg1, KMSCN_THREE_FOLD_MODE_TYPE_Array jarg1_);
  public final static native long KMSCN_THREE_FOLD_MODE_TYPE_Array_frompointer(long jarg1);
  public final static native int KMSCN_THREE_FOLD_MODE_TYPE_Array_getitem(long jarg1, KMSCN_THREE_FOLD_MODE_TYPE_Array jarg1_, int jarg2);
  /**
   * setitem writes an int enum value at the given index. As with getitem, nothing here bounds the
   * index.
   */
  public final static native void KMSCN_THREE_FOLD_MODE_TYPE_Array_setitem(long jarg1, KMSCN_THREE_FOLD_MODE_TYPE_Array jarg1_, int jarg2, int jarg3);

/**
 * Native JNI bridge methods that get and set fields and array entries of the scan types.
 */
  /**
   * Each name here binds by JNI naming to a native function built from the package, class and
   * method name, so renaming a method, moving the class or changing a parameter type compiles fine
   * but fails with UnsatisfiedLinkError at the first call. The same error comes from any call made
   * before the native library is loaded. Constants such as this one are read from native code, so
   * Java must not hard-code their values.
   */
  public final static native int KMSCN_THREE_FOLD_MODE_TYPE_NO_SETUP_get();
  /**
   * The Pointer_* group treats a single native int cell as an object: frompointer wraps an
   * existing address, assign writes the cell, value reads it, and cast hands back the raw address.
   */
  public final static native void KMSCN_THREE_FOLD_MODE_TYPE_Pointer_assign(long jarg1, KMSCN_THREE_FOLD_MODE_TYPE_Pointer jarg1_, int jarg2);
  /**
   * Addresses travel as long so a 64-bit native pointer fits; narrowing one to int would corrupt
   * it.
   */
  public final static native long KMSCN_THREE_FOLD_MODE_TYPE_Pointer_cast(long jarg1, KMSCN_THREE_FOLD_MODE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_THREE_FOLD_MODE_TYPE_Pointer_frompointer(long jarg1);
  /**
   * In calls that take a long and then a wrapper object, the long is the address that native code
   * uses. The wrapper is the matching Java type, so both must describe the same object.
   */
  public final static native int KMSCN_THREE_FOLD_MODE_TYPE_Pointer_value(long jarg1, KMSCN_THREE_FOLD_MODE_TYPE_Pointer jarg1_);
  public final static native long KMSCN_ThreeFoldCapabilityEntryArray_cast(long jarg1, KMSCN_ThreeFoldCapabilityEntryArray jarg1_);
  public final static native long KMSCN_ThreeFoldCapabilityEntryArray_frompointer(long jarg1, KMSCN_ThreeFoldCapabilityEntry jarg2);
  /**
   * No length is passed with the array, so keeping the index in range is the caller's job. Struct
   * arrays return an entry address from getitem, not a copy of the values.
   */
  public final static native long KMSCN_ThreeFoldCapabilityEntryArray_getitem(long jarg1, KMSCN_ThreeFoldCapabilityEntryArray jarg1_, int jarg2);
  /**
   * The entry to store comes in as an address plus its wrapper. Changing the entry type on either
   * side breaks this signature.
   */
  public final static native void KMSCN_ThreeFoldCapabilityEntryArray_setitem(long jarg1, KMSCN_ThreeFoldCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_ThreeFoldCapabilityEntry jarg3_);
  /**
   * face and mode come back as raw addresses, and their setters take only a long with no wrapper.
   * Nothing here ties the lifetime of the memory they point to to the entry.
   */
  public final static native long KMSCN_ThreeFoldCapabilityEntry_face_get(long jarg1, KMSCN_ThreeFoldCapabilityEntry jarg1_);
  public final static native void KMSCN_ThreeFoldCapabilityEntry_face_set(long jarg1, KMSCN_ThreeFoldCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_ThreeFoldCapabilityEntry_mode_get(long jarg1, KMSCN_ThreeFoldCapabilityEntry jarg1_);
  public final static native void KMSCN_ThreeFoldCapabilityEntry_mode_set(long jarg1, KMSCN_ThreeFoldCapabilityEntry jarg1_, long jarg2);
  /**
   * num_face and num_mode are plain ints held beside the face and mode addresses. Setting one does
   * not change the other.
   */
  public final static native int KMSCN_ThreeFoldCapabilityEntry_num_face_get(long jarg1, KMSCN_ThreeFoldCapabilityEntry jarg1_);
  public final static native void KMSCN_ThreeFoldCapabilityEntry_num_face_set(long jarg1, KMSCN_ThreeFoldCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_ThreeFoldCapabilityEntry_num_mode_get(long jarg1, KMSCN_ThreeFoldCapabilityEntry jarg1_);
  public final static native void KMSCN_ThreeFoldCapabilityEntry_num_mode_set(long jarg1, KMSCN_ThreeFoldCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_TimerSendSettingEntryArray_cast(long jarg1, KMSCN_TimerSendSettingEntryArray jarg1_);
  public final static native long KMSCN_TimerSendSettingEntryArray_frompointer(long jarg1, KMSCN_TimerSendSettingEntry jarg2);
  public final static native long KMSCN_TimerSendSettingEntryArray_getitem(long jarg1, KMSCN_TimerSendSettingEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_TimerSendSettingEntryArray_setitem(long jarg1, KMSCN_TimerSendSettingEntryArray jarg1_, int jarg2, long jarg3, KMSCN_TimerSendSettingEntry jarg3_);
  /**
   * The timer and mode fields are converted between Java and native form on every call; the getter
   * builds a new String each time.
   */
  public final static native int KMSCN_TimerSendSettingEntry_mode_get(long jarg1, KMSCN_TimerSendSettingEntry jarg1_);
  public final static native void KMSCN_TimerSendSettingEntry_mode_set(long jarg1, KMSCN_TimerSendSettingEntry jarg1_, int jarg2);
  public final static native String KMSCN_TimerSendSettingEntry_timer_get(long jarg1, KMSCN_TimerSendSettingEntry jarg1_);
  public final static native void KMSCN_TimerSendSettingEntry_timer_set(long jarg1, KMSCN_TimerSendSettingEntry jarg1_, String jarg2);
  public final static native long KMSCN_VariableTypeNumericalCapabilityEntryArray_cast(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntryArray jarg1_);
  public final static native long KMSCN_VariableTypeNumericalCapabilityEntryArray_frompointer(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntry jarg2);
  public final static native long KMSCN_VariableTypeNumericalCapabilityEntryArray_getitem(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_VariableTypeNumericalCapabilityEntryArray_setitem(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_VariableTypeNumericalCapabilityEntry jarg3_);
  /**
   * The _J types carry the same length and step fields as the types without the suffix, each
   * through its own native functions. A field added to one type needs its own get and set pair for
   * the other.
   */
  public final static native int KMSCN_VariableTypeNumericalCapabilityEntry_J_maxLength_get(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg1_);
  public final static native void KMSCN_VariableTypeNumericalCapabilityEntry_J_maxLength_set(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg1_, int jarg2);
  public final static native int KMSCN_VariableTypeNumericalCapabilityEntry_J_minLength_get(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg1_);
  public final static native void KMSCN_VariableTypeNumericalCapabilityEntry_J_minLength_set(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg1_, int jarg2);
  public final static native int KMSCN_VariableTypeNumericalCapabilityEntry_J_step_get(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg1_);
  public final static native void KMSCN_VariableTypeNumericalCapabilityEntry_J_step_set(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg1_, int jarg2);
  public final static native int KMSCN_VariableTypeNumericalCapabilityEntry_maxLength_get(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntry jarg1_);
  public final static native void KMSCN_VariableTypeNumericalCapabilityEntry_maxLength_set(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_VariableTypeNumericalCapabilityEntry_minLength_get(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntry jarg1_);
  public final static native void KMSCN_VariableTypeNumericalCapabilityEntry_minLength_set(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_VariableTypeNumericalCapabilityEntry_step_get(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntry jarg1_);
  public final static native void KMSCN_VariableTypeNumericalCapabilityEntry_step_set(long jarg1, KMSCN_VariableTypeNumericalCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_VariableTypeStringCapabilityEntryArray_cast(long jarg1, KMSCN_VariableTypeStringCapabilityEntryArray jarg1_);
  public final static native long KMSCN_VariableTypeStringCapabilityEntryArray_frompointer(long jarg1, KMSCN_VariableTypeStringCapabilityEntry jarg2);
  public final static native long KMSCN_VariableTypeStringCapabilityEntryArray_getitem(long jarg1, KMSCN_VariableTypeStringCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_VariableTypeStringCapabilityEntryArray_setitem(long jarg1, KMSCN_VariableTypeStringCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_VariableTypeStringCapabilityEntry jarg3_);
  /**
   * The string capability types have only minLength and maxLength; unlike the numerical types,
   * they have no step.
   */
  public final static native int KMSCN_VariableTypeStringCapabilityEntry_J_maxLength_get(long jarg1, KMSCN_VariableTypeStringCapabilityEntry_J jarg1_);
  public final static native void KMSCN_VariableTypeStringCapabilityEntry_J_maxLength_set(long jarg1, KMSCN_VariableTypeStringCapabilityEntry_J jarg1_, int jarg2);
  public final static native int KMSCN_VariableTypeStringCapabilityEntry_J_minLength_get(long jarg1, KMSCN_VariableTypeStringCapabilityEntry_J jarg1_);
  public final static native void KMSCN_VariableTypeStringCapabilityEntry_J_minLength_set(long jarg1, KMSCN_VariableTypeStringCapabilityEntry_J jarg1_, int jarg2);
  /**
   * These lengths are plain ints with no range check in Java. Keeping minLength no larger than
   * maxLength is left to the caller.
   */
  public final static native int KMSCN_VariableTypeStringCapabilityEntry_maxLength_get(long jarg1, KMSCN_VariableTypeStringCapabilityEntry jarg1_);
  public final static native void KMSCN_VariableTypeStringCapabilityEntry_maxLength_set(long jarg1, KMSCN_VariableTypeStringCapabilityEntry jarg1_, int jarg2);
  public final static native int KMSCN_VariableTypeStringCapabilityEntry_minLength_get(long jarg1, KMSCN_VariableTypeStringCapabilityEntry jarg1_);
  public final static native void KMSCN_VariableTypeStringCapabilityEntry_minLength_set(long jarg1, KMSCN_VariableTypeStringCapabilityEntry jarg1_, int jarg2);
  public final static native long KMSCN_WsdScanDestinationEntryArray_cast(long jarg1, KMSCN_WsdScanDestinationEntryArray jarg1_);
  public final static native long KMSCN_WsdScanDestinationEntryArray_frompointer(long jarg1, KMSCN_WsdScanDestinationEntry jarg2);
  public final static native long KMSCN_WsdScanDestinationEntryArray_getitem(long jarg1, KMSCN_WsdScanDestinationEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_WsdScanDestinationEntryArray_setitem(long jarg1, KMSCN_WsdScanDestinationEntryArray jarg1_, int jarg2, long jarg3, KMSCN_WsdScanDestinationEntry jarg3_);
  /**
   * display_name and subscription_id are Strings copied across the boundary; changing the returned
   * String does not change the native field.
   */
  public final static native String KMSCN_WsdScanDestinationEntry_display_name_get(long jarg1, KMSCN_WsdScanDestinationEntry jarg1_);
  public final static native void KMSCN_WsdScanDestinationEntry_display_name_set(long jarg1, KMSCN_WsdScanDestinationEntry jarg1_, String jarg2);
  public final static native String KMSCN_WsdScanDestinationEntry_subscription_id_get(long jarg1, KMSCN_WsdScanDestinationEntry jarg1_);
  public final static native void KMSCN_WsdScanDestinationEntry_subscription_id_set(long jarg1, KMSCN_WsdScanDestinationEntry jarg1_, String jarg2);
  /**
   * x_zoom here is a whole numerical capability entry returned by address. In ZoomSettingEntry
   * below, x_zoom is an int with the same name.
   */
  public final static native long KMSCN_XY_ZOOM_CapabilityEntry_x_zoom_get(long jarg1, KMSCN_XY_ZOOM_CapabilityEntry jarg1_);
  /**
   * The setter takes both the address and the wrapper of the numerical entry whose values are
   * stored in x_zoom.
   */
  public final static native void KMSCN_XY_ZOOM_CapabilityEntry_x_zoom_set(long jarg1, KMSCN_XY_ZOOM_CapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  public final static native long KMSCN_XY_ZOOM_CapabilityEntry_y_zoom_get(long jarg1, KMSCN_XY_ZOOM_CapabilityEntry jarg1_);
  public final static native void KMSCN_XY_ZOOM_CapabilityEntry_y_zoom_set(long jarg1, KMSCN_XY_ZOOM_CapabilityEntry jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry jarg2_);
  /**
   * ZOOM_100, ZOOM_AUTO and ZOOM_NO_SETUP come from native code at run time. Compare against these
   * getters, not against literal numbers.
   */
  public final static native int KMSCN_ZOOM_100_get();
  public final static native int KMSCN_ZOOM_AUTO_get();
  public final static native long KMSCN_ZOOM_Array_cast(long jarg1, KMSCN_ZOOM_Array jarg1_);
  public final static native long KMSCN_ZOOM_Array_frompointer(long jarg1);
  /**
   * ZOOM_Array holds plain int values, so getitem and setitem pass ints directly instead of entry
   * addresses.
   */
  public final static native int KMSCN_ZOOM_Array_getitem(long jarg1, KMSCN_ZOOM_Array jarg1_, int jarg2);
  public final static native void KMSCN_ZOOM_Array_setitem(long jarg1, KMSCN_ZOOM_Array jarg1_, int jarg2, int jarg3);
  public final static native int KMSCN_ZOOM_NO_SETUP_get();
  public final static native void KMSCN_ZOOM_Pointer_assign(long jarg1, KMSCN_ZOOM_Pointer jarg1_, int jarg2);
  public final static native long KMSCN_ZOOM_Pointer_cast(long jarg1, KMSCN_ZOOM_Pointer jarg1_);
  public final static native long KMSCN_ZOOM_Pointer_frompointer(long jarg1);
  public final static native int KMSCN_ZOOM_Pointer_value(long jarg1, KMSCN_ZOOM_Pointer jarg1_);
  public final static native long KMSCN_ZoomSettingCapabilityEntryArray_cast(long jarg1, KMSCN_ZoomSettingCapabilityEntryArray jarg1_);
  public final static native long KMSCN_ZoomSettingCapabilityEntryArray_frompointer(long jarg1, KMSCN_ZoomSettingCapabilityEntry jarg2);
  public final static native long KMSCN_ZoomSettingCapabilityEntryArray_getitem(long jarg1, KMSCN_ZoomSettingCapabilityEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_ZoomSettingCapabilityEntryArray_setitem(long jarg1, KMSCN_ZoomSettingCapabilityEntryArray jarg1_, int jarg2, long jarg3, KMSCN_ZoomSettingCapabilityEntry jarg3_);
  /**
   * num_zoom_type is kept apart from the zoom_type address, which is set as a bare long.
   */
  public final static native int KMSCN_ZoomSettingCapabilityEntry_num_zoom_type_get(long jarg1, KMSCN_ZoomSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ZoomSettingCapabilityEntry_num_zoom_type_set(long jarg1, KMSCN_ZoomSettingCapabilityEntry jarg1_, int jarg2);
  /**
   * xy_zoom nests an XY_ZOOM capability entry, and it is reached by address like the other struct
   * members.
   */
  public final static native long KMSCN_ZoomSettingCapabilityEntry_xy_zoom_get(long jarg1, KMSCN_ZoomSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ZoomSettingCapabilityEntry_xy_zoom_set(long jarg1, KMSCN_ZoomSettingCapabilityEntry jarg1_, long jarg2, KMSCN_XY_ZOOM_CapabilityEntry jarg2_);
  public final static native long KMSCN_ZoomSettingCapabilityEntry_zoom_type_get(long jarg1, KMSCN_ZoomSettingCapabilityEntry jarg1_);
  public final static native void KMSCN_ZoomSettingCapabilityEntry_zoom_type_set(long jarg1, KMSCN_ZoomSettingCapabilityEntry jarg1_, long jarg2);
  public final static native long KMSCN_ZoomSettingEntryArray_cast(long jarg1, KMSCN_ZoomSettingEntryArray jarg1_);
  public final static native long KMSCN_ZoomSettingEntryArray_frompointer(long jarg1, KMSCN_ZoomSettingEntry jarg2);
  public final static native long KMSCN_ZoomSettingEntryArray_getitem(long jarg1, KMSCN_ZoomSettingEntryArray jarg1_, int jarg2);
  public final static native void KMSCN_ZoomSettingEntryArray_setitem(long jarg1, KMSCN_ZoomSettingEntryArray jarg1_, int jarg2, long jarg3, KMSCN_ZoomSettingEntry jarg3_);
  /**
   * In a setting entry, the x and y zoom values are ints, unlike the capability entry where they
   * are ranges.
   */
  public final static native int KMSCN_ZoomSettingEntry_x_zoom_get(long jarg1, KMSCN_ZoomSettingEntry jarg1_);
  public final static native void KMSCN_ZoomSettingEntry_x_zoom_set(long jarg1, KMSCN_ZoomSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_ZoomSettingEntry_y_zoom_get(long jarg1, KMSCN_ZoomSettingEntry jarg1_);
  public final static native void KMSCN_ZoomSettingEntry_y_zoom_set(long jarg1, KMSCN_ZoomSettingEntry jarg1_, int jarg2);
  public final static native int KMSCN_ZoomSettingEntry_zoom_type_get(long jarg1, KMSCN_ZoomSettingEntry jarg1_);
  public final static native void KMSCN_ZoomSettingEntry_zoom_type_set(long jarg1, KMSCN_ZoomSettingEntry jarg1_, int jarg2);
  /**
   * OpenSessionReq and OpenSessionReq_J each reach the same field names through separate native
   * functions, so a change to one type's fields needs a matching change to the other.
   */
  public final static native int OpenSessionReq_AuthenticationMethod_get(long jarg1, OpenSessionReq jarg1_);
  public final static native void OpenSessionReq_AuthenticationMethod_set(long jarg1, OpenSessionReq jarg1_, int jarg2);
  public final static native String OpenSessionReq_Data_get(long jarg1, OpenSessionReq jarg1_);
  public final static native void OpenSessionReq_Data_set(long jarg1, OpenSessionReq jarg1_, String jarg2);
  public final static native int OpenSessionReq_DeviceScreen_get(long jarg1, OpenSessionReq jarg1_);
  public final static native void OpenSessionReq_DeviceScreen_set(long jarg1, OpenSessionReq jarg1_, int jarg2);
  public final static native int OpenSessionReq_HostInformation_get(long jarg1, OpenSessionReq jarg1_);
  public final static native void OpenSessionReq_HostInformation_set(long jarg1, OpenSessionReq jarg1_, int jarg2);
  public final static native int OpenSessionReq_J_AuthenticationMethod_get(long jarg1, OpenSessionReq_J jarg1_);
  public final static native void OpenSessionReq_J_AuthenticationMethod_set(long jarg1, OpenSessionReq_J jarg1_, int jarg2);
  public final static native String OpenSessionReq_J_Data_get(long jarg1, OpenSessionReq_J jarg1_);
  public final static native void OpenSessionReq_J_Data_set(long jarg1, OpenSessionReq_J jarg1_, String jarg2);
  public final static native int OpenSessionReq_J_DeviceScreen_get(long jarg1, OpenSessionReq_J jarg1_);
  public final static native void OpenSessionReq_J_DeviceScreen_set(long jarg1, OpenSessionReq_J jarg1_, int jarg2);
  public final static native int OpenSessionReq_J_HostInformation_get(long jarg1, OpenSessionReq_J jarg1_);
  public final static native void OpenSessionReq_J_HostInformation_set(long jarg1, OpenSessionReq_J jarg1_, int jarg2);
  /**
   * Password and UserId cross the boundary as Strings in both request types.
   */
  public final static native String OpenSessionReq_J_Password_get(long jarg1, OpenSessionReq_J jarg1_);
  public final static native void OpenSessionReq_J_Password_set(long jarg1, OpenSessionReq_J jarg1_, String jarg2);
  public final static native String OpenSessionReq_J_UserId_get(long jarg1, OpenSessionReq_J jarg1_);
  public final static native void OpenSessionReq_J_UserId_set(long jarg1, OpenSessionReq_J jarg1_, String jarg2);
  public final static native String OpenSessionReq_Password_get(long jarg1, OpenSessionReq jarg1_);
  public final static native void OpenSessionReq_Password_set(long jarg1, OpenSessionReq jarg1_, String jarg2);
  public final static native String OpenSessionReq_UserId_get(long jarg1, OpenSessionReq jarg1_);
  public final static native void OpenSessionReq_UserId_set(long jarg1, OpenSessionReq jarg1_, String jarg2);
  /**
   * Options in StartScanReq are passed as ints; valid values are defined in native code, and Java
   * does not check them.
   */
  public final static native int StartScanReq_BackBorderErase_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_BackBorderErase_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_BackgroundExposureAdjust_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_BackgroundExposureAdjust_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_BannerSending_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_BannerSending_set(long jarg1, StartScanReq jarg1_, int jarg2);
  /**
   * BatesStampEntry is a nested struct. The getter returns its address, and the setter needs the
   * address and wrapper of the entry to store.
   */
  public final static native long StartScanReq_BatesStampEntry_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_BatesStampEntry_set(long jarg1, StartScanReq jarg1_, long jarg2, KMSCN_BatesStampEntry jarg2_);
  public final static native int StartScanReq_Binding_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_Binding_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_BlankPageDetectiveLevel_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_BlankPageDetectiveLevel_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_BlankPageSkip_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_BlankPageSkip_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_BorderErase_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_BorderErase_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_Border_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_Border_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_Bottom_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_Bottom_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_Centering_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_Centering_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_ColorSelection_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_ColorSelection_set(long jarg1, StartScanReq jarg1_, int jarg2);
  /**
   * The spelling ContinousScan is part of the native symbol name, so it must be changed on both
   * sides together or not at all.
   */
  public final static native int StartScanReq_ContinousScan_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_ContinousScan_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_Contrast_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_Contrast_set(long jarg1, StartScanReq jarg1_, int jarg2);
  /**
   * The two document passwords are Strings, kept separate from the int switches EncryptPdf and
   * EncryptPdfLevel.
   */
  public final static native String StartScanReq_DocumentOpenPassword_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_DocumentOpenPassword_set(long jarg1, StartScanReq jarg1_, String jarg2);
  public final static native String StartScanReq_DocumentRestrictionPassword_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_DocumentRestrictionPassword_set(long jarg1, StartScanReq jarg1_, String jarg2);
  public final static native int StartScanReq_Duplex_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_Duplex_set(long jarg1, StartScanReq jarg1_, int jarg2);
  /**
   * The EncryptPdf*Allowed fields are separate int flags, each set on its own; setting EncryptPdf
   * does not set them.
   */
  public final static native int StartScanReq_EncryptPdfChangesAllowed_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_EncryptPdfChangesAllowed_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_EncryptPdfCopyingAllowed_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_EncryptPdfCopyingAllowed_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_EncryptPdfLevel_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_EncryptPdfLevel_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_EncryptPdfPrintingAllowed_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_EncryptPdfPrintingAllowed_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_EncryptPdf_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_EncryptPdf_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_ExposureLevel_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_ExposureLevel_set(long jarg1, StartScanReq jarg1_, int jarg2);

/**
 * Single entry point for the native scan library. Every method is a static native call, and each
 * takes the native object's address as a long together with the Java object that owns it. Passing
 * the Java object keeps it reachable until the call returns, so its native memory cannot be
 * released while the call is still using the address. Callers must never pass an address whose
 * owner has already been disposed, because the long carries no type or lifetime check of its own.
 */
  /**
   * Accessors for a native growable array of doubles. Elements are indexed with a Java int, but
   * size and capacity come back as long. This is because an int cannot hold an unsigned native
   * count above Integer.MAX_VALUE, so callers narrowing the result to int must range-check it
   * first. Valid indices run from 0 to size minus 1.
   */
  public final static native void Vector_DOUBLE_add(long jarg1, Vector_DOUBLE jarg1_, double jarg2);
  public final static native double Vector_DOUBLE_get(long jarg1, Vector_DOUBLE jarg1_, int jarg2);
  public final static native void Vector_DOUBLE_set(long jarg1, Vector_DOUBLE jarg1_, int jarg2, double jarg3);
  public final static native long Vector_DOUBLE_size(long jarg1, Vector_DOUBLE jarg1_);
  /**
   * Capacity is the number of slots already allocated, not the number in use. It is never smaller
   * than size, and after clear the size drops to 0.
   */
  public final static native long Vector_DOUBLE_capacity(long jarg1, Vector_DOUBLE jarg1_);
  /**
   * The requested count is passed as a long to match the native count type. Reserving only affects
   * capacity, and size stays unchanged.
   */
  public final static native void Vector_DOUBLE_reserve(long jarg1, Vector_DOUBLE jarg1_, long jarg2);
  /**
   * Use this instead of comparing size to 0, which would need the long result and an extra native
   * call.
   */
  public final static native boolean Vector_DOUBLE_isEmpty(long jarg1, Vector_DOUBLE jarg1_);
  public final static native void Vector_DOUBLE_clear(long jarg1, Vector_DOUBLE jarg1_);
  /**
   * This array holds int codes rather than objects, so each element is passed by value with no
   * owning Java object. Only add, capacity and clear are declared for it here.
   */
  public final static native void Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST_add(long jarg1, Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST jarg1_, int jarg2);
  public final static native long Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST_capacity(long jarg1, Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST jarg1_);
  public final static native void Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST_clear(long jarg1, Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST jarg1_);

  /**
   * The file name crosses the boundary as a Java String, so the native side holds its own
   * representation. Changing the Java string later does not affect a value already set.
   */
  public final static native void StartScanReq_FileName_set(long jarg1, StartScanReq jarg1_, String jarg2);
  public final static native String StartScanReq_FileName_get(long jarg1, StartScanReq jarg1_);
  /**
   * Most fields of this request are plain ints holding native option codes. Their allowed ranges
   * are defined by the native side and are not checked here, so a setter accepts any int.
   */
  public final static native void StartScanReq_FileNameAdditionalInformation_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_FileNameAdditionalInformation_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_FileSeparation_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_FileSeparation_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_FileSeparationPerPage_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_FileSeparationPerPage_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_ImageCompressLevel_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_ImageCompressLevel_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_ImageFileFormat_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_ImageFileFormat_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_MultiPageForm_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_MultiPageForm_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_OriginalImage_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_OriginalImage_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_OriginalOrientation_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_OriginalOrientation_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_OriginalPlacement_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_OriginalPlacement_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_OriginalSize_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_OriginalSize_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_OriginalSizeMixed_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_OriginalSizeMixed_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_PdfType_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_PdfType_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_SendingSize_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_SendingSize_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_SilentMode_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_SilentMode_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_HighCompressionPdfQuality_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_HighCompressionPdfQuality_get(long jarg1, StartScanReq jarg1_);
  /**
   * The suffix gives the unit, hundredths of a millimetre, so a value of 1500 means 15 mm. The
   * left, top, gutter, border, bottom, right and sheet fields all use this scale.
   */
  public final static native void StartScanReq_left_1_over_100_mm_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_left_1_over_100_mm_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_top_1_over_100_mm_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_top_1_over_100_mm_get(long jarg1, StartScanReq jarg1_);
  /**
   * Width and length use tenths of a millimetre, a scale ten times coarser than the margins around
   * them. A 210 mm width is 2100 here, but 2100 in a 1_over_100_mm field means only 21 mm. Copying
   * a number between the two kinds of field without converting it changes the size by a factor of
   * 10.
   */
  public final static native void StartScanReq_width_1_over_10_mm_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_width_1_over_10_mm_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_length_1_over_10_mm_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_length_1_over_10_mm_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_gutter_1_over_100_mm_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_gutter_1_over_100_mm_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_border_1_over_100_mm_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_border_1_over_100_mm_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_bottom_1_over_100_mm_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_bottom_1_over_100_mm_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_right_1_over_100_mm_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_right_1_over_100_mm_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_sheet_1_over_100_mm_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_sheet_1_over_100_mm_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_ScanResolution_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_ScanResolution_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_PreventBleedThrough_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_PreventBleedThrough_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_SharpnessEmphasis_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_SharpnessEmphasis_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_SharpnessMode_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_SharpnessMode_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_Sharpness_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_Sharpness_get(long jarg1, StartScanReq jarg1_);
  /**
   * Gutter, Left, Length, OutsideErase, Right, Sheet, Top, Width and Zoom have their own accessor
   * pairs. They are separate from the fields carrying a unit suffix, so setting one pair does not
   * write through to the other.
   */
  public final static native void StartScanReq_Gutter_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_Gutter_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_Left_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_Left_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_Length_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_Length_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_OutsideErase_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_OutsideErase_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_Right_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_Right_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_Sheet_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_Sheet_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_Top_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_Top_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_Width_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_Width_get(long jarg1, StartScanReq jarg1_);
  public final static native void StartScanReq_Zoom_set(long jarg1, StartScanReq jarg1_, int jarg2);
  public final static native int StartScanReq_Zoom_get(long jarg1, StartScanReq jarg1_);
  /**
   * Stores a struct member. The value's address and its owning Java object are both passed, so the
   * value stays reachable for the length of the call.
   */
  public final static native void StartScanReq_OcrEntry_set(long jarg1, StartScanReq jarg1_, long jarg2, KMSCN_OcrEntry jarg2_);
  /**
   * Returns the member's address as a long rather than a Java object. Wrapping it is up to the
   * caller, and the address refers into this request, so it should not outlive the request.
   */
  public final static native long StartScanReq_OcrEntry_get(long jarg1, StartScanReq jarg1_);
  /**
   * Second request layout, with its own accessor set. It repeats many fields of the first layout
   * under the same names, but the two layouts are never interchangeable. Each accessor takes only
   * its own request type, and addresses from one must not be passed to methods of the other.
   */
  public final static native void StartScanReq_J_FileName_set(long jarg1, StartScanReq_J jarg1_, String jarg2);
  public final static native String StartScanReq_J_FileName_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_FileNameAdditionalInformation_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_FileNameAdditionalInformation_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_FileSeparation_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_FileSeparation_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_FileSeparationPerPage_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_FileSeparationPerPage_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_ImageCompressLevel_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_ImageCompressLevel_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_ImageFileFormat_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_ImageFileFormat_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_MultiPageForm_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_MultiPageForm_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_OriginalImage_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_OriginalImage_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_OriginalOrientation_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_OriginalOrientation_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_OriginalPlacement_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_OriginalPlacement_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_OriginalSize_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_OriginalSize_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_OriginalSizeMixed_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_OriginalSizeMixed_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_PdfType_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_PdfType_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Binding_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Binding_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_BorderErase_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_BorderErase_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Centering_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Centering_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_OutsideErase_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_OutsideErase_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_BackBorderErase_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_BackBorderErase_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_BannerSending_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_BannerSending_get(long jarg1, StartScanReq_J jarg1_);
  /**
   * The field is a native array of stamp entries, so both the array's address and its owning Java
   * object are passed.
   */
  public final static native void StartScanReq_J_BatesStampEntry_set(long jarg1, StartScanReq_J jarg1_, long jarg2, Vector_KMSCN_BatesStampEntry_J jarg2_);
  /**
   * Returns the array member's address as a long. The result depends on this request staying
   * alive.
   */
  public final static native long StartScanReq_J_BatesStampEntry_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Duplex_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Duplex_get(long jarg1, StartScanReq_J jarg1_);
  /**
   * Here the OCR field is an array of entries, whereas the first layout holds a single entry. Code
   * moving OCR settings between the two layouts has to convert between one entry and a list.
   */
  public final static native void StartScanReq_J_OcrEntry_set(long jarg1, StartScanReq_J jarg1_, long jarg2, Vector_KMSCN_OcrEntry_J jarg2_);
  public final static native long StartScanReq_J_OcrEntry_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Border_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Border_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_BlankPageSkip_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_BlankPageSkip_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_BlankPageDetectiveLevel_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_BlankPageDetectiveLevel_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_BackgroundExposureAdjust_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_BackgroundExposureAdjust_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_ContinousScan_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_ContinousScan_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Contrast_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Contrast_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_ColorSelection_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_ColorSelection_get(long jarg1, StartScanReq_J jarg1_);
  /**
   * Both passwords cross the boundary as plain Java Strings, with no separate encoding step here.
   * The PDF encryption fields that follow are plain int option codes and are set independently of
   * these strings.
   */
  public final static native void StartScanReq_J_DocumentOpenPassword_set(long jarg1, StartScanReq_J jarg1_, String jarg2);
  public final static native String StartScanReq_J_DocumentOpenPassword_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_DocumentRestrictionPassword_set(long jarg1, StartScanReq_J jarg1_, String jarg2);
  public final static native String StartScanReq_J_DocumentRestrictionPassword_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_EncryptPdf_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_EncryptPdf_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_SilentMode_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_SilentMode_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_ExposureLevel_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_ExposureLevel_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_PreventBleedThrough_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_PreventBleedThrough_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_SharpnessEmphasis_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_SharpnessEmphasis_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_SharpnessMode_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_SharpnessMode_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Sharpness_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Sharpness_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_SendingSize_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_SendingSize_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_ScanResolution_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_ScanResolution_get(long jarg1, StartScanReq_J jarg1_);
  /**
   * The level and the three permission fields (changes, copying, printing) are separate ints. This
   * code keeps no link between them and EncryptPdf, so each one has to be set explicitly.
   */
  public final static native void StartScanReq_J_EncryptPdfLevel_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_EncryptPdfLevel_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_EncryptPdfChangesAllowed_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_EncryptPdfChangesAllowed_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_EncryptPdfCopyingAllowed_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_EncryptPdfCopyingAllowed_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_EncryptPdfPrintingAllowed_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_EncryptPdfPrintingAllowed_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Zoom_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Zoom_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Sheet_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Sheet_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Gutter_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Gutter_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Left_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Left_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Length_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Length_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Top_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Top_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Width_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Width_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Right_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Right_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_Bottom_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_Bottom_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_HighCompressionPdfQuality_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_HighCompressionPdfQuality_get(long jarg1, StartScanReq_J jarg1_);
  /**
   * These unit-suffixed fields of this layout use the same scales as in the first layout. The
   * border, bottom, gutter, left, right, sheet and top fields are in hundredths of a millimetre.
   */
  public final static native void StartScanReq_J_border_1_over_100_mm_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_border_1_over_100_mm_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_bottom_1_over_100_mm_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_bottom_1_over_100_mm_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_gutter_1_over_100_mm_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_gutter_1_over_100_mm_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_left_1_over_100_mm_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_left_1_over_100_mm_get(long jarg1, StartScanReq_J jarg1_);
  /**
   * Length and width here are again in tenths of a millimetre, unlike the hundredth-scale fields
   * around them. For example, a length of 2970 means 297 mm.
   */
  public final static native void StartScanReq_J_length_1_over_10_mm_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_length_1_over_10_mm_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_right_1_over_100_mm_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_right_1_over_100_mm_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_sheet_1_over_100_mm_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_sheet_1_over_100_mm_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_top_1_over_100_mm_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_top_1_over_100_mm_get(long jarg1, StartScanReq_J jarg1_);
  public final static native void StartScanReq_J_width_1_over_10_mm_set(long jarg1, StartScanReq_J jarg1_, int jarg2);
  public final static native int StartScanReq_J_width_1_over_10_mm_get(long jarg1, StartScanReq_J jarg1_);

/**
 * Static entry points into a native library, one method per vector operation. Every method is
 * native, so this class holds no Java state and checks no argument before it crosses into native
 * code. Each method's JNI symbol is built from the package, this class name and the method name,
 * with every underscore escaped as "_1". For example, Vector_KMSCN_BINDING_add binds to
 * Java_jp_co_tellatro_hypasw_scan_KmScnJNI_Vector_1KMSCN_1BINDING_1add. Renaming the package,
 * the class or any method breaks that binding and the first call throws UnsatisfiedLinkError. A
 * call made before the library defining these symbols is loaded fails the same way.
 */
  /**
   * The first two parameters name one vector twice: jarg1 is its raw native handle and jarg1_ is
   * the Java object of the matching wrapper type. Because the object is a call argument, it stays
   * reachable until the native call returns, so it cannot be collected while native code is using
   * the handle. Enumeration-valued elements cross as plain int values in both directions.
   */
  public final static native int Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST_get(long jarg1, Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST jarg1_, int jarg2);
  public final static native void Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST_set(long jarg1, Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST jarg1_, int jarg2, int jarg3);
  /**
   * size comes back as long while get and set take an int index. A caller looping over a vector of
   * size 3 narrows that count to int and uses indexes 0, 1 and 2. Positions beyond
   * Integer.MAX_VALUE cannot be addressed through get or set.
   */
  public final static native long Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST_size(long jarg1, Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST jarg1_);
  /**
   * reserve's count is a long, matching size and capacity rather than the int used for indexes.
   */
  public final static native void Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST_reserve(long jarg1, Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST_isEmpty(long jarg1, Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST jarg1_);
  public final static native void Vector_KMSCN_BACK_BORDER_ERASE_clear(long jarg1, Vector_KMSCN_BACK_BORDER_ERASE jarg1_);
  public final static native void Vector_KMSCN_BACK_BORDER_ERASE_add(long jarg1, Vector_KMSCN_BACK_BORDER_ERASE jarg1_, int jarg2);
  public final static native int Vector_KMSCN_BACK_BORDER_ERASE_get(long jarg1, Vector_KMSCN_BACK_BORDER_ERASE jarg1_, int jarg2);
  /**
   * set takes the index as jarg2 and the new value as jarg3; both are int, so swapping them still
   * compiles and silently writes the wrong slot.
   */
  public final static native void Vector_KMSCN_BACK_BORDER_ERASE_set(long jarg1, Vector_KMSCN_BACK_BORDER_ERASE jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_BACK_BORDER_ERASE_size(long jarg1, Vector_KMSCN_BACK_BORDER_ERASE jarg1_);
  /**
   * capacity is a query separate from size and, like it, returns long.
   */
  public final static native long Vector_KMSCN_BACK_BORDER_ERASE_capacity(long jarg1, Vector_KMSCN_BACK_BORDER_ERASE jarg1_);
  public final static native void Vector_KMSCN_BACK_BORDER_ERASE_reserve(long jarg1, Vector_KMSCN_BACK_BORDER_ERASE jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_BACK_BORDER_ERASE_isEmpty(long jarg1, Vector_KMSCN_BACK_BORDER_ERASE jarg1_);
  public final static native void Vector_KMSCN_BatesStampCapabilityEntry_J_clear(long jarg1, Vector_KMSCN_BatesStampCapabilityEntry_J jarg1_);
  /**
   * For structure vectors an element crosses as a pair, like the vector itself: jarg2 is the
   * element's native handle and jarg2_ its Java object, which stays reachable for the duration of
   * add.
   */
  public final static native void Vector_KMSCN_BatesStampCapabilityEntry_J_add(long jarg1, Vector_KMSCN_BatesStampCapabilityEntry_J jarg1_, long jarg2, KMSCN_BatesStampCapabilityEntry_J jarg2_);
  /**
   * For vectors of structure entries, get returns a raw long handle, not a
   * KMSCN_BatesStampCapabilityEntry_J object. The result cannot be used as that type until
   * something wraps it.
   */
  public final static native long Vector_KMSCN_BatesStampCapabilityEntry_J_get(long jarg1, Vector_KMSCN_BatesStampCapabilityEntry_J jarg1_, int jarg2);
  /**
   * The index comes first (jarg2), then the replacement element as handle plus Java object (jarg3,
   * jarg3_).
   */
  public final static native void Vector_KMSCN_BatesStampCapabilityEntry_J_set(long jarg1, Vector_KMSCN_BatesStampCapabilityEntry_J jarg1_, int jarg2, long jarg3, KMSCN_BatesStampCapabilityEntry_J jarg3_);
  public final static native long Vector_KMSCN_BatesStampCapabilityEntry_J_size(long jarg1, Vector_KMSCN_BatesStampCapabilityEntry_J jarg1_);
  public final static native long Vector_KMSCN_BatesStampCapabilityEntry_J_capacity(long jarg1, Vector_KMSCN_BatesStampCapabilityEntry_J jarg1_);
  public final static native void Vector_KMSCN_BatesStampCapabilityEntry_J_reserve(long jarg1, Vector_KMSCN_BatesStampCapabilityEntry_J jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_BatesStampCapabilityEntry_J_isEmpty(long jarg1, Vector_KMSCN_BatesStampCapabilityEntry_J jarg1_);
  public final static native void Vector_KMSCN_BatesStampEntry_J_clear(long jarg1, Vector_KMSCN_BatesStampEntry_J jarg1_);
  public final static native void Vector_KMSCN_BatesStampEntry_J_add(long jarg1, Vector_KMSCN_BatesStampEntry_J jarg1_, long jarg2, KMSCN_BatesStampEntry_J jarg2_);
  public final static native long Vector_KMSCN_BatesStampEntry_J_get(long jarg1, Vector_KMSCN_BatesStampEntry_J jarg1_, int jarg2);
  public final static native void Vector_KMSCN_BatesStampEntry_J_set(long jarg1, Vector_KMSCN_BatesStampEntry_J jarg1_, int jarg2, long jarg3, KMSCN_BatesStampEntry_J jarg3_);
  public final static native long Vector_KMSCN_BatesStampEntry_J_size(long jarg1, Vector_KMSCN_BatesStampEntry_J jarg1_);
  public final static native long Vector_KMSCN_BatesStampEntry_J_capacity(long jarg1, Vector_KMSCN_BatesStampEntry_J jarg1_);
  public final static native void Vector_KMSCN_BatesStampEntry_J_reserve(long jarg1, Vector_KMSCN_BatesStampEntry_J jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_BatesStampEntry_J_isEmpty(long jarg1, Vector_KMSCN_BatesStampEntry_J jarg1_);
  public final static native void Vector_KMSCN_BORDER_ERASE_clear(long jarg1, Vector_KMSCN_BORDER_ERASE jarg1_);
  public final static native void Vector_KMSCN_BORDER_ERASE_add(long jarg1, Vector_KMSCN_BORDER_ERASE jarg1_, int jarg2);
  public final static native int Vector_KMSCN_BORDER_ERASE_get(long jarg1, Vector_KMSCN_BORDER_ERASE jarg1_, int jarg2);
  public final static native void Vector_KMSCN_BORDER_ERASE_set(long jarg1, Vector_KMSCN_BORDER_ERASE jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_BORDER_ERASE_size(long jarg1, Vector_KMSCN_BORDER_ERASE jarg1_);
  public final static native long Vector_KMSCN_BORDER_ERASE_capacity(long jarg1, Vector_KMSCN_BORDER_ERASE jarg1_);
  public final static native void Vector_KMSCN_BORDER_ERASE_reserve(long jarg1, Vector_KMSCN_BORDER_ERASE jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_BORDER_ERASE_isEmpty(long jarg1, Vector_KMSCN_BORDER_ERASE jarg1_);
  public final static native void Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J_clear(long jarg1, Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_);
  public final static native void Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J_add(long jarg1, Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_, long jarg2, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg2_);
  public final static native long Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J_get(long jarg1, Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_, int jarg2);
  public final static native void Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J_set(long jarg1, Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_, int jarg2, long jarg3, KMSCN_BorderEraseIndividualCapabilityEntry_J jarg3_);
  public final static native long Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J_size(long jarg1, Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_);
  public final static native long Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J_capacity(long jarg1, Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_);
  public final static native void Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J_reserve(long jarg1, Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J_isEmpty(long jarg1, Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J jarg1_);
  public final static native void Vector_KMSCN_BorderEraseBookCapabilityEntry_J_clear(long jarg1, Vector_KMSCN_BorderEraseBookCapabilityEntry_J jarg1_);
  public final static native void Vector_KMSCN_BorderEraseBookCapabilityEntry_J_add(long jarg1, Vector_KMSCN_BorderEraseBookCapabilityEntry_J jarg1_, long jarg2, KMSCN_BorderEraseBookCapabilityEntry_J jarg2_);
  public final static native long Vector_KMSCN_BorderEraseBookCapabilityEntry_J_get(long jarg1, Vector_KMSCN_BorderEraseBookCapabilityEntry_J jarg1_, int jarg2);
  public final static native void Vector_KMSCN_BorderEraseBookCapabilityEntry_J_set(long jarg1, Vector_KMSCN_BorderEraseBookCapabilityEntry_J jarg1_, int jarg2, long jarg3, KMSCN_BorderEraseBookCapabilityEntry_J jarg3_);
  public final static native long Vector_KMSCN_BorderEraseBookCapabilityEntry_J_size(long jarg1, Vector_KMSCN_BorderEraseBookCapabilityEntry_J jarg1_);
  public final static native long Vector_KMSCN_BorderEraseBookCapabilityEntry_J_capacity(long jarg1, Vector_KMSCN_BorderEraseBookCapabilityEntry_J jarg1_);
  public final static native void Vector_KMSCN_BorderEraseBookCapabilityEntry_J_reserve(long jarg1, Vector_KMSCN_BorderEraseBookCapabilityEntry_J jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_BorderEraseBookCapabilityEntry_J_isEmpty(long jarg1, Vector_KMSCN_BorderEraseBookCapabilityEntry_J jarg1_);
  public final static native void Vector_KMSCN_BINDING_clear(long jarg1, Vector_KMSCN_BINDING jarg1_);
  public final static native void Vector_KMSCN_BINDING_add(long jarg1, Vector_KMSCN_BINDING jarg1_, int jarg2);
  public final static native int Vector_KMSCN_BINDING_get(long jarg1, Vector_KMSCN_BINDING jarg1_, int jarg2);
  public final static native void Vector_KMSCN_BINDING_set(long jarg1, Vector_KMSCN_BINDING jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_BINDING_size(long jarg1, Vector_KMSCN_BINDING jarg1_);
  public final static native long Vector_KMSCN_BINDING_capacity(long jarg1, Vector_KMSCN_BINDING jarg1_);
  public final static native void Vector_KMSCN_BINDING_reserve(long jarg1, Vector_KMSCN_BINDING jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_BINDING_isEmpty(long jarg1, Vector_KMSCN_BINDING jarg1_);
  public final static native void Vector_KMSCN_CENTERING_clear(long jarg1, Vector_KMSCN_CENTERING jarg1_);
  public final static native void Vector_KMSCN_CENTERING_add(long jarg1, Vector_KMSCN_CENTERING jarg1_, int jarg2);
  public final static native int Vector_KMSCN_CENTERING_get(long jarg1, Vector_KMSCN_CENTERING jarg1_, int jarg2);
  public final static native void Vector_KMSCN_CENTERING_set(long jarg1, Vector_KMSCN_CENTERING jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_CENTERING_size(long jarg1, Vector_KMSCN_CENTERING jarg1_);
  public final static native long Vector_KMSCN_CENTERING_capacity(long jarg1, Vector_KMSCN_CENTERING jarg1_);
  public final static native void Vector_KMSCN_CENTERING_reserve(long jarg1, Vector_KMSCN_CENTERING jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_CENTERING_isEmpty(long jarg1, Vector_KMSCN_CENTERING jarg1_);
  public final static native void Vector_KMSCN_COLOR_SELECTION_clear(long jarg1, Vector_KMSCN_COLOR_SELECTION jarg1_);
  public final static native void Vector_KMSCN_COLOR_SELECTION_add(long jarg1, Vector_KMSCN_COLOR_SELECTION jarg1_, int jarg2);
  public final static native int Vector_KMSCN_COLOR_SELECTION_get(long jarg1, Vector_KMSCN_COLOR_SELECTION jarg1_, int jarg2);
  public final static native void Vector_KMSCN_COLOR_SELECTION_set(long jarg1, Vector_KMSCN_COLOR_SELECTION jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_COLOR_SELECTION_size(long jarg1, Vector_KMSCN_COLOR_SELECTION jarg1_);
  public final static native long Vector_KMSCN_COLOR_SELECTION_capacity(long jarg1, Vector_KMSCN_COLOR_SELECTION jarg1_);
  public final static native void Vector_KMSCN_COLOR_SELECTION_reserve(long jarg1, Vector_KMSCN_COLOR_SELECTION jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_COLOR_SELECTION_isEmpty(long jarg1, Vector_KMSCN_COLOR_SELECTION jarg1_);
  public final static native void Vector_KMSCN_CONTINUOUS_SCAN_clear(long jarg1, Vector_KMSCN_CONTINUOUS_SCAN jarg1_);
  public final static native void Vector_KMSCN_CONTINUOUS_SCAN_add(long jarg1, Vector_KMSCN_CONTINUOUS_SCAN jarg1_, int jarg2);
  public final static native int Vector_KMSCN_CONTINUOUS_SCAN_get(long jarg1, Vector_KMSCN_CONTINUOUS_SCAN jarg1_, int jarg2);
  public final static native void Vector_KMSCN_CONTINUOUS_SCAN_set(long jarg1, Vector_KMSCN_CONTINUOUS_SCAN jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_CONTINUOUS_SCAN_size(long jarg1, Vector_KMSCN_CONTINUOUS_SCAN jarg1_);
  public final static native long Vector_KMSCN_CONTINUOUS_SCAN_capacity(long jarg1, Vector_KMSCN_CONTINUOUS_SCAN jarg1_);
  public final static native void Vector_KMSCN_CONTINUOUS_SCAN_reserve(long jarg1, Vector_KMSCN_CONTINUOUS_SCAN jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_CONTINUOUS_SCAN_isEmpty(long jarg1, Vector_KMSCN_CONTINUOUS_SCAN jarg1_);
  public final static native void Vector_KMSCN_DATE_FORMAT_clear(long jarg1, Vector_KMSCN_DATE_FORMAT jarg1_);
  public final static native void Vector_KMSCN_DATE_FORMAT_add(long jarg1, Vector_KMSCN_DATE_FORMAT jarg1_, int jarg2);
  public final static native int Vector_KMSCN_DATE_FORMAT_get(long jarg1, Vector_KMSCN_DATE_FORMAT jarg1_, int jarg2);
  public final static native void Vector_KMSCN_DATE_FORMAT_set(long jarg1, Vector_KMSCN_DATE_FORMAT jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_DATE_FORMAT_size(long jarg1, Vector_KMSCN_DATE_FORMAT jarg1_);
  public final static native long Vector_KMSCN_DATE_FORMAT_capacity(long jarg1, Vector_KMSCN_DATE_FORMAT jarg1_);
  public final static native void Vector_KMSCN_DATE_FORMAT_reserve(long jarg1, Vector_KMSCN_DATE_FORMAT jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_DATE_FORMAT_isEmpty(long jarg1, Vector_KMSCN_DATE_FORMAT jarg1_);
  public final static native void Vector_KMSCN_DISPLAY_LANGUAGE_TYPE_clear(long jarg1, Vector_KMSCN_DISPLAY_LANGUAGE_TYPE jarg1_);
  public final static native void Vector_KMSCN_DISPLAY_LANGUAGE_TYPE_add(long jarg1, Vector_KMSCN_DISPLAY_LANGUAGE_TYPE jarg1_, int jarg2);
  public final static native int Vector_KMSCN_DISPLAY_LANGUAGE_TYPE_get(long jarg1, Vector_KMSCN_DISPLAY_LANGUAGE_TYPE jarg1_, int jarg2);
  public final static native void Vector_KMSCN_DISPLAY_LANGUAGE_TYPE_set(long jarg1, Vector_KMSCN_DISPLAY_LANGUAGE_TYPE jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_DISPLAY_LANGUAGE_TYPE_size(long jarg1, Vector_KMSCN_DISPLAY_LANGUAGE_TYPE jarg1_);
  public final static native long Vector_KMSCN_DISPLAY_LANGUAGE_TYPE_capacity(long jarg1, Vector_KMSCN_DISPLAY_LANGUAGE_TYPE jarg1_);
  public final static native void Vector_KMSCN_DISPLAY_LANGUAGE_TYPE_reserve(long jarg1, Vector_KMSCN_DISPLAY_LANGUAGE_TYPE jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_DISPLAY_LANGUAGE_TYPE_isEmpty(long jarg1, Vector_KMSCN_DISPLAY_LANGUAGE_TYPE jarg1_);
  public final static native void Vector_KMSCN_DUPLEX_MODE_clear(long jarg1, Vector_KMSCN_DUPLEX_MODE jarg1_);
  public final static native void Vector_KMSCN_DUPLEX_MODE_add(long jarg1, Vector_KMSCN_DUPLEX_MODE jarg1_, int jarg2);
  public final static native int Vector_KMSCN_DUPLEX_MODE_get(long jarg1, Vector_KMSCN_DUPLEX_MODE jarg1_, int jarg2);
  public final static native void Vector_KMSCN_DUPLEX_MODE_set(long jarg1, Vector_KMSCN_DUPLEX_MODE jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_DUPLEX_MODE_size(long jarg1, Vector_KMSCN_DUPLEX_MODE jarg1_);
  public final static native long Vector_KMSCN_DUPLEX_MODE_capacity(long jarg1, Vector_KMSCN_DUPLEX_MODE jarg1_);
  public final static native void Vector_KMSCN_DUPLEX_MODE_reserve(long jarg1, Vector_KMSCN_DUPLEX_MODE jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_DUPLEX_MODE_isEmpty(long jarg1, Vector_KMSCN_DUPLEX_MODE jarg1_);
  public final static native void Vector_KMSCN_ENCRYPT_PDF_LEVEL_clear(long jarg1, Vector_KMSCN_ENCRYPT_PDF_LEVEL jarg1_);
  public final static native void Vector_KMSCN_ENCRYPT_PDF_LEVEL_add(long jarg1, Vector_KMSCN_ENCRYPT_PDF_LEVEL jarg1_, int jarg2);
  public final static native int Vector_KMSCN_ENCRYPT_PDF_LEVEL_get(long jarg1, Vector_KMSCN_ENCRYPT_PDF_LEVEL jarg1_, int jarg2);
  public final static native long Vector_KMSCN_ENCRYPT_PDF_LEVEL_capacity(long jarg1, Vector_KMSCN_ENCRYPT_PDF_LEVEL jarg1_);
  public final static native boolean Vector_KMSCN_ENCRYPT_PDF_LEVEL_isEmpty(long jarg1, Vector_KMSCN_ENCRYPT_PDF_LEVEL jarg1_);
  public final static native void Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_clear(long jarg1, Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED jarg1_);
  public final static native void Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_add(long jarg1, Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED jarg1_, int jarg2);
  public final static native int Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_get(long jarg1, Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED jarg1_, int jarg2);
  public final static native void Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_set(long jarg1, Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_size(long jarg1, Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED jarg1_);
  public final static native long Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_capacity(long jarg1, Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED jarg1_);
  public final static native void Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_reserve(long jarg1, Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_isEmpty(long jarg1, Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED jarg1_);
  public final static native void Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_clear(long jarg1, Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED jarg1_);
  public final static native void Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_add(long jarg1, Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED jarg1_, int jarg2);
  public final static native int Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_get(long jarg1, Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED jarg1_, int jarg2);
  public final static native void Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_set(long jarg1, Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_size(long jarg1, Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED jarg1_);
  public final static native long Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_capacity(long jarg1, Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED jarg1_);
  public final static native void Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_reserve(long jarg1, Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED jarg1_, long jarg2);
  public final static native boolean Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_isEmpty(long jarg1, Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED jarg1_);

/**
 * Native accessors for several vector types, each with operations such as add, get, set, size, capacity,
 * reserve, clear and isEmpty.
 */
    /**
     * All methods here are static natives, so the first call throws UnsatisfiedLinkError unless
     * the library defining them is already loaded. Each takes the vector as a long native handle
     * (jarg1) plus its Java wrapper (jarg1_). The wrapper is held by a local reference for the
     * whole native call, so it stays reachable until the call returns even if the caller drops its
     * own reference. The reserve count here is a Java long.
     */
    public final static native void Vector_KMSCN_ENCRYPT_PDF_LEVEL_reserve(long jarg1, Vector_KMSCN_ENCRYPT_PDF_LEVEL jarg1_, long jarg2);

    /**
     * Element values cross the boundary as plain int. Callers must turn an enum-like constant into
     * its int code before set or add, and turn the int from get back themselves.
     */
    public final static native void Vector_KMSCN_ENCRYPT_PDF_LEVEL_set(long jarg1, Vector_KMSCN_ENCRYPT_PDF_LEVEL jarg1_, int jarg2, int jarg3);

    /**
     * Size comes back as a long, but get and set take an int position. Only positions 0 through
     * 2147483647 can be reached through these methods. Compare against the long size before
     * narrowing; for example, size 3 means positions 0, 1 and 2.
     */
    public final static native long Vector_KMSCN_ENCRYPT_PDF_LEVEL_size(long jarg1, Vector_KMSCN_ENCRYPT_PDF_LEVEL jarg1_);

    /**
     * Appends one int code to the PRINTING_ALLOWED vector. Same handle-plus-wrapper rule as the
     * other vector methods.
     */
    public final static native void Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_add(long jarg1, Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED jarg1_, int jarg2);

    /**
     * Capacity is a long, like size, so compare it with size as long values rather than casting
     * either to int.
     */
    public final static native long Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_capacity(long jarg1, Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED jarg1_);

    /**
     * Works on the native vector named by jarg1. Nothing on the Java side tracks the contents, so
     * a size read before this call is stale afterwards.
     */
    public final static native void Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_clear(long jarg1, Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED jarg1_);

    /**
     * The int argument is a position and the result is the stored int code, not an enum object.
     */
    public final static native int Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_get(long jarg1, Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED jarg1_, int jarg2);

    /**
     * Reads emptiness straight from the native vector. A check against size is not needed first.
     */
    public final static native boolean Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_isEmpty(long jarg1, Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED jarg1_);

    /**
     * Takes a long count, matching the long returned by capacity and size.
     */
    public final static native void Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_reserve(long jarg1, Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED jarg1_, long jarg2);

    /**
     * Both trailing arguments are int. A value outside the int range cannot be passed, and a long
     * position must be narrowed before the call.
     */
    public final static native void Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_set(long jarg1, Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED jarg1_, int jarg2, int jarg3);

    /**
     * Same long-size versus int-position rule as Vector_KMSCN_ENCRYPT_PDF_LEVEL_size.
     */
    public final static native long Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_size(long jarg1, Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED jarg1_);

    /**
     * From here on, every enum-like vector repeats the same eight methods with identical argument
     * and return types. Only the wrapper class in the second parameter differs, and it must match
     * the handle passed in jarg1.
     */
    public final static native void Vector_KMSCN_ENCRYPT_PDF_add(long jarg1, Vector_KMSCN_ENCRYPT_PDF jarg1_, int jarg2);

    public final static native long Vector_KMSCN_ENCRYPT_PDF_capacity(long jarg1, Vector_KMSCN_ENCRYPT_PDF jarg1_);

    public final static native void Vector_KMSCN_ENCRYPT_PDF_clear(long jarg1, Vector_KMSCN_ENCRYPT_PDF jarg1_);

    /**
     * The position is an int while size is a long. Check the position against size before calling.
     */
    public final static native int Vector_KMSCN_ENCRYPT_PDF_get(long jarg1, Vector_KMSCN_ENCRYPT_PDF jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_ENCRYPT_PDF_isEmpty(long jarg1, Vector_KMSCN_ENCRYPT_PDF jarg1_);

    public final static native void Vector_KMSCN_ENCRYPT_PDF_reserve(long jarg1, Vector_KMSCN_ENCRYPT_PDF jarg1_, long jarg2);

    public final static native void Vector_KMSCN_ENCRYPT_PDF_set(long jarg1, Vector_KMSCN_ENCRYPT_PDF jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_ENCRYPT_PDF_size(long jarg1, Vector_KMSCN_ENCRYPT_PDF jarg1_);

    public final static native void Vector_KMSCN_EXPOSURE_LEVEL_add(long jarg1, Vector_KMSCN_EXPOSURE_LEVEL jarg1_, int jarg2);

    public final static native long Vector_KMSCN_EXPOSURE_LEVEL_capacity(long jarg1, Vector_KMSCN_EXPOSURE_LEVEL jarg1_);

    public final static native void Vector_KMSCN_EXPOSURE_LEVEL_clear(long jarg1, Vector_KMSCN_EXPOSURE_LEVEL jarg1_);

    public final static native int Vector_KMSCN_EXPOSURE_LEVEL_get(long jarg1, Vector_KMSCN_EXPOSURE_LEVEL jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_EXPOSURE_LEVEL_isEmpty(long jarg1, Vector_KMSCN_EXPOSURE_LEVEL jarg1_);

    public final static native void Vector_KMSCN_EXPOSURE_LEVEL_reserve(long jarg1, Vector_KMSCN_EXPOSURE_LEVEL jarg1_, long jarg2);

    public final static native void Vector_KMSCN_EXPOSURE_LEVEL_set(long jarg1, Vector_KMSCN_EXPOSURE_LEVEL jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_EXPOSURE_LEVEL_size(long jarg1, Vector_KMSCN_EXPOSURE_LEVEL jarg1_);

    public final static native void Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO_add(long jarg1, Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO jarg1_, int jarg2);

    public final static native long Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO_capacity(long jarg1, Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO jarg1_);

    public final static native void Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO_clear(long jarg1, Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO jarg1_);

    public final static native int Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO_get(long jarg1, Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO_isEmpty(long jarg1, Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO jarg1_);

    public final static native void Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO_reserve(long jarg1, Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO jarg1_, long jarg2);

    public final static native void Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO_set(long jarg1, Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO_size(long jarg1, Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO jarg1_);

    public final static native void Vector_KMSCN_FILE_SEPARATION_add(long jarg1, Vector_KMSCN_FILE_SEPARATION jarg1_, int jarg2);

    public final static native long Vector_KMSCN_FILE_SEPARATION_capacity(long jarg1, Vector_KMSCN_FILE_SEPARATION jarg1_);

    public final static native void Vector_KMSCN_FILE_SEPARATION_clear(long jarg1, Vector_KMSCN_FILE_SEPARATION jarg1_);

    public final static native int Vector_KMSCN_FILE_SEPARATION_get(long jarg1, Vector_KMSCN_FILE_SEPARATION jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_FILE_SEPARATION_isEmpty(long jarg1, Vector_KMSCN_FILE_SEPARATION jarg1_);

    public final static native void Vector_KMSCN_FILE_SEPARATION_reserve(long jarg1, Vector_KMSCN_FILE_SEPARATION jarg1_, long jarg2);

    public final static native void Vector_KMSCN_FILE_SEPARATION_set(long jarg1, Vector_KMSCN_FILE_SEPARATION jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_FILE_SEPARATION_size(long jarg1, Vector_KMSCN_FILE_SEPARATION jarg1_);

    public final static native void Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY_add(long jarg1, Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY jarg1_, int jarg2);

    public final static native long Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY_capacity(long jarg1, Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY jarg1_);

    public final static native void Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY_clear(long jarg1, Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY jarg1_);

    public final static native int Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY_get(long jarg1, Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY_isEmpty(long jarg1, Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY jarg1_);

    public final static native void Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY_reserve(long jarg1, Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY jarg1_, long jarg2);

    public final static native void Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY_set(long jarg1, Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY_size(long jarg1, Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY jarg1_);

    public final static native void Vector_KMSCN_IMAGE_FILE_FORMAT_add(long jarg1, Vector_KMSCN_IMAGE_FILE_FORMAT jarg1_, int jarg2);

    public final static native long Vector_KMSCN_IMAGE_FILE_FORMAT_capacity(long jarg1, Vector_KMSCN_IMAGE_FILE_FORMAT jarg1_);

    public final static native void Vector_KMSCN_IMAGE_FILE_FORMAT_clear(long jarg1, Vector_KMSCN_IMAGE_FILE_FORMAT jarg1_);

    public final static native int Vector_KMSCN_IMAGE_FILE_FORMAT_get(long jarg1, Vector_KMSCN_IMAGE_FILE_FORMAT jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_IMAGE_FILE_FORMAT_isEmpty(long jarg1, Vector_KMSCN_IMAGE_FILE_FORMAT jarg1_);

    public final static native void Vector_KMSCN_IMAGE_FILE_FORMAT_reserve(long jarg1, Vector_KMSCN_IMAGE_FILE_FORMAT jarg1_, long jarg2);

    public final static native void Vector_KMSCN_IMAGE_FILE_FORMAT_set(long jarg1, Vector_KMSCN_IMAGE_FILE_FORMAT jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_IMAGE_FILE_FORMAT_size(long jarg1, Vector_KMSCN_IMAGE_FILE_FORMAT jarg1_);

    public final static native void Vector_KMSCN_MULTI_PAGE_FORM_add(long jarg1, Vector_KMSCN_MULTI_PAGE_FORM jarg1_, int jarg2);

    public final static native long Vector_KMSCN_MULTI_PAGE_FORM_capacity(long jarg1, Vector_KMSCN_MULTI_PAGE_FORM jarg1_);

    public final static native void Vector_KMSCN_MULTI_PAGE_FORM_clear(long jarg1, Vector_KMSCN_MULTI_PAGE_FORM jarg1_);

    public final static native int Vector_KMSCN_MULTI_PAGE_FORM_get(long jarg1, Vector_KMSCN_MULTI_PAGE_FORM jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_MULTI_PAGE_FORM_isEmpty(long jarg1, Vector_KMSCN_MULTI_PAGE_FORM jarg1_);

    public final static native void Vector_KMSCN_MULTI_PAGE_FORM_reserve(long jarg1, Vector_KMSCN_MULTI_PAGE_FORM jarg1_, long jarg2);

    public final static native void Vector_KMSCN_MULTI_PAGE_FORM_set(long jarg1, Vector_KMSCN_MULTI_PAGE_FORM jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_MULTI_PAGE_FORM_size(long jarg1, Vector_KMSCN_MULTI_PAGE_FORM jarg1_);

    /**
     * ON_OFF values also travel as int, not boolean. Convert them explicitly on both sides.
     */
    public final static native void Vector_KMSCN_ON_OFF_add(long jarg1, Vector_KMSCN_ON_OFF jarg1_, int jarg2);

    public final static native long Vector_KMSCN_ON_OFF_capacity(long jarg1, Vector_KMSCN_ON_OFF jarg1_);

    public final static native void Vector_KMSCN_ON_OFF_clear(long jarg1, Vector_KMSCN_ON_OFF jarg1_);

    public final static native int Vector_KMSCN_ON_OFF_get(long jarg1, Vector_KMSCN_ON_OFF jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_ON_OFF_isEmpty(long jarg1, Vector_KMSCN_ON_OFF jarg1_);

    public final static native void Vector_KMSCN_ON_OFF_reserve(long jarg1, Vector_KMSCN_ON_OFF jarg1_, long jarg2);

    public final static native void Vector_KMSCN_ON_OFF_set(long jarg1, Vector_KMSCN_ON_OFF jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_ON_OFF_size(long jarg1, Vector_KMSCN_ON_OFF jarg1_);

    public final static native void Vector_KMSCN_OOXML_IMAGE_MODE_TYPE_add(long jarg1, Vector_KMSCN_OOXML_IMAGE_MODE_TYPE jarg1_, int jarg2);

    public final static native long Vector_KMSCN_OOXML_IMAGE_MODE_TYPE_capacity(long jarg1, Vector_KMSCN_OOXML_IMAGE_MODE_TYPE jarg1_);

    public final static native void Vector_KMSCN_OOXML_IMAGE_MODE_TYPE_clear(long jarg1, Vector_KMSCN_OOXML_IMAGE_MODE_TYPE jarg1_);

    public final static native int Vector_KMSCN_OOXML_IMAGE_MODE_TYPE_get(long jarg1, Vector_KMSCN_OOXML_IMAGE_MODE_TYPE jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_OOXML_IMAGE_MODE_TYPE_isEmpty(long jarg1, Vector_KMSCN_OOXML_IMAGE_MODE_TYPE jarg1_);

    public final static native void Vector_KMSCN_OOXML_IMAGE_MODE_TYPE_reserve(long jarg1, Vector_KMSCN_OOXML_IMAGE_MODE_TYPE jarg1_, long jarg2);

    public final static native void Vector_KMSCN_OOXML_IMAGE_MODE_TYPE_set(long jarg1, Vector_KMSCN_OOXML_IMAGE_MODE_TYPE jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_OOXML_IMAGE_MODE_TYPE_size(long jarg1, Vector_KMSCN_OOXML_IMAGE_MODE_TYPE jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_IMAGE_add(long jarg1, Vector_KMSCN_ORIGINAL_IMAGE jarg1_, int jarg2);

    public final static native long Vector_KMSCN_ORIGINAL_IMAGE_capacity(long jarg1, Vector_KMSCN_ORIGINAL_IMAGE jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_IMAGE_clear(long jarg1, Vector_KMSCN_ORIGINAL_IMAGE jarg1_);

    public final static native int Vector_KMSCN_ORIGINAL_IMAGE_get(long jarg1, Vector_KMSCN_ORIGINAL_IMAGE jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_ORIGINAL_IMAGE_isEmpty(long jarg1, Vector_KMSCN_ORIGINAL_IMAGE jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_IMAGE_reserve(long jarg1, Vector_KMSCN_ORIGINAL_IMAGE jarg1_, long jarg2);

    public final static native void Vector_KMSCN_ORIGINAL_IMAGE_set(long jarg1, Vector_KMSCN_ORIGINAL_IMAGE jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_ORIGINAL_IMAGE_size(long jarg1, Vector_KMSCN_ORIGINAL_IMAGE jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_ORIENTATION_add(long jarg1, Vector_KMSCN_ORIGINAL_ORIENTATION jarg1_, int jarg2);

    public final static native long Vector_KMSCN_ORIGINAL_ORIENTATION_capacity(long jarg1, Vector_KMSCN_ORIGINAL_ORIENTATION jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_ORIENTATION_clear(long jarg1, Vector_KMSCN_ORIGINAL_ORIENTATION jarg1_);

    public final static native int Vector_KMSCN_ORIGINAL_ORIENTATION_get(long jarg1, Vector_KMSCN_ORIGINAL_ORIENTATION jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_ORIGINAL_ORIENTATION_isEmpty(long jarg1, Vector_KMSCN_ORIGINAL_ORIENTATION jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_ORIENTATION_reserve(long jarg1, Vector_KMSCN_ORIGINAL_ORIENTATION jarg1_, long jarg2);

    public final static native void Vector_KMSCN_ORIGINAL_ORIENTATION_set(long jarg1, Vector_KMSCN_ORIGINAL_ORIENTATION jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_ORIGINAL_ORIENTATION_size(long jarg1, Vector_KMSCN_ORIGINAL_ORIENTATION jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_PLACEMENT_add(long jarg1, Vector_KMSCN_ORIGINAL_PLACEMENT jarg1_, int jarg2);

    public final static native long Vector_KMSCN_ORIGINAL_PLACEMENT_capacity(long jarg1, Vector_KMSCN_ORIGINAL_PLACEMENT jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_PLACEMENT_clear(long jarg1, Vector_KMSCN_ORIGINAL_PLACEMENT jarg1_);

    public final static native int Vector_KMSCN_ORIGINAL_PLACEMENT_get(long jarg1, Vector_KMSCN_ORIGINAL_PLACEMENT jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_ORIGINAL_PLACEMENT_isEmpty(long jarg1, Vector_KMSCN_ORIGINAL_PLACEMENT jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_PLACEMENT_reserve(long jarg1, Vector_KMSCN_ORIGINAL_PLACEMENT jarg1_, long jarg2);

    public final static native void Vector_KMSCN_ORIGINAL_PLACEMENT_set(long jarg1, Vector_KMSCN_ORIGINAL_PLACEMENT jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_ORIGINAL_PLACEMENT_size(long jarg1, Vector_KMSCN_ORIGINAL_PLACEMENT jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_SIZE_MIXED_add(long jarg1, Vector_KMSCN_ORIGINAL_SIZE_MIXED jarg1_, int jarg2);

    public final static native long Vector_KMSCN_ORIGINAL_SIZE_MIXED_capacity(long jarg1, Vector_KMSCN_ORIGINAL_SIZE_MIXED jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_SIZE_MIXED_clear(long jarg1, Vector_KMSCN_ORIGINAL_SIZE_MIXED jarg1_);

    public final static native int Vector_KMSCN_ORIGINAL_SIZE_MIXED_get(long jarg1, Vector_KMSCN_ORIGINAL_SIZE_MIXED jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_ORIGINAL_SIZE_MIXED_isEmpty(long jarg1, Vector_KMSCN_ORIGINAL_SIZE_MIXED jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_SIZE_MIXED_reserve(long jarg1, Vector_KMSCN_ORIGINAL_SIZE_MIXED jarg1_, long jarg2);

    public final static native void Vector_KMSCN_ORIGINAL_SIZE_MIXED_set(long jarg1, Vector_KMSCN_ORIGINAL_SIZE_MIXED jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_ORIGINAL_SIZE_MIXED_size(long jarg1, Vector_KMSCN_ORIGINAL_SIZE_MIXED jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_SIZE_add(long jarg1, Vector_KMSCN_ORIGINAL_SIZE jarg1_, int jarg2);

    public final static native long Vector_KMSCN_ORIGINAL_SIZE_capacity(long jarg1, Vector_KMSCN_ORIGINAL_SIZE jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_SIZE_clear(long jarg1, Vector_KMSCN_ORIGINAL_SIZE jarg1_);

    public final static native int Vector_KMSCN_ORIGINAL_SIZE_get(long jarg1, Vector_KMSCN_ORIGINAL_SIZE jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_ORIGINAL_SIZE_isEmpty(long jarg1, Vector_KMSCN_ORIGINAL_SIZE jarg1_);

    public final static native void Vector_KMSCN_ORIGINAL_SIZE_reserve(long jarg1, Vector_KMSCN_ORIGINAL_SIZE jarg1_, long jarg2);

    public final static native void Vector_KMSCN_ORIGINAL_SIZE_set(long jarg1, Vector_KMSCN_ORIGINAL_SIZE jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_ORIGINAL_SIZE_size(long jarg1, Vector_KMSCN_ORIGINAL_SIZE jarg1_);

    /**
     * Unlike the int vectors, an element is passed as its own native handle (jarg2) together with
     * its Java wrapper (jarg2_). The element wrapper, like the vector wrapper, stays reachable
     * until the native call returns.
     */
    public final static native void Vector_KMSCN_OcrCapabilityEntry_J_add(long jarg1, Vector_KMSCN_OcrCapabilityEntry_J jarg1_, long jarg2, KMSCN_OcrCapabilityEntry_J jarg2_);

    /**
     * Capacity is a long here too, so the same comparison rule as the int vectors applies.
     */
    public final static native long Vector_KMSCN_OcrCapabilityEntry_J_capacity(long jarg1, Vector_KMSCN_OcrCapabilityEntry_J jarg1_);

    public final static native void Vector_KMSCN_OcrCapabilityEntry_J_clear(long jarg1, Vector_KMSCN_OcrCapabilityEntry_J jarg1_);

    /**
     * Returns a long native handle rather than an int value or a Java object. Any Java wrapper for
     * the entry has to be built by the caller from this handle.
     */
    public final static native long Vector_KMSCN_OcrCapabilityEntry_J_get(long jarg1, Vector_KMSCN_OcrCapabilityEntry_J jarg1_, int jarg2);

    /**
     * A true result means get must not be called with any position.
     */
    public final static native boolean Vector_KMSCN_OcrCapabilityEntry_J_isEmpty(long jarg1, Vector_KMSCN_OcrCapabilityEntry_J jarg1_);

/** Native JNI bindings of the scan library, among them the add, capacity,
 * clear, get, isEmpty, reserve, set and size operations on vector
 * containers of scan-related types. */
  /**
   * Every method here takes the native address of a vector as a long, followed by the Java wrapper
   * that owns that address. Passing the wrapper keeps it reachable until the native call returns,
   * so a caller must not hand in an address whose wrapper it has already let go of.
   */
  public final static native void Vector_KMSCN_OcrCapabilityEntry_J_reserve(long jarg1, Vector_KMSCN_OcrCapabilityEntry_J jarg1_, long jarg2);
  /**
   * For vectors of structure types, the new element comes as its native address plus its wrapper,
   * the same pairing used for the vector itself. The index is an int, while size and capacity are
   * returned as long.
   */
  public final static native void Vector_KMSCN_OcrCapabilityEntry_J_set(long jarg1, Vector_KMSCN_OcrCapabilityEntry_J jarg1_, int jarg2, long jarg3, KMSCN_OcrCapabilityEntry_J jarg3_);
  /**
   * The count comes back as a long, but get and set take an int index. Narrowing this value to int
   * is only valid while the vector holds no more than Integer.MAX_VALUE elements.
   */
  public final static native long Vector_KMSCN_OcrCapabilityEntry_J_size(long jarg1, Vector_KMSCN_OcrCapabilityEntry_J jarg1_);
  /**
   * The element is passed as a native address, so the wrapper given in jarg2_ must still be live
   * when this is called.
   */
  public final static native void Vector_KMSCN_OcrEntry_J_add(long jarg1, Vector_KMSCN_OcrEntry_J jarg1_, long jarg2, KMSCN_OcrEntry_J jarg2_);
  /**
   * Capacity is the room already allocated, not the element count. It can be larger than size, and
   * clear does not necessarily lower it.
   */
  public final static native long Vector_KMSCN_OcrEntry_J_capacity(long jarg1, Vector_KMSCN_OcrEntry_J jarg1_);
  public final static native void Vector_KMSCN_OcrEntry_J_clear(long jarg1, Vector_KMSCN_OcrEntry_J jarg1_);
  /**
   * The result is a native address inside the vector, not a new Java object. Any later add,
   * reserve or clear on the same vector can move the storage that address points into.
   */
  public final static native long Vector_KMSCN_OcrEntry_J_get(long jarg1, Vector_KMSCN_OcrEntry_J jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_OcrEntry_J_isEmpty(long jarg1, Vector_KMSCN_OcrEntry_J jarg1_);
  /**
   * Reserving does not change size. It only affects how many adds can follow before the storage
   * may be reallocated.
   */
  public final static native void Vector_KMSCN_OcrEntry_J_reserve(long jarg1, Vector_KMSCN_OcrEntry_J jarg1_, long jarg2);
  /**
   * This overwrites an existing slot, so the index must be below the current size. Use add to
   * append instead.
   */
  public final static native void Vector_KMSCN_OcrEntry_J_set(long jarg1, Vector_KMSCN_OcrEntry_J jarg1_, int jarg2, long jarg3, KMSCN_OcrEntry_J jarg3_);
  public final static native long Vector_KMSCN_OcrEntry_J_size(long jarg1, Vector_KMSCN_OcrEntry_J jarg1_);
  /**
   * From here on the vectors hold enumerated values, which cross the boundary as plain ints rather
   * than as address and wrapper pairs.
   */
  public final static native void Vector_KMSCN_PDF_TYPE_add(long jarg1, Vector_KMSCN_PDF_TYPE jarg1_, int jarg2);
  public final static native long Vector_KMSCN_PDF_TYPE_capacity(long jarg1, Vector_KMSCN_PDF_TYPE jarg1_);
  public final static native void Vector_KMSCN_PDF_TYPE_clear(long jarg1, Vector_KMSCN_PDF_TYPE jarg1_);
  /**
   * The returned int is the stored enumerated value. Turning it back into the Java-side constant
   * is left to the caller.
   */
  public final static native int Vector_KMSCN_PDF_TYPE_get(long jarg1, Vector_KMSCN_PDF_TYPE jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_PDF_TYPE_isEmpty(long jarg1, Vector_KMSCN_PDF_TYPE jarg1_);
  public final static native void Vector_KMSCN_PDF_TYPE_reserve(long jarg1, Vector_KMSCN_PDF_TYPE jarg1_, long jarg2);
  /**
   * Both the index and the new value are ints. Swapping them still passes type checks, so the
   * argument order has to be kept exactly.
   */
  public final static native void Vector_KMSCN_PDF_TYPE_set(long jarg1, Vector_KMSCN_PDF_TYPE jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_PDF_TYPE_size(long jarg1, Vector_KMSCN_PDF_TYPE jarg1_);
  public final static native void Vector_KMSCN_PREVENT_BLEED_THROUGH_add(long jarg1, Vector_KMSCN_PREVENT_BLEED_THROUGH jarg1_, int jarg2);
  public final static native long Vector_KMSCN_PREVENT_BLEED_THROUGH_capacity(long jarg1, Vector_KMSCN_PREVENT_BLEED_THROUGH jarg1_);
  public final static native void Vector_KMSCN_PREVENT_BLEED_THROUGH_clear(long jarg1, Vector_KMSCN_PREVENT_BLEED_THROUGH jarg1_);
  public final static native int Vector_KMSCN_PREVENT_BLEED_THROUGH_get(long jarg1, Vector_KMSCN_PREVENT_BLEED_THROUGH jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_PREVENT_BLEED_THROUGH_isEmpty(long jarg1, Vector_KMSCN_PREVENT_BLEED_THROUGH jarg1_);
  public final static native void Vector_KMSCN_PREVENT_BLEED_THROUGH_reserve(long jarg1, Vector_KMSCN_PREVENT_BLEED_THROUGH jarg1_, long jarg2);
  public final static native void Vector_KMSCN_PREVENT_BLEED_THROUGH_set(long jarg1, Vector_KMSCN_PREVENT_BLEED_THROUGH jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_PREVENT_BLEED_THROUGH_size(long jarg1, Vector_KMSCN_PREVENT_BLEED_THROUGH jarg1_);
  /**
   * The resolution, sending size, sharpness, silent mode and stamp vectors below follow the same
   * add, capacity, clear, get, isEmpty, reserve, set and size shape as the PDF type one. Only the
   * element type named in each method differs.
   */
  public final static native void Vector_KMSCN_SCAN_RESOLUTION_add(long jarg1, Vector_KMSCN_SCAN_RESOLUTION jarg1_, int jarg2);
  public final static native long Vector_KMSCN_SCAN_RESOLUTION_capacity(long jarg1, Vector_KMSCN_SCAN_RESOLUTION jarg1_);
  public final static native void Vector_KMSCN_SCAN_RESOLUTION_clear(long jarg1, Vector_KMSCN_SCAN_RESOLUTION jarg1_);
  public final static native int Vector_KMSCN_SCAN_RESOLUTION_get(long jarg1, Vector_KMSCN_SCAN_RESOLUTION jarg1_, int jarg2);
  /**
   * isEmpty is equivalent to size returning 0 and avoids the long-to-int question entirely.
   */
  public final static native boolean Vector_KMSCN_SCAN_RESOLUTION_isEmpty(long jarg1, Vector_KMSCN_SCAN_RESOLUTION jarg1_);
  public final static native void Vector_KMSCN_SCAN_RESOLUTION_reserve(long jarg1, Vector_KMSCN_SCAN_RESOLUTION jarg1_, long jarg2);
  public final static native void Vector_KMSCN_SCAN_RESOLUTION_set(long jarg1, Vector_KMSCN_SCAN_RESOLUTION jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_SCAN_RESOLUTION_size(long jarg1, Vector_KMSCN_SCAN_RESOLUTION jarg1_);
  public final static native void Vector_KMSCN_SENDING_SIZE_add(long jarg1, Vector_KMSCN_SENDING_SIZE jarg1_, int jarg2);
  public final static native long Vector_KMSCN_SENDING_SIZE_capacity(long jarg1, Vector_KMSCN_SENDING_SIZE jarg1_);
  public final static native void Vector_KMSCN_SENDING_SIZE_clear(long jarg1, Vector_KMSCN_SENDING_SIZE jarg1_);
  public final static native int Vector_KMSCN_SENDING_SIZE_get(long jarg1, Vector_KMSCN_SENDING_SIZE jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_SENDING_SIZE_isEmpty(long jarg1, Vector_KMSCN_SENDING_SIZE jarg1_);
  public final static native void Vector_KMSCN_SENDING_SIZE_reserve(long jarg1, Vector_KMSCN_SENDING_SIZE jarg1_, long jarg2);
  public final static native void Vector_KMSCN_SENDING_SIZE_set(long jarg1, Vector_KMSCN_SENDING_SIZE jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_SENDING_SIZE_size(long jarg1, Vector_KMSCN_SENDING_SIZE jarg1_);
  public final static native void Vector_KMSCN_SHARPNESS_MODE_add(long jarg1, Vector_KMSCN_SHARPNESS_MODE jarg1_, int jarg2);
  public final static native long Vector_KMSCN_SHARPNESS_MODE_capacity(long jarg1, Vector_KMSCN_SHARPNESS_MODE jarg1_);
  public final static native void Vector_KMSCN_SHARPNESS_MODE_clear(long jarg1, Vector_KMSCN_SHARPNESS_MODE jarg1_);
  public final static native int Vector_KMSCN_SHARPNESS_MODE_get(long jarg1, Vector_KMSCN_SHARPNESS_MODE jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_SHARPNESS_MODE_isEmpty(long jarg1, Vector_KMSCN_SHARPNESS_MODE jarg1_);
  public final static native void Vector_KMSCN_SHARPNESS_MODE_reserve(long jarg1, Vector_KMSCN_SHARPNESS_MODE jarg1_, long jarg2);
  public final static native void Vector_KMSCN_SHARPNESS_MODE_set(long jarg1, Vector_KMSCN_SHARPNESS_MODE jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_SHARPNESS_MODE_size(long jarg1, Vector_KMSCN_SHARPNESS_MODE jarg1_);
  public final static native void Vector_KMSCN_SHARPNESS_add(long jarg1, Vector_KMSCN_SHARPNESS jarg1_, int jarg2);
  public final static native long Vector_KMSCN_SHARPNESS_capacity(long jarg1, Vector_KMSCN_SHARPNESS jarg1_);
  public final static native void Vector_KMSCN_SHARPNESS_clear(long jarg1, Vector_KMSCN_SHARPNESS jarg1_);
  public final static native int Vector_KMSCN_SHARPNESS_get(long jarg1, Vector_KMSCN_SHARPNESS jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_SHARPNESS_isEmpty(long jarg1, Vector_KMSCN_SHARPNESS jarg1_);
  public final static native void Vector_KMSCN_SHARPNESS_reserve(long jarg1, Vector_KMSCN_SHARPNESS jarg1_, long jarg2);
  public final static native void Vector_KMSCN_SHARPNESS_set(long jarg1, Vector_KMSCN_SHARPNESS jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_SHARPNESS_size(long jarg1, Vector_KMSCN_SHARPNESS jarg1_);
  public final static native void Vector_KMSCN_SILENT_MODE_add(long jarg1, Vector_KMSCN_SILENT_MODE jarg1_, int jarg2);
  public final static native long Vector_KMSCN_SILENT_MODE_capacity(long jarg1, Vector_KMSCN_SILENT_MODE jarg1_);
  public final static native void Vector_KMSCN_SILENT_MODE_clear(long jarg1, Vector_KMSCN_SILENT_MODE jarg1_);
  public final static native int Vector_KMSCN_SILENT_MODE_get(long jarg1, Vector_KMSCN_SILENT_MODE jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_SILENT_MODE_isEmpty(long jarg1, Vector_KMSCN_SILENT_MODE jarg1_);
  public final static native void Vector_KMSCN_SILENT_MODE_reserve(long jarg1, Vector_KMSCN_SILENT_MODE jarg1_, long jarg2);
  public final static native void Vector_KMSCN_SILENT_MODE_set(long jarg1, Vector_KMSCN_SILENT_MODE jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_SILENT_MODE_size(long jarg1, Vector_KMSCN_SILENT_MODE jarg1_);
  public final static native void Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION_add(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION jarg1_, int jarg2);
  public final static native long Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION_capacity(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION jarg1_);
  public final static native void Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION_clear(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION jarg1_);
  public final static native int Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION_get(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION_isEmpty(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION jarg1_);
  public final static native void Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION_reserve(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION jarg1_, long jarg2);
  public final static native void Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION_set(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION_size(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION jarg1_);
  public final static native void Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE_add(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE jarg1_, int jarg2);
  public final static native long Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE_capacity(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE jarg1_);
  public final static native void Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE_clear(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE jarg1_);
  public final static native int Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE_get(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE_isEmpty(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE jarg1_);
  public final static native void Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE_reserve(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE jarg1_, long jarg2);
  public final static native void Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE_set(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE_size(long jarg1, Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE jarg1_);
  public final static native void Vector_KMSCN_STAMP_BACKGROUND_add(long jarg1, Vector_KMSCN_STAMP_BACKGROUND jarg1_, int jarg2);
  public final static native long Vector_KMSCN_STAMP_BACKGROUND_capacity(long jarg1, Vector_KMSCN_STAMP_BACKGROUND jarg1_);
  public final static native void Vector_KMSCN_STAMP_BACKGROUND_clear(long jarg1, Vector_KMSCN_STAMP_BACKGROUND jarg1_);
  public final static native int Vector_KMSCN_STAMP_BACKGROUND_get(long jarg1, Vector_KMSCN_STAMP_BACKGROUND jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_STAMP_BACKGROUND_isEmpty(long jarg1, Vector_KMSCN_STAMP_BACKGROUND jarg1_);
  public final static native void Vector_KMSCN_STAMP_BACKGROUND_reserve(long jarg1, Vector_KMSCN_STAMP_BACKGROUND jarg1_, long jarg2);
  public final static native void Vector_KMSCN_STAMP_BACKGROUND_set(long jarg1, Vector_KMSCN_STAMP_BACKGROUND jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_STAMP_BACKGROUND_size(long jarg1, Vector_KMSCN_STAMP_BACKGROUND jarg1_);
  public final static native void Vector_KMSCN_STAMP_FONT_COLOR_add(long jarg1, Vector_KMSCN_STAMP_FONT_COLOR jarg1_, int jarg2);
  public final static native long Vector_KMSCN_STAMP_FONT_COLOR_capacity(long jarg1, Vector_KMSCN_STAMP_FONT_COLOR jarg1_);
  public final static native void Vector_KMSCN_STAMP_FONT_COLOR_clear(long jarg1, Vector_KMSCN_STAMP_FONT_COLOR jarg1_);
  public final static native int Vector_KMSCN_STAMP_FONT_COLOR_get(long jarg1, Vector_KMSCN_STAMP_FONT_COLOR jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_STAMP_FONT_COLOR_isEmpty(long jarg1, Vector_KMSCN_STAMP_FONT_COLOR jarg1_);
  public final static native void Vector_KMSCN_STAMP_FONT_COLOR_reserve(long jarg1, Vector_KMSCN_STAMP_FONT_COLOR jarg1_, long jarg2);
  public final static native void Vector_KMSCN_STAMP_FONT_COLOR_set(long jarg1, Vector_KMSCN_STAMP_FONT_COLOR jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_STAMP_FONT_COLOR_size(long jarg1, Vector_KMSCN_STAMP_FONT_COLOR jarg1_);
  public final static native void Vector_KMSCN_STAMP_FONT_STYLE_add(long jarg1, Vector_KMSCN_STAMP_FONT_STYLE jarg1_, int jarg2);
  public final static native long Vector_KMSCN_STAMP_FONT_STYLE_capacity(long jarg1, Vector_KMSCN_STAMP_FONT_STYLE jarg1_);
  public final static native void Vector_KMSCN_STAMP_FONT_STYLE_clear(long jarg1, Vector_KMSCN_STAMP_FONT_STYLE jarg1_);
  public final static native int Vector_KMSCN_STAMP_FONT_STYLE_get(long jarg1, Vector_KMSCN_STAMP_FONT_STYLE jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_STAMP_FONT_STYLE_isEmpty(long jarg1, Vector_KMSCN_STAMP_FONT_STYLE jarg1_);
  public final static native void Vector_KMSCN_STAMP_FONT_STYLE_reserve(long jarg1, Vector_KMSCN_STAMP_FONT_STYLE jarg1_, long jarg2);
  public final static native void Vector_KMSCN_STAMP_FONT_STYLE_set(long jarg1, Vector_KMSCN_STAMP_FONT_STYLE jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_STAMP_FONT_STYLE_size(long jarg1, Vector_KMSCN_STAMP_FONT_STYLE jarg1_);
  public final static native void Vector_KMSCN_STAMP_FONT_add(long jarg1, Vector_KMSCN_STAMP_FONT jarg1_, int jarg2);
  public final static native long Vector_KMSCN_STAMP_FONT_capacity(long jarg1, Vector_KMSCN_STAMP_FONT jarg1_);
  public final static native void Vector_KMSCN_STAMP_FONT_clear(long jarg1, Vector_KMSCN_STAMP_FONT jarg1_);
  public final static native int Vector_KMSCN_STAMP_FONT_get(long jarg1, Vector_KMSCN_STAMP_FONT jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_STAMP_FONT_isEmpty(long jarg1, Vector_KMSCN_STAMP_FONT jarg1_);
  public final static native void Vector_KMSCN_STAMP_FONT_reserve(long jarg1, Vector_KMSCN_STAMP_FONT jarg1_, long jarg2);
  public final static native void Vector_KMSCN_STAMP_FONT_set(long jarg1, Vector_KMSCN_STAMP_FONT jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_STAMP_FONT_size(long jarg1, Vector_KMSCN_STAMP_FONT jarg1_);
  public final static native void Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_add(long jarg1, Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE jarg1_, int jarg2);
  public final static native long Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_capacity(long jarg1, Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE jarg1_);
  public final static native void Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_clear(long jarg1, Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE jarg1_);
  public final static native int Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_get(long jarg1, Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_isEmpty(long jarg1, Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE jarg1_);
  public final static native void Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_reserve(long jarg1, Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE jarg1_, long jarg2);
  public final static native void Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_set(long jarg1, Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_size(long jarg1, Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE jarg1_);
  public final static native void Vector_KMSCN_STAMP_POSITION_add(long jarg1, Vector_KMSCN_STAMP_POSITION jarg1_, int jarg2);
  public final static native long Vector_KMSCN_STAMP_POSITION_capacity(long jarg1, Vector_KMSCN_STAMP_POSITION jarg1_);
  public final static native void Vector_KMSCN_STAMP_POSITION_clear(long jarg1, Vector_KMSCN_STAMP_POSITION jarg1_);
  public final static native int Vector_KMSCN_STAMP_POSITION_get(long jarg1, Vector_KMSCN_STAMP_POSITION jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_STAMP_POSITION_isEmpty(long jarg1, Vector_KMSCN_STAMP_POSITION jarg1_);
  public final static native void Vector_KMSCN_STAMP_POSITION_reserve(long jarg1, Vector_KMSCN_STAMP_POSITION jarg1_, long jarg2);
  public final static native void Vector_KMSCN_STAMP_POSITION_set(long jarg1, Vector_KMSCN_STAMP_POSITION jarg1_, int jarg2, int jarg3);
  public final static native long Vector_KMSCN_STAMP_POSITION_size(long jarg1, Vector_KMSCN_STAMP_POSITION jarg1_);
  /**
   * The table copy mode vector exposes add, capacity, clear, get, isEmpty and reserve here, but no
   * set or size.
   */
  public final static native void Vector_KMSCN_TABLE_COPY_MODE_TYPE_add(long jarg1, Vector_KMSCN_TABLE_COPY_MODE_TYPE jarg1_, int jarg2);
  public final static native long Vector_KMSCN_TABLE_COPY_MODE_TYPE_capacity(long jarg1, Vector_KMSCN_TABLE_COPY_MODE_TYPE jarg1_);
  public final static native void Vector_KMSCN_TABLE_COPY_MODE_TYPE_clear(long jarg1, Vector_KMSCN_TABLE_COPY_MODE_TYPE jarg1_);
  public final static native int Vector_KMSCN_TABLE_COPY_MODE_TYPE_get(long jarg1, Vector_KMSCN_TABLE_COPY_MODE_TYPE jarg1_, int jarg2);
  public final static native boolean Vector_KMSCN_TABLE_COPY_MODE_TYPE_isEmpty(long jarg1, Vector_KMSCN_TABLE_COPY_MODE_TYPE jarg1_);
  public final static native void Vector_KMSCN_TABLE_COPY_MODE_TYPE_reserve(long jarg1, Vector_KMSCN_TABLE_COPY_MODE_TYPE jarg1_, long jarg2);

/**
 * Every member is a static native entry point, so the Java side holds only signatures and the JVM
 * binds each one to a native symbol derived from the package, class and method name. Renaming any
 * of these leaves the Java code compiling, but the first call to the renamed method throws
 * UnsatisfiedLinkError. The same error comes from any call made before the library exporting these
 * symbols is loaded.
 */
    /**
     * Both the index and the stored value here are plain ints. The leading long is the vector's
     * handle, and the wrapper object travels with it, as in every vector call in this class.
     */
    public final static native void Vector_KMSCN_TABLE_COPY_MODE_TYPE_set(long jarg1, Vector_KMSCN_TABLE_COPY_MODE_TYPE jarg1_, int jarg2, int jarg3);

    /**
     * Sizes come back as long while get and set take an int index, so a count has to be narrowed
     * before it can be used as an index. Above 2147483647 the upper elements have no int index at
     * all. For example, with a size of 2147483648 the last element, index 2147483647 plus one,
     * cannot be reached through get or set.
     */
    public final static native long Vector_KMSCN_TABLE_COPY_MODE_TYPE_size(long jarg1, Vector_KMSCN_TABLE_COPY_MODE_TYPE jarg1_);

    /**
     * Entry vectors take each element as a handle plus its wrapper object. In contrast, the ZOOM
     * vector adds plain int values.
     */
    public final static native void Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J_add(long jarg1, Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg2_);

    public final static native long Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J_capacity(long jarg1, Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J jarg1_);

    public final static native void Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J_clear(long jarg1, Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J jarg1_);

    /**
     * The element comes back as a long handle, not as a wrapper object. Nothing on the Java side
     * refers to the element until the caller builds something around that number.
     */
    public final static native long Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J_get(long jarg1, Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J_isEmpty(long jarg1, Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J jarg1_);

    /**
     * reserve takes a long count although elements are addressed by an int index. Reserving more
     * than 2147483647 slots gives capacity that no get or set call can index.
     */
    public final static native void Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J_reserve(long jarg1, Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J jarg1_, long jarg2);

    /**
     * set follows the same convention as add: an int index, then the element as a long handle
     * together with its wrapper.
     */
    public final static native void Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J_set(long jarg1, Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J jarg1_, int jarg2, long jarg3, KMSCN_VariableTypeNumericalCapabilityEntry_J jarg3_);

    public final static native long Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J_size(long jarg1, Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J jarg1_);

    /**
     * The string capability entry vector has the same call set and argument layout as the
     * numerical one above. Both return sizes as long and take int indexes, so the narrowing rule
     * applies to each of them.
     */
    public final static native void Vector_KMSCN_VariableTypeStringCapabilityEntry_J_add(long jarg1, Vector_KMSCN_VariableTypeStringCapabilityEntry_J jarg1_, long jarg2, KMSCN_VariableTypeStringCapabilityEntry_J jarg2_);

    public final static native long Vector_KMSCN_VariableTypeStringCapabilityEntry_J_capacity(long jarg1, Vector_KMSCN_VariableTypeStringCapabilityEntry_J jarg1_);

    public final static native void Vector_KMSCN_VariableTypeStringCapabilityEntry_J_clear(long jarg1, Vector_KMSCN_VariableTypeStringCapabilityEntry_J jarg1_);

    public final static native long Vector_KMSCN_VariableTypeStringCapabilityEntry_J_get(long jarg1, Vector_KMSCN_VariableTypeStringCapabilityEntry_J jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_VariableTypeStringCapabilityEntry_J_isEmpty(long jarg1, Vector_KMSCN_VariableTypeStringCapabilityEntry_J jarg1_);

    public final static native void Vector_KMSCN_VariableTypeStringCapabilityEntry_J_reserve(long jarg1, Vector_KMSCN_VariableTypeStringCapabilityEntry_J jarg1_, long jarg2);

    public final static native void Vector_KMSCN_VariableTypeStringCapabilityEntry_J_set(long jarg1, Vector_KMSCN_VariableTypeStringCapabilityEntry_J jarg1_, int jarg2, long jarg3, KMSCN_VariableTypeStringCapabilityEntry_J jarg3_);

    public final static native long Vector_KMSCN_VariableTypeStringCapabilityEntry_J_size(long jarg1, Vector_KMSCN_VariableTypeStringCapabilityEntry_J jarg1_);

    /**
     * The ZOOM vector stores int values directly. add, get and set carry the value itself, so this
     * vector creates no element handles and none needs a separate delete.
     */
    public final static native void Vector_KMSCN_ZOOM_add(long jarg1, Vector_KMSCN_ZOOM jarg1_, int jarg2);

    public final static native long Vector_KMSCN_ZOOM_capacity(long jarg1, Vector_KMSCN_ZOOM jarg1_);

    public final static native void Vector_KMSCN_ZOOM_clear(long jarg1, Vector_KMSCN_ZOOM jarg1_);

    /**
     * get returns the stored int value itself, not a handle, so the result stays valid to use
     * after the vector is cleared or deleted.
     */
    public final static native int Vector_KMSCN_ZOOM_get(long jarg1, Vector_KMSCN_ZOOM jarg1_, int jarg2);

    public final static native boolean Vector_KMSCN_ZOOM_isEmpty(long jarg1, Vector_KMSCN_ZOOM jarg1_);

    public final static native void Vector_KMSCN_ZOOM_reserve(long jarg1, Vector_KMSCN_ZOOM jarg1_, long jarg2);

    public final static native void Vector_KMSCN_ZOOM_set(long jarg1, Vector_KMSCN_ZOOM jarg1_, int jarg2, int jarg3);

    public final static native long Vector_KMSCN_ZOOM_size(long jarg1, Vector_KMSCN_ZOOM jarg1_);

    /**
     * Delete calls take only the handle, with no wrapper object beside it. Java passes the long by
     * value, so the call cannot reset the caller's copy. A field that held the handle still holds
     * the same number afterwards, and nothing on the Java side records that this call was made for
     * it.
     */
    public final static native void delete_GetCapabilityRes(long jarg1);

    public final static native void delete_GetCapabilityRes_J(long jarg1);

    public final static native void delete_GetServiceInfoRes(long jarg1);

    public final static native void delete_GetServiceInfoRes_J(long jarg1);

    public final static native void delete_KMSCNInitStruct(long jarg1);

    public final static native void delete_KMSCNInitStruct_J(long jarg1);

    public final static native void delete_KMSCNLoginReq(long jarg1);

    public final static native void delete_KMSCNOpenSession2Req(long jarg1);

    /**
     * Each enum-style type has both an _Array and a _Pointer delete, and both take a plain long.
     * The compiler cannot tell one kind of handle from another, so passing a pointer handle to the
     * array delete, or a handle of one type to another type's delete, compiles without complaint.
     * Only the caller's own bookkeeping keeps each handle matched to its delete.
     */
    public final static native void delete_KMSCN_ADDRESS_SELECT_MODE_Array(long jarg1);

    public final static native void delete_KMSCN_ADDRESS_SELECT_MODE_Pointer(long jarg1);

    public final static native void delete_KMSCN_ADJUST_LEVEL_Array(long jarg1);

    public final static native void delete_KMSCN_ADJUST_LEVEL_Pointer(long jarg1);

    public final static native void delete_KMSCN_AUTO_MANUAL_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_AUTO_MANUAL_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_BACKGROUND_EXPOSURE_ADJUST_Array(long jarg1);

    public final static native void delete_KMSCN_BACKGROUND_EXPOSURE_ADJUST_Pointer(long jarg1);

    public final static native void delete_KMSCN_BACK_BORDER_ERASE_Array(long jarg1);

    public final static native void delete_KMSCN_BACK_BORDER_ERASE_Pointer(long jarg1);
    
    public final static native void delete_KMSCN_BINDING_Array(long jarg1);
    
    public final static native void delete_KMSCN_BINDING_Pointer(long jarg1);
    
    public final static native void delete_KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_BOOKLET_COVER_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_BOOKLET_COVER_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_BORDER_ERASE_Array(long jarg1);

    public final static native void delete_KMSCN_BORDER_ERASE_Pointer(long jarg1);

    public final static native void delete_KMSCN_BOX_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_BOX_TYPE_Pointer(long jarg1);

    /**
     * Structure types can have up to three deletes: plain, Array and _J, all taking the same long.
     * As with the enum pairs, a handle sent to the wrong one of these is not caught at compile
     * time.
     */
    public final static native void delete_KMSCN_BatesStampCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_BatesStampCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_BatesStampCapabilityEntry_J(long jarg1);

    public final static native void delete_KMSCN_BatesStampEntry(long jarg1);

    public final static native void delete_KMSCN_BatesStampEntryArray(long jarg1);

    public final static native void delete_KMSCN_BatesStampEntry_J(long jarg1);

    public final static native void delete_KMSCN_BookletSettingCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_BookletSettingCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_BookletSettingEntry(long jarg1);

    public final static native void delete_KMSCN_BookletSettingEntryArray(long jarg1);

    public final static native void delete_KMSCN_BorderEraseBookCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_BorderEraseBookCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_BorderEraseBookCapabilityEntry_J(long jarg1);

    public final static native void delete_KMSCN_BorderEraseCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_BorderEraseCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_BorderEraseCapabilityEntry_J(long jarg1);

    public final static native void delete_KMSCN_BorderEraseIndividualCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_BorderEraseIndividualCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_BorderEraseIndividualCapabilityEntry_J(long jarg1);

    public final static native void delete_KMSCN_BorderEraseSizeCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_BorderEraseSizeCapabilityEntry_J(long jarg1);

    public final static native void delete_KMSCN_CENTERING_Array(long jarg1);

    public final static native void delete_KMSCN_CENTERING_Pointer(long jarg1);

    public final static native void delete_KMSCN_COLOR_MODE_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_COLOR_MODE_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_COLOR_SELECTION_Array(long jarg1);

    public final static native void delete_KMSCN_COLOR_SELECTION_Pointer(long jarg1);

    public final static native void delete_KMSCN_COMBINE_BORDER_LINE_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_COMBINE_BORDER_LINE_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_COMBINE_LAYOUT_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_COMBINE_LAYOUT_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_COMBINE_MODE_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_COMBINE_MODE_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_CONTINUOUS_SCAN_Array(long jarg1);

    public final static native void delete_KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_CONTINUOUS_SCAN_Pointer(long jarg1);

    public final static native void delete_KMSCN_CONTRAST_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_CONTRAST_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_COPY_ZOOM_Array(long jarg1);

    public final static native void delete_KMSCN_COPY_ZOOM_Pointer(long jarg1);

    public final static native void delete_KMSCN_COVER_PRINT_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_COVER_PRINT_TYPE_Pointer(long jarg1);
    
    public final static native void delete_KMSCN_ColorBalanceSettingCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_ColorBalanceSettingCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_ColorBalanceSettingEntry(long jarg1);

    public final static native void delete_KMSCN_ColorBalanceSettingEntryArray(long jarg1);

    public final static native void delete_KMSCN_CombineSettingCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_CombineSettingCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_CombineSettingEntry(long jarg1);

    public final static native void delete_KMSCN_CombineSettingEntryArray(long jarg1);

    public final static native void delete_KMSCN_ContinuousScanCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_ContinuousScanCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_ContinuousScanEntry(long jarg1);

    public final static native void delete_KMSCN_ContinuousScanEntryArray(long jarg1);

    public final static native void delete_KMSCN_CopySettingCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_CopySettingConfigurationEntry(long jarg1);

    public final static native void delete_KMSCN_DATE_FORMAT_Array(long jarg1);

    public final static native void delete_KMSCN_DATE_FORMAT_Pointer(long jarg1);

    public final static native void delete_KMSCN_DISPLAY_LANGUAGE_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_DISPLAY_LANGUAGE_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_DUPLEX_MODE_Array(long jarg1);

    public final static native void delete_KMSCN_DUPLEX_MODE_Pointer(long jarg1);

    /**
     * The primitive double wrappers follow the same Array/Pointer split, again with nothing in the
     * signature to keep the two kinds of handle apart.
     */
    public final static native void delete_KMSCN_DoubleArray(long jarg1);

    public final static native void delete_KMSCN_DoublePointer(long jarg1);

    public final static native void delete_KMSCN_DsmScanProcessEntry(long jarg1);

    public final static native void delete_KMSCN_DsmScanProcessEntryArray(long jarg1);

    public final static native void delete_KMSCN_ENCRYPT_PDF_Array(long jarg1);

    public final static native void delete_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Array(long jarg1);

    public final static native void delete_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Pointer(long jarg1);

    public final static native void delete_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Array(long jarg1);

    public final static native void delete_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Pointer(long jarg1);

    public final static native void delete_KMSCN_ENCRYPT_PDF_LEVEL_Array(long jarg1);

    public final static native void delete_KMSCN_ENCRYPT_PDF_LEVEL_Pointer(long jarg1);

    public final static native void delete_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Array(long jarg1);

    public final static native void delete_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Pointer(long jarg1);

    public final static native void delete_KMSCN_ENCRYPT_PDF_Pointer(long jarg1);

    public final static native void delete_KMSCN_EXPOSURE_LEVEL_Array(long jarg1);

    public final static native void delete_KMSCN_EXPOSURE_LEVEL_Pointer(long jarg1);

    public final static native void delete_KMSCN_EcoPrintCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_EcoPrintCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_EcoPrintEntry(long jarg1);

    public final static native void delete_KMSCN_EcoPrintEntryArray(long jarg1);

    public final static native void delete_KMSCN_EncryptPdfConfigurationCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_EncryptPdfConfigurationCapabilityEntry_J(long jarg1);

    public final static native void delete_KMSCN_FEEDER_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_FEEDER_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_FILE_NAME_ADDITIONAL_INFO_Array(long jarg1);

    public final static native void delete_KMSCN_FILE_NAME_ADDITIONAL_INFO_Pointer(long jarg1);

    public final static native void delete_KMSCN_FILE_SEPARATION_Array(long jarg1);

    public final static native void delete_KMSCN_FILE_SEPARATION_Pointer(long jarg1);

    public final static native void delete_KMSCN_FOLD_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_FOLD_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_FORM_OVERLAY_METHOD_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_FORM_OVERLAY_METHOD_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_FORM_OVERLAY_MODE_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_FORM_OVERLAY_MODE_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_FaxSendJobSettingEntry(long jarg1);

    public final static native void delete_KMSCN_FileNameCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_FileNameCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_FileNameCapabilityEntry_J(long jarg1);

    public final static native void delete_KMSCN_FinishingProcessCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_FinishingProcessCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_FinishingProcessEntry(long jarg1);

    public final static native void delete_KMSCN_FinishingProcessEntryArray(long jarg1);

    public final static native void delete_KMSCN_FormOverlaySettingCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_FormOverlaySettingCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_FormOverlaySettingEntry(long jarg1);

    public final static native void delete_KMSCN_FormOverlaySettingEntryArray(long jarg1);

    public final static native void delete_KMSCN_GetDsmSendDestinationRes(long jarg1);

    public final static native void delete_KMSCN_GetNextActionScanToSendRes(long jarg1);

    public final static native void delete_KMSCN_GetNextScanToBoxCapabilityRes(long jarg1);

    public final static native void delete_KMSCN_GetNextScanToPrintCapabilityRes(long jarg1);

    public final static native void delete_KMSCN_GetNextScanToSendCapabilityRes(long jarg1);

    public final static native void delete_KMSCN_GetScanToBoxCapabilityRes(long jarg1);

    public final static native void delete_KMSCN_GetScanToPrintCapabilityRes(long jarg1);

    public final static native void delete_KMSCN_GetScanToSendCapabilityRes(long jarg1);

    public final static native void delete_KMSCN_GetWsdScanDestinationRes(long jarg1);

    public final static native void delete_KMSCN_HIGH_COMPRESS_PDF_QUALITY_Array(long jarg1);

    public final static native void delete_KMSCN_HIGH_COMPRESS_PDF_QUALITY_Pointer(long jarg1);

    public final static native void delete_KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_HueAdjustmentSettingCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_HueAdjustmentSettingCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_HueAdjustmentSettingEntry(long jarg1);

    public final static native void delete_KMSCN_HueAdjustmentSettingEntryArray(long jarg1);

    public final static native void delete_KMSCN_IMAGE_FILE_FORMAT_Array(long jarg1);

    public final static native void delete_KMSCN_IMAGE_FILE_FORMAT_Pointer(long jarg1);

    public final static native void delete_KMSCN_IMAGE_REPEAT_MODE_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_IMAGE_REPEAT_MODE_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_ImageRepeatSettingCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_ImageRepeatSettingCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_ImageRepeatSettingEntry(long jarg1);

    public final static native void delete_KMSCN_ImageRepeatSettingEntryArray(long jarg1);

    /**
     * The int wrappers likewise have separate Array and Pointer deletes that accept any long.
     */
    public final static native void delete_KMSCN_IntArray(long jarg1);

    public final static native void delete_KMSCN_IntPointer(long jarg1);

    public final static native void delete_KMSCN_JobChildElementDsmScanEntry(long jarg1);

    public final static native void delete_KMSCN_JobChildElementDsmScanEntryArray(long jarg1);

    public final static native void delete_KMSCN_JobChildElementEmailEntry(long jarg1);

    public final static native void delete_KMSCN_JobChildElementEmailEntryArray(long jarg1);

    public final static native void delete_KMSCN_JobChildElementEntry(long jarg1);

    public final static native void delete_KMSCN_JobChildElementEntryArray(long jarg1);

    public final static native void delete_KMSCN_JobChildElementFaxEntry(long jarg1);

    public final static native void delete_KMSCN_JobChildElementFaxEntryArray(long jarg1);

    public final static native void delete_KMSCN_JobChildElementFtpEntry(long jarg1);

    public final static native void delete_KMSCN_JobChildElementFtpEntryArray(long jarg1);

    public final static native void delete_KMSCN_JobChildElementIfaxEntry(long jarg1);

    public final static native void delete_KMSCN_JobChildElementIfaxEntryArray(long jarg1);

    public final static native void delete_KMSCN_JobChildElementSmbEntry(long jarg1);

    public final static native void delete_KMSCN_JobChildElementSmbEntryArray(long jarg1);

    public final static native void delete_KMSCN_JobChildElementWsdScanEntry(long jarg1);

    public final static native void delete_KMSCN_JobChildElementWsdScanEntryArray(long jarg1);

    public final static native void delete_KMSCN_JobFinishNoticeCapabilityEntry(long jarg1);

    public final static native void delete_KMSCN_JobFinishNoticeCapabilityEntryArray(long jarg1);

    public final static native void delete_KMSCN_JobFinishNoticeEntry(long jarg1);

    public final static native void delete_KMSCN_JobFinishNoticeEntryArray(long jarg1);

    public final static native void delete_KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_MEDIA_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_MEDIA_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Pointer(long jarg1);

    public final static native void delete_KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Array(long jarg1);

    public final static native void delete_KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Pointer(long jarg1);

// Static native methods that release native objects for scan settings, arrays and vectors.
    /**
     * Every method here is static and native. The class holds no state, and there is no Java body
     * to check a call before it crosses into native code.
     */
    public final static native void delete_KMSCN_MP_TRAY_SIZE_INPUT_MODE_Pointer(long jarg1);
    /**
     * Types that have both a _Pointer and an _Array method get two separate native entry points.
     * Nothing here ties a handle to either form, so the caller must keep track of how each handle
     * was created and use the matching method.
     */
    public final static native void delete_KMSCN_MP_TRAY_SIZE_INPUT_MODE_Array(long jarg1);
    public final static native void delete_KMSCN_MULTI_PAGE_FORM_Pointer(long jarg1);
    public final static native void delete_KMSCN_MULTI_PAGE_FORM_Array(long jarg1);
    public final static native void delete_KMSCN_MailInformationEntry(long jarg1);
    public final static native void delete_KMSCN_MailInformationEntryArray(long jarg1);
    public final static native void delete_KMSCN_MarginSettingCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_MarginSettingCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_MarginSettingEntry(long jarg1);
    public final static native void delete_KMSCN_MarginSettingEntryArray(long jarg1);
    public final static native void delete_KMSCN_MemoPageSettingCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_MemoPageSettingCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_MemoPageSettingEntry(long jarg1);
    public final static native void delete_KMSCN_MemoPageSettingEntryArray(long jarg1);
    public final static native void delete_KMSCN_MpTrayCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_MpTrayCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_NextScanConfigCapabilityEntry(long jarg1);
    /**
     * Some entries, such as this one, have no matching Array method here. Only single handles of
     * these types can be released through this class.
     */
    public final static native void delete_KMSCN_NextScanConfigEntry(long jarg1);
    public final static native void delete_KMSCN_OFFSET_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_OFFSET_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_OHP_SLIP_SHEET_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_OHP_SLIP_SHEET_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_ON_OFF_Pointer(long jarg1);
    public final static native void delete_KMSCN_ON_OFF_Array(long jarg1);
    public final static native void delete_KMSCN_OOXML_IMAGE_MODE_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_OOXML_IMAGE_MODE_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_ORIGINAL_IMAGE_Pointer(long jarg1);
    public final static native void delete_KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_ORIGINAL_IMAGE_Array(long jarg1);
    public final static native void delete_KMSCN_ORIGINAL_ORIENTATION_Pointer(long jarg1);
    public final static native void delete_KMSCN_ORIGINAL_ORIENTATION_Array(long jarg1);
    public final static native void delete_KMSCN_ORIGINAL_PLACEMENT_Pointer(long jarg1);
    public final static native void delete_KMSCN_ORIGINAL_PLACEMENT_Array(long jarg1);
    public final static native void delete_KMSCN_ORIGINAL_SIZE_Pointer(long jarg1);
    public final static native void delete_KMSCN_ORIGINAL_SIZE_MIXED_Pointer(long jarg1);
    public final static native void delete_KMSCN_ORIGINAL_SIZE_MIXED_Array(long jarg1);
    public final static native void delete_KMSCN_ORIGINAL_SIZE_Array(long jarg1);
    public final static native void delete_KMSCN_OUTPUT_BIN_Pointer(long jarg1);
    public final static native void delete_KMSCN_OUTPUT_BIN_Array(long jarg1);
    public final static native void delete_KMSCN_OUTPUT_FACE_Pointer(long jarg1);
    public final static native void delete_KMSCN_OUTPUT_FACE_Array(long jarg1);
    public final static native void delete_KMSCN_OcrCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_OcrCapabilityEntryArray(long jarg1);
    /**
     * The _J methods are entry points distinct from the methods that share their base name. A
     * handle is released through exactly one of them, the one matching the form it was created in,
     * never through both.
     */
    public final static native void delete_KMSCN_OcrCapabilityEntry_J(long jarg1);
    public final static native void delete_KMSCN_OcrEntry(long jarg1);
    public final static native void delete_KMSCN_OcrEntryArray(long jarg1);
    public final static native void delete_KMSCN_OcrEntry_J(long jarg1);
    public final static native void delete_KMSCN_OhpSettingCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_OhpSettingCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_OhpSettingEntry(long jarg1);
    public final static native void delete_KMSCN_OhpSettingEntryArray(long jarg1);
    public final static native void delete_KMSCN_OneTouchQqualitySettingCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_OneTouchQqualitySettingCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_OneTouchQqualitySettingEntry(long jarg1);
    public final static native void delete_KMSCN_OneTouchQqualitySettingEntryArray(long jarg1);
    public final static native void delete_KMSCN_OriginalConfigurationCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_OriginalConfigurationEntry(long jarg1);
    public final static native void delete_KMSCN_OriginalSizeCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_OriginalSizeCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_OriginalSizeCapabilityEntry_J(long jarg1);
    public final static native void delete_KMSCN_PAGE_NUMBER_POSITION_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_PAGE_NUMBER_POSITION_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_PAGE_NUMBER_STYLE_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_PAGE_NUMBER_STYLE_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_PAPER_DIRECTION_Pointer(long jarg1);
    public final static native void delete_KMSCN_PAPER_DIRECTION_Array(long jarg1);
    public final static native void delete_KMSCN_PAPER_SIZE_Pointer(long jarg1);
    public final static native void delete_KMSCN_PAPER_SIZE_Array(long jarg1);
    public final static native void delete_KMSCN_PDF_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_PDF_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_POSTER_FINISHING_SIZE_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_POSTER_FINISHING_SIZE_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_POSTER_MODE_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_POSTER_MODE_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_PREVENT_BLEED_THROUGH_Pointer(long jarg1);
    public final static native void delete_KMSCN_PREVENT_BLEED_THROUGH_Array(long jarg1);
    public final static native void delete_KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_PUNCH_MODE_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_PUNCH_MODE_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_PUNCH_POSITION_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_PUNCH_POSITION_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_PageSettingCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_PageSettingCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_PageSettingEntry(long jarg1);
    public final static native void delete_KMSCN_PageSettingEntryArray(long jarg1);
    public final static native void delete_KMSCN_PaperEjectCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_PaperEjectCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_PaperEjectEntry(long jarg1);
    public final static native void delete_KMSCN_PaperEjectEntryArray(long jarg1);
    public final static native void delete_KMSCN_PaperSourceCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_PaperSourceCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_PaperSourceEntry(long jarg1);
    public final static native void delete_KMSCN_PaperSourceEntryArray(long jarg1);
    public final static native void delete_KMSCN_PosterSettingCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_PosterSettingCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_PosterSettingEntry(long jarg1);
    public final static native void delete_KMSCN_PosterSettingEntryArray(long jarg1);
    public final static native void delete_KMSCN_PrintDuplexSettingCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_PrintDuplexSettingCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_PrintDuplexSettingEntry(long jarg1);
    public final static native void delete_KMSCN_PrintDuplexSettingEntryArray(long jarg1);
    public final static native void delete_KMSCN_RepeatCopySettingCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_RepeatCopySettingCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_RepeatCopySettingEntry(long jarg1);
    public final static native void delete_KMSCN_RepeatCopySettingEntryArray(long jarg1);
    public final static native void delete_KMSCN_SCAN_RESOLUTION_Pointer(long jarg1);
    public final static native void delete_KMSCN_SCAN_RESOLUTION_Array(long jarg1);
    public final static native void delete_KMSCN_SENDING_SIZE_Pointer(long jarg1);
    public final static native void delete_KMSCN_SENDING_SIZE_Array(long jarg1);
    public final static native void delete_KMSCN_SHARPNESS_Pointer(long jarg1);
    public final static native void delete_KMSCN_SHARPNESS_MODE_Pointer(long jarg1);
    public final static native void delete_KMSCN_SHARPNESS_MODE_Array(long jarg1);
    public final static native void delete_KMSCN_SHARPNESS_Array(long jarg1);
    public final static native void delete_KMSCN_SILENT_MODE_Pointer(long jarg1);
    public final static native void delete_KMSCN_SILENT_MODE_Array(long jarg1);
    public final static native void delete_KMSCN_SINGLE_COLOR_MODE_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_SINGLE_COLOR_MODE_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_STAMP_ADDITIONAL_INFORMATION_Pointer(long jarg1);
    public final static native void delete_KMSCN_STAMP_ADDITIONAL_INFORMATION_Array(long jarg1);
    public final static native void delete_KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_STAMP_BACKGROUND_Pointer(long jarg1);
    public final static native void delete_KMSCN_STAMP_BACKGROUND_Array(long jarg1);
    public final static native void delete_KMSCN_STAMP_FONT_Pointer(long jarg1);
    public final static native void delete_KMSCN_STAMP_FONT_Array(long jarg1);
    public final static native void delete_KMSCN_STAMP_FONT_COLOR_Pointer(long jarg1);
    public final static native void delete_KMSCN_STAMP_FONT_COLOR_Array(long jarg1);
    public final static native void delete_KMSCN_STAMP_FONT_STYLE_Pointer(long jarg1);
    public final static native void delete_KMSCN_STAMP_FONT_STYLE_Array(long jarg1);
    public final static native void delete_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_STAMP_POSITION_Pointer(long jarg1);
    public final static native void delete_KMSCN_STAMP_POSITION_Array(long jarg1);
    public final static native void delete_KMSCN_STAPLE_POSITION_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_STAPLE_POSITION_TYPE_Array(long jarg1);
    /**
     * Entries in the Send, Store and Timer groups keep the same pairing as the rest: single
     * handles go to the plain method and array handles to the one ending in Array.
     */
    public final static native void delete_KMSCN_SendAndStoreSettingEntry(long jarg1);
    public final static native void delete_KMSCN_SendAndStoreSettingEntryArray(long jarg1);
    public final static native void delete_KMSCN_SendJobSettingEntry(long jarg1);
    public final static native void delete_KMSCN_StampAdditionalInformationCharactersCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_StampAdditionalInformationCharactersCapabilityEntry_J(long jarg1);
    public final static native void delete_KMSCN_StampAdditionalInformationCharactersEntry(long jarg1);
    public final static native void delete_KMSCN_StampAdditionalInformationCharactersEntry_J(long jarg1);
    public final static native void delete_KMSCN_StampAdditionalInformationKindCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_StampAdditionalInformationKindCapabilityEntry_J(long jarg1);
    public final static native void delete_KMSCN_StampAdditionalInformationKindEntry(long jarg1);
    public final static native void delete_KMSCN_StampAdditionalInformationKindEntry_J(long jarg1);
    public final static native void delete_KMSCN_StampAdditionalInformationSettingCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_StampAdditionalInformationSettingCapabilityEntry_J(long jarg1);
    public final static native void delete_KMSCN_StampAdditionalInformationSettingEntry(long jarg1);
    public final static native void delete_KMSCN_StampAdditionalInformationSettingEntry_J(long jarg1);
    public final static native void delete_KMSCN_StampFontSettingCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_StampFontSettingCapabilityEntry_J(long jarg1);
    public final static native void delete_KMSCN_StampFontSettingCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_StampFontSettingEntry(long jarg1);
    public final static native void delete_KMSCN_StampFontSettingEntry_J(long jarg1);
    public final static native void delete_KMSCN_StampSettingCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_StampSettingCapabilityEntry_J(long jarg1);
    public final static native void delete_KMSCN_StampSettingEntry(long jarg1);
    public final static native void delete_KMSCN_StampSettingEntry_J(long jarg1);
    public final static native void delete_KMSCN_StartNextScanToBoxReq(long jarg1);
    public final static native void delete_KMSCN_StartNextScanToPrintReq(long jarg1);
    public final static native void delete_KMSCN_StartNextScanToSendReq(long jarg1);
    public final static native void delete_KMSCN_StartScanToBoxReq(long jarg1);
    public final static native void delete_KMSCN_StartScanToPrintReq(long jarg1);
    public final static native void delete_KMSCN_StartScanToSendReq(long jarg1);
    public final static native void delete_KMSCN_StoreJobSettingEntry(long jarg1);
    public final static native void delete_KMSCN_TABLE_COPY_MODE_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_TABLE_COPY_MODE_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_THREE_FOLD_FACE_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_THREE_FOLD_FACE_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_THREE_FOLD_MODE_TYPE_Pointer(long jarg1);
    public final static native void delete_KMSCN_THREE_FOLD_MODE_TYPE_Array(long jarg1);
    public final static native void delete_KMSCN_ThreeFoldCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_ThreeFoldCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_TimerSendSettingEntry(long jarg1);
    public final static native void delete_KMSCN_TimerSendSettingEntryArray(long jarg1);
    public final static native void delete_KMSCN_VariableTypeNumericalCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_VariableTypeNumericalCapabilityEntry_J(long jarg1);
    public final static native void delete_KMSCN_VariableTypeNumericalCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_VariableTypeStringCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_VariableTypeStringCapabilityEntry_J(long jarg1);
    public final static native void delete_KMSCN_VariableTypeStringCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_WsdScanDestinationEntry(long jarg1);
    public final static native void delete_KMSCN_WsdScanDestinationEntryArray(long jarg1);
    public final static native void delete_KMSCN_XY_ZOOM_CapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_ZOOM_Pointer(long jarg1);
    public final static native void delete_KMSCN_ZOOM_Array(long jarg1);
    public final static native void delete_KMSCN_ZoomSettingCapabilityEntry(long jarg1);
    public final static native void delete_KMSCN_ZoomSettingCapabilityEntryArray(long jarg1);
    public final static native void delete_KMSCN_ZoomSettingEntry(long jarg1);
    public final static native void delete_KMSCN_ZoomSettingEntryArray(long jarg1);
    /**
     * This is the only method here that takes an int besides the handle. Callers must pass it on
     * every call. The Java side never checks it against the handle, so any value, zero or negative
     * included, reaches native code unchanged.
     */
    public final static native void delete_KMSCN_StringArray(long jarg1, int jarg2);
    /**
     * These request methods carry no KMSCN_ prefix. Their JNI symbols follow the Java names
     * exactly, so the prefix cannot be added on one side only.
     */
    public final static native void delete_StartScanReq(long jarg1);
    public final static native void delete_StartScanReq_J(long jarg1);
    public final static native void delete_OpenSessionReq(long jarg1);
    public final static native void delete_OpenSessionReq_J(long jarg1);
    /**
     * The Vector_ methods form a family apart from the _Pointer, _Array and _J methods. A vector
     * handle goes to the Vector_ method of its own name, not to the _Array method of the element
     * type.
     */
    public final static native void delete_Vector_KMSCN_MULTI_PAGE_FORM(long jarg1);
    public final static native void delete_Vector_KMSCN_OOXML_IMAGE_MODE_TYPE(long jarg1);
    public final static native void delete_Vector_KMSCN_ORIGINAL_ORIENTATION(long jarg1);
    public final static native void delete_Vector_KMSCN_ORIGINAL_IMAGE(long jarg1);
    public final static native void delete_Vector_KMSCN_SCAN_RESOLUTION(long jarg1);
    public final static native void delete_Vector_KMSCN_ORIGINAL_PLACEMENT(long jarg1);
    public final static native void delete_Vector_KMSCN_ORIGINAL_SIZE(long jarg1);
    public final static native void delete_Vector_KMSCN_BORDER_ERASE(long jarg1);
    public final static native void delete_Vector_KMSCN_ORIGINAL_SIZE_MIXED(long jarg1);
    public final static native void delete_Vector_KMSCN_BACK_BORDER_ERASE(long jarg1);
    /**
     * Like the other Vector_ methods, this takes only the handle and no length. The element count
     * is never passed from Java.
     */
    public final static native void delete_Vector_DOUBLE(long jarg1);
    public final static native void delete_Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO(long jarg1);
    public final static native void delete_Vector_KMSCN_STAMP_FONT(long jarg1);
    public final static native void delete_Vector_KMSCN_STAMP_BACKGROUND(long jarg1);
    public final static native void delete_Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED(long jarg1);
    /**
     * This method and the other Vector_ methods ending in _J take the vector handle only. Its
     * elements are not released one by one through the single-entry methods here.
     */
    public final static native void delete_Vector_KMSCN_OcrCapabilityEntry_J(long jarg1);
    public final static native void delete_Vector_KMSCN_SILENT_MODE(long jarg1);
    public final static native void delete_Vector_KMSCN_ENCRYPT_PDF_LEVEL(long jarg1);
    public final static native void delete_Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED(long jarg1);
    public final static native void delete_Vector_KMSCN_COLOR_SELECTION(long jarg1);
    public final static native void delete_Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY(long jarg1);
    public final static native void delete_Vector_KMSCN_EXPOSURE_LEVEL(long jarg1);
    public final static native void delete_Vector_KMSCN_BatesStampEntry_J(long jarg1);
    public final static native void delete_Vector_KMSCN_DATE_FORMAT(long jarg1);
    public final static native void delete_Vector_KMSCN_DUPLEX_MODE(long jarg1);
    public final static native void delete_Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE(long jarg1);
    public final static native void delete_Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION(long jarg1);
    public final static native void delete_Vector_KMSCN_BatesStampCapabilityEntry_J(long jarg1);
    public final static native void delete_Vector_KMSCN_FILE_SEPARATION(long jarg1);
    public final static native void delete_Vector_KMSCN_BorderEraseBookCapabilityEntry_J(long jarg1);
    public final static native void delete_Vector_KMSCN_CENTERING(long jarg1);
    public final static native void delete_Vector_KMSCN_IMAGE_FILE_FORMAT(long jarg1);
    public final static native void delete_Vector_KMSCN_ENCRYPT_PDF(long jarg1);
    public final static native void delete_Vector_KMSCN_SENDING_SIZE(long jarg1);
    public final static native void delete_Vector_KMSCN_SHARPNESS_MODE(long jarg1);
    public final static native void delete_Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J(long jarg1);
    public final static native void delete_Vector_KMSCN_DISPLAY_LANGUAGE_TYPE(long jarg1);
    public final static native void delete_Vector_KMSCN_CONTINUOUS_SCAN(long jarg1);
    public final static native void delete_Vector_KMSCN_PDF_TYPE(long jarg1);
    public final static native void delete_Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST(long jarg1);
    public final static native void delete_Vector_KMSCN_PREVENT_BLEED_THROUGH(long jarg1);
    public final static native void delete_Vector_KMSCN_BINDING(long jarg1);
    public final static native void delete_Vector_KMSCN_ON_OFF(long jarg1);
    public final static native void delete_Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED(long jarg1);
    public final static native void delete_Vector_KMSCN_OcrEntry_J(long jarg1);
    public final static native void delete_Vector_KMSCN_SHARPNESS(long jarg1);

/**
 * Each method here is bound to native code by its exact name, not by its position in the file, so
 * reordering lines has no effect at run time. The lines are kept in plain character order, where
 * capitals sort before lower case: that is why BatesStamp comes after BOX_TYPE. The first call of
 * any method throws UnsatisfiedLinkError unless a
 * library exporting the matching symbol is already loaded.
 */
  /**
   * The JNI symbol for each method is built from the package, the class and the method name, with
   * every underscore in the method name written as "_1". For example, delete_Vector_KMSCN_ZOOM
   * resolves to Java_jp_co_tellatro_hypasw_scan_KmScnJNI_delete_1Vector_1KMSCN_1ZOOM. Renaming
   * a method, the class or the package breaks that lookup without any compile error.
   */
  public final static native  void delete_Vector_KMSCN_STAMP_FONT_COLOR(long jarg1);
  public final static native  void delete_Vector_KMSCN_STAMP_FONT_STYLE(long jarg1);
  public final static native  void delete_Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE(long jarg1);
  public final static native  void delete_Vector_KMSCN_STAMP_POSITION(long jarg1);
  public final static native  void delete_Vector_KMSCN_TABLE_COPY_MODE_TYPE(long jarg1);
  /**
   * The handle is passed to native code as a bare long, and the JVM checks nothing about it. A
   * stale value, a repeated value, or a value from an unrelated constructor compiles and is handed
   * over unchanged.
   */
  public final static native  void delete_Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J(long jarg1);
  public final static native  void delete_Vector_KMSCN_VariableTypeStringCapabilityEntry_J(long jarg1);
  /**
   * None of these names is overloaded, so the short JNI symbol form is enough. Adding a second
   * method with the same name would switch both to the long form, which carries the argument
   * signature after a double underscore, and the native side would have to match.
   */
  public final static native  void delete_Vector_KMSCN_ZOOM(long jarg1);
  /**
   * Every constructor returns its native object as a Java long, which is wide enough for an
   * address on both 32-bit and 64-bit platforms. The return type does not tell one kind of object
   * from another.
   */
  public final static native  long new_GetCapabilityRes();
  /**
   * This and the variant without the suffix are separate native entry points that both return a
   * plain long. Java cannot stop a handle from one being passed where the other is expected.
   */
  public final static native  long new_GetCapabilityRes_J();
  public final static native  long new_GetServiceInfoRes();
  public final static native  long new_GetServiceInfoRes_J();
  public final static native  long new_KMSCNInitStruct();
  public final static native  long new_KMSCNInitStruct_J();
  public final static native  long new_KMSCNLoginReq();
  public final static native  long new_KMSCNOpenSession2Req();
  /**
   * The element count is an int passed through unchanged, and no Java-side range check is made. A
   * zero or negative count reaches the native code as given.
   */
  public final static native  long new_KMSCN_ADDRESS_SELECT_MODE_Array(int jarg1);
  /**
   * The Pointer form takes no count. It is the single-element counterpart of the Array form above.
   */
  public final static native  long new_KMSCN_ADDRESS_SELECT_MODE_Pointer();
  public final static native  long new_KMSCN_ADJUST_LEVEL_Array(int jarg1);
  public final static native  long new_KMSCN_ADJUST_LEVEL_Pointer();
  public final static native  long new_KMSCN_AUTO_MANUAL_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_AUTO_MANUAL_TYPE_Pointer();
  public final static native  long new_KMSCN_BACKGROUND_EXPOSURE_ADJUST_Array(int jarg1);
  public final static native  long new_KMSCN_BACKGROUND_EXPOSURE_ADJUST_Pointer();
  public final static native  long new_KMSCN_BACK_BORDER_ERASE_Array(int jarg1);
  public final static native  long new_KMSCN_BACK_BORDER_ERASE_Pointer();
  public final static native  long new_KMSCN_BINDING_Array(int jarg1);
  public final static native  long new_KMSCN_BINDING_Pointer();
  public final static native  long new_KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_BLANK_PAGE_DETECTIVE_LEVEL_TYPE_Pointer();
  public final static native  long new_KMSCN_BOOKLET_COVER_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_BOOKLET_COVER_TYPE_Pointer();
  public final static native  long new_KMSCN_BORDER_ERASE_Array(int jarg1);
  public final static native  long new_KMSCN_BORDER_ERASE_Pointer();
  public final static native  long new_KMSCN_BOX_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_BOX_TYPE_Pointer();
  public final static native  long new_KMSCN_BatesStampCapabilityEntry();
  public final static native  long new_KMSCN_BatesStampCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_BatesStampCapabilityEntry_J();
  public final static native  long new_KMSCN_BatesStampEntry();
  public final static native  long new_KMSCN_BatesStampEntryArray(int jarg1);
  public final static native  long new_KMSCN_BatesStampEntry_J();
  public final static native  long new_KMSCN_BookletSettingCapabilityEntry();
  public final static native  long new_KMSCN_BookletSettingCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_BookletSettingEntry();
  public final static native  long new_KMSCN_BookletSettingEntryArray(int jarg1);
  public final static native  long new_KMSCN_BorderEraseBookCapabilityEntry();
  public final static native  long new_KMSCN_BorderEraseBookCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_BorderEraseBookCapabilityEntry_J();
  public final static native  long new_KMSCN_BorderEraseCapabilityEntry();
  public final static native  long new_KMSCN_BorderEraseCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_BorderEraseCapabilityEntry_J();
  public final static native  long new_KMSCN_BorderEraseIndividualCapabilityEntry();
  public final static native  long new_KMSCN_BorderEraseIndividualCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_BorderEraseIndividualCapabilityEntry_J();
  public final static native  long new_KMSCN_BorderEraseSizeCapabilityEntry();
  public final static native  long new_KMSCN_BorderEraseSizeCapabilityEntry_J();
  public final static native  long new_KMSCN_CENTERING_Array(int jarg1);
  public final static native  long new_KMSCN_CENTERING_Pointer();
  public final static native  long new_KMSCN_COLOR_MODE_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_COLOR_MODE_TYPE_Pointer();
  public final static native  long new_KMSCN_COLOR_SELECTION_Array(int jarg1);
  public final static native  long new_KMSCN_COLOR_SELECTION_Pointer();
  public final static native  long new_KMSCN_COMBINE_BORDER_LINE_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_COMBINE_BORDER_LINE_TYPE_Pointer();
  public final static native  long new_KMSCN_COMBINE_LAYOUT_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_COMBINE_LAYOUT_TYPE_Pointer();
  public final static native  long new_KMSCN_COMBINE_MODE_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_COMBINE_MODE_TYPE_Pointer();
  /**
   * Character order is why CONTINUOUS_SCAN_Array, CONTINUOUS_SCAN_MODE_TYPE_Array and
   * CONTINUOUS_SCAN_MODE_TYPE_Pointer all sit before CONTINUOUS_SCAN_Pointer: 'A' sorts before
   * 'M', and 'M' before 'P'. A new entry keeps that pattern by being placed by full name.
   */
  public final static native  long new_KMSCN_CONTINUOUS_SCAN_Array(int jarg1);
  public final static native  long new_KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_CONTINUOUS_SCAN_MODE_TYPE_Pointer();
  public final static native  long new_KMSCN_CONTINUOUS_SCAN_Pointer();
  public final static native  long new_KMSCN_CONTRAST_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_CONTRAST_TYPE_Pointer();
  public final static native  long new_KMSCN_COPY_ZOOM_Array(int jarg1);
  public final static native  long new_KMSCN_COPY_ZOOM_Pointer();
  public final static native  long new_KMSCN_COVER_PRINT_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_COVER_PRINT_TYPE_Pointer();
  public final static native  long new_KMSCN_ColorBalanceSettingCapabilityEntry();
  public final static native  long new_KMSCN_ColorBalanceSettingCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_ColorBalanceSettingEntry();
  public final static native  long new_KMSCN_ColorBalanceSettingEntryArray(int jarg1);
  public final static native  long new_KMSCN_CombineSettingCapabilityEntry();
  public final static native  long new_KMSCN_CombineSettingCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_CombineSettingEntry();
  public final static native  long new_KMSCN_CombineSettingEntryArray(int jarg1);
  public final static native  long new_KMSCN_ContinuousScanCapabilityEntry();
  public final static native  long new_KMSCN_ContinuousScanCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_ContinuousScanEntry();
  public final static native  long new_KMSCN_ContinuousScanEntryArray(int jarg1);
  public final static native  long new_KMSCN_CopySettingCapabilityEntry();
  public final static native  long new_KMSCN_CopySettingConfigurationEntry();
  public final static native  long new_KMSCN_DATE_FORMAT_Array(int jarg1);
  public final static native  long new_KMSCN_DATE_FORMAT_Pointer();
  public final static native  long new_KMSCN_DISPLAY_LANGUAGE_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_DISPLAY_LANGUAGE_TYPE_Pointer();
  public final static native  long new_KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_DOCUMENT_PROCESSOR_COPY_MODE_TYPE_Pointer();
  public final static native  long new_KMSCN_DUPLEX_MODE_Array(int jarg1);
  public final static native  long new_KMSCN_DUPLEX_MODE_Pointer();
  /**
   * As with the enum arrays, the count goes to native code unchecked, and the result is an opaque
   * long rather than a Java double[].
   */
  public final static native  long new_KMSCN_DoubleArray(int jarg1);
  public final static native  long new_KMSCN_DoublePointer();
  public final static native  long new_KMSCN_DsmScanProcessEntry();
  public final static native  long new_KMSCN_DsmScanProcessEntryArray(int jarg1);
  public final static native  long new_KMSCN_ENCRYPT_PDF_Array(int jarg1);
  public final static native  long new_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Array(int jarg1);
  public final static native  long new_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED_Pointer();
  public final static native  long new_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Array(int jarg1);
  public final static native  long new_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED_Pointer();
  public final static native  long new_KMSCN_ENCRYPT_PDF_LEVEL_Array(int jarg1);
  public final static native  long new_KMSCN_ENCRYPT_PDF_LEVEL_Pointer();
  public final static native  long new_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Array(int jarg1);
  public final static native  long new_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED_Pointer();
  public final static native  long new_KMSCN_ENCRYPT_PDF_Pointer();
  public final static native  long new_KMSCN_EXPOSURE_LEVEL_Array(int jarg1);
  public final static native  long new_KMSCN_EXPOSURE_LEVEL_Pointer();
  public final static native  long new_KMSCN_EcoPrintCapabilityEntry();
  public final static native  long new_KMSCN_EcoPrintCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_EcoPrintEntry();
  public final static native  long new_KMSCN_EcoPrintEntryArray(int jarg1);
  public final static native  long new_KMSCN_EncryptPdfConfigurationCapabilityEntry();
  public final static native  long new_KMSCN_EncryptPdfConfigurationCapabilityEntry_J();
  public final static native  long new_KMSCN_FEEDER_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_FEEDER_TYPE_Pointer();
  public final static native  long new_KMSCN_FILE_NAME_ADDITIONAL_INFO_Array(int jarg1);
  public final static native  long new_KMSCN_FILE_NAME_ADDITIONAL_INFO_Pointer();
  public final static native  long new_KMSCN_FILE_SEPARATION_Array(int jarg1);
  public final static native  long new_KMSCN_FILE_SEPARATION_Pointer();
  public final static native  long new_KMSCN_FOLD_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_FOLD_TYPE_Pointer();
  public final static native  long new_KMSCN_FORM_OVERLAY_METHOD_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_FORM_OVERLAY_METHOD_TYPE_Pointer();
  public final static native  long new_KMSCN_FORM_OVERLAY_MODE_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_FORM_OVERLAY_MODE_TYPE_Pointer();
  public final static native  long new_KMSCN_FaxSendJobSettingEntry();
  public final static native  long new_KMSCN_FileNameCapabilityEntry();
  public final static native  long new_KMSCN_FileNameCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_FileNameCapabilityEntry_J();
  public final static native  long new_KMSCN_FinishingProcessCapabilityEntry();
  public final static native  long new_KMSCN_FinishingProcessCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_FinishingProcessEntry();
  public final static native  long new_KMSCN_FinishingProcessEntryArray(int jarg1);
  public final static native  long new_KMSCN_FormOverlaySettingCapabilityEntry();
  public final static native  long new_KMSCN_FormOverlaySettingCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_FormOverlaySettingEntry();
  public final static native  long new_KMSCN_FormOverlaySettingEntryArray(int jarg1);
  public final static native  long new_KMSCN_GetDsmSendDestinationRes();
  public final static native  long new_KMSCN_GetNextActionScanToSendRes();
  public final static native  long new_KMSCN_GetNextScanToBoxCapabilityRes();
  public final static native  long new_KMSCN_GetNextScanToPrintCapabilityRes();
  public final static native  long new_KMSCN_GetNextScanToSendCapabilityRes();
  public final static native  long new_KMSCN_GetScanToBoxCapabilityRes();
  public final static native  long new_KMSCN_GetScanToPrintCapabilityRes();
  public final static native  long new_KMSCN_GetScanToSendCapabilityRes();
  public final static native  long new_KMSCN_GetWsdScanDestinationRes();
  public final static native  long new_KMSCN_HIGH_COMPRESS_PDF_QUALITY_Array(int jarg1);
  public final static native  long new_KMSCN_HIGH_COMPRESS_PDF_QUALITY_Pointer();
  public final static native  long new_KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_HUE_ADJUSTMENT_MODE_TYPE_Pointer();
  public final static native  long new_KMSCN_HueAdjustmentSettingCapabilityEntry();
  public final static native  long new_KMSCN_HueAdjustmentSettingCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_HueAdjustmentSettingEntry();
  public final static native  long new_KMSCN_HueAdjustmentSettingEntryArray(int jarg1);
  public final static native  long new_KMSCN_IMAGE_FILE_FORMAT_Array(int jarg1);
  public final static native  long new_KMSCN_IMAGE_FILE_FORMAT_Pointer();
  public final static native  long new_KMSCN_IMAGE_REPEAT_MODE_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_IMAGE_REPEAT_MODE_TYPE_Pointer();
  public final static native  long new_KMSCN_ImageRepeatSettingCapabilityEntry();
  public final static native  long new_KMSCN_ImageRepeatSettingCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_ImageRepeatSettingEntry();
  public final static native  long new_KMSCN_ImageRepeatSettingEntryArray(int jarg1);
  public final static native  long new_KMSCN_IntArray(int jarg1);
  public final static native  long new_KMSCN_IntPointer();
  public final static native  long new_KMSCN_JobChildElementDsmScanEntry();
  public final static native  long new_KMSCN_JobChildElementDsmScanEntryArray(int jarg1);
  public final static native  long new_KMSCN_JobChildElementEmailEntry();
  public final static native  long new_KMSCN_JobChildElementEmailEntryArray(int jarg1);
  public final static native  long new_KMSCN_JobChildElementEntry();
  public final static native  long new_KMSCN_JobChildElementEntryArray(int jarg1);
  public final static native  long new_KMSCN_JobChildElementFaxEntry();
  public final static native  long new_KMSCN_JobChildElementFaxEntryArray(int jarg1);
  public final static native  long new_KMSCN_JobChildElementFtpEntry();
  public final static native  long new_KMSCN_JobChildElementFtpEntryArray(int jarg1);
  public final static native  long new_KMSCN_JobChildElementIfaxEntry();
  public final static native  long new_KMSCN_JobChildElementIfaxEntryArray(int jarg1);
  public final static native  long new_KMSCN_JobChildElementSmbEntry();
  public final static native  long new_KMSCN_JobChildElementSmbEntryArray(int jarg1);
  public final static native  long new_KMSCN_JobChildElementWsdScanEntry();
  public final static native  long new_KMSCN_JobChildElementWsdScanEntryArray(int jarg1);
  public final static native  long new_KMSCN_JobFinishNoticeCapabilityEntry();
  public final static native  long new_KMSCN_JobFinishNoticeCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_JobFinishNoticeEntry();
  public final static native  long new_KMSCN_JobFinishNoticeEntryArray(int jarg1);
  public final static native  long new_KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_LAST_PAGE_MANUAL_MODE_TYPE_Pointer();
  public final static native  long new_KMSCN_MEDIA_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_MEDIA_TYPE_Pointer();
  public final static native  long new_KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_MEMO_PAGE_LAYOUT_POSITION_2IN1_TYPE_Pointer();
  public final static native  long new_KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_MEMO_PAGE_LAYOUT_POSITION_4IN1_TYPE_Pointer();
  public final static native  long new_KMSCN_MP_TRAY_SIZE_INPUT_MODE_Array(int jarg1);
  public final static native  long new_KMSCN_MP_TRAY_SIZE_INPUT_MODE_Pointer();
  public final static native  long new_KMSCN_MULTI_PAGE_FORM_Array(int jarg1);
  public final static native  long new_KMSCN_MULTI_PAGE_FORM_Pointer();
  public final static native  long new_KMSCN_MailInformationEntry();
  public final static native  long new_KMSCN_MailInformationEntryArray(int jarg1);
  public final static native  long new_KMSCN_MarginSettingCapabilityEntry();
  public final static native  long new_KMSCN_MarginSettingCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_MarginSettingEntry();
  public final static native  long new_KMSCN_MarginSettingEntryArray(int jarg1);
  public final static native  long new_KMSCN_MemoPageSettingCapabilityEntry();
  public final static native  long new_KMSCN_MemoPageSettingCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_MemoPageSettingEntry();
  public final static native  long new_KMSCN_MemoPageSettingEntryArray(int jarg1);
  public final static native  long new_KMSCN_MpTrayCapabilityEntry();
  public final static native  long new_KMSCN_MpTrayCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_NextScanConfigCapabilityEntry();
  public final static native  long new_KMSCN_NextScanConfigEntry();
  public final static native  long new_KMSCN_OFFSET_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_OFFSET_TYPE_Pointer();
  public final static native  long new_KMSCN_OHP_SLIP_SHEET_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_OHP_SLIP_SHEET_TYPE_Pointer();
  public final static native  long new_KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_ONE_TOUGH_QUALITY_ADJUSTMENT_TYPE_Pointer();
  public final static native  long new_KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_ONE_TOUGH_QUALITY_DETAIL_TYPE_Pointer();
  public final static native  long new_KMSCN_ON_OFF_Array(int jarg1);
  public final static native  long new_KMSCN_ON_OFF_Pointer();
  public final static native  long new_KMSCN_OOXML_IMAGE_MODE_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_OOXML_IMAGE_MODE_TYPE_Pointer();
  public final static native  long new_KMSCN_ORIGINAL_IMAGE_Array(int jarg1);
  public final static native  long new_KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Array(int jarg1);
  public final static native  long new_KMSCN_ORIGINAL_IMAGE_DETAIL_TYPE_Pointer();
  public final static native  long new_KMSCN_ORIGINAL_IMAGE_Pointer();
  public final static native  long new_KMSCN_ORIGINAL_ORIENTATION_Array(int jarg1);
  public final static native  long new_KMSCN_ORIGINAL_ORIENTATION_Pointer();
  public final static native  long new_KMSCN_ORIGINAL_PLACEMENT_Array(int jarg1);
  public final static native  long new_KMSCN_ORIGINAL_PLACEMENT_Pointer();
  public final static native  long new_KMSCN_ORIGINAL_SIZE_Array(int jarg1);
  public final static native  long new_KMSCN_ORIGINAL_SIZE_MIXED_Array(int jarg1);
  public final static native  long new_KMSCN_ORIGINAL_SIZE_MIXED_Pointer();
  public final static native  long new_KMSCN_ORIGINAL_SIZE_Pointer();
  public final static native  long new_KMSCN_OUTPUT_BIN_Array(int jarg1);
  public final static native  long new_KMSCN_OUTPUT_BIN_Pointer();
  public final static native  long new_KMSCN_OUTPUT_FACE_Array(int jarg1);
  public final static native  long new_KMSCN_OUTPUT_FACE_Pointer();
  public final static native  long new_KMSCN_OcrCapabilityEntry();
  public final static native  long new_KMSCN_OcrCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_OcrCapabilityEntry_J();
  public final static native  long new_KMSCN_OcrEntry();
  public final static native  long new_KMSCN_OcrEntryArray(int jarg1);
  public final static native  long new_KMSCN_OcrEntry_J();
  public final static native  long new_KMSCN_OhpSettingCapabilityEntry();
  public final static native  long new_KMSCN_OhpSettingCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_OhpSettingEntry();
  public final static native  long new_KMSCN_OhpSettingEntryArray(int jarg1);
  /**
   * The spelling here has to stay exactly as it is, because the native symbol is looked up
   * character for character. The same applies to the ONE_TOUGH names above.
   */
  public final static native  long new_KMSCN_OneTouchQqualitySettingCapabilityEntry();
  public final static native  long new_KMSCN_OneTouchQqualitySettingCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_OneTouchQqualitySettingEntry();
  public final static native  long new_KMSCN_OneTouchQqualitySettingEntryArray(int jarg1);
  public final static native  long new_KMSCN_OriginalConfigurationCapabilityEntry();
  public final static native  long new_KMSCN_OriginalConfigurationEntry();
  public final static native  long new_KMSCN_OriginalSizeCapabilityEntry();
  public final static native  long new_KMSCN_OriginalSizeCapabilityEntryArray(int jarg1);
  public final static native  long new_KMSCN_OriginalSizeCapabilityEntry_J();
  /**
   * Every member is static, so callers use the class without creating an instance. Marking each
   * one final also stops a subclass from hiding it with its own static method of the same name.
   */
  public final static native  long new_KMSCN_PAGE_NUMBER_POSITION_TYPE_Array(int jarg1);


/**
 * Native bindings of the scan library. It declares static native factory methods
 * that allocate scan setting entries, request objects, arrays and vectors on the
 * native side, returning their handles as longs, and methods that initialise
 * request objects from such handles. The request types used here (OpenSessionReq,
 * OpenSessionReq_J, StartScanReq, StartScanReq_J) are declared elsewhere in the package.
 */
  /**
   * Every method here is static native with no Java body, so each call goes straight into the
   * native library, and a call made before that library is loaded throws UnsatisfiedLinkError. The
   * JVM finds each native function by method name, class name and package. Renaming a method or
   * moving the class therefore breaks the binding at the first call, not at compile time. A
   * _Pointer factory takes no argument and returns one handle.
   */
  public final static native long new_KMSCN_PAGE_NUMBER_POSITION_TYPE_Pointer();
  /**
   * The int goes to native code as it is. Nothing on the Java side rejects zero or negative
   * counts, so any range rule for it lives only in the native library. The same holds for every
   * other factory below that takes an int.
   */
  public final static native long new_KMSCN_PAGE_NUMBER_STYLE_TYPE_Array(int jarg1);
  public final static native long new_KMSCN_PAGE_NUMBER_STYLE_TYPE_Pointer();
  public final static native long new_KMSCN_PAPER_DIRECTION_Array(int jarg1);
  public final static native long new_KMSCN_PAPER_DIRECTION_Pointer();
  public final static native long new_KMSCN_PAPER_SIZE_Array(int jarg1);
  public final static native long new_KMSCN_PAPER_SIZE_Pointer();
  public final static native long new_KMSCN_PDF_TYPE_Array(int jarg1);
  public final static native long new_KMSCN_PDF_TYPE_Pointer();
  public final static native long new_KMSCN_POSTER_FINISHING_SIZE_TYPE_Array(int jarg1);
  public final static native long new_KMSCN_POSTER_FINISHING_SIZE_TYPE_Pointer();
  public final static native long new_KMSCN_POSTER_MODE_TYPE_Array(int jarg1);
  public final static native long new_KMSCN_POSTER_MODE_TYPE_Pointer();
  public final static native long new_KMSCN_PREVENT_BLEED_THROUGH_Array(int jarg1);
  public final static native long new_KMSCN_PREVENT_BLEED_THROUGH_Pointer();
  public final static native long new_KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Array(int jarg1);
  public final static native long new_KMSCN_PRIORITY_OVERRIDE_SETTING_TYPE_Pointer();
  public final static native long new_KMSCN_PUNCH_MODE_TYPE_Array(int jarg1);
  public final static native long new_KMSCN_PUNCH_MODE_TYPE_Pointer();
  public final static native long new_KMSCN_PUNCH_POSITION_TYPE_Array(int jarg1);
  public final static native long new_KMSCN_PUNCH_POSITION_TYPE_Pointer();
  /**
   * Entry factories return a handle to memory allocated on the native side. The garbage collector
   * does not track that memory, so dropping the long does not free it. Copying the long does not
   * copy the entry either: two holders of the same value share one native object. Nothing in this
   * class releases it.
   */
  public final static native long new_KMSCN_PageSettingCapabilityEntry();
  public final static native long new_KMSCN_PageSettingCapabilityEntryArray(int jarg1);
  public final static native long new_KMSCN_PageSettingEntry();
  public final static native long new_KMSCN_PageSettingEntryArray(int jarg1);
  public final static native long new_KMSCN_PaperEjectCapabilityEntry();
  public final static native long new_KMSCN_PaperEjectCapabilityEntryArray(int jarg1);
  public final static native long new_KMSCN_PaperEjectEntry();
  public final static native long new_KMSCN_PaperEjectEntryArray(int jarg1);
  public final static native long new_KMSCN_PaperSourceCapabilityEntry();
  public final static native long new_KMSCN_PaperSourceCapabilityEntryArray(int jarg1);
  public final static native long new_KMSCN_PaperSourceEntry();
  public final static native long new_KMSCN_PaperSourceEntryArray(int jarg1);
  public final static native long new_KMSCN_PosterSettingCapabilityEntry();
  public final static native long new_KMSCN_PosterSettingCapabilityEntryArray(int jarg1);
  public final static native long new_KMSCN_PosterSettingEntry();
  public final static native long new_KMSCN_PosterSettingEntryArray(int jarg1);
  public final static native long new_KMSCN_PrintDuplexSettingCapabilityEntry();
  public final static native long new_KMSCN_PrintDuplexSettingCapabilityEntryArray(int jarg1);
  public final static native long new_KMSCN_PrintDuplexSettingEntry();
  public final static native long new_KMSCN_PrintDuplexSettingEntryArray(int jarg1);
  public final static native long new_KMSCN_RepeatCopySettingCapabilityEntry();
  public final static native long new_KMSCN_RepeatCopySettingCapabilityEntryArray(int jarg1);
  public final static native long new_KMSCN_RepeatCopySettingEntry();
  public final static native long new_KMSCN_RepeatCopySettingEntryArray(int jarg1);
  public final static native long new_KMSCN_SCAN_RESOLUTION_Array(int jarg1);
  public final static native long new_KMSCN_SCAN_RESOLUTION_Pointer();
  public final static native long new_KMSCN_SENDING_SIZE_Array(int jarg1);
  public final static native long new_KMSCN_SENDING_SIZE_Pointer();
  public final static native long new_KMSCN_SHARPNESS_Array(int jarg1);
  public final static native long new_KMSCN_SHARPNESS_MODE_Array(int jarg1);
  public final static native long new_KMSCN_SHARPNESS_MODE_Pointer();
  public final static native long new_KMSCN_SHARPNESS_Pointer();
  public final static native long new_KMSCN_SILENT_MODE_Array(int jarg1);
  public final static native long new_KMSCN_SILENT_MODE_Pointer();
  public final static native long new_KMSCN_SINGLE_COLOR_MODE_TYPE_Array(int jarg1);
  public final static native long new_KMSCN_SINGLE_COLOR_MODE_TYPE_Pointer();
  public final static native long new_KMSCN_STAMP_ADDITIONAL_INFORMATION_Array(int jarg1);
  public final static native long new_KMSCN_STAMP_ADDITIONAL_INFORMATION_Pointer();
  public final static native long new_KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Array(int jarg1);
  public final static native long new_KMSCN_STAMP_ADDITIONAL_MODE_TYPE_Pointer();
  public final static native long new_KMSCN_STAMP_BACKGROUND_Array(int jarg1);
  public final static native long new_KMSCN_STAMP_BACKGROUND_Pointer();
  public final static native long new_KMSCN_STAMP_FONT_Array(int jarg1);
  public final static native long new_KMSCN_STAMP_FONT_COLOR_Array(int jarg1);
  public final static native long new_KMSCN_STAMP_FONT_COLOR_Pointer();
  public final static native long new_KMSCN_STAMP_FONT_Pointer();
  public final static native long new_KMSCN_STAMP_FONT_STYLE_Array(int jarg1);
  public final static native long new_KMSCN_STAMP_FONT_STYLE_Pointer();
  public final static native long new_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Array(int jarg1);
  public final static native long new_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE_Pointer();
  public final static native long new_KMSCN_STAMP_POSITION_Array(int jarg1);
  public final static native long new_KMSCN_STAMP_POSITION_Pointer();
  public final static native long new_KMSCN_STAPLE_POSITION_TYPE_Array(int jarg1);
  public final static native long new_KMSCN_STAPLE_POSITION_TYPE_Pointer();
  public final static native long new_KMSCN_SendAndStoreSettingEntry();
  public final static native long new_KMSCN_SendAndStoreSettingEntryArray(int jarg1);
  public final static native long new_KMSCN_SendJobSettingEntry();
  public final static native long new_KMSCN_StampAdditionalInformationCharactersCapabilityEntry();
  /**
   * The _J factories are separate native entry points from their unsuffixed twins. Every handle is
   * a plain long with no type attached, so passing a handle from one factory where another kind is
   * expected compiles and is not checked on the Java side.
   */
  public final static native long new_KMSCN_StampAdditionalInformationCharactersCapabilityEntry_J();
  public final static native long new_KMSCN_StampAdditionalInformationCharactersEntry();
  public final static native long new_KMSCN_StampAdditionalInformationCharactersEntry_J();
  public final static native long new_KMSCN_StampAdditionalInformationKindCapabilityEntry();
  public final static native long new_KMSCN_StampAdditionalInformationKindCapabilityEntry_J();
  public final static native long new_KMSCN_StampAdditionalInformationKindEntry();
  public final static native long new_KMSCN_StampAdditionalInformationKindEntry_J();
  public final static native long new_KMSCN_StampAdditionalInformationSettingCapabilityEntry();
  public final static native long new_KMSCN_StampAdditionalInformationSettingCapabilityEntry_J();
  public final static native long new_KMSCN_StampAdditionalInformationSettingEntry();
  public final static native long new_KMSCN_StampAdditionalInformationSettingEntry_J();
  public final static native long new_KMSCN_StampFontSettingCapabilityEntry();
  public final static native long new_KMSCN_StampFontSettingCapabilityEntryArray(int jarg1);
  public final static native long new_KMSCN_StampFontSettingCapabilityEntry_J();
  public final static native long new_KMSCN_StampFontSettingEntry();
  public final static native long new_KMSCN_StampFontSettingEntry_J();
  public final static native long new_KMSCN_StampSettingCapabilityEntry();
  public final static native long new_KMSCN_StampSettingCapabilityEntry_J();
  public final static native long new_KMSCN_StampSettingEntry();
  public final static native long new_KMSCN_StampSettingEntry_J();
  /**
   * Each call returns a fresh, independent native request. Calling twice yields two objects rather
   * than one shared object.
   */
  public final static native long new_KMSCN_StartNextScanToBoxReq();
  public final static native long new_KMSCN_StartNextScanToPrintReq();
  public final static native long new_KMSCN_StartNextScanToSendReq();
  public final static native long new_KMSCN_StartScanToBoxReq();
  public final static native long new_KMSCN_StartScanToPrintReq();
  public final static native long new_KMSCN_StartScanToSendReq();
  public final static native long new_KMSCN_StoreJobSettingEntry();
  public final static native long new_KMSCN_StringArray(int jarg1);
  public final static native long new_KMSCN_TABLE_COPY_MODE_TYPE_Array(int jarg1);
  public final static native long new_KMSCN_TABLE_COPY_MODE_TYPE_Pointer();
  public final static native long new_KMSCN_THREE_FOLD_FACE_TYPE_Array(int jarg1);
  public final static native long new_KMSCN_THREE_FOLD_FACE_TYPE_Pointer();
  public final static native long new_KMSCN_THREE_FOLD_MODE_TYPE_Array(int jarg1);
  public final static native long new_KMSCN_THREE_FOLD_MODE_TYPE_Pointer();
  public final static native long new_KMSCN_ThreeFoldCapabilityEntry();
  public final static native long new_KMSCN_ThreeFoldCapabilityEntryArray(int jarg1);
  public final static native long new_KMSCN_TimerSendSettingEntry();
  public final static native long new_KMSCN_TimerSendSettingEntryArray(int jarg1);
  public final static native long new_KMSCN_VariableTypeNumericalCapabilityEntry();
  public final static native long new_KMSCN_VariableTypeNumericalCapabilityEntryArray(int jarg1);
  public final static native long new_KMSCN_VariableTypeNumericalCapabilityEntry_J();
  public final static native long new_KMSCN_VariableTypeStringCapabilityEntry();
  public final static native long new_KMSCN_VariableTypeStringCapabilityEntryArray(int jarg1);
  public final static native long new_KMSCN_VariableTypeStringCapabilityEntry_J();
  public final static native long new_KMSCN_WsdScanDestinationEntry();
  public final static native long new_KMSCN_WsdScanDestinationEntryArray(int jarg1);
  public final static native long new_KMSCN_XY_ZOOM_CapabilityEntry();
  public final static native long new_KMSCN_ZOOM_Array(int jarg1);
  public final static native long new_KMSCN_ZOOM_Pointer();
  public final static native long new_KMSCN_ZoomSettingCapabilityEntry();
  public final static native long new_KMSCN_ZoomSettingCapabilityEntryArray(int jarg1);
  public final static native long new_KMSCN_ZoomSettingEntry();
  public final static native long new_KMSCN_ZoomSettingEntryArray(int jarg1);
  /**
   * The request handle has to exist before the matching init method below can be called, because
   * that method takes the handle as its first argument. Each call allocates a new native object.
   */
  public final static native long new_OpenSessionReq();
  /**
   * openSessionReqInit_J takes an OpenSessionReq_J, so this factory's handle and that init method
   * form their own pair. Only the names tie them together.
   */
  public final static native long new_OpenSessionReq_J();
  public final static native long new_StartScanReq();
  public final static native long new_StartScanReq_J();

  /**
   * Initialises the Java OpenSessionReq from the native object behind jarg1. jarg1 can be any
   * long: a value that did not come from new_OpenSessionReq is not detected here and reaches
   * native code unchanged. A null jarg2 is also passed straight through, so how it is handled is
   * decided in native code.
   */
  public final static native void openSessionReqInit(long jarg1, OpenSessionReq jarg2);
  public final static native void openSessionReqInit_J(long jarg1, OpenSessionReq_J jarg2);
  /**
   * _0 takes no argument and _1 takes one long. Both return a new vector handle. The long given to
   * _1 reaches native code without any check on the Java side, as with every handle in this class.
   * The same pattern holds for each Vector pair below.
   */
  public final static native long new_Vector_DOUBLE__SWIG_0();
  public final static native long new_Vector_DOUBLE__SWIG_1(long jarg1);

  /**
   * This has the same contract as openSessionReqInit, here for a StartScanReq and a handle from
   * new_StartScanReq. A handle from the _J factory is not rejected here, because both are plain
   * longs.
   */
  public final static native void startScanReqInit(long jarg1, StartScanReq jarg2);
  /**
   * This is the _J form, which takes a StartScanReq_J. As with openSessionReqInit_J, only the
   * names tie it to new_StartScanReq_J.
   */
  public final static native void startScanReqInit_J(long jarg1, StartScanReq_J jarg2);
  public final static native long new_Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST__SWIG_0();
  public final static native long new_Vector_KMSCN_BACKGROUND_EXPOSURE_ADJUST__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_BACK_BORDER_ERASE__SWIG_0();
  public final static native long new_Vector_KMSCN_BACK_BORDER_ERASE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_BINDING__SWIG_0();
  public final static native long new_Vector_KMSCN_BINDING__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_BORDER_ERASE__SWIG_0();
  public final static native long new_Vector_KMSCN_BORDER_ERASE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_BatesStampCapabilityEntry_J__SWIG_0();
  public final static native long new_Vector_KMSCN_BatesStampCapabilityEntry_J__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_BatesStampEntry_J__SWIG_0();
  public final static native long new_Vector_KMSCN_BatesStampEntry_J__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_BorderEraseBookCapabilityEntry_J__SWIG_0();
  public final static native long new_Vector_KMSCN_BorderEraseBookCapabilityEntry_J__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J__SWIG_0();
  public final static native long new_Vector_KMSCN_BorderEraseIndividualCapabilityEntry_J__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_CENTERING__SWIG_0();
  public final static native long new_Vector_KMSCN_CENTERING__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_COLOR_SELECTION__SWIG_0();
  public final static native long new_Vector_KMSCN_COLOR_SELECTION__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_CONTINUOUS_SCAN__SWIG_0();
  public final static native long new_Vector_KMSCN_CONTINUOUS_SCAN__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_DATE_FORMAT__SWIG_0();
  public final static native long new_Vector_KMSCN_DATE_FORMAT__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_DISPLAY_LANGUAGE_TYPE__SWIG_0();
  public final static native long new_Vector_KMSCN_DISPLAY_LANGUAGE_TYPE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_DUPLEX_MODE__SWIG_0();
  public final static native long new_Vector_KMSCN_DUPLEX_MODE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED__SWIG_0();
  public final static native long new_Vector_KMSCN_ENCRYPT_PDF_CHANGES_ALLOWED__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED__SWIG_0();
  public final static native long new_Vector_KMSCN_ENCRYPT_PDF_COPYING_ALLOWED__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_ENCRYPT_PDF_LEVEL__SWIG_0();
  public final static native long new_Vector_KMSCN_ENCRYPT_PDF_LEVEL__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED__SWIG_0();
  public final static native long new_Vector_KMSCN_ENCRYPT_PDF_PRINTING_ALLOWED__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_ENCRYPT_PDF__SWIG_0();
  public final static native long new_Vector_KMSCN_ENCRYPT_PDF__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_EXPOSURE_LEVEL__SWIG_0();
  public final static native long new_Vector_KMSCN_EXPOSURE_LEVEL__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO__SWIG_0();
  public final static native long new_Vector_KMSCN_FILE_NAME_ADDITIONAL_INFO__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_FILE_SEPARATION__SWIG_0();
  public final static native long new_Vector_KMSCN_FILE_SEPARATION__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY__SWIG_0();
  public final static native long new_Vector_KMSCN_HIGH_COMPRESS_PDF_QUALITY__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_IMAGE_FILE_FORMAT__SWIG_0();
  public final static native long new_Vector_KMSCN_IMAGE_FILE_FORMAT__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_MULTI_PAGE_FORM__SWIG_0();
  public final static native long new_Vector_KMSCN_MULTI_PAGE_FORM__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_ON_OFF__SWIG_0();
  public final static native long new_Vector_KMSCN_ON_OFF__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_OOXML_IMAGE_MODE_TYPE__SWIG_0();
  public final static native long new_Vector_KMSCN_OOXML_IMAGE_MODE_TYPE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_ORIGINAL_IMAGE__SWIG_0();
  public final static native long new_Vector_KMSCN_ORIGINAL_IMAGE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_ORIGINAL_ORIENTATION__SWIG_0();
  public final static native long new_Vector_KMSCN_ORIGINAL_ORIENTATION__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_ORIGINAL_PLACEMENT__SWIG_0();
  public final static native long new_Vector_KMSCN_ORIGINAL_PLACEMENT__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_ORIGINAL_SIZE_MIXED__SWIG_0();
  public final static native long new_Vector_KMSCN_ORIGINAL_SIZE_MIXED__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_ORIGINAL_SIZE__SWIG_0();
  public final static native long new_Vector_KMSCN_ORIGINAL_SIZE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_OcrCapabilityEntry_J__SWIG_0();
  public final static native long new_Vector_KMSCN_OcrCapabilityEntry_J__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_OcrEntry_J__SWIG_0();
  public final static native long new_Vector_KMSCN_OcrEntry_J__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_PDF_TYPE__SWIG_0();
  public final static native long new_Vector_KMSCN_PDF_TYPE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_PREVENT_BLEED_THROUGH__SWIG_0();
  public final static native long new_Vector_KMSCN_PREVENT_BLEED_THROUGH__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_SCAN_RESOLUTION__SWIG_0();
  public final static native long new_Vector_KMSCN_SCAN_RESOLUTION__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_SENDING_SIZE__SWIG_0();
  public final static native long new_Vector_KMSCN_SENDING_SIZE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_SHARPNESS_MODE__SWIG_0();
  public final static native long new_Vector_KMSCN_SHARPNESS_MODE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_SHARPNESS__SWIG_0();
  public final static native long new_Vector_KMSCN_SHARPNESS__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_SILENT_MODE__SWIG_0();
  public final static native long new_Vector_KMSCN_SILENT_MODE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION__SWIG_0();
  public final static native long new_Vector_KMSCN_STAMP_ADDITIONAL_INFORMATION__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE__SWIG_0();
  public final static native long new_Vector_KMSCN_STAMP_ADDITIONAL_MODE_TYPE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_STAMP_BACKGROUND__SWIG_0();
  public final static native long new_Vector_KMSCN_STAMP_BACKGROUND__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_STAMP_FONT_COLOR__SWIG_0();
  public final static native long new_Vector_KMSCN_STAMP_FONT_COLOR__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_STAMP_FONT_STYLE__SWIG_0();
  public final static native long new_Vector_KMSCN_STAMP_FONT_STYLE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_STAMP_FONT__SWIG_0();
  public final static native long new_Vector_KMSCN_STAMP_FONT__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE__SWIG_0();
  public final static native long new_Vector_KMSCN_STAMP_ORNAMENTAL_STRING_TYPE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_STAMP_POSITION__SWIG_0();
  public final static native long new_Vector_KMSCN_STAMP_POSITION__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_TABLE_COPY_MODE_TYPE__SWIG_0();
  public final static native long new_Vector_KMSCN_TABLE_COPY_MODE_TYPE__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J__SWIG_0();
  public final static native long new_Vector_KMSCN_VariableTypeNumericalCapabilityEntry_J__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_VariableTypeStringCapabilityEntry_J__SWIG_0();
  public final static native long new_Vector_KMSCN_VariableTypeStringCapabilityEntry_J__SWIG_1(long jarg1);
  public final static native long new_Vector_KMSCN_ZOOM__SWIG_0();
  public final static native long new_Vector_KMSCN_ZOOM__SWIG_1(long jarg1);
}
