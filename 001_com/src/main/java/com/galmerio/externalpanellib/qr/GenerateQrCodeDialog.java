/*
 * A dialog that turns a model name and an IP address into a QR code of the text 'name;ip', shows
 * it, and prints it with the address above and the name below. Input filters limit what can be
 * typed. A text watcher enables the Create button only while both fields hold text, and Print
 * becomes usable once a code has been generated. printQrCode() renders the combined image to a PNG
 * and registers it as the single print file in Common. It then starts PrintTask, which sends the
 * file to the current printer off the UI thread and clears the print list when done. The web-page
 * listener methods show and hide a loading dialog while Pages fetches pages for a web-view print.
 */
package com.galmerio.externalpanellib.qr;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.zxing.WriterException;
import com.galmerio.externalpanellib.Common;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.Printer;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.util.Pages;
import com.galmerio.externalpanellib.util.Print;
import com.galmerio.kcl.qr.QrCode;
import com.galmerio.kcl.qr.QrCodeFactory;
import com.galmerio.fenranix.jpdflib.Devmode;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.regex.Pattern;

public class GenerateQrCodeDialog extends Dialog implements View.OnClickListener, Pages.GetWebPagesListener
{
    private static final String TAG                  = "GenerateQrCodeDialog";
    private static final Pattern PARTIAl_IP_ADDRESS  = Pattern
                                                             .compile("^((25[0-5]|2[0-4][0-9]|[0-1][0-9]{2}|[1-9][0-9]|[0-9])\\.){0,3}"+
                                                                               "((25[0-5]|2[0-4][0-9]|[0-1][0-9]{2}|[1-9][0-9]|[0-9])){0,1}$");

    private Button      mGenerate;
    private Button      mPrint;
    private Context     context;
    private QrCode      mQrCode      = null;
    private EditText    mModelName;
    private EditText    mIpAddress;
    private Printer     mPrinter;

    private ImageView   mQrCodeImage;
    private String      mPreviousText;
    private Tracker     mTracker     = null;
    private ProgressDialog progressDialog;
    PrintTask           printTask;

    private InputFilter mfpNameFilter = new InputFilter()
    {
        // When the source is a SpannableStringBuilder, rejected characters are deleted in place,
        // walking from end down to start so each deletion leaves the indices still to be checked
        // unchanged. Otherwise a new string of only the accepted characters replaces the input,
        // e.g. 'MFP.1' typed into the name becomes 'MFP1'.
        public CharSequence filter(final CharSequence source, final int start, final int end,
                                final Spanned dest, final int dstart, final int dend)
        {
            if(source instanceof SpannableStringBuilder)
            {
                SpannableStringBuilder sourceAsSpannableBuilder = (SpannableStringBuilder)source;
                for(int i = end - 1; i >= start; i--)
                {
                    char currentChar = source.charAt(i);
                    if(!isValidCharacter(currentChar))
                        sourceAsSpannableBuilder.delete(i, i + 1);
                }
                return source;
            }
            else
            {
                StringBuilder filteredStringBuilder = new StringBuilder();
                for(int i = start; i < end; i++)
                {
                    char currentChar = source.charAt(i);
                    if(isValidCharacter(currentChar))
                        filteredStringBuilder.append(currentChar);
                }
                return filteredStringBuilder.toString();
            }
        }

        /**
         * Allows identifier characters, digits, spaces, parentheses, '-' and '_'.
         */
        private boolean isValidCharacter(char currentChar)
        {
            return Character.isUnicodeIdentifierPart(currentChar)
                   || Character.isDigit(currentChar) || Character.isSpaceChar(currentChar)
                   || (currentChar == '(') || (currentChar == ')') || (currentChar == '-')
                   || (currentChar == '_');
        }
    };

    private InputFilter ipAddressFilter = new InputFilter()
    {
        // Same in-place or rebuilt filtering as the name filter, but using isCharAllowed, e.g.
        // pasting '192.168.0.x' yields '192.168.0.'.
        public CharSequence filter(final CharSequence source, final int start, final int end,
                                final Spanned dest, final int dstart, final int dend)
        {
            if(source instanceof SpannableStringBuilder)
            {
                SpannableStringBuilder sourceAsSpannableBuilder = (SpannableStringBuilder)source;
                for(int i = end - 1; i >= start; i--)
                {
                    char currentChar = source.charAt(i);
                    if(!isCharAllowed(currentChar))
                        sourceAsSpannableBuilder.delete(i, i + 1);
                }
                return source;
            }
            else
            {
                StringBuilder filteredStringBuilder = new StringBuilder();
                for(int i = start; i < end; i++)
                {
                    char currentChar = source.charAt(i);
                    if(isCharAllowed(currentChar))
                        filteredStringBuilder.append(currentChar);
                }
                return filteredStringBuilder.toString();
            }
        }

        private boolean isCharAllowed(char currentChar)
        {
            // Digits, hex letters, '.' and ':' pass, so both IPv4 and IPv6 addresses can be typed.
            return currentChar == '.' || currentChar == ':' || Character.isDigit(currentChar)
                   || (currentChar >= 'a' && currentChar <= 'f') || (currentChar >= 'A' && currentChar <= 'F');
        }
    };

    public GenerateQrCodeDialog(final Context context, final Printer printer)
    {
        super(context, R.style.DialogWithTitleBar);
        this.context = context;
        setTitle(R.string.create_qr_code);
        setContentView(R.layout.qrcode_gen);
        mModelName = (EditText)findViewById(R.id.modelName);
        mIpAddress = (EditText)findViewById(R.id.ipAddress);
        mQrCodeImage = (ImageView)findViewById(R.id.qrCodeImage);
        // Each custom filter runs before its length filter; 39 is the length of a full IPv6
        // address written as eight four-digit groups and seven colons.
        mModelName.setFilters(new InputFilter[] { mfpNameFilter, new InputFilter.LengthFilter(32) });
        mIpAddress.setFilters(new InputFilter[] { ipAddressFilter, new InputFilter.LengthFilter(39) });
        // textWatcher is an instance field initializer, so it is already assigned when the
        // constructor body runs, even though it is declared at the end of the class.
        mIpAddress.addTextChangedListener(textWatcher);
        mModelName.addTextChangedListener(textWatcher);
        mGenerate = (Button)findViewById(R.id.create);
        mPrint = (Button)findViewById(R.id.print);
        mPrinter = printer;
        // For a real printer the fields are prefilled, which fires the watcher, and a code is
        // generated at once; a dummy printer leaves both buttons disabled and the image hidden
        // until the watcher sees both fields filled.
        if(!printer.isDummy())
        {
            mModelName.setText(mPrinter.getName());
            mIpAddress.setText(mPrinter.getCleanIP());
            generateQrCodeImage();
        }
        else
        {
            mGenerate.setEnabled(false);
            mPrint.setEnabled(false);
            mQrCodeImage.setVisibility(View.GONE);
        }
        mGenerate.setOnClickListener(this);
        mPrint.setOnClickListener(this);
    }

    @Override
    public void onClick(final View view)
    {
        int id = view.getId();
        if(id == R.id.create)
        {
            generateQrCodeImage();
        }
        else if(id == R.id.print)
        {
            printQrCode();
        }
    }

    private QrCode generateQrCodeImage()
    {
        if(!mIpAddress.getText().toString().isEmpty())
        {
            String stringToConvert = mModelName.getText().toString() + ";" + mIpAddress.getText().toString();
            try
            {
                // The code is built from the joined text and written under the cache directory; on
                // either exception the error is only printed, and mQrCode keeps the value from an
                // earlier call.
                mQrCode = QrCodeFactory.createQrCode(stringToConvert, new File(context.getCacheDir(), "qr_code"),
                                                     "qr_code", 100);
            }
            catch(WriterException e)
            {
                e.printStackTrace();
            }
            catch(IOException e)
            {
                e.printStackTrace();
            }
            if(mQrCode == null)
            {
                mQrCodeImage.setVisibility(View.GONE);
            }
            else
            {
                mQrCodeImage.setImageBitmap(mQrCode.getBitmap());
                mQrCodeImage.setVisibility(View.VISIBLE);

                mPrint.setEnabled(true);
                // The tracker is created only on a successful generation with analytics on;
                // PrintTask later sends its print event through this mTracker.
                if(Globals.bGetAnalytics == true)
                {
                    mTracker = getDefaultTracker();
                }
            }
        }
        else
        {
            mQrCodeImage.setVisibility(View.GONE);
            mQrCode = null;
        }
        return mQrCode;
    }

    /**
     * Stacks three bands of the QR bitmap's width: the IP text, the QR image, then the model name,
     * with each text scaled to fit the width and centred at xPos. The helpers all resize one
     * shared Paint. The last call before the IP is drawn is getTextStartingPoint with the IP text,
     * so that line is drawn at its own size, and the paint is resized for the name just before the
     * name is drawn. Any exception is swallowed and null is returned.
     */
    private Bitmap combineImages(final Bitmap qrBitmap)
    {
        Bitmap combinedBitmap = null;
        try
        {
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
            textPaint.setColor(Color.BLACK);
            int firstLineTextHeight = getAdjuestedTextHeight(textPaint, qrBitmap.getWidth(), mIpAddress.getText()
                                                                                                       .toString());
            // IPv6 text gets 5 extra pixels of band height.
            if(Globals.isIPv6)
            {
                firstLineTextHeight += 5;
            }
            int secondLineTextHeight = getAdjuestedTextHeight(textPaint, qrBitmap.getWidth(), mModelName.getText()
                                                                                                        .toString());
            int firstTextStartingPointFromTop = getTextStartingPoint(textPaint, qrBitmap.getWidth(), mIpAddress
                                                                                                               .getText()
                                                                                                               .toString());
            // Height is the QR height plus both text line heights plus the IP baseline offset.
            combinedBitmap = Bitmap.createBitmap(qrBitmap.getWidth(), qrBitmap.getHeight() + firstLineTextHeight
                                                                      + secondLineTextHeight
                                                                      + firstTextStartingPointFromTop,
                                                 Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(combinedBitmap);
            int xPos = (qrBitmap.getWidth() / 2);
            // drawText takes y as the baseline, so starting at the ascent-sized offset keeps the
            // top of the IP text inside the bitmap.
            int yPos = (int)firstTextStartingPointFromTop;

            /* Create and draw Adjusted IP text at top of QR Bitmap */
            canvas.drawText(mIpAddress.getText().toString(), xPos, yPos, textPaint);

            /* Draw QR Bitmap onto the Combined Bitmap */
            canvas.drawBitmap(qrBitmap, 0, firstLineTextHeight - 8, null);

            /* Create and draw Adjusted 'Model Name' text at bottom of QR Bitmap */
            setTextSizeForWidth(textPaint, qrBitmap.getWidth(), mModelName.getText().toString());
            // The name's baseline is the IP baseline moved down by the first line's height and the
            // QR height, less the same 8 pixels by which the QR image was raised.
            canvas.drawText(mModelName.getText().toString(), xPos, yPos + firstLineTextHeight
                                                                  + qrBitmap.getHeight() - 8, textPaint);
        }
        catch(Exception e)
        {
        }
        return combinedBitmap;
    }

    /**
     * Sizes the paint for the text, centres it and returns the line height as ceil(descent -
     * ascent); ascent is negative, so e.g. ascent -37.1 and descent 9.8 give 47.
     */
    private int getAdjuestedTextHeight(final Paint textPaint, final int width, final String string)
    {
        setTextSizeForWidth(textPaint, width, string);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setLinearText(true);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        int ascentDescent = (int)Math.ceil(fontMetrics.descent - fontMetrics.ascent);
        return ascentDescent;
    }

    /**
     * Uses the same line height and subtracts descent, giving the distance from the top of the
     * line to the baseline, e.g. 47 - 9.8 truncates to 37.
     */
    private int getTextStartingPoint(Paint textPaint, final int width, final String string)
    {
        setTextSizeForWidth(textPaint, width, string);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setLinearText(true);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        int ascentDescent = (int)Math.ceil(fontMetrics.descent - fontMetrics.ascent);
        return (int)(ascentDescent - fontMetrics.descent);
    }

    private void setTextSizeForWidth(final Paint paint, final int desiredWidth, final String text)
    {
        // Measure the text at a fixed size and scale to the desired width
        final float testTextSize = 48f;
        paint.setTextSize(testTextSize);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Size scales linearly with width: a text 240 px wide at size 48 in a 300 px bitmap gives
        // 60, which the cap below lowers to 40. For an empty text with a non-zero target width,
        // the float division gives Infinity, which is also capped to 40.
        float desiredTextSize = testTextSize * desiredWidth / bounds.width();

        // If the desired text size is bigger than Extra Large, set it to Extra Large
        if(desiredTextSize > 40)
        {
            desiredTextSize = 40;
        }
        paint.setTextSize(desiredTextSize);
    }

    /**
     * Does nothing until a code exists. The combined image is written as qrCodeToPrint.png in the
     * app's files directory, replacing any earlier one, and becomes the only entry in Common's
     * print list, with a page count of 1, before PrintTask starts.
     */
    private void printQrCode()
    {
        Log.d(TAG, "#printQrCode()");
        if(mQrCode != null)
        {
            try
            {
                File qrCodeImageFile = new File(context.getFilesDir(), "qrCodeToPrint.png");
                FileOutputStream fileOutputStream = new FileOutputStream(qrCodeImageFile);
                Bitmap combinedImage = combineImages(mQrCode.getBitmap());
                // PNG is lossless, so the quality value 85 does not change the output.
                combinedImage.compress(Bitmap.CompressFormat.PNG, 85, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                if(qrCodeImageFile.exists())
                {
                    Common.resetPrintFileList();
                    Common.setPrintFileName(qrCodeImageFile.getAbsolutePath());
                    Common.setNumPrintPages(1);
                    new PrintTask().execute();
                }
            }
            catch(FileNotFoundException e)
            {
                e.printStackTrace();
            }
            catch(IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the current printer's job name to the part after the last '/', e.g.
     * '/data/files/qrCodeToPrint.png' gives 'qrCodeToPrint.png'; only paths containing
     * 'webview.jpg' also start fetching the web view's pages.
     */
    public void render(final String path) throws Exception
    {
        Globals.currentPrinter.getDevMode().strJobName = path.substring(path.lastIndexOf("/") + 1);
        if(path.toLowerCase().contains("webview.jpg"))
        {
            Pages.getWebPages(Common.webView);
        }
    }

    @Override
    public void onGetWebPagesStarted()
    {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.setTitle(null);
        progressDialog.show();
    }

    @Override
    public void onGetWebPagesCompleted()
    {
        // The null check covers completion or an error arriving without a prior start callback.
        if(progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void onGetWebPagesError()
    {
        if(progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Synchronized lazy creation: the first call picks one of two tracker ids according to
     * Globals.bOEM and turns on IP anonymisation; later calls return the same tracker.
     */
    synchronized public Tracker getDefaultTracker()
    {
        if(mTracker == null)
        {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
            if(Globals.bOEM == true)
            {
                mTracker = analytics.newTracker("UA-XXXXXXXX-11"); // Tracker ID
            }
            else
            {
                mTracker = analytics.newTracker("UA-XXXXXXXX-10"); // Tracker ID
            }
            mTracker.setAnonymizeIp(true);
        }
        return mTracker;
    }

    /**
     * Runs one print job: a progress dialog on the UI thread, printPath() in the background, then
     * dismissal; running is true between onPreExecute and onPostExecute.
     */
    class PrintTask extends AsyncTask<Void, Void, Void>
    {
        ProgressDialog printProgressDialog = null;
        boolean        running             = false;

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();

            printProgressDialog = ProgressDialog.show(context, null, context.getResources()
                                                                             .getString(R.string.printing));
            // Common's key listener keeps the search key from acting while the dialog is up.
            printProgressDialog.setOnKeyListener(Common.ignoreSearchKeyListener);
            running = true;
        }

        @Override
        protected Void doInBackground(Void... params)
        {
            printPath();
            return null;
        }

        private void printPath()
        {
            try
            {
                String path = Common.getPrintFileName();
                render(path);
                // A web-view image is handled by render(); every other path is added to Common's
                // print list before sending.
                if(!path.toLowerCase(Locale.getDefault()).contains("webview.jpg"))
                    Common.addPrintFileNameToList(path);
                // The printer gets a fresh Devmode, and the shared blit matrix is set to scale 2.5
                // times on both axes before sending.
                Globals.currentPrinter.setDevMode(new Devmode());
                Common.matrixBlt = new Matrix();
                Common.matrixBlt.postScale(2.5f, 2.5f);
                Devmode capabilities = new Devmode();
                String country = Locale.getDefault().getCountry();
                // Paper size code 1 is chosen when the default locale's country is US and 9
                // otherwise; it goes in the capabilities passed to sendFileToPrinter.
                if(country.equals(Locale.US.getCountry()))
                {
                    capabilities.dmPaperSize = 1;
                }
                else
                {
                    capabilities.dmPaperSize = 9;
                }
                // The context is cast to Activity here and in the catch, so the dialog must be
                // built with an Activity context.
                Print.sendFileToPrinter((Activity)context, path, null, Globals.currentPrinter.getIP(),
                                        capabilities);
                // mTracker is set only by generateQrCodeImage() when analytics are on, and a print
                // needs a generated code first.
                if(Globals.bGetAnalytics == true)
                    mTracker.send(new HitBuilders.EventBuilder().setCategory("Create QR Code").setAction("Print")
                                                                .build());
            }
            catch(Exception e)
            {
                // doInBackground runs off the UI thread, so the error toast is posted with
                // runOnUiThread.
                e.printStackTrace();
                ((Activity)context).runOnUiThread(new Runnable()
                {
                    public void run()
                    {
                        Toast.makeText(context, context.getString(R.string.print_error), Toast.LENGTH_SHORT)
                                                      .show();
                    }
                });
            }
            finally
            {
                // Clears the print list whether sending worked or not, so the next job starts
                // empty.
                Common.resetPrintFileList();
            }
        }

        @Override
        protected void onPostExecute(Void result)
        {
            super.onPostExecute(result);

            if(printProgressDialog != null)
            {
                if(printProgressDialog.isShowing())
                {
                    printProgressDialog.dismiss();
                }

                printProgressDialog = null;
            }

            running = false;
        }

        boolean isRunning()
        {
            return running;
        }

    }

    private TextWatcher textWatcher = new TextWatcher()
                                    {

                                        // trim() makes whitespace-only fields count as empty. Both
                                        // fields empty also hides the image; one empty disables
                                        // both buttons but leaves any shown image. Both filled
                                        // enables Create only, since Print is enabled by a
                                        // successful generation.
                                        public void onTextChanged(final CharSequence text, final int start,
                                                                final int before, final int count)
                                        {
                                            if((mIpAddress.getText().toString().trim().length() == 0)
                                               && (mModelName.getText().toString().trim().length() == 0))
                                            {
                                                mGenerate.setEnabled(false);
                                                mPrint.setEnabled(false);
                                                mQrCodeImage.setVisibility(View.GONE);
                                            }
                                            else if((mIpAddress.getText().toString().trim().length() == 0)
                                                    || (mModelName.getText().toString().trim().length() == 0))
                                            {
                                                mGenerate.setEnabled(false);
                                                mPrint.setEnabled(false);
                                            }
                                            else
                                            {
                                                mGenerate.setEnabled(true);
                                            }
                                        }

                                        public void beforeTextChanged(final CharSequence text, final int start,
                                                                   final int count, final int after)
                                        {
                                            ;
                                        }

                                        public void afterTextChanged(final Editable editable)
                                        {
                                            ;
                                        }
                                    };
}
