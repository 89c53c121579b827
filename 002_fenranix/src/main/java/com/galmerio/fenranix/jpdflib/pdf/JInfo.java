/*
 * Takes the creation time when the object is built and writes it, with the library's producer
 * string, as the document info dictionary. The same time also seeds the file identifier.
 */
package com.galmerio.fenranix.jpdflib.pdf;

import com.galmerio.fenranix.jpdflib.PdfDefs;
import com.galmerio.fenranix.jpdflib.PdfUtil;
import com.galmerio.fenranix.jpdflib.PdfWriter;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The document information dictionary: producer and creation date.
 */
public class JInfo extends JPdfObject {

	private String m_sCreationDate;		// yyyyMMddHHmmss, taken when the document starts

	public static JInfo createObject(PdfWriter pWriter, int id) {
		return new JInfo(pWriter, id);
	}

	private JInfo(PdfWriter pWriter, int id) {
		super(pWriter, id);
		// Taken only once, so the info dictionary and every identifier share the same time.
		m_sCreationDate = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
	}

	@Override
	public void writeObjectInfo() {
		try {
			objectBegin();

			String strOut = String.format("/%s%s", PdfDefs.JPDF_DICTKEY_PRODUCER,
					quote("JPdfLib " + PdfDefs.JPDF_DLL_VERSION));
			strOut += String.format("/%s%s", PdfDefs.JPDF_DICTKEY_CREATIONDATE,
					quote(PdfDefs.JPDF_DATE_PREFIX + m_sCreationDate));

			write(strOut.getBytes());

			objectEnd();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The file identifier for the trailer's /ID: the 16 raw bytes of an MD5 over the creation date,
	 * a random tag and the current file size, or null when MD5 is not available.
	 */
	public byte[] createFileIdentifier() {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			// The random tag and the file size at call time make two identifiers differ even when
			// their creation dates match.
			md.update((m_sCreationDate + PdfUtil.createTag() + getWriter().size()).getBytes());
			return md.digest();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return null;
		}
	}
}
