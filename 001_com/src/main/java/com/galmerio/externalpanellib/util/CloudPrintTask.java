/*
 * Prints a local file on the current printer from a background task. It first copies the user's
 * cloud-print choices into the current printer's global Devmode, then sends the file. Encrypted
 * PDFs go through a password and permission check first. The integer result goes to the listener:
 * 1 means sent, -1 means a failure, -2 means the PDF forbids printing, and -3 means a needed
 * password is missing or wrong. On success the shared Devmode may also carry the PDF password and
 * the job name, so later jobs see these values too.
 */
package com.galmerio.externalpanellib.util;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.galmerio.externalpanellib.Common;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.ScanSettings;
import com.galmerio.fenranix.jpdflib.Devmode;
import com.galmerio.fenranix.jpdfutil.JPdfUtil;
import com.qoppa.viewer.QPDFViewerView;

public class CloudPrintTask extends AsyncTask<Void, Void, Integer>{
    private Activity activity;

    private JPdfUtil pdfUtil;
    private String absFileName;

    private CloudPrintListener listener;
    private QPDFViewerView qpdfViewerView;
    private ScanSettings cloudPrintSettings;
    /**
     * Name of a key, as in an intent extra.
     */
    public static String SCAN_SETTINGS = "SCAN_SETTINGS";

    public interface CloudPrintListener {
        public void onPreExecute();
        public void onPostExecute(int result);
    }

    public CloudPrintTask(Activity activity, CloudPrintListener listener, ScanSettings cloudPrintSettings) {
        super();
        this.activity = activity;
        this.listener = listener;
        this.cloudPrintSettings = cloudPrintSettings;
    }

    /**
     * The viewer is optional. When given, encryptedPdfPrint can also ask it whether an owner
     * password was entered.
     */
    public CloudPrintTask(Activity activity, CloudPrintListener listener, QPDFViewerView qpdfViewerView, ScanSettings cloudPrintSettings) {
        this(activity, listener, cloudPrintSettings);
        this.qpdfViewerView = qpdfViewerView;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if(listener != null)
            listener.onPreExecute();
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Print Settings
        setCloudPrintSettingsToDevmode();

        try {
            absFileName = Common.getPrintFileName();
            Log.e("TAG", "Globals.absFileName: " + absFileName);
            Devmode devMode = Globals.currentPrinter.getDevMode();
            // The job name is the part after the last '/'. For example "/sdcard/docs/a.pdf" gives
            // "a.pdf"; a name with no '/' gives lastIndexOf -1 + 1 = 0, which keeps the whole
            // name.
            devMode.strJobName = absFileName.substring(absFileName.lastIndexOf("/")+1);
            if(Common.IsPDFFile(absFileName)) {
                pdfUtil = new JPdfUtil();
                pdfUtil.openPdfFile(absFileName);
                if (pdfUtil.isPdfEncrypted()) {
                    return encryptedPdfPrint();
                } else {
                    return proceedPrint(absFileName);
                }
            } else {
                return proceedPrint(absFileName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when any step in the try throws.
        return -1;
    }

    /**
     * Decides the outcome from two flags: whether the PDF allows printing and whether it is
     * already unlocked.
     */
    public int encryptedPdfPrint(){
        boolean PDF_ISUNLOCKED = pdfUtil.isPdfUnlocked();

        //Encrypted PDF file. 	: PDF_ISUNLOCKED(False), PDF_ALLOWPRINTING(Disabled)
        //Encrypted PDF file. 	: PDF_ISUNLOCKED(False), PDF_ALLOWPRINTING(Enabled)
        //Decrypted PDF file. 	: PDF_ISUNLOCKED(True),  PDF_ALLOWPRINTING(Disabled)
        //Decrypted PDF file. 	: PDF_ISUNLOCKED(True),  PDF_ALLOWPRINTING(Enabled)

        if(qpdfViewerView != null && null != qpdfViewerView.getDocument() && !pdfUtil.isPdfPrintAllowed() && !PDF_ISUNLOCKED) {
            if(!qpdfViewerView.getDocument().getPermissions().ownerPasswordEntered())
                return -2;

            if(Common.pdfPrintPassword != null) {
                JPdfUtil.Password pdfPassword = pdfUtil.isPdfPasswordCorrect(Common.pdfPrintPassword);
                if(pdfPassword == JPdfUtil.Password.IsOwner) {
                    // The password is stored in the shared Devmode, so the print step can open the
                    // file with it.
                    Globals.currentPrinter.getDevMode().szUserPassword = Common.pdfPrintPassword;
                    return proceedPrint(absFileName);
                } else {
                    return -3;
                }
            } else {
                return -3;
            }
        }

        // Without the viewer branch, a PDF that forbids printing gives -2, whether it is unlocked
        // or not.
        if(!pdfUtil.isPdfPrintAllowed() && PDF_ISUNLOCKED) {
            return -2;
        } else if(pdfUtil.isPdfPrintAllowed() && !PDF_ISUNLOCKED) {
            // Printing is allowed but the PDF is locked, so either the user or the owner password
            // opens it. A missing or wrong password gives -3.
            if(Common.pdfPrintPassword != null) {
                JPdfUtil.Password pdfPassword = pdfUtil.isPdfPasswordCorrect(Common.pdfPrintPassword);
                if(pdfPassword == JPdfUtil.Password.IsUser || pdfPassword == JPdfUtil.Password.IsOwner) {
                    Globals.currentPrinter.getDevMode().szUserPassword = Common.pdfPrintPassword;
                    return proceedPrint(absFileName);
                } else {
                    return -3;
                }
            } else {
                return -3;
            }
        } else if(pdfUtil.isPdfPrintAllowed() && PDF_ISUNLOCKED) {
            return proceedPrint(absFileName);
        } else if (!pdfUtil.isPdfPrintAllowed() && !PDF_ISUNLOCKED) {
            return -2;
        }
        return -1;
    }

    /**
     * Any exception thrown while sending is logged and reported as -1.
     */
    private int proceedPrint(String absFileName) {
        try {
            Print.sendFileToPrinter(activity, absFileName,null, Globals.currentPrinter.getIP(), Globals.currentPrinter.getDevMode());
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        if(listener != null)
            listener.onPostExecute(result);
    }

    /**
     * Maps each cloud-print setting code to the Devmode field value, with the logged label naming
     * each case.
     */
    private void setCloudPrintSettingsToDevmode() {
        ScanSettings scanSetting = cloudPrintSettings;
        Globals.currentPrinter.getDevMode().dmCopies = (short) scanSetting.getCopyCount();
        // A setting of 1 selects mono (dmColor 1); any other value selects color (dmColor 2).
        if (scanSetting.getCloudPrintColor() == 1) {
            Globals.currentPrinter.getDevMode().dmColor = (short) 1;
            Log.d("CloudPrintTask", "Cloud Print Color: Mono" );
        } else {
            Globals.currentPrinter.getDevMode().dmColor = (short) 2;
        	Log.d("CloudPrintTask", "Cloud Print Color: Color" );
        }

        // A setting of 2 gives long-edge duplex (dmDuplex 3, flag 5 set), 1 gives short-edge
        // (dmDuplex 2, flag 5 cleared), and any other value turns duplex off (dmDuplex 1).
        if (scanSetting.getCloudPrintDuplex() == 2) {
            Globals.currentPrinter.getDevMode().dmDuplex = (short) 3;
            Globals.currentPrinter.getDevMode().cDuplexFlag.set(5, true);
        	Log.d("CloudPrintTask", "Cloud Print Duplex: Long" );
        } else if (scanSetting.getCloudPrintDuplex() == 1) {
            Globals.currentPrinter.getDevMode().dmDuplex = (short) 2;
            Globals.currentPrinter.getDevMode().cDuplexFlag.set(5, false);
        	Log.d("CloudPrintTask", "Cloud Print Duplex: Short" );
        } else {
            Globals.currentPrinter.getDevMode().dmDuplex = (short) 1;
            Globals.currentPrinter.getDevMode().cDuplexFlag.set(1, false);
        	Log.d("CloudPrintTask", "Cloud Print Duplex: Off" );
        }

        // A setting of 0 gives nQuality 5 (high), 1 gives 3 (normal), and any other value gives 1
        // (low).
        if (scanSetting.getCloudPrintQuality() == 0) {
            Globals.currentPrinter.getDevMode().nQuality = 5;
        	Log.d("CloudPrintTask", "Cloud Print Quality: High" );
        } else if (scanSetting.getCloudPrintQuality() == 1) {
            Globals.currentPrinter.getDevMode().nQuality = 3;
        	Log.d("CloudPrintTask", "Cloud Print Quality: Normal" );
        } else {
            Globals.currentPrinter.getDevMode().nQuality = 1;
        	Log.d("CloudPrintTask", "Cloud Print Quality: Low" );
        }

        // Paper setting 9 gives dmPaperSize 14 and 1 gives 5. The codes 2 to 8 each have their own
        // size, and any unlisted value falls back to dmPaperSize 1, logged as Letter.
        if (scanSetting.getCloudPrintPaperSize() == 9) {
            Globals.currentPrinter.getDevMode().dmPaperSize = (short) 14;
        	Log.d("CloudPrintTask", "Cloud Print Paper: Folio" );
        } else if (scanSetting.getCloudPrintPaperSize() == 1) {
            Globals.currentPrinter.getDevMode().dmPaperSize = (short) 5;
        	Log.d("CloudPrintTask", "Cloud Print Paper: Legal" );
        } else if (scanSetting.getCloudPrintPaperSize() == 2) {
            Globals.currentPrinter.getDevMode().dmPaperSize = (short) 4;
        	Log.d("CloudPrintTask", "Cloud Print Paper: Ledger" );
        } else if (scanSetting.getCloudPrintPaperSize() == 3) {
            Globals.currentPrinter.getDevMode().dmPaperSize = (short) 7;
        	Log.d("CloudPrintTask", "Cloud Print Paper: Executive" );
        } else if (scanSetting.getCloudPrintPaperSize() == 4) {
            Globals.currentPrinter.getDevMode().dmPaperSize = (short) 6;
        	Log.d("CloudPrintTask", "Cloud Print Paper: Statement" );
        } else if (scanSetting.getCloudPrintPaperSize() == 5) {
            Globals.currentPrinter.getDevMode().dmPaperSize = (short) 8;
        	Log.d("CloudPrintTask", "Cloud Print Paper: A3" );
        } else if (scanSetting.getCloudPrintPaperSize() == 6) {
            Globals.currentPrinter.getDevMode().dmPaperSize = (short) 9;
        	Log.d("CloudPrintTask", "Cloud Print Paper: A4" );
        } else if (scanSetting.getCloudPrintPaperSize() == 7) {
            Globals.currentPrinter.getDevMode().dmPaperSize = (short) 11;
        	Log.d("CloudPrintTask", "Cloud Print Paper: A5" );
        } else if (scanSetting.getCloudPrintPaperSize() == 8) {
            Globals.currentPrinter.getDevMode().dmPaperSize = (short) 13;
        	Log.d("CloudPrintTask", "Cloud Print Paper: B5" );
        } else {
            Globals.currentPrinter.getDevMode().dmPaperSize = (short) 1;
        	Log.d("CloudPrintTask", "Cloud Print Paper: Letter" );
        }

        // A setting of 0 gives one page per sheet, 1 gives 2-up and 2 gives 4-up. Any other value
        // also gives one page per sheet.
        if (scanSetting.getCloudPrintPagesPerSheet() == 0) {
            Globals.currentPrinter.getDevMode().nNup = 1;
        	Log.d("CloudPrintTask", "Cloud Print NUP: Off" );
        } else if (scanSetting.getCloudPrintPagesPerSheet() == 1) {
            Globals.currentPrinter.getDevMode().nNup = 2;
        	Log.d("CloudPrintTask", "Cloud Print NUP: 2" );
        } else if (scanSetting.getCloudPrintPagesPerSheet() == 2) {
            Globals.currentPrinter.getDevMode().nNup = 4;
        	Log.d("CloudPrintTask", "Cloud Print NUP: 4" );
        } else {
            Globals.currentPrinter.getDevMode().nNup = 1;
        	Log.d("CloudPrintTask", "Cloud Print NUP: System" );
        }

        // A setting of 0 turns collation off; any other value turns it on.
        if (scanSetting.getCloudPrintCollate() == 0) {
            Globals.currentPrinter.getDevMode().dmCollate = (short) 0;
        	Log.d("CloudPrintTask", "Cloud Print Collate: Off" );
        } else {
            Globals.currentPrinter.getDevMode().dmCollate = 1;
        	Log.d("CloudPrintTask", "Cloud Print Collate: ON" );
        }
    }

}
