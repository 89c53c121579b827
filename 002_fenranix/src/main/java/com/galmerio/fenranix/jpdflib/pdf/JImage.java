/*
 * Turns an Android bitmap into a PDF image object. toRotate and toTransparent prepare the bitmap,
 * setImage writes its RGB samples into the stream and records its size, and writeObjectInfo later
 * writes the dictionary and the compressed data. setKey gives the number used in the resource
 * name.
 */
package com.galmerio.fenranix.jpdflib.pdf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;

import com.galmerio.fenranix.jpdflib.PdfDefs;
import com.galmerio.fenranix.jpdflib.PdfWriter;

import java.io.IOException;
import java.util.Locale;

/**
 * An image XObject: 8-bit DeviceRGB samples, top row first, Flate-compressed. It is drawn as the
 * unit square, which the page's cm scales to size, and named /Im<key> in the page resources.
 */
public class JImage extends JPdfStream {

	private int m_nKey;		// 1-based within the page
	private int Width;
	private int Height;

	public static JImage createObject(PdfWriter pWriter, int id) {
		return new JImage(pWriter, id);
	}

	private JImage(PdfWriter pWriter, int id) {
		super(pWriter, id);
		// Every image stream is marked Flate-encoded from the start.
		setFilter(PdfDefs.DECODE_FILTERS.FLATEDECODE);
	}

	/**
	 * Returns the bitmap turned clockwise by the given degrees (0, 90, 180 or 270).
	 */
	public static Bitmap toRotate(Bitmap pBitmap, int degrees) {
		Matrix m = new Matrix();
		m.postRotate(degrees);
		// With filter true the rotated bitmap is smoothed; at 90 or 270 degrees the width and
		// height swap.
		return Bitmap.createBitmap(pBitmap, 0, 0, pBitmap.getWidth(), pBitmap.getHeight(), m, true);
	}

	/**
	 * Lays a bitmap with alpha over white paper, so transparent parts print as paper; an opaque
	 * bitmap is returned as it is.
	 */
	public static Bitmap toTransparent(Bitmap pBitmap) {
		if (!pBitmap.hasAlpha())
			return pBitmap;
		int w = pBitmap.getWidth(), h = pBitmap.getHeight();
		// Color.rgb sets alpha to 255, so the copy is fully opaque.
		Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		int[] row = new int[w];
		for (int y = 0; y < h; y++) {
			pBitmap.getPixels(row, 0, w, 0, y, w, 1);
			for (int x = 0; x < w; x++) {
				int a = Color.alpha(row[x]);
				// c*a/255 + 255*(1-a/255): e.g. half-transparent black gives 128 gray
				row[x] = Color.rgb(onWhite(Color.red(row[x]), a), onWhite(Color.green(row[x]), a),
						onWhite(Color.blue(row[x]), a));
			}
			out.setPixels(row, 0, w, 0, y, w, 1);
		}
		return out;
	}

	private static int onWhite(int c, int a) {
		// For a = 255 the result is c, and for a = 0 it is 255, white. The numerator never exceeds
		// 255 × 255, so the result stays within 0 to 255.
		return (c * a + 255 * (255 - a)) / 255;
	}

	public void setKey(int key) {
		m_nKey = key;
	}

	public int getKey() {
		return m_nKey;
	}

	/**
	 * Writes the bitmap's samples to the stream and returns the ProcSet index for the page
	 * resources.
	 */
	public short setImage(Bitmap pBitmap) {
		Width = pBitmap.getWidth();
		Height = pBitmap.getHeight();
		int[] row = new int[Width];
		// Three bytes per pixel, so a 100-pixel row gives 300 bytes. Alpha is not written, which
		// leaves transparency to toTransparent.
		byte[] rgb = new byte[Width * 3];
		for (int y = 0; y < Height; y++) {
			pBitmap.getPixels(row, 0, Width, 0, y, Width, 1);
			for (int x = 0; x < Width; x++) {
				rgb[x * 3] = (byte) Color.red(row[x]);
				rgb[x * 3 + 1] = (byte) Color.green(row[x]);
				rgb[x * 3 + 2] = (byte) Color.blue(row[x]);
			}
			// Rows go to the stream one at a time, so only a single row's buffer is held.
			writeStream(rgb);
		}
		return (short) PdfDefs.FG_PROCSET_IMAGEC;
	}

	public int getWidth() {
		return Width;
	}

	public int getHeight() {
		return Height;
	}

	@Override
	public void writeObjectInfo() {
		try {
			// When finalizeStream returns 0, no object is written at all.
			if (finalizeStream() == 0) return;

			objectBegin();

			printStreamInfo();

			String strOut = String.format("/%s/%s/%s/%s", "Type", "XObject", "Subtype", "Image");
			// Locale.US keeps the numbers in ASCII digits whatever the device's locale.
			strOut += String.format(Locale.US, "/%s %d/%s %d", "Width", Width, "Height", Height);
			strOut += String.format(Locale.US, "/%s/%s/%s %d", "ColorSpace", "DeviceRGB", "BitsPerComponent", 8);
			write(strOut.getBytes());

			// The dictionary comes first, then the stream body, then the two closing steps, in the
			// order PDF object syntax needs.
			streamObjectBegin();

			flushStream();

			streamObjectEnd();

			objectEnd();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
