/*
 * Estimates how many pages a plain-text file needs when printed at a given paper size,
 * orientation, scale and encoding, by simulating line wrapping over its contents. The constructors
 * only record the File, or leave it null on null input. retPageCount does all the work: it turns
 * the paper's printable area from PDLInit into a characters-per-line and lines-per-page budget,
 * then walks the file line by line. US-ASCII files are read with RandomAccessFile and wrapped at
 * word boundaries; other encodings are decoded through a BufferedReader and cut at a fixed width.
 */
package com.galmerio.fenranix.jpdfutil;

import android.util.Log;

import com.galmerio.fenranix.jpdflib.Devmode;
import com.galmerio.fenranix.jpdflib.PDLInit;
import com.galmerio.fenranix.jpdflib.PdfDefs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;

class TxtFile {
    protected static final String ModuleTag = "JPDFUTIL::TxtFile";
    
    /**
     * Null when a constructor got null input; retPageCount then returns -1.
     */
    private File m_file = null;
    
    public TxtFile(String filePath)
    {
        Log.i(ModuleTag, "TxtFileObject <<");
        
        if (filePath == null) {
            Log.e(ModuleTag, "Invalid string parameter!");
            return ;
        }
        
        Log.i(ModuleTag, String.format("Txt File: %s", filePath));
        m_file = new File(filePath);
        
        Log.i(ModuleTag, "TxtFileObject >>");
    }
    
    public TxtFile(File file)
    {
        Log.i(ModuleTag, "TxtFileObject <<");
        
        if (file == null) {
            Log.e(ModuleTag, "Invalid file parameter!");
            return ;
        }
        
        Log.i(ModuleTag, String.format("Txt File: %s", file.getAbsolutePath()));
        m_file = file;
        
        Log.i(ModuleTag, "TxtFileObject >>");
    }
    
    /** ********************************************************************************
    ** @fn int retPageCount(int scale, short paperSize, short orientation, Devmode.DMENCODING encoding)
    ** @brief Calculate page count 
    ** @parameters [in] scale, paper size, orientation, encoding
    ** @return Number of page = (Number of line / number of lines per page)
    **
    ****************************************************************************************/
    public int retPageCount(int scale, short paperSize, short orientation, Devmode.DMENCODING encoding) 
    {    
        // linePerPage is used only by the non-ASCII branch; the ASCII branch counts with its own
        // lineCounter.
        int maxLinePerPage = 0, pageCount = 0, linePerPage = 0;
        
        Devmode devMode = new Devmode();
        devMode.dmPaperSize = paperSize;
        PdfDefs.MediaSize paperSizePoint = PDLInit.getDevmodePaperSize(devMode);
        
        // Printable width along a text line and printable height, depending on orientation
        double printableWidth, printableHeight;
        // Orientation 1 keeps the printable X extent as the line width; any other value swaps the
        // axes, so a line runs along the Y extent.
        if (orientation == 1) {
            printableWidth = paperSizePoint.getPrintableX();
            printableHeight = paperSizePoint.getPrintableY();
        } else {
            printableWidth = paperSizePoint.getPrintableY();
            printableHeight = paperSizePoint.getPrintableX();
        }
        int charWidth;
        
        // US-ASCII Code
        if (encoding == Devmode.DMENCODING.US_ASCII) {     
            // Example: a printable width of 4000 gives 4000*72/3600 = 80, less 2 leaves 78
            // characters per wrapped line.
            charWidth = (int)(printableWidth * 72/3600);//Convert to pixel
            charWidth = charWidth - 2;
            // Example: printable height 500 at scale 1 gives 500*72/600 = 60, decremented to 59; a
            // page is closed only once lineCounter exceeds this value, so 60 lines fit per page.
            maxLinePerPage = (int)(printableHeight * 72 / (scale * 600));//Convert point of zsp height to pixel
            maxLinePerPage--;
            if (m_file == null) {
                return -1;
            }
            
            RandomAccessFile raf = null;
            try {
                raf = new RandomAccessFile(m_file, "r");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // A file that cannot be opened yields 0, while a null file yields -1.
            if (raf == null) {
                return 0;
            }
            
            pageCount = 0;
            long filePtr = 0;
            String readLine = null;
            String subString = null;
            
            int index = 0, previousIndex = 0;
            int lineCounter = 0;
            
            try {
                // filePtr records where this line starts, so a page break inside it can resume
                // from the right byte; the loop is left through the null check on readLine.
                while ((filePtr = raf.getFilePointer()) != -1) {
                    
                    readLine = raf.readLine();
                    if (readLine == null) {
                        // The lines still pending form one more page; this is counted even when
                        // the previous page closed exactly at the end of the file.
                        pageCount++;
                        break;
                    }
                    
                    //Check line has only CRLF character
                    if(readLine.length() > 0) {
                        
                        //** Word wrap **//
                        previousIndex = index = 0;
                        
                        while (index < readLine.length()) {
                            // Stops wrapping once the page is full; the rest of this line is
                            // picked up again through the seek below.
                            if (lineCounter > maxLinePerPage)
                                break;
                            //advance index by the smallest of the remaining line length or charWidth
                            index = index + ((readLine.length() - index > charWidth)? charWidth : readLine.length() - index);
                            
                            subString = readLine.substring(previousIndex, index);
                            if (index < readLine.length()) {
                                // When the cut falls inside a word, the chunk is shortened to end
                                // just after its last space. Example with charWidth 8 and "hello
                                // world": index 8 gives "hello wo", char 8 is 'r', the last space
                                // is at 5, so index becomes 8 - (8 - 6) = 6 and the next chunk
                                // starts at "world". A chunk with no space is cut at charWidth.
                                if (readLine.charAt(index) != ' ') {
                                    int space = subString.lastIndexOf(' '); 
                                    if (space > -1) {
                                        index = index - (subString.length() - (space+1));
                                    }
                                }
                            }
                            previousIndex = index;
                            lineCounter++;
                        }               
                    } else {
                        //Increase line by one for line with CRLF only
                        lineCounter++;
                    } 
                    
                    // If the page filled part-way through a line, the file pointer is moved back
                    // to filePtr + index, so the unprinted tail is read again as a new line on the
                    // next page. Adding a character index to a byte offset relies on one byte per
                    // character, which holds for US-ASCII.
                    if (lineCounter > maxLinePerPage) {    
                        if (index < readLine.length()) {
                            raf.seek(filePtr + index);// seek to next index
                        }
                        pageCount++;
                        lineCounter = 0;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            
            try {
                raf.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            
        } else { // Other than US_ASCII
            // Example: a printable width of 5000 gives 5000*72/6000 = 60, less 1 leaves 59
            // characters per line. Lines are cut at exactly this width, with no word wrap.
            charWidth = (int)(printableWidth * 72/6000);//Convert to pixel
            charWidth = charWidth - 1;
            maxLinePerPage = (int)(printableHeight * 72 / (scale * 600));//Convert point of zsp height to pixel
            maxLinePerPage--;
            if (m_file == null) {
                return -1;
            }
            
            //** Word wrap **//
            String remString = null;
            String line = null;
            int index = 0;      
            BufferedReader br = null;     
            FileInputStream fis = null;
            try {    
                fis = new FileInputStream(m_file);
                // An unknown charset name throws UnsupportedEncodingException; that path closes
                // the input stream and leaves br null, so the method returns -1 below.
                br = new BufferedReader(new InputStreamReader(fis,encoding.getString()),8192);    
            } catch (UnsupportedEncodingException e) {    
                e.printStackTrace();    
                try {
                    fis.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            } catch (FileNotFoundException e1) {    
                // A missing file returns 0 pages.
                e1.printStackTrace();    
                return pageCount;
            }
            
            if ( br == null ) {
                Log.e("JPDFLIB", String.format("%s::Problem with BufferedReader!", getClass().getName()));
                return -1;// BufferedReader is not instantiated.
            }
            
            try {
                // nextLine false means the previous pass filled a page part-way through the
                // current line, so the same line is processed again from index instead of a new
                // one being read.
                boolean nextLine = true;
                while (true) {
                    if (nextLine) {
                        line = br.readLine();
                        if (line == null) {
                            break;
                        }
                    } else {
                        nextLine = true;
                    }
                    
                    //Check line has only CRLF character
                    if (line.length() > 0) {
                        // continue from where the previous page stopped in this line
                        int start = index, offset = 0;
                        while (start < line.length()) {
                            if (linePerPage > maxLinePerPage)
                                break;
                            // Takes the next chunk of at most charWidth characters; index follows
                            // start so that a page break keeps the resume position.
                            offset = start + ((line.length() - start > charWidth) ? charWidth : line.length() - start);
                            remString = line.substring(start, offset);
                            
                            int byteCount = remString.length();
                            
                            start = offset;
                            index = index + byteCount;
                            linePerPage++;   
                        }
                        
                        // The two added characters push index past the line's length, which marks
                        // the line as finished below. They are skipped when the page filled inside
                        // this line, so index still points at the unprinted remainder.
                        if (linePerPage <= maxLinePerPage)
                            index = index + 2;//increase by the length of "\r\n"
                    } else {
                        index = index + 2;//increase by the length of "\r\n"
                        linePerPage++;//Increase line by one for line with CRLF only
                    }
                    // Example: a 100-character line with charWidth 59 on a page that fills after
                    // the first chunk leaves index 59, so the next pass continues at character 59
                    // on a new page.
                    if (index >= line.length()) {//end of line is reach/exceed.
                        index = 0;//reset index
                        nextLine = true;
                    } else {
                        nextLine = false;
                    }

                    if (linePerPage > maxLinePerPage) {//page is full
                        pageCount++;
                        linePerPage = 0;
                    }
                    
                }//end while
                
                pageCount++;//last page

            } catch (IOException e) {
                e.printStackTrace();
            }
            
            try {
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }// - end- else ASCII
    
        return pageCount;
    }
}
