package com.galmerio.fenranix.jpdflib.pdf;

import com.galmerio.fenranix.jpdflib.PdfDefs;
import com.galmerio.fenranix.jpdflib.PdfWriter;

import java.util.Locale;

public class JToUnicode extends JPdfStream
{
    private JFont	m_pJFont;

    public static JToUnicode createObject(PdfWriter pWriter, int ObjId, JFont pJFont)
    {
        return new JToUnicode(pWriter, ObjId, pJFont);
    }

    private JToUnicode(PdfWriter pWriter, int ObjId, JFont pJFont)
    {
        super(pWriter, ObjId);
        // pJFont must be non-null by the time writeObjectInfo runs, because that method reads its
        // tag and key.
        m_pJFont = pJFont;
        // Set Encoding Filter
        // Font CMap Streams should be FLATE compressed...
        setFilter(PdfDefs.DECODE_FILTERS.FLATEDECODE);
    }

    /////////////////////////////////////////////////////////////////////////////
    //  Close actual PDF Object; write all necessary information.
    /////////////////////////////////////////////////////////////////////////////
    public void  writeObjectInfo()
    {
        // + Begin Stream
        this.writeStream("/CIDInit /ProcSet findresource begin 12 dict begin begincmap /CIDSystemInfo <<\n");
        /* Write the ordering and supplement information */
        String pBuffer = String.format(Locale.US, "%s+TT%d+%d", m_pJFont.getFontTag(),
                                                        m_pJFont.getKey(),
                                                        0);
        // Example: font tag "ABCDEF" with key 2 gives "ABCDEF+TT2+0", which is used both as
        // Registry and as CMapName.
        this.writeStream("/Registry (");
        this.writeStream(pBuffer);
        this.writeStream(") /Ordering (Identity) /Supplement 0 >> def\n"
                + "/CMapName /");
        this.writeStream(pBuffer);
        this.writeStream(" def\n");

        this.writeStream("/CMapType 2 def\n");

        /* Write code space ranges */
        // + # of ranges
        this.writeStream("1 begincodespacerange");

        // + Begin range
        this.writeStream(" <0000> <0000> endcodespacerange\n");

        // + Begin bfchar
        this.writeStream("1 beginbfchar\n");

        // + first value
        this.writeStream("<0000> <0000>\n");

        // + End bfchar
        this.writeStream("endbfchar\n");

        // + End Stream
        this.writeStream("endcmap CMapName currentdict /CMap defineresource pop end end");

        // The CMap text must be written before this call, which filters the temp file, sets Length
        // and copies the data out. Each call writes the text again, so this should run once per
        // object.
        super.writeObjectInfo();
    }
}
