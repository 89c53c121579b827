/*
 * Opens a file for random-access writing and passes bytes straight through to it. size reads the
 * file's length, not the stream position.
 */
package com.galmerio.fenranix.jpdflib;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Byte sink of the PDF being built: every JPdfObject writes through it, and size() gives the
 * offsets for the xref. Writes are unbuffered, so the file can be read back before free().
 */
public class PdfWriter {
	private File				m_pFile;
	private RandomAccessFile	m_pStream;

	/**
	 * Starts a new, empty file.
	 */
	public PdfWriter(File f) throws FileNotFoundException {
		this(f, false);
	}

	/**
	 * With append the existing bytes are kept; the caller seeks to size() before writing.
	 */
	public PdfWriter(File f, boolean append) throws FileNotFoundException {
		m_pFile = f;
		// Without append, an old file is deleted first, so a shorter new PDF leaves no stale tail.
		if (!append && f.exists())
			f.delete();
		// Mode "rw" creates the file when it is missing.
		m_pStream = new RandomAccessFile(f, "rw");
	}

	public void write(byte[] b) throws IOException {
		m_pStream.write(b);
	}

	public void write(byte[] b, int off, int len) throws IOException {
		m_pStream.write(b, off, len);
	}

	/**
	 * The file length, which is where the next byte lands: writes only ever extend the file.
	 */
	public long size() {
		// Read from the file rather than the stream, so seeking back does not change the value.
		return m_pFile.length();
	}

	public void seek(long pos) throws IOException {
		m_pStream.seek(pos);
	}

	public void close() throws IOException {
		m_pStream.close();
	}

	/**
	 * Closes the file and releases it; errors are only printed.
	 */
	public void free() {
		try {
			close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// With both references dropped, a freed writer can no longer write.
		m_pStream = null;
		m_pFile = null;
	}
}
