/*
 * Holds one PDF stream object. It cuts the raw bytes between the stream and endstream keywords out
 * of the object text and reads the dictionary entries it needs (Length, Filter, Predictor and its
 * parameters) through the PdfParser. getStream then runs decode, which applies each recorded
 * filter in order. Only FlateDecode is recognised: it inflates with java.util.zip.Inflater and
 * then undoes any PNG or TIFF predictor. The predictor is undone in two passes over the inflated
 * bytes; the first only counts output, so the second can fill an array of exactly that size. All
 * parsing happens once in the constructor, and the fields stay fixed afterwards.
 */
package com.galmerio.fenranix.jpdfutil;

import android.util.Log;

import com.galmerio.fenranix.jpdflib.PdfDefs;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.zip.Inflater;

class PdfStream extends PdfObject
{
    /**
     * Raw, still encoded bytes between the keywords; with no Filter key this may carry one
     * appended line feed.
     */
    byte[] Stream = null;
    /**
     * Read from the Length key, but overwritten with the parsed byte count whenever the two
     * differ.
     */
    int Length = 0;
    /**
     * Filters in dictionary order; decode applies them in this same order.
     */
    ArrayList<PdfDefs.DECODE_FILTERS> Filter = new ArrayList<PdfDefs.DECODE_FILTERS>();
    
    /**
     * Defaults used when the dictionary has no positive Predictor; a predictor of 1 leaves the
     * inflated data unchanged.
     */
    private int predictor = 1;
    private int colors = 1;
    private int bitsPerComponent = 8;
    private int columns = 1;

    /**
     * Used by init to read keys from the stream dictionary.
     */
    PdfParser Parser;

    PdfStream(PdfParser parser, int objNo, int objGen, byte[] streamData) {
        super(objNo, objGen);

        Parser = parser;

        // Initialize Stream object
        this.init(streamData);
    }

    PdfStream(PdfParser parser, int objNo, byte[] streamData) {
        super(objNo);

        Parser = parser;

        // Initialize Stream object
        this.init(streamData);
    }

    private void init(byte[] streamData)
    {
        // Null data leaves Stream null and Length 0.
        if (streamData == null) {
            return;
        }

        // Parse initial stream data to extract raw stream data
        int s = 0, e = 0;

        // Scans for the stream and endstream keywords. Because endstream is tested at its leading
        // 'e', it is matched before the word stream inside it is reached, and the scan stops once
        // both ends are set.
        for (int i = 0; i+5 <= streamData.length; i++) {
            if (i+5 <= streamData.length && streamData[i] == (byte)'s' && 
                streamData[i+1] == (byte)'t' && streamData[i+2] == (byte)'r' &&  
                streamData[i+3] == (byte)'e' && streamData[i+4] == (byte)'a' && 
                streamData[i+5] == (byte)'m') {
                // Skips the keyword and every following CR or LF byte, so s lands on the first
                // data byte.
                i += 6;
                for (; i < streamData.length; i++) {
                    if (streamData[i] != 0x0A && streamData[i] != 0x0D)
                        break;
                }
                s = i;
            } else if (i+8 <= streamData.length && streamData[i] == (byte)'e' && 
                streamData[i+1] == (byte)'n' && streamData[i+2] == (byte)'d' &&  
                streamData[i+3] == (byte)'s' && streamData[i+4] == (byte)'t' && 
                streamData[i+5] == (byte)'r' && streamData[i+6] == (byte)'e' && 
                streamData[i+7] == (byte)'a' && streamData[i+8] == (byte)'m') {
                // Walks back from just before endstream over CR and LF bytes, so e lands on the
                // last data byte.
                i--;
                for (; i >= 0; i--) {
                    if (streamData[i] != 0x0A && streamData[i] != 0x0D)
                        break;
                }
                e = i;
            }

            if (s != 0 && e != 0)
                break;
        }

        // Example: stream, CR, LF, ABC, CR, LF, endstream gives s at 'A' and e at 'C', so Stream
        // holds the 3 bytes ABC.
        Stream = new byte[e-s+1];
        System.arraycopy(streamData, s, Stream, 0, e-s+1);

        // Every key lookup below searches the text before the data, which is the dictionary plus
        // the stream keyword; the bytes are turned into text with the platform default charset.
        String strStreamDict = new String(streamData).substring(0, s);

        this.Length = this.Parser.parseKeyIntVal(strStreamDict, "Length");
        // The parsed size wins over the Length key.
        if (this.Length != Stream.length) {
            Log.d("JPDFUTIL", "Key Length=["+this.Length+"] Raw Data Size=["+Stream.length+"]");
            Log.w("JPDFUTIL", "Mismatch value between Length key and size of parsed stream.");
            this.Length = Stream.length;
        }

        String[] arrayStr = this.Parser.parseKeyStr(strStreamDict, "Filter");
        if (arrayStr != null) {
            for (String key : arrayStr) {
                // Names are compared with String.matches, so the filter string acts as a regular
                // expression. Names other than FlateDecode are not recorded, so decode does not
                // touch that data.
                if (key.matches(PdfDefs.DECODE_FILTERS.FLATEDECODE.getString())) {
                    Filter.add(PdfDefs.DECODE_FILTERS.FLATEDECODE);
                }
            }
        } else {
            // Unfiltered data is made to end with a line feed by copying it into an array one byte
            // longer.
            if (Stream[Stream.length-1] != 0x0A && Stream[Stream.length-1] != 0x0D) {
                byte[] tmpBuf = new byte[Stream.length+1];
                System.arraycopy(Stream, 0, tmpBuf, 0, Stream.length);
                tmpBuf[tmpBuf.length-1] = (byte)0x0A;
                Stream = tmpBuf;
            }
        }
        
        int predVal = this.Parser.parseKeyIntVal(strStreamDict, "Predictor");
        // Colors, BitsPerComponent and Columns are read only alongside a positive Predictor; each
        // keeps its default unless its own value is positive.
        if (predVal > 0) {
            predictor = predVal;
            
            int colorsVal = this.Parser.parseKeyIntVal(strStreamDict, "Colors");
            if (colorsVal > 0) {
                colors = colorsVal;
            }
            
            int bitsPerVal = this.Parser.parseKeyIntVal(strStreamDict, "BitsPerComponent");
            if (bitsPerVal > 0) {
                bitsPerComponent = bitsPerVal;
            }
            
            int colVal = this.Parser.parseKeyIntVal(strStreamDict, "Columns");
            if (colVal > 0) {
                columns = colVal;
            }
        }
    }

    @Override
    public int getInt(String key)
    {
        // Reports the corrected Length rather than the dictionary value; other keys go to
        // PdfObject.
        if (key.matches("Length")) {
            return this.Length;
        }
        return super.getInt(key);
    }

    /**
     * Feeds the data through each recorded filter in turn, passing each output to the next. With
     * no filters the same array comes back; a null from any filter ends the chain with null.
     */
    public byte[] decode(byte[] srcBuf) throws Exception
    {
        byte[] tmpBuf = srcBuf;

        for (PdfDefs.DECODE_FILTERS filter : this.Filter) {
            if (filter == PdfDefs.DECODE_FILTERS.FLATEDECODE) {
                tmpBuf = flateDecode(tmpBuf);
            }

            if (tmpBuf == null)
                break;
        }

        return tmpBuf;
    }
    
    /**
     * Inflates the whole buffer, then undoes the predictor; returns null only for null input,
     * while damaged input yields whatever could be inflated.
     */
    private byte[] flateDecode(byte[] srcBuf)  throws Exception 
    {
        byte decompressBuf[] = null;

        if (srcBuf != null) {
            boolean loop = true;
            // The chunk buffer is capped at 500KB and shrinks to the input size for small inputs;
            // the output stream grows as needed.
            int bufSize = 512000; // 500KB
            ByteArrayOutputStream byteArrayOutputStream = null;
            byte[] tmpBuf = srcBuf;
            
            while (loop) {
                Inflater decompressor = new Inflater();
                decompressor.setInput(tmpBuf);
    
                int srcLen = tmpBuf.length;
                // Each attempt gets a fresh output stream, so only the last attempt's output
                // survives.
                byteArrayOutputStream = new ByteArrayOutputStream(srcLen);
    
                if (srcLen < bufSize)
                    bufSize = srcLen;
                byte[] buf = new byte[bufSize];
                try {
                    while (!decompressor.finished()) {
                        int count = decompressor.inflate(buf);
                        byteArrayOutputStream.write(buf, 0, count);
                        
                        // Ends the inflate loop when nothing more comes out and the Inflater is
                        // waiting for input or a preset dictionary it will not get, as with
                        // truncated data.
                        if (count == 0 && (decompressor.needsInput() || decompressor.needsDictionary())) {
                            break;
                        }
                    }
                    // loop exit
                    loop = false;
                } catch (Exception e) {
                    // Retry with the input cut off at the point of failure
                    if (tmpBuf.length > 10) {
                        // getTotalIn is how many input bytes were consumed before the failure, and
                        // the cap at length - 1 makes every retry shorter, so the retries end.
                        // Example: a 1000-byte input that fails after consuming 600 bytes is
                        // retried with its first 600 bytes.
                        int cutLen = Math.min(tmpBuf.length - 1, decompressor.getTotalIn());
                        byte[] cutBuf = new byte[cutLen];
                        System.arraycopy(tmpBuf, 0, cutBuf, 0, cutLen);
                        tmpBuf = cutBuf;
                    } else {
                        // Once 10 or fewer bytes remain, retries stop and the output written
                        // before the last failure is kept.
                        loop  = false;
                    }
                }
            }
            
            if (byteArrayOutputStream != null) {
                decompressBuf = byteArrayOutputStream.toByteArray();
                decompressBuf = applyPredictor(predictor, decompressBuf, colors, bitsPerComponent, columns);
            }
        }

        return decompressBuf;
    }
    
    //-----------------------------------
    // Predictor
    //-----------------------------------
    static final int TIFF_PREDICTOR    = 0x02;

    /**
     * Values 10 to 14 match PNG row filter types 0 to 4 (None, Sub, Up, Average, Paeth); each PNG
     * row's tag byte is mapped onto these by adding 10.
     */
    static final int PNG_NONE          = 0x0A;
    static final int PNG_SUB           = 0x0B;
    static final int PNG_UP            = 0x0C;
    static final int PNG_AVERAGE       = 0x0D;
    static final int PNG_PAETH         = 0x0E;
    
    /**
     * Values of 1 or less return the input array itself.
     */
    byte[] applyPredictor(final int predictor, final byte[] stream, final int colors, final int bitsPerComponent, final int columns) throws Exception
    {
        if (predictor > 1) {
            int outlen = 0;
            
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(stream);
            BufferedInputStream streamReader = new BufferedInputStream(byteArrayInputStream);
            
            // First pass only counts the output size
            outlen = applyPredictorFunction(predictor, streamReader, null, colors, bitsPerComponent, columns);
            
            byteArrayInputStream.close();
            streamReader.close();
            
            // output
            byte[] outBuf = new byte[outlen];
            
            // The first pass consumed the reader, so a fresh one is needed. Both passes see the
            // same bytes, so the count written here matches the array size.
            byteArrayInputStream = new ByteArrayInputStream(stream);
            streamReader = new BufferedInputStream(byteArrayInputStream);
            applyPredictorFunction(predictor, streamReader, outBuf, colors, bitsPerComponent, columns);
            
            byteArrayInputStream.close();
            streamReader.close();
            
            return outBuf;
        }
        
        return stream;
    }
    
    private static int applyPredictorFunction(final int predictor, final BufferedInputStream dataStream, final byte[] outBuf, final int colors, final int bitsPerComponent, final int columns) throws Exception
    {
        // For a ByteArrayInputStream behind the BufferedInputStream, this is the number of unread
        // bytes, which is the whole inflated data.
        int length = dataStream.available();
        long pixelBits = (long) colors * bitsPerComponent;
        if (pixelBits > 0) {
            // A row that needs more bytes than the stream holds yields no output
            long maxBits = 8L * length;
            if (pixelBits > maxBits || columns > maxBits / pixelBits) {
                return 0;
            }
        }
        // Each row starts with bytesPerPixel bytes that are never read into and so stay zero,
        // giving the first pixel a zero left neighbour. Example: 3 colours at 8 bits over 100
        // columns give bytesPerPixel 3 and bytesPerRow (2400 + 7) / 8 + 3 = 303, of which 300 are
        // data.
        int bytesPerPixel = (int) ((pixelBits + 7) / 8);
        int bytesPerRow = (int) ((pixelBits * columns + 7) / 8) + bytesPerPixel;
        int nextByte = bytesPerPixel;
        
        byte[] curr = new byte[bytesPerRow];
        // prior starts as zeros, standing for the row above the first row.
        byte[] prior = new byte[bytesPerRow];
        int countOfBytes = 0;
        int outBufCount = 0;
        boolean eof = false;

        try {
            while (length > countOfBytes) {
                int filter = predictor;
                // PNG predictors take each row's filter from a leading tag byte, so one stream can
                // mix filter types; TIFF rows have no tag. The tag byte is not added to
                // countOfBytes.
                if (predictor >= 10) {
                    nextByte = dataStream.read();
                    if (nextByte == -1)
                        break;
                    filter = nextByte+10;
                }
                nextByte = bytesPerPixel;

                // Loops because read may return fewer bytes than asked; a row cut short by the end
                // of data is dropped.
                while (nextByte < bytesPerRow) {
                    int bytesRead = dataStream.read(curr, nextByte, bytesPerRow-nextByte);
                    if (bytesRead == -1) {
                        eof = true;
                        break;
                    }
                    nextByte += bytesRead;
                    countOfBytes += bytesRead;
                }
                
                if (eof)
                    break;

                switch (filter) {
                    case TIFF_PREDICTOR:
                        // Adds the already decoded byte one pixel to the left; bytes wrap modulo
                        // 256.
                        for (int i = bytesPerPixel; i < bytesPerRow; i++) {
                            curr[i] = (byte)((curr[i] & 0xFF) + (curr[i - bytesPerPixel] & 0xFF));
                            if (outBuf != null) {
                                outBuf[outBufCount] = curr[i];
                            }
                            outBufCount++;
                        }
                        break;
                    case PNG_NONE:
                        for (int i = bytesPerPixel; i < bytesPerRow; i++) {
                            if (outBuf != null) {
                                outBuf[outBufCount] = curr[i];
                            }
                            outBufCount++;
                        }
                        break;
                    case PNG_SUB:
                        for (int i = bytesPerPixel; i < bytesPerRow; i++) {
                            curr[i] = (byte)((curr[i] & 0xFF) + (curr[i - bytesPerPixel] & 0xFF));
                            if (outBuf != null) {
                                outBuf[outBufCount] = curr[i];
                            }
                            outBufCount++;
                        }
                        break;
                    case PNG_UP:
                        for (int i = bytesPerPixel; i < bytesPerRow; i++) {
                            // Adds the byte at the same position in the decoded row above.
                            curr[i] = (byte)((prior[i] & 0xFF) + (curr[i] & 0xFF));
                            if (outBuf != null) {
                                outBuf[outBufCount] = curr[i];
                            }
                            outBufCount++;
                        }
                        break;
                    case PNG_AVERAGE:
                        for (int i = bytesPerPixel; i < bytesPerRow; i++) {
                            // Adds the floor of the mean of the left and above bytes.
                            curr[i] = (byte)((curr[i] & 0xFF) +
                                (((curr[i - bytesPerPixel] & 0xFF) + (prior[i] & 0xFF))>>1)
                            );
                            if (outBuf != null) {
                                outBuf[outBufCount] = curr[i];
                            }
                            outBufCount++;
                        }
                        break;
                    case PNG_PAETH:
                        for (int i = bytesPerPixel; i < bytesPerRow; i++) {
                            int a = curr[i - bytesPerPixel] & 0xFF;
                            int b = prior[i] & 0xFF;
                            int c = prior[i - bytesPerPixel] & 0xFF;

                            // Paeth adds whichever of left a, above b or upper-left c is closest
                            // to a + b - c, preferring a, then b, on ties. Example: a 10, b 20, c
                            // 15 give p 15 and distances 5, 5, 0, so c is added.
                            int p = a + b - c;
                            int pa = p - a;
                            int pb = p - b;
                            int pc = p - c;

                            if (pa < 0) pa = -pa;
                            if (pb < 0) pb = -pb;
                            if (pc < 0) pc = -pc;

                            if (pa <= pb && pa <= pc) {
                                curr[i] += (byte)a;
                            } else if (pb <= pc) {
                                curr[i] += (byte)b;
                            } else {
                                curr[i] += (byte)c;
                            }
                            if (outBuf != null) {
                                outBuf[outBufCount] = curr[i];
                            }
                            outBufCount++;
                        }
                        break;
                    // Unknown filter types write nothing for the row, but the row still becomes
                    // prior.
                    default: 
                        // do nothing
                        break;
                }
                // The decoded row becomes prior, so Up, Average and Paeth in the next row work
                // from decoded values.
                System.arraycopy(curr, 0, prior, 0, bytesPerRow);
            }
        } catch (Exception e) {
            // An exception ends decoding, and the bytes counted so far are returned.
            e.printStackTrace();
        }
        
        return outBufCount;
    }
    
    /**
     * Decodes again on every call and returns null if decoding throws.
     */
    public byte[] getStream()
    {
        try {
            return this.decode(Stream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
