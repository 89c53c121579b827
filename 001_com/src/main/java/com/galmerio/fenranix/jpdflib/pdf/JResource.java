package com.galmerio.fenranix.jpdflib.pdf;

import android.util.Log;

import com.galmerio.fenranix.jpdflib.PdfDefs;
import com.galmerio.fenranix.jpdflib.PdfWriter;
import com.galmerio.fenranix.jpdflib.common.ResourceID;

import java.io.IOException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Locale;

/**
 * The object is a specialization of the JPdfObject, and
 * implements access to the PDF /Resource object
 */
public class JResource extends JPdfObject
{
	/** 
	m_ProcSetFlags
	<p>Used in pdf Resource object definition</p>
	<p>PDF procedure Sets
	 * 0 - PDF
	 * 1 - Text
	 * 2 - ImageB
	 * 3 - ImageC
	 * 4 - ImageI</p>
	*/
	BitSet m_ProcSetFlags;

	/**
	 * m_pXObjectRefTable -- XObject Reference Table
	 * <p> used to store the object's resource information</p>
	*/
	private ArrayList<ResourceID> m_pXObjectRefTable;
	/**
	 * m_pFontRefTable -- Font Reference Table
	 * <p> used to store the object's resource information</p>
	*/
	private ArrayList<ResourceID> m_pFontRefTable;
	
	/**
	 * Instances are created only through createObject.
	 */
	private JResource(PdfWriter writer, int nObjId)
	{	
		super(writer, nObjId);
		m_pXObjectRefTable = new ArrayList<ResourceID>();
		m_pFontRefTable = new ArrayList<ResourceID>();
		m_ProcSetFlags = new BitSet();
		m_ProcSetFlags.clear();/* Clear all flags */
		// Bit 0 stays set, so /PDF is always listed in ProcSet.
		m_ProcSetFlags.set(0);/* Always has procedure set "PDF" */
	}
	
	public static JResource createObject(PdfWriter writer, int nObjId) {
		return new JResource(writer, nObjId);
	}
	
	/**
	 * The resource object to be written out has the format as follows:
	 * 3 0 obj -- ObjectId, GenerationId
	 * 	<</Font << 
			/TT1 7 0 R
		>>
		/XObject <<
		/Im0 4 0 R
		>>
		/ProcSet[/PDF/ImageB]
	 * 	>>
	 **/
	@Override
	public void writeObjectInfo()
	{
		try 
		{
			objectBegin();	/* Adds Header and Dictionary Begin Tag */
			String szTempString = "";
			/*/ADD IF AVAILABLE FONT RESOURCES */
			if (m_pFontRefTable != null && !m_pFontRefTable.isEmpty())
			{
				szTempString += String.format("/%s", "Font");
				szTempString += "<<";
				for(ResourceID item : m_pFontRefTable) {
					// Fonts are named "TT" plus NameId and always referenced with generation 0.
					// For example, NameId 1 with ObjectId 7 gives "/TT1 7 0 R".
					szTempString += String.format(Locale.US, "/%s%d %d %s", "TT", item.NameId, item.ObjectId, "0 R");
				}
				szTempString += ">>";
			}
			/*/ADD IF AVAILABLE XOBJECT RESOURCES  */
			if (m_pXObjectRefTable != null && !m_pXObjectRefTable.isEmpty())
			{
				szTempString += String.format("/%s", "XObject");
				szTempString += "<<";
				for(ResourceID item : m_pXObjectRefTable) {
					// Images are named "Im" plus NameId. For example, NameId 0 with ObjectId 4
					// gives "/Im0 4 0 R".
					szTempString += String.format(Locale.US, "/%s%d %d %s", "Im", item.NameId, item.ObjectId, "0 R");
				}
				szTempString += ">>";
			}
			/*/ADD PROCEDURE SETS  */
			szTempString += String.format("/%s%s", "ProcSet", "[");
			PdfDefs.GS_PROCSET[] procset = PdfDefs.GS_PROCSET.values();
			// Only bits 0 to 4 are read. Bit i maps to the i-th GS_PROCSET constant, so the enum
			// order must match the bit numbers listed above.
			for (int i = 0; i < 5; i++)
			{
				if (m_ProcSetFlags.get(i)) {
					szTempString += String.format("/%s", procset[i].getString());
				}
			}
			szTempString += "]";
			
			write(szTempString.getBytes());
			objectEnd(); 	/* DUMP DICT END SIGN */
		}catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Set Procedure set
	 */
	public void setProcedureSet(int n0to4){
		// A negative value throws IndexOutOfBoundsException from BitSet. A value above 4 is stored
		// but never written.
		m_ProcSetFlags.set(n0to4);
	}
	
	/**
	 * Adds the resource to the table of the given type unless it is already there.
	 * 
	 * @param pRsrc Resource to add
	 * @param eResType Resource type
	 * @return the resource stored in the table, or null for unsupported types
	 */
	public ResourceID setNextResource(ResourceID pRsrc, PdfDefs.RESOURCE_TYPE eResType)
	{
		if (pRsrc == null) return null;
		ArrayList<ResourceID> pRefTable = null;
		switch (eResType)
		{
		case RESOURCE_TYPE_XOBJECT:
			pRefTable = m_pXObjectRefTable;
			break;
		case RESOURCE_TYPE_FONT:
			pRefTable = m_pFontRefTable;
			break;
		default:
			Log.w("JPDFLIB", "CResource::GetAccessPointer(): 'Error --- Unsupported Resource Type!'");
			return null;
		}

		/*Check if object is in the table, if yes then return previous 
		that is the current form object */
		int nIndex = pRefTable.indexOf(pRsrc);
		if (nIndex >= 0)
		{
			return pRefTable.get(nIndex);
		}
		pRefTable.add(pRsrc);
		return pRsrc;
	}
	
	/**
	 * Get Table.
	 * <p> used to store the object's resource information</p>
	 * @param eResType Resource type
	 * @return the table for the type, or null for unsupported types
	 */
	public ArrayList<ResourceID> getResourceTable(PdfDefs.RESOURCE_TYPE eResType)
	{
		switch(eResType)
		{
		case RESOURCE_TYPE_FONT: return m_pFontRefTable;
		case RESOURCE_TYPE_XOBJECT: return m_pXObjectRefTable;
		}
		return null;
	}
}
