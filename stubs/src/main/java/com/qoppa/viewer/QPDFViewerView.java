/*
 * Stand-in for qoppa's PDF viewer view (com.qoppa.viewer.QPDFViewerView), a commercial renderer
 * that is not served: a plain viewer with the (empty) toolbar the app clears, showing the loaded
 * document's name and page count from PDFDocument.
 */
package com.qoppa.viewer;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qoppa.android.pdfProcess.PDFDocument;

public class QPDFViewerView extends LinearLayout {
    private final LinearLayout toolbar;
    private final TextView page;
    private PDFDocument document;

    public QPDFViewerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        toolbar = new LinearLayout(context);
        addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        page = new TextView(context);
        page.setGravity(Gravity.CENTER);
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /** The activity the real viewer opens its dialogs on; the stand-in opens none. */
    public void setActivity(Activity activity) {
    }

    public ViewGroup getToolbar() {
        return toolbar;
    }

    public void loadDocument(String path) {
        document = new PDFDocument(path);
        page.setText(document.getName() + "\n" + document.getPageCount()
                + (document.getPageCount() == 1 ? " page" : " pages"));
    }

    public PDFDocument getDocument() {
        return document;
    }

    public void releaseDocument() {
        document = null;
        page.setText("");
    }
}
