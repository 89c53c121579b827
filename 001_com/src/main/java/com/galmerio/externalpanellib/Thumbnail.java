/*
 * Plain holder filled through setters. dummy starts false and name starts empty, so only a caller
 * can mark a dummy or give a name.
 */
package com.galmerio.externalpanellib;

/**
 * Thumbnail image of one box document as the device sends it: the document name, the encoded
 * image bytes and their length, and the file type. A dummy stands in for a document the device
 * sent no thumbnail for; its name stays "" so name lookups pass over it.
 */
public class Thumbnail {
	private boolean dummy = false;
	private String name = "";
	/**
	 * Byte length of the image as set by the caller. Nothing here compares it with data.length.
	 */
	private int size;
	private int type;
	/**
	 * The caller's array as given; getData returns that same array.
	 */
	private byte[] data;

	public boolean isDummy() {
		return dummy;
	}

	public void setDummy(boolean dummy) {
		this.dummy = dummy;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public void setType(int type) {
		this.type = type;
	}

	public byte[] getData() {
		return data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}
}
