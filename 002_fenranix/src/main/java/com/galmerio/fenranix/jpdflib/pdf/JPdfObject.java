package com.galmerio.fenranix.jpdflib.pdf;

import android.content.Context;

import com.galmerio.fenranix.jpdflib.PdfWriter;

import java.io.IOException;
import java.util.Locale;

/**
 * Base class for a numbered indirect object. flush writes the object at the writer's current
 * position and records that offset.
 */
public abstract class JPdfObject {
    /**
     * Static, so one context is shared by every object.
     */
    private static Context
                        m_pAppContext;                  ///< application context

    private PdfWriter   m_pWriter;                      ///< instance of writing pdf
    private int       m_nObjId = -1;                  ///< xref id of pdf object
    private int         m_nObjGenNum = 0;               ///< generation number of pdf object
    /**
     * Stays -1 until flush has run.
     */
    private long        m_nObjOffset = -1;              ///< object's start offset


    public JPdfObject(PdfWriter pWriter, int id) {
        m_pWriter = pWriter;
        m_nObjId = id;
    }

    public JPdfObject(PdfWriter pWriter) {
        m_pWriter = pWriter;
    }

    public long getObjectOffset() {
        return m_nObjOffset;
    }

    public int getObjId() {
        return m_nObjId;
    }

    public void setObjId(int id) {
        m_nObjId = id;
    }

    public int getGenNum() {
        return m_nObjGenNum;
    }

    public abstract void writeObjectInfo();

    /**
     * Emits "id 0 obj" followed by CR and "<<". The generation is always written as 0, whatever
     * m_nObjGenNum holds.
     */
    public void objectBegin() throws IOException {
        String strOut = String.format(Locale.US, "%d %d obj", m_nObjId, 0);
        strOut += "\r<<";

        m_pWriter.write(strOut.getBytes());
    }

    public void objectEnd() throws IOException {
        String strOut = ">>\rendobj\r";
        m_pWriter.write(strOut.getBytes());
    }

    /**
     * quote s with brackets and convert parenthesis and newline chars
     * 文字列のクオート処理（Kdoc, Info関数処理）
     * @param s text string to be quoted
     * @return quoted text string
     */
    public String quote(String s) {
        // Returns null, not "()", for a null or empty string. For example, a(b becomes (a\(b).
        int i;
        byte CR=13, LF=10, OP=40, CP=41, BS=92;
        String sOut = null;

        if (s == null || s.length() <=0 ) {
            return sOut;
        }

        sOut = "(";

        for (i=0; i < s.length(); ++i) {
            switch (s.charAt(i)) {
                case (byte) '\r':
                    sOut += "\\r";
                    break;
                case (byte) '\n':
                    sOut += "\\n";
                    break;
                case (byte) '(':
                case (byte) ')':
                case (byte) '\\':
                    sOut += "\\";
                    sOut += s.charAt(i);
                    break;
                default:
                    sOut += s.charAt(i);
                    break;
            }
        }

        sOut += ")";

        return sOut;
    }

    /**
     * A null buffer writes nothing.
     */
    protected void write(byte[] buffer) throws IOException {
        if (buffer == null) return;

        m_pWriter.write(buffer);
    }

    protected void write(byte[] buffer, int length) throws IOException {
        // Writes nothing for a null buffer or a length of zero or less.
        if (buffer == null || length <=0 ) return;

        m_pWriter.write(buffer, 0, length);
    }

    public void flush() {
        // The offset is taken before any bytes are written, so it points at the "id 0 obj" header.
        m_nObjOffset = m_pWriter.size();

        //オブジェクトの書き込み
        writeObjectInfo();
    }

    /**
     * <p>set application context
     * @param pAppContext application context
     * @return none
     */
    public static void setAppContext(Context pAppContext) {
        m_pAppContext = pAppContext;
    }

    /**
     * <p>return the application context
     * @param none
     * @return application context
     */
    public Context getAppContext() {
        return m_pAppContext;
    }

    /**
     * <p>return the instance of pdf writer
     * @param none
     * @return instance of pdf writer
     */
    public PdfWriter getWriter() {
        return m_pWriter;
    }
}
