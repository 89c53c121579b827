package com.galmerio.fenranix.jpdflib.pdf;

import android.graphics.Rect;
import android.graphics.RectF;

import com.galmerio.fenranix.jpdflib.PdfDefs;
import com.galmerio.fenranix.jpdflib.PdfWriter;
import com.galmerio.fenranix.jpdflib.common.ResourceID;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * A PDF page object. It holds references to the page's parent tree node, content stream and
 * resource dictionary, and it keeps the images added to the page in a pool.
 */
public class JPage extends JPdfObject {
    private int             Parent;                 ///< parent of this page node  (Required)
    private RectF           MediaBox = null;        ///< media box of the page
    private int             Contents;               ///< content stream of this page (Optional)
    private int             Resources;              ///< resource dictionary of this page (Required)
    private short           Rotate;                 ///< clock-wise rotate in degree (Optional, Defaults: 0)
    private Rect            CropBox = null;         ///< CropBox
    private ArrayList<JContent> m_vJContent;
    private JContent        m_pJContent;            ///< content object
    private JResource       m_pJResource;           ///< resource object
    private ArrayList<JImage>
                            m_saJImagePool
                                = new ArrayList<JImage>();


    public static JPage createObject(PdfWriter pWriter, int id, int parentid) {
        return new JPage(pWriter, id, parentid);
    }

    private JPage(PdfWriter pWriter, int id, int parentid) {
        super(pWriter, id);
        this.Parent = parentid;
    }

    @Override
    public void writeObjectInfo() {
        try {
            objectBegin();

            // Parent is always written. Contents and Resources are written only after their
            // objects have been created by setContentRef or setResourcesRef.
            String strOut = String.format(Locale.US, "/%s %d %s", "Parent", Parent, "0 R");
            if (m_pJContent != null) {
                strOut += String.format(Locale.US, "/%s %d %s", "Contents", Contents, "0 R");
            }
            if (m_pJResource != null) {
                strOut += String.format(Locale.US, "/%s %d %s", "Resources", Resources, "0 R");
            }

            // Zero and negative values are left out, so the reader applies the default of no
            // rotation.
            if (Rotate > 0) {
                strOut += String.format(Locale.US, "/%s %d", "Rotate", Rotate);
            }

            // Only the size is kept and the origin is forced to 0 0. For example, a 595.3 x 841.9
            // box is written as [0 0 595 842].
            if (MediaBox != null) {
                strOut += String.format(Locale.US, "/%s[0 0 %d %d]", "MediaBox",
                        Math.round(MediaBox.width()), Math.round(MediaBox.height()));
            }

            // The edges are written as stored, in left, top, right, bottom order.
            if (CropBox != null) {
                strOut += String.format(Locale.US, "/%s[%d %d %d %d]", "CropBox",
                        CropBox.left, CropBox.top, CropBox.right, CropBox.bottom);
            }

            strOut += String.format("/%s/%s", "Type", "Page");

            write(strOut.getBytes());

            objectEnd();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setParent(int parentid) {
        Parent = parentid;
    }

    public void setMediaBox(RectF mediaBox) {
        MediaBox = new RectF(mediaBox);
    }

    public RectF getMediaBox() {
        return MediaBox;
    }

    /**
     * Only the first call sets the object that Quote and writeContent write into. Every call still
     * replaces Contents and appends to the list.
     */
    public void setContentRef(int id) {
        Contents = id;

        JContent pJContentObj = JContent.createObject(getWriter(), id);

        if (m_vJContent == null) {
            m_vJContent = new ArrayList<JContent>();
            m_pJContent = pJContentObj;
        }

        m_vJContent.add(pJContentObj);
    }

    /**
     * Returns null until setContentRef has been called.
     */
    public JContent getContentRef() {
        if (m_vJContent == null || m_pJContent == null || m_vJContent.isEmpty() == true) {
            return null;
        }

        return m_pJContent;
    }

    public void setContentCompress(PdfDefs.DECODE_FILTERS filter) {
        // Requires a prior setContentRef, because m_pJContent is dereferenced without a check.
        m_pJContent.setFilter(filter);
    }

    /**
     * quote s with brackets and convert parenthesis and newline chars
     * 文字列のクオート処理（Content関数処理）
     *
     * @param s text string to be quoted
     * @return quoted text string
     */
    public int Quote(String s) {
        // Writes s straight into the content stream as a PDF literal string, escaping CR, LF,
        // parentheses and backslash. Returns 0 for a null or empty string, or when there is no
        // content object.
        int i;
        byte CR=13, LF=10, OP=40, CP=41, BS=92;
        int len = 0;

        if (s == null || s.length() <= 0) {
            return 0;
        }

        if (m_pJContent == null) {
            return 0;
        }

        len = s.length();

        m_pJContent.writeStream("(");

        for (i=0; i < s.length(); ++i) {
            switch (s.charAt(i)) {
                case (byte) '\r':
                    m_pJContent.writeStream("\\r");
                    len += 2;
                    break;
                case (byte) '\n':
                    m_pJContent.writeStream("\\n");
                    len += 2;
                    break;
                case (byte) '(':
                case (byte) ')':
                case (byte) '\\':
                    m_pJContent.writeStream("\\");
                    m_pJContent.writeStream((byte)s.charAt(i));
                    len += 2;
                    break;
                default:
                    // The cast keeps only the low byte, so characters above U+00FF are not written
                    // intact.
                    m_pJContent.writeStream((byte)s.charAt(i));
                    break;
            }
        }

        m_pJContent.writeStream(")");

        return len;
    }

    /**
     * Returns the number of bytes appended, which equals content.length. Returns 0 for null input
     * or when there is no content object.
     */
    public int writeContent(byte[] content) {
        if (content == null) {
            return 0;
        }

        if (m_pJContent != null) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try {
                buffer.write(content);
            } catch (IOException e) {
                e.printStackTrace();
            }

            m_pJContent.writeStream(content, buffer.size());
            return buffer.size();
        }

        return 0;
    }

    /**
     * The returned count is in chars, not encoded bytes.
     */
    public int writeContent(String content) {
        if (content == null) {
            return 0;
        }

        if (m_pJContent != null) {
            m_pJContent.writeStream(content);
            return content.length();
        }

        return 0;
    }

    /**
     * Each call replaces the resource object, so resources registered on the earlier one no longer
     * belong to this page.
     */
    public void setResourcesRef(int id) {
        Resources = id;
        m_pJResource = JResource.createObject(getWriter(), id);
    }

    public JResource getResourcesRef() {
        return m_pJResource;
    }

    public boolean hasResources() {
        if (m_pJResource == null) {
            return false;
        }

        return true;
    }

    /**
     * <p>add font into the resources dictionary
     *
     * @param pJFont font object
     * @param sProcSet procedure set
     * @return resource id of the added font, or null
     */
    public ResourceID addFontResource(JFont pJFont, short sProcSet) {
        ResourceID resID = null;

        if (pJFont == null) {
            return resID;
        }

        resID = addToResourceList(
                pJFont.getKey(),
                pJFont.getObjId(),
                PdfDefs.RESOURCE_TYPE.RESOURCE_TYPE_FONT,
                sProcSet);

        return resID;
    }

    /**
     * <p>add image into the resources dictionary
     * <p>associated resource id with this image will be created
     * <p>the image object is also kept in this page's image pool
     *
     * @param pJImage image object
     * @param sProcSet procedure set
     * @return resource id, the pointed resource id will be hold by resource item in the table
     */
    public ResourceID addImageResource(JImage pJImage, short sProcSet) {
        ResourceID resID = null;

        if (pJImage == null) {
            return resID;
        }

        // The image is pooled even when there is no resource object and the method returns null.
        m_saJImagePool.add(pJImage);

        resID = addToResourceList(
                pJImage.getKey(),
                pJImage.getObjId(),
                PdfDefs.RESOURCE_TYPE.RESOURCE_TYPE_XOBJECT,
                sProcSet);

        return resID;
    }

    /**
     * <p>add resource into the resource table
     *
     * @param nameId resource name key
     * @param objId object id
     * @param Type resource types
     * @param sProcSet procedure set
     * @return resource id of the added resource, or null when there is no resource object
     */
    public ResourceID addToResourceList(int nameId, long objId, PdfDefs.RESOURCE_TYPE Type, short sProcSet) {
        if (m_pJResource != null) {
            // The procedure set is updated with every added resource, not only the first one.
            m_pJResource.setProcedureSet(sProcSet);

            ResourceID pResIdObj = new ResourceID(nameId, objId);
            return m_pJResource.setNextResource(pResIdObj, Type);
        }

        return null;
    }

    /**
     * <p>return the resource table
     *
     * @param Type resource types
     * @return the resources which match the resource type, or null when there is no resource object
     */
    public ArrayList<ResourceID> getResourceTable(PdfDefs.RESOURCE_TYPE Type) {
        return m_pJResource == null ? null : m_pJResource.getResourceTable(Type);
    }

    /**
     * <p>image pool getter
     *
     * @param none
     * @return the reference of image pool
     */
    public ArrayList<JImage> getImagePool() {
        return m_saJImagePool;
    }

    /**
     * <p>get number of image in image pool
     * @param none
     * @return number of images in the pool, or -1 when there is no pool
     */
    public int getImagePoolSize() {
        return m_saJImagePool == null ? -1 : m_saJImagePool.size();
    }

    /**
     * Only the image pool is emptied. The resource dictionary is left as it is.
     */
    public void clearResources() {
        if (m_saJImagePool != null) {
            m_saJImagePool.clear();
        }
    }
}
