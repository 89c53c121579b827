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
}
