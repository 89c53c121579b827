/*
 * Collects font and XObject references plus procedure-set flags, and writes them as a PDF resource
 * dictionary. setNextResource adds each ResourceID to the font or XObject list, reusing an equal
 * entry if one is already present. setProcedureSet marks GS_PROCSET entries by index.
 * writeObjectInfo turns both lists and the flags into /Font, /XObject and /ProcSet entries between
 * objectBegin and objectEnd.
 */
package com.galmerio.fenranix.jpdflib.pdf;

import android.util.Log;

import com.galmerio.fenranix.jpdflib.PdfDefs;
import com.galmerio.fenranix.jpdflib.PdfWriter;
import com.galmerio.fenranix.jpdflib.common.ResourceID;

import java.io.IOException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Locale;

public class JResource extends JPdfObject
{
    /**
     * Both lists keep insertion order and are written in that order; setNextResource keeps equal
     * entries out.
     */
    private ArrayList<ResourceID> m_pFontRefTable;
    private ArrayList<ResourceID> m_pXObjectRefTable;
    /**
     * Bit i selects GS_PROCSET.values()[i]; writeObjectInfo reads only bits 0 to 4.
     */
    BitSet m_ProcSetFlags;

    public static JResource createObject(PdfWriter pWriter, int ObjId)
    {
        return new JResource(pWriter, ObjId);
    }

    private JResource(PdfWriter pWriter, int ObjId)
    {
        super(pWriter, ObjId);

        m_pFontRefTable = new ArrayList<>();
        m_pXObjectRefTable = new ArrayList<>();
        m_ProcSetFlags = new BitSet();

        // Clear ProcSet Flags...
        m_ProcSetFlags.clear();
        // Bit 0 is on from the start and no method here clears it, so the first GS_PROCSET value
        // is always listed.
        m_ProcSetFlags.set(0);
    }

    /////////////////////////////////////////////////////////////////////////////
    //  Push resource info to stream
    //  ----------------------------------------------------------------
    /////////////////////////////////////////////////////////////////////////////
    public void  writeObjectInfo()
    {
        String strOut = "";
        try {
            objectBegin();


            // Font reference table
            if(m_pFontRefTable != null && !m_pFontRefTable.isEmpty()) {
                strOut += String.format("/%s", "Font");
                strOut += "<<";

                for (ResourceID pRid : m_pFontRefTable) {
                    // Example: a ResourceID with NameId 1 and ObjectId 7 is written as '/TT1 7 0
                    // R', an indirect reference to object 7, generation 0.
                    strOut += String.format(Locale.US, "/%s%d %d %s", "TT", pRid.NameId,
                            pRid.ObjectId, "0 R");
                }

                strOut += ">>";
            }

            // XObject reference table
            if(m_pXObjectRefTable != null && !m_pXObjectRefTable.isEmpty()) {
                strOut += String.format("/%s", "XObject");
                strOut += "<<";

                for (ResourceID pRid : m_pXObjectRefTable) {
                    // Images use the 'Im' prefix; for example, NameId 2 with ObjectId 9 gives
                    // '/Im2 9 0 R'.
                    strOut += String.format(Locale.US, "/%s%d %d %s", "Im", pRid.NameId,
                            pRid.ObjectId, "0 R");
                }

                strOut += ">>";
            }

            // Procedure Sets
            strOut += String.format("/%s%s", "ProcSet", "[");
            PdfDefs.GS_PROCSET[] gs_procset = PdfDefs.GS_PROCSET.values();
            // Only indexes 0 to 4 are checked, so a flag set above 4 never appears, and names
            // follow the enum's declaration order.
            for(int i=0; i < 5; i++) {
                if(m_ProcSetFlags.get(i))
                    strOut += String.format("/%s", gs_procset[i].getString());
            }
            strOut += "]";

            // All entries go out in one write between objectBegin and objectEnd; an IOException is
            // printed and not rethrown.
            write(strOut.getBytes());

            objectEnd();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    //  Add flagged Procedure set.
    //  ----------------------------------------------------------------
    /////////////////////////////////////////////////////////////////////////////
    public void  setProcedureSet(int option)
    {
        // option is a GS_PROCSET ordinal; a negative value makes BitSet.set throw
        // IndexOutOfBoundsException, and setting a bit twice has no further effect.
        m_ProcSetFlags.set(option);
    }

    /////////////////////////////////////////////////////////////////////////////
    //  Add next resource to list
    //  ----------------------------------------------------------------
    /////////////////////////////////////////////////////////////////////////////
    public ResourceID setNextResource(ResourceID pResIdObj, PdfDefs.RESOURCE_TYPE type)
    {
        ArrayList<ResourceID> pRID = null;
        // Returns null, and adds nothing, for a null argument or an unsupported type.
        if(pResIdObj == null)
            return null;

        switch(type)
        {
            case RESOURCE_TYPE_FONT:
                pRID = m_pFontRefTable;
                break;

            case RESOURCE_TYPE_XOBJECT:
                pRID = m_pXObjectRefTable;
                break;

            default:
                Log.w("JPDFLIB", "CResource::GetAccessPointer(): 'Error --- Unsupported Resource Type!'");
                return null;
        }

        // This ensures there aren't any duplicate references
        int idx = pRID.indexOf(pResIdObj);
        if(idx >= 0)
            return pRID.get(idx);

        // Add to list
        pRID.add(pResIdObj);

        // Return pointer
        return pResIdObj;
    }

    /////////////////////////////////////////////////////////////////////////////
    //  Return array list of specified resource type.
    //  ----------------------------------------------------------------
    //
    /////////////////////////////////////////////////////////////////////////////
    public ArrayList<ResourceID> getResourceTable(PdfDefs.RESOURCE_TYPE Type)
    {
        // Returns the live list, not a copy, so changes made through it show up in
        // writeObjectInfo; any other type gives null.
        ArrayList<ResourceID> pRID = null;

        switch(Type)
        {
            case RESOURCE_TYPE_FONT:
                pRID = m_pFontRefTable;
                break;

            case RESOURCE_TYPE_XOBJECT:
                pRID = m_pXObjectRefTable;
                break;

            default:
                pRID = null;
                break;
        }

        return pRID;
    }
}
