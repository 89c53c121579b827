// Stand-in for the device SDK's structure KMBOX_BinaryDocEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_BinaryDocEntry_J {
    byte[] binaryData;
    int dataSize;
    String docName;
    KMBOX_FILE_TYPE fileType = KMBOX_FILE_TYPE.KMBOX_FILE_TYPE_JPEG;

    public KMBOX_BinaryDocEntry_J() {
    }

    public byte[] getBinaryData() {
        return binaryData;
    }

    public int getDataSize() {
        return dataSize;
    }

    public String getDocName() {
        return docName;
    }

    public KMBOX_FILE_TYPE getFileType() {
        return fileType;
    }
}
