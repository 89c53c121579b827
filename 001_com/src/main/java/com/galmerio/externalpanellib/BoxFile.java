/*
 * Holds the properties of one stored box document for display and selection in a list. Each setter
 * that takes a KMBOX enum compares its value() against the known constants and stores an Android
 * string resource ID for the label. Values it does not recognise fall back to a default label.
 * setColorType and setDocumentType also keep the raw value() so callers can read the device code.
 * The selection flag is changed by the list adapter's checkbox and plays no part in equality.
 */
package com.galmerio.externalpanellib;

import java.io.Serializable;

import jp.co.tellatro.hypasw.box.KMBOX_BOX_DOCUMENT_FORM_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_BOX_RESOLUTION_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_ORIGINAL_DATA_TYPE;

public class BoxFile implements Serializable {
	private final String TAG = "BoxFile";

	/**
	 * Changing this value makes objects serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 4741317335275304247L;

	private String name;
	private int dataSize;
	/**
	 * Holds an R.string resource ID, not a resolution value; the adapter turns it into text with
	 * Context.getString.
	 */
	private int resolutionTypeResId;
	private int colorTypeId;
	private int colorTypeValue;
	/**
	 * pageCount, docTypeId and colorModifyType are not set by the constructor, so they stay 0
	 * until their setters run.
	 */
	private int pageCount;
	private int docTypeId;
	private int docTypeStr;
	private int colorModifyType;
	boolean bSelected;// This field is used to support multi-select features

	public boolean isSelected() {
		return bSelected;
	}

	public void setSelected(boolean selection) {
		this.bSelected = selection;
	}

	/**
	 * The defaults match the setters' fallback labels (200x100 resolution, full colour, scan
	 * type), so an unset file shows the same labels as one given an unknown enum value.
	 */
	public BoxFile() {
		this.name = "";
		this.dataSize = 0;
		this.resolutionTypeResId = R.string.scan_200x100;
		this.colorTypeId = R.string.scan_color_full;
		this.colorTypeValue = 0;
		this.docTypeStr = R.string.scan;
		this.bSelected = false;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getDataSize() {
		return dataSize;
	}

	public void setDataSize(int dataSize) {
		this.dataSize = dataSize;
	}

	public int getResolutionTypeResId() {
		return resolutionTypeResId;
	}

	public void setResolutionType(KMBOX_BOX_RESOLUTION_TYPE resolution) {
		if (resolution.value() == KMBOX_BOX_RESOLUTION_TYPE.KMBOX_BOX_RESOLUTION_TYPE_200X100
				.value()) {
			resolutionTypeResId = R.string.scan_200x100;
		} else if (resolution.value() == KMBOX_BOX_RESOLUTION_TYPE.KMBOX_BOX_RESOLUTION_TYPE_200X200
				.value()) {
			resolutionTypeResId = R.string.scan_200x200;
		} else if (resolution.value() == KMBOX_BOX_RESOLUTION_TYPE.KMBOX_BOX_RESOLUTION_TYPE_200X400
				.value()) {
			resolutionTypeResId = R.string.scan_200x400;
		} else if (resolution.value() == KMBOX_BOX_RESOLUTION_TYPE.KMBOX_BOX_RESOLUTION_TYPE_300X300
				.value()) {
			resolutionTypeResId = R.string.scan_300x300;
		} else if (resolution.value() == KMBOX_BOX_RESOLUTION_TYPE.KMBOX_BOX_RESOLUTION_TYPE_400X400
				.value()) {
			resolutionTypeResId = R.string.scan_400x400;
		} else if (resolution.value() == KMBOX_BOX_RESOLUTION_TYPE.KMBOX_BOX_RESOLUTION_TYPE_600X600
				.value()) {
			resolutionTypeResId = R.string.scan_600x600;
		} else {
			// Default
			resolutionTypeResId = R.string.scan_200x100;
		}
	}

	public void setColorType(KMBOX_BOX_DOCUMENT_FORM_TYPE form) {
		if (form.value() == KMBOX_BOX_DOCUMENT_FORM_TYPE.KMBOX_BOX_DOCUMENT_FORM_TYPE_COLOR
				.value()) {
			colorTypeId = R.string.scan_color_full;
		} else if (form.value() == KMBOX_BOX_DOCUMENT_FORM_TYPE.KMBOX_BOX_DOCUMENT_FORM_TYPE_GRAY
				.value()) {
			colorTypeId = R.string.scan_color_gray;
		} else if (form.value() == KMBOX_BOX_DOCUMENT_FORM_TYPE.KMBOX_BOX_DOCUMENT_FORM_TYPE_MONOCHROME
				.value()) {
			colorTypeId = R.string.scan_color_monochrome;
		} else if (form.value() == KMBOX_BOX_DOCUMENT_FORM_TYPE.KMBOX_BOX_DOCUMENT_FORM_TYPE_MIXED
				.value()) {
			colorTypeId = R.string.scan_color_mixed;
		} else {
			// Default
			colorTypeId = R.string.scan_color_full;
		}
		// This is stored after the mapping, so an unrecognised form still keeps its raw code here
		// while its label falls back. For example, a value matching none of the four constants
		// gives colorTypeId scan_color_full and colorTypeValue equal to that value.
		colorTypeValue = form.value();
	}

	public int getColorType() {
		return colorTypeId;
	}

	public int getColorValue() {
		return colorTypeValue;
	}

	public void setPageCount(int pages) {
		pageCount = pages;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setDocumentType(KMBOX_ORIGINAL_DATA_TYPE type) {
		if (type.value() == KMBOX_ORIGINAL_DATA_TYPE.KMBOX_ORIGINAL_DATA_TYPE_DATA_FROM_HOST
				.value()) {
			docTypeStr = R.string.printer;
		} else if (type.value() == KMBOX_ORIGINAL_DATA_TYPE.KMBOX_ORIGINAL_DATA_TYPE_COMBINED_DOCUMENT
				.value()) {
			docTypeStr = R.string.other;
		} else {
			// Scan type by default
			docTypeStr = R.string.scan;
		}
		// docTypeId keeps the raw code even when docTypeStr falls back to the scan label.
		docTypeId = type.value();
	}

	public int getDocumentType() {
		return docTypeId;
	}

	public int getDocumentTypeStr() {
		return docTypeStr;
	}

	public int getColorModifyType() {
		return colorModifyType;
	}

	public void setColorModifyType(int type) {
		colorModifyType = type;
	}

	/**
	 * Equality covers the name and every document property. Selection is ignored. name must be
	 * non-null here and in hashCode.
	 */
	public boolean equals(Object otherObj) {
		if (this == otherObj) return true;
		// Using getClass means a subclass instance never equals a plain BoxFile, which keeps
		// equals symmetric.
		if (otherObj == null || getClass() != otherObj.getClass()) return false;

		BoxFile that = (BoxFile) otherObj;
		return this.name.equals(that.name) && this.dataSize == that.dataSize
				&& this.resolutionTypeResId == that.resolutionTypeResId && this.colorTypeId == that.colorTypeId
				&& this.colorTypeValue == that.colorTypeValue && this.pageCount == that.pageCount
				&& this.docTypeId == that.docTypeId && this.docTypeStr == that.docTypeStr
				&& this.colorModifyType == that.colorModifyType;
	}

	/**
	 * Files that are equal share the same name, so the name's hash is enough.
	 */
	public int hashCode() {
		return name.hashCode();
	}

}
