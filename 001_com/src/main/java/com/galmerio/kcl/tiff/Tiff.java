/*
 * Reads the whole file into memory once. The constructor checks the header and walks the directory
 * chain, keeping each directory's offset as a page, and every later read takes tags straight from
 * that buffer. getPageBitmap collects a page's strips into one packed raster, then samples it into
 * ARGB pixels, taking every step-th pixel when scaling. writePageFile saves that bitmap to a file,
 * and the progress dialog's cancel button reaches whatever loader task the caller registered with
 * setLoaderTask.
 */
package com.galmerio.kcl.tiff;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.DisplayMetrics;

import com.galmerio.externalpanellib.R;
import com.galmerio.kcl.tiff.exceptions.InvalidTiffFileException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * A TIFF file and its pages. Baseline TIFF in strips is read: bilevel, grayscale and palette
 * images of 1, 4 or 8 bits a sample and RGB of 8 bits a sample, uncompressed or PackBits. Pages
 * are numbered from 1.
 */
public class Tiff {
    private final Context context;
    private final File file;
    private final boolean scaleToScreen;
    /**
     * The whole file. Its byte order is set from the header, and every reader indexes it
     * absolutely, so its position never matters.
     */
    private final ByteBuffer data;
    /** Offset of each page's image file directory. */
    private final ArrayList<Integer> pages = new ArrayList<Integer>();
    private int currentPage = 1;
    /**
     * Null until setLoaderTask is called; until then the dialog's cancel button does nothing.
     */
    private AsyncTask<?, ?, ?> loaderTask;

    /**
     * Reads the file and counts its pages. With scaleToScreen the pages are decoded no larger
     * than the screen.
     */
    public Tiff(Context context, File file, boolean scaleToScreen) throws FileNotFoundException, InvalidTiffFileException {
        this.context = context;
        this.file = file;
        this.scaleToScreen = scaleToScreen;
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new InvalidTiffFileException(e.toString());
        }
        data = ByteBuffer.wrap(bytes);
        // The header is two equal bytes, II for little-endian or MM for big-endian, then 42, then
        // the first directory's four-byte offset, hence the 8-byte minimum.
        if (bytes.length < 8 || bytes[0] != bytes[1] || (bytes[0] != 'I' && bytes[0] != 'M')) {
            throw new InvalidTiffFileException("not a TIFF file: " + file.getName());
        }
        data.order(bytes[0] == 'I' ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
        if (u16(2) != 42) {
            throw new InvalidTiffFileException("not a TIFF file: " + file.getName());
        }
        long ifd = u32(4);
        // A directory that points back into the chain ends it.
        while (ifd != 0 && ifd + 2 <= bytes.length && !pages.contains((int) ifd)) {
            pages.add((int) ifd);
            // A directory is a two-byte entry count, then 12 bytes per entry, then the next
            // offset: a directory at 8 with 10 entries has its next offset at 130.
            long next = ifd + 2 + 12L * u16((int) ifd);
            // A next offset cut off by the end of the file counts as zero.
            ifd = next + 4 <= bytes.length ? u32((int) next) : 0;
        }
        if (pages.isEmpty()) {
            throw new InvalidTiffFileException("no page in " + file.getName());
        }
    }

    public int getPageCount() {
        return pages.size();
    }

    /** The page the gallery shows. */
    public void setCurrentPage(int page) {
        currentPage = page;
    }

    /** A dialog for the loading of the pages; its cancel button cancels the loader task. */
    public ProgressDialog getProgressDialogInstance(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(getTiffProgress(context, currentPage));
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        // cancel(true) also interrupts the task's thread; stopping the work is up to that task.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (loaderTask != null) {
                            loaderTask.cancel(true);
                        }
                    }
                });
        return dialog;
    }

    /** "Loading preview" with the page being loaded and the page count. */
    public String getTiffProgress(Context context, int page) {
        // For page 2 of 5, the text ends in " 2/5".
        return context.getString(R.string.loading_preview) + " " + page + "/" + getPageCount();
    }

    public void setLoaderTask(AsyncTask<?, ?, ?> loaderTask) {
        this.loaderTask = loaderTask;
    }

    /** Decodes the page into a PNG file in the cache folder and returns that file. */
    public File writePageFile(int page) throws InvalidTiffFileException, IOException {
        Bitmap bitmap = getPageBitmap(page);
        // Named after the TIFF file and the page, so each page gets its own file, and a second
        // write of the same page replaces it.
        File out = new File(context.getCacheDir(), "tiff_" + file.getName() + "_" + page + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } finally {
            // Recycled even when writing fails; only the file is handed back.
            bitmap.recycle();
        }
        return out;
    }

    public Bitmap getPageBitmap(int page) throws InvalidTiffFileException {
        // Pages count from 1; page 0, or one past the count, throws IndexOutOfBoundsException.
        int ifd = pages.get(page - 1);
        // Width and height default to -1 so that a page lacking them fails the check below.
        int width = tag(ifd, 256, -1);
        int height = tag(ifd, 257, -1);
        int bits = tag(ifd, 258, 1);
        int compression = tag(ifd, 259, 1);
        int samples = tag(ifd, 277, 1);
        // Without the tag, a 1-bit page is read with zero as white, and other depths with zero as
        // black.
        int photometric = tag(ifd, 262, bits == 1 ? 0 : 1);
        int rowsPerStrip = tag(ifd, 278, height);
        // A missing, zero or too large row count reads the whole image as one strip.
        if (rowsPerStrip <= 0 || rowsPerStrip > height) {
            rowsPerStrip = height;
        }
        int[] offsets = tags(ifd, 273);
        int[] counts = tags(ifd, 279);
        if (width <= 0 || height <= 0 || offsets == null || counts == null || offsets.length != counts.length) {
            throw new InvalidTiffFileException("page " + page + " has no strips");
        }
        if (compression != 1 && compression != 32773) {
            throw new InvalidTiffFileException("compression " + compression + " is not read");
        }
        // RGB needs 8 bits and at least three samples; any extra samples per pixel are stepped
        // over unread.
        boolean rgb = photometric == 2 && samples >= 3 && bits == 8;
        // Other pages must be photometric 0, 1 or 3 with 1, 4 or 8 bits, and tag 284 must be 1 or
        // absent.
        if (!rgb && (photometric == 2 || photometric > 3 || (bits != 1 && bits != 4 && bits != 8) || tag(ifd, 284, 1) != 1)) {
            throw new InvalidTiffFileException("photometric " + photometric + " with " + bits + " bits is not read");
        }
        // Rows are padded to whole bytes: a 10-pixel 1-bit row takes 2 bytes, and a 10-pixel RGB
        // row takes 30.
        int rowBytes = (width * samples * bits + 7) / 8;
        byte[] raster = new byte[rowBytes * height];
        int filled = 0;
        for (int s = 0; s < offsets.length && filled < raster.length; s++) {
            // Each strip adds at most rowsPerStrip rows. The next strip continues where the last
            // one stopped, and bytes never filled stay zero.
            int want = Math.min(raster.length - filled, rowsPerStrip * rowBytes);
            filled += compression == 1 ? copy(offsets[s], counts[s], raster, filled, want)
                    : unpackBits(offsets[s], counts[s], raster, filled, want);
        }
        int[] colorMap = photometric == 3 ? tags(ifd, 320) : null;
        // Three tables of 2^bits entries each, red then green then blue: 768 values for 8 bits.
        if (photometric == 3 && (colorMap == null || colorMap.length < 3 << bits)) {
            throw new InvalidTiffFileException("page " + page + " has no color map");
        }

        int step = 1;
        if (scaleToScreen) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int screen = Math.max(1, Math.max(metrics.widthPixels, metrics.heightPixels));
            // The step is a whole number: a 3000 x 2000 page on a 1080 x 2340 screen gives step 2
            // and a 1500 x 1000 bitmap.
            step = Math.max(1, (Math.max(width, height) + screen - 1) / screen);
        }
        int outWidth = (width + step - 1) / step;
        int outHeight = (height + step - 1) / step;
        int[] pixels = new int[outWidth * outHeight];
        // The largest sample value: 1, 15 or 255 for 1, 4 or 8 bits.
        int max = (1 << bits) - 1;
        for (int y = 0; y < outHeight; y++) {
            // Byte offset of source row y x step; pixels between the steps are skipped, not
            // averaged.
            int row = y * step * rowBytes;
            for (int x = 0; x < outWidth; x++) {
                int index = x * step * samples;
                int argb;
                if (rgb) {
                    argb = 0xff000000 | (sample(raster, row, index, 8) << 16)
                            | (sample(raster, row, index + 1, 8) << 8) | sample(raster, row, index + 2, 8);
                } else if (photometric == 3) {
                    int v = sample(raster, row, index, bits);
                    // Map entries are 16-bit, so >> 8 keeps their high byte; green and blue sit
                    // 2^bits and twice that further on.
                    argb = 0xff000000 | ((colorMap[v] >> 8) << 16)
                            | ((colorMap[v + (1 << bits)] >> 8) << 8) | (colorMap[v + (2 << bits)] >> 8);
                } else {
                    // Scales to 0..255: with 4 bits, 15 gives 255 and 8 gives 136.
                    int gray = sample(raster, row, index, bits) * 255 / max;
                    if (photometric == 0) {
                        gray = 255 - gray;
                    }
                    argb = 0xff000000 | (gray << 16) | (gray << 8) | gray;
                }
                pixels[y * outWidth + x] = argb;
            }
        }
        return Bitmap.createBitmap(pixels, outWidth, outHeight, Bitmap.Config.ARGB_8888);
    }

    /**
     * Reads a packed sample from the left of its byte: with 4 bits, index 3 is bit 12, the low
     * half of byte 1.
     */
    private static int sample(byte[] raster, int row, int index, int bits) {
        int bit = index * bits;
        int b = raster[row + bit / 8] & 0xff;
        return (b >> (8 - bits - bit % 8)) & ((1 << bits) - 1);
    }

    private int copy(int offset, int count, byte[] out, int at, int want) {
        // Copies no more than the strip holds, the raster still needs, or the file has left.
        int n = Math.max(0, Math.min(Math.min(count, want), data.capacity() - offset));
        System.arraycopy(data.array(), offset, out, at, n);
        return n;
    }

    /** PackBits: n >= 0 copies the next n + 1 bytes, n < 0 (but not -128) repeats the next 1 - n times. */
    private int unpackBits(int offset, int count, byte[] out, int at, int want) {
        byte[] in = data.array();
        int end = Math.min(offset + count, in.length);
        int n = 0;
        int p = offset;
        // Stops at the strip's end or once want bytes are produced. For example, code 2 copies the
        // next 3 bytes, and code -3 repeats the next byte 4 times.
        while (p < end && n < want) {
            int code = in[p++];
            if (code >= 0) {
                int len = Math.min(Math.min(code + 1, end - p), want - n);
                System.arraycopy(in, p, out, at + n, len);
                // p moves past the whole literal run even when fewer bytes were kept, so the next
                // code is read from the right place.
                p += code + 1;
                n += len;
            } else if (code != -128 && p < end) {
                int len = Math.min(1 - code, want - n);
                Arrays.fill(out, at + n, at + n + len, in[p++]);
                n += len;
            }
        }
        return n;
    }

    /** The first value of a tag, or the default when the page lacks it. */
    private int tag(int ifd, int tag, int defaultValue) {
        int[] values = tags(ifd, tag);
        return values == null || values.length == 0 ? defaultValue : values[0];
    }

    /** The values of a BYTE, SHORT or LONG tag, or null when the page lacks it. */
    private int[] tags(int ifd, int tag) {
        int entries = u16(ifd);
        for (int i = 0; i < entries; i++) {
            int entry = ifd + 2 + 12 * i;
            // A directory cut off by the end of the file ends the search as if the tag were
            // absent.
            if (entry + 12 > data.capacity()) {
                break;
            }
            if (u16(entry) != tag) {
                continue;
            }
            int type = u16(entry + 2);
            // Only BYTE, SHORT and LONG are read; any other type makes the tag read as absent.
            int size = type == 1 ? 1 : type == 3 ? 2 : type == 4 ? 4 : 0;
            long count = u32(entry + 4);
            if (size == 0 || count > data.capacity()) {
                return null;
            }
            // Values that fit in four bytes sit in the entry itself: two SHORTs are inline, while
            // three are read at the stored offset.
            long at = size * count <= 4 ? entry + 8 : u32(entry + 8);
            if (at + size * count > data.capacity()) {
                return null;
            }
            int[] values = new int[(int) count];
            for (int k = 0; k < count; k++) {
                int p = (int) at + k * size;
                values[k] = size == 1 ? data.get(p) & 0xff : size == 2 ? u16(p) : (int) u32(p);
            }
            return values;
        }
        return null;
    }

    private int u16(int offset) {
        // Masked to an unsigned value, so a stored 0xFFFF reads as 65535.
        return data.getShort(offset) & 0xffff;
    }

    private long u32(int offset) {
        return data.getInt(offset) & 0xffffffffL;
    }
}
