/*
 * Writes a PDF page-tree node (/Type /Pages) that holds up to 16 kid object ids, an optional
 * parent reference and an optional MediaBox. Callers add kids with setKid until IsFull reports 16.
 * Then flush, inherited from JPdfObject, records the offset and calls writeObjectInfo, which emits
 * the dictionary between objectBegin and objectEnd. Count supplies /Count and the next slot for
 * setKid.
 */
package com.galmerio.fenranix.jpdflib.pdf;

import android.graphics.Rect;

import com.galmerio.fenranix.jpdflib.PdfWriter;

import java.io.IOException;
import java.util.Locale;

public class JPageTree extends JPdfObject {
    /**
     * -1 marks a root node, since writeObjectInfo writes /Parent only when the value is above 0.
     */
    private long        Parent = -1;                                    ///< parent object id
    private long[]      Kids = new long[16];                            ///< kid object ids
    private int         Count;                                          ///< kids count
    private Rect        MediaBox = null;                                ///< MediaBox defined in parent node

    public static JPageTree createObject(
            PdfWriter pWriter,
            int id) {

        return new JPageTree(pWriter, id);
    }

    private JPageTree(
            PdfWriter pWriter,
            int id) {

        super(pWriter, id);
    }

    @Override
    public void writeObjectInfo() {
        try {
            objectBegin();

            String strOut = "";

            if (Parent > 0) {
                strOut += String.format(Locale.US, "/%s %d %s", "Parent", Parent, "0 R");
            }

            if (MediaBox != null) {
                // Only width and height are written, so Rect(10,20,605,862) still gives [0 0 595
                // 842].
                strOut += String.format(Locale.US, "/%s[0 0 %d %d]", "MediaBox", MediaBox.width(), MediaBox.height());
            }

            strOut += String.format(Locale.US, "/%s %d", "Count", Count);
            strOut += String.format("/%s/%s", "Type", "Pages");

            strOut += String.format("/%s[", "Kids");

            // The list ends at the first zero slot, so Kids {5, 9, 0, ...} writes "5 0 R 9 0 R".
            for (int i = 0; i < Kids.length; i ++) {
                if (Kids[i] == 0) {
                    break;
                }

                if (i > 0) {
                    strOut += " ";
                }

                strOut += String.format(Locale.US, "%d %s", Kids[i], "0 R");
            }

            strOut += "]";

            write(strOut.getBytes());
            objectEnd();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setParentRef(int id) {
        Parent = id;
    }

    public void setMediaBox(Rect mediaBox) {
        MediaBox = new Rect(mediaBox);
    }

    public boolean setKid(int id) {
        // At 16 it returns false without storing, which keeps the write index within the fixed
        // array.
        if (Count == 16) {
            return false;
        }

        Kids[Count] = id;
        ++Count;

        return true;
    }

    public void setKidCount(int n) {
        Count = n;
    }

    public void resetKidCount() {
        Count = 0;
    }

    public long getKidCount() {
        return Count;
    }

    public boolean IsFull() {
        return Count == 16;
    }

}
