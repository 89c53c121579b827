/*
 * Saves bitmaps as private JPEGs for printing and sends the queued print files to a printer over a
 * raw TCP connection on port 9100. sendFileToPrinter fills the Devmode from shared preferences and
 * Globals, then walks Common's file list by index. PDFs go through passthrough, XPS and TIFF files
 * are copied byte for byte, and other files are drawn into one JPdfLib document that is opened on
 * first use and ended after the loop. getEncoding maps Common's file encoding name to the text
 * encoding and font choice.
 */
package com.galmerio.externalpanellib.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.preference.PreferenceManager;
import android.util.Log;

import com.galmerio.analytics.FirebaseGoogleAnalytics;
import com.galmerio.externalpanellib.Common;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.fenranix.font.Logfont;
import com.galmerio.fenranix.jpdflib.Devmode;
import com.galmerio.fenranix.jpdflib.JPdfLib;
import com.galmerio.fenranix.jpdfutil.JPdfUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;

/**
 * Class responsible for managing the Print Job.
 */
public class Print {
    public static void saveBitmapForPrinting(Activity activity, Bitmap bitmap) {
        saveBitmapForPrinting(activity, bitmap, null);
    }

    /**
     * Overwrites photo.jpg on every call and registers it with the optional matrix; failures are
     * only printed, so the caller is not told.
     */
    public static void saveBitmapForPrinting(Activity activity, Bitmap bitmap, Matrix matrix) {
        try {
            FileOutputStream fos = activity.openFileOutput("photo.jpg", Context.MODE_PRIVATE);
            if (fos != null) {
                // Write the compressed bitmap at the destination specified by the output stream.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.close();
                Common.setPrintFileName(Common.DATA_FILES_DIR + "photo.jpg", matrix);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Throws if the host cannot be resolved, the socket cannot open or any send fails, closing the
     * socket first once it exists; with an empty file list nothing is sent.
     */
    public static void sendFileToPrinter(Activity activity, String printFileName, String mimeType, String printerIpAddress, Devmode devmode) throws Exception {
        Log.i("FenraNix", "sendFileToPrinter() <<");

        if (Globals.bGetAnalytics) {
            FirebaseGoogleAnalytics.sendPrintCountEvent(activity);
        }

        int fileCount = Common.getPrintNumOfFiles();
        Context context = activity.getApplicationContext();
        // Job accounting and user login are switched on from shared preferences, and their values
        // are filled into Devmode from Globals.
        devmode.bManageCode = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("jobAccountingSwitch", false);

        if (devmode.bManageCode) {
            devmode.szManageCodeValue = Globals.jobAccountID.toString().toCharArray();
        }

        devmode.bUserLogin = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("userLoginSwitch", false);

        if (devmode.bUserLogin) {
            // Credentials are set only when both are present; otherwise the Devmode keeps whatever
            // values it already held.
            if ((Globals.userName != null) && (Globals.password != null)) {
                devmode.szUserID = Globals.userName.toString().toCharArray();
                devmode.szPassword = Globals.password.toString().toCharArray();
            }
        }

        if (fileCount > 0) {
            Socket socket = null;
            try {
                InetAddress inetAddr = null;
                inetAddr = InetAddress.getByName(printerIpAddress);
                socket = new Socket(inetAddr, 9100);
            } catch (Exception e) {
                Log.e("FenraNix", "Socket creation failed!");
                throw (e);
            }
            try {
                OutputStream outstream = socket.getOutputStream();
                JPdfLib jPdfLib = new JPdfLib(activity.getApplicationContext(), outstream);
                // The range test below reads printNameFile before it is reassigned. For the first
                // file it checks the name passed in, and afterwards it checks the name of the last
                // file handled.
                int fileNumber = 0;
                String printNameFile = printFileName;
                boolean bIsOpen = false;

                // Runs once per listed file, with fileNumber going from 0 to fileCount-1. For
                // example, with five image files and pages 2 to 3 selected, only files 2 and 3 are
                // sent, but the stream is flushed after every pass.
                do {
                    // only pages in the selected range are printed, except in print mode 1 and for PDF/text files
                    if (devmode.nPrintMode == 1 || printNameFile.toLowerCase().endsWith(".pdf") || printNameFile.toLowerCase().endsWith(".txt") || ((fileNumber + 1) >= devmode.sStartPage && (fileNumber + 1) <= devmode.sEndPage)) {
                        printNameFile = Common.getNextPrintFileNameFromList(fileNumber).toString();
                        File printFile = new File(printNameFile);
                        if (printNameFile.toLowerCase().endsWith(".pdf")) {
                            // Orientation 1 sends the PDF unchanged; otherwise a rotated copy is
                            // sent and then deleted, falling back to the original when no copy is
                            // produced.
                            if (devmode.dmOrientation == 1)
                                jPdfLib.DrvPassthrough(printFile, devmode);
                            else {
                                JPdfUtil pdfTest = new JPdfUtil();
                                pdfTest.openPdfFile(printFile);
                                File newPdf = pdfTest.createPdfWithRotatedPages(context);
                                if (newPdf != null) {
                                    jPdfLib.DrvPassthrough(newPdf, devmode);
                                    newPdf.delete();
                                } else
                                    jPdfLib.DrvPassthrough(printFile, devmode);
                            }
                        } else if (printNameFile.toLowerCase().endsWith(".xps") || printNameFile.toLowerCase().endsWith(".tif") || printNameFile.toLowerCase().endsWith(".tiff")) {
                            byte buf[] = new byte[1024];
                            FileInputStream in = new FileInputStream(printFile);
                            // Copies in 1 KB chunks until read returns -1 or 0.
                            do {
                                int nRet = in.read(buf);
                                if (nRet > 0)
                                    outstream.write(buf, 0, nRet);
                                if (nRet <= 0)
                                    break;

                            } while (true);
                            buf[0] = 0;
                            outstream.write(buf, 0, 1);
                            in.close();
                        } else {
                            // All image and text files share one document, started at the first
                            // such file and ended after the loop.
                            if (!bIsOpen) {
                                jPdfLib.DrvStartDoc(devmode);
                                bIsOpen = true;
                            }
                            // A text/plain mimeType sends every non-PDF, non-XPS, non-TIFF file
                            // through the text path, whatever its extension.
                            if (printNameFile.toLowerCase().endsWith(".txt") || (mimeType != null && mimeType.equals("text/plain"))) {
                                Logfont lf = new Logfont();
                                Devmode.DMENCODING encoding = getEncoding(Common.getFileEncoding());
                                if (encoding == Devmode.DMENCODING.US_ASCII) {
                                    lf.lfFaceName = "Courier";
                                } else {
                                    lf.lfFaceName = "DroidSansFallback";
                                }
                                jPdfLib.DrvTextOut(printFile, lf, encoding);
                            } else if (Common.matrixBlt != null) {
                                jPdfLib.DrvMatrixBlt(printFile, Common.matrixBlt);
                            } else if (printFile.getAbsolutePath().contains("panel_qr_code.jpg")) {
                                jPdfLib.DrvStretchBlt(printFile, new PointF(10, 10), (short) 2);
                            } else
                                jPdfLib.DrvBitBlt(printFile);
                        }
                    }
                    fileNumber++;
                    outstream.flush();
                } while ((--fileCount > 0));
                if (bIsOpen) {
                    jPdfLib.DrvEndDoc();
                    outstream.flush();
                }
                socket.close();
            } catch (Exception e) {
                try {
                    socket.close();
                } catch (Exception closeError) {
                    // the original exception is the one reported
                }
                throw (e);
            }
        }
        Log.i("FenraNix", "sendFileToPrinter() >>");
    }

    /**
     * Compares names ignoring case and falls back to US_ASCII. Latin-1 also maps to US_ASCII,
     * which selects Courier, and a hyphenated "UTF-16" does not match "UTF16", so it gets US_ASCII
     * too.
     */
    private static Devmode.DMENCODING getEncoding(String encoding) {
        if (encoding.equalsIgnoreCase("Latin-1")) {
            return Devmode.DMENCODING.US_ASCII;
        } else if (encoding.equalsIgnoreCase("UTF-8")) {
            return Devmode.DMENCODING.UTF8;
        } else if (encoding.equalsIgnoreCase("UTF16")) {
            return Devmode.DMENCODING.UTF16;
        } else if (encoding.equalsIgnoreCase("EUC-JP")) {
            return Devmode.DMENCODING.EUC_JP;
        } else if (encoding.equalsIgnoreCase("Shift_JIS")) {
            return Devmode.DMENCODING.SHIFT_JIS;
        } else if (encoding.equalsIgnoreCase("ISO-2022-JP")) {
            return Devmode.DMENCODING.ISO_JIS;
        } else {
            return Devmode.DMENCODING.US_ASCII;
        }
    }
}
