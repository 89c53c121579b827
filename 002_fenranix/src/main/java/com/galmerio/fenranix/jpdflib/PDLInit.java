/*
 * Writes PJL job-header commands to an output stream from the settings in a Devmode object, with
 * one command group per method. Each SendPJL_ method reads fields of the shared m_pDevmode, picks
 * a keyword from the string constants, formats the line and writes its bytes straight to
 * m_pStream; nothing is buffered or returned. The class does not fix the order of calls, so the
 * caller decides it, though SendPJL_SetQUALITY rewrites dmPrintQuality, which SendPJL_RESOL later
 * reads. Each method catches and prints its own write failures, so a broken stream does not stop
 * later calls and the caller gets no error.
 */
package com.galmerio.fenranix.jpdflib;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Holds one stream and one settings object that every send method shares; getDevmodePaperSize is
 * static and needs no instance.
 */
public class PDLInit
{
	public static final int	PJL_BIT_PDFKRANGE = 0;
	public static final int	PJL_BIT_KCOLORMODE = 1;

	private static final String	PJL_ON								= "ON";
	private static final String	PJL_OFF								= "OFF";
	/**
	 * Written as-is by SendPJL_UEL; it already ends in CRLF, so nothing is appended after it.
	 */
	private static final String	PJL_UEL								= "\u001B%-12345X@PJL\r\n";
	private static final String	PJL_CRLF							= "\r\n";

	// Job Info
	private static final String	PJL_COMMENT							= "@PJL COMMENT=";

	private static final String	PJL_JOBNAME							= "@PJL JOB NAME=";

	private static final String	PJL_JOBHOLD							= "@PJL SET HOLD=";
	private static final String	PJL_JOBHOLDTYPE						= "@PJL SET HOLDTYPE=";
	private static final String	PJL_PRIVATE							= "PRIVATE";

	private static final String	PJL_JOBHOLDKEY						= "@PJL SET HOLDKEY=";

	// PDF 情報
	private static final String	PJL_SET_PDF_KFILESIZE				= "@PJL SET LPARM:PDF KFILESIZE=";
	private static final String	PJL_SET_PDF_KPASSWORD				= "@PJL SET LPARM:PDF KPASSWORD=";

	private static final String	PJL_SET_PDF_KMULTIPAGE				= "@PJL SET LPARM:PDF KMULTIPAGE=";
	private static final String	PJL_SET_PDF_KQUALITY				= "@PJL SET LPARM:PDF KTRQUALITY=";
	private static final String	PJL_SET_PDF_KSTARTPAGE				= "@PJL SET LPARM:PDF KSTARTPAGE=";
	private static final String	PJL_SET_PDF_KENDPAGE				= "@PJL SET LPARM:PDF KENDPAGE=";

	// L-Value 情報
	private static final String	PJL_SET_KLOGINID					= "@PJL SET KLOGINID=";

	private static final String	PJL_SET_KLOGINPWD					= "@PJL SET KLOGINPWD=";

	private static final String	PJL_SET_QUEUENAME					= "@PJL SET QUEUENAME=";
	private static final String	PJL_SET_KJOBMANAGERCODE				= "@PJL SET KJOBMANAGERCODE=";

	private static final String	PJL_SET_KCOLORMODE					= "@PJL SET KCOLORMODE=";
	/**
	 * Value constants that end in a space and CRLF complete a line on their own, so methods using
	 * them format with plain %s%s and add no terminator, unlike prefixes such as PJL_SET_PAPER
	 * that get CRLF added in the format string.
	 */
	private static final String	PJL_COLOROPTION_MONO				= "MONO \r\n";
	private static final String	PJL_COLOROPTION_COLOR				= "COLOR \r\n";

	private static final String	PJL_SET_PAPER						= "@PJL SET PAPER=";
	private static final String	PJL_SET_MEDIATYPE					= "@PJL SET MEDIATYPE=";

	private static final String	PJL_RESOL							= "@PJL SET RESOLUTION=";
	/**
	 * Resolution values carry their own CRLF because SendPJL_RESOL appends nothing after them.
	 */
	private static final String	PJL_RES1200							= "1200\r\n";
	private static final String	PJL_RES600							= "600\r\n";
	private static final String	PJL_RES300							= "300\r\n";
	private static final String	PJL_RES150							= "150\r\n";

	private static final String	PJL_COPIES							= "@PJL SET COPIES=";
	private static final String	PJL_QTY								= "@PJL SET QTY=";



	private static final String	PJL_LANG							= "@PJL ENTER LANGUAGE=";
	private static final String	PJL_PCLXL							= "PCLXL\r\n";
	private static final String	PJL_PCL5E							= "PCL\r\n";
	private static final String	PJL_KPDL							= "KPDL\r\n";
    /**
     * Same text as PJL_PCL5E, so nPdlID 1 and 2 both enter the PCL language.
     */
    private static final String PJL_PCL5C                           = "PCL\r\n";
	private static final String	PJL_PDF								= "PDF\r\n";

	private static final String	PJL_SETDUPLEX_ON					= "@PJL SET DUPLEX=ON \r\n";
	private static final String	PJL_SETDUPLEX_OFF					= "@PJL SET DUPLEX=OFF \r\n";
	private static final String	PJL_SETBINDING						= "@PJL SET BINDING=";
	private static final String	PJL_BINDING_LONGEDGE				= "LONGEDGE \r\n";
	private static final String	PJL_BINDING_SHORTEDGE				= "SHORTEDGE \r\n";

	private static final String	PJL_NUPOPTION_ONE					= "ONE \r\n";
	private static final String	PJL_NUPOPTION_TWO					= "TWO \r\n";
	private static final String	PJL_NUPOPTION_FOUR					= "FOUR \r\n";

	private static final String	PJL_SETFINISH						= "@PJL SET FINISH=";
	private static final String	PJL_FINISH_NONE						= "NONE \r\n";
	private static final String	PJL_FINISH_STAPLE					= "STAPLE \r\n";
	private static final String	PJL_FINISH_KPUNCH					= "KPUNCH \r\n";
	private static final String	PJL_FINISH_STAPLEKPUNCH				= "KPNCHANDSTPL \r\n";
	private static final String	PJL_KFOLD							= "KFOLD \r\n";

	private static final String	PJL_SETSTAPLEOPTION					= "@PJL SET STAPLEOPTION=";
	private static final String	PJL_STAPLEOPTION_ONEOPPOSED			= "ONEOPPOSED \r\n";
	private static final String	PJL_STAPLEOPTION_ONE				= "ONE \r\n";
	private static final String	PJL_STAPLEOPTION_TWO				= "TWO \r\n";

	private static final String	PJL_SETKPUNCHOPTION					= "@PJL SET KPUNCHOPTION=";
	private static final String	PJL_KPUNCHOPTION_DEFAULT			= "DEFAULT \r\n";
	private static final String	PJL_KPUNCHOPTION_MAIN				= "MAIN \r\n";
	private static final String	PJL_KPUNCHOPTION_SUB				= "SUB1 \r\n";
	private static final String	PJL_KPUNCHOPTION_LEFTMAIN			= "LEFTMAIN \r\n";
	private static final String	PJL_KPUNCHOPTION_LEFTSUB			= "LEFTSUB \r\n";
	private static final String	PJL_KPUNCHOPTION_RIGHTMAIN			= "RIGHTMAIN \r\n";
	private static final String	PJL_KPUNCHOPTION_RIGHTSUB			= "RIGHTSUB \r\n";
	private static final String	PJL_KPUNCHOPTION_UPPERMAIN			= "UPPERMAIN \r\n";
	private static final String	PJL_KPUNCHOPTION_UPPERSUB			= "UPPERSUB \r\n";

	private static final String	PJL_SETECOPRINT_ON					= "@PJL SET ECOPRINT=ON";

	/**
	 * Destination for every command; the methods write to it directly and never flush it.
	 */
	private OutputStream		m_pStream;
	/**
	 * Settings source that may be null, in which case every method except SendPJL_UEL and
	 * SendPJL_SetPDFKFILESIZE returns without writing; SendPJL_SetQUALITY also writes back into
	 * it.
	 */
	private Devmode				m_pDevmode;

	public PDLInit(OutputStream os, Devmode devmode)
	{
		m_pStream = os;
		m_pDevmode = devmode;
	}

	/**
	 * Swaps the settings used by later calls while keeping the same stream; commands already
	 * written are unaffected.
	 */
	protected void setDevMode(Devmode pDevmode)
	{
		m_pDevmode = pDevmode;
	}

	// PJL quoted strings allow tab and printable characters except the double quote
	private static String toPJLString(String value)
	{
		if(value == null){
			return null;
		}
		StringBuilder sb = new StringBuilder(value.length());
		for(int i = 0; i < value.length(); i++){
			char c = value.charAt(i);
			// Drops double quotes, control characters other than tab, and DEL instead of escaping
			// them, so a value cannot close the surrounding quotes or start a new line; for
			// example a"b followed by a newline and c becomes abc.
			if(c == '"' || (c < 0x20 && c != '\t') || c == 0x7F){
				continue;
			}
			sb.append(c);
		}
		return sb.toString();
	}

    /**
     * Translates the numeric dmPaperSize into a MediaSize: 9 yields A4 and 8 yields A3, a null
     * settings object gives LETTER, and any code not listed, for example 2, gives CUSTOM.
     * SendPJL_PaperSize sends the toString text of the result.
     */
    public static PdfDefs.MediaSize getDevmodePaperSize(Devmode pDevmode)
    {
        if (null == pDevmode)
            return PdfDefs.MediaSize.LETTER;

        PdfDefs.MediaSize mediasize = PdfDefs.MediaSize.LETTER;
        switch (pDevmode.dmPaperSize)
        {
            case 1:
                mediasize = PdfDefs.MediaSize.LETTER;
                break;
            case 4:
                mediasize = PdfDefs.MediaSize.LEDGER;
                break;
            case 5:
                mediasize = PdfDefs.MediaSize.LEGAL;
                break;
            case 12:
                mediasize = PdfDefs.MediaSize.B4;
                break;
            case 13:
                mediasize = PdfDefs.MediaSize.B5;
                break;
            case 11:
                mediasize = PdfDefs.MediaSize.A5;
                break;
            case 9:
                mediasize = PdfDefs.MediaSize.A4;
                break;
            case 8:
                mediasize = PdfDefs.MediaSize.A3;
                break;
            case 6:
                mediasize = PdfDefs.MediaSize.STATEMENT;
                break;
            case 14:
                mediasize = PdfDefs.MediaSize.FOLIO;
                break;
            case 7:
                mediasize = PdfDefs.MediaSize.EXECUTIVE;
                break;
            case 65:
                mediasize = PdfDefs.MediaSize.ISOB5;
                break;
            case 291:
            	mediasize = PdfDefs.MediaSize.OFICIO2;
                break;
            case 70:
                mediasize = PdfDefs.MediaSize.A6;
                break;
            case 88:
                mediasize = PdfDefs.MediaSize.B6;
                break;

            case 19:
                mediasize = PdfDefs.MediaSize.ENV_9;
                break;
            case 27:
                mediasize = PdfDefs.MediaSize.ENV_DL;
                break;
            case 28:
                mediasize = PdfDefs.MediaSize.ENV_C5;
                break;
            case 30:
                mediasize = PdfDefs.MediaSize.ENV_C4;
                break;
            case 20:
                mediasize = PdfDefs.MediaSize.ENV_10;
                break;
            case 37:
                mediasize = PdfDefs.MediaSize.ENV_MONARCH;
                break;

            default:
                mediasize = PdfDefs.MediaSize.CUSTOM;
                break;
        }

        return mediasize;
    }


	/**
	 * Needs no settings, so it works even while m_pDevmode is null; getBytes here and in every
	 * other method uses the platform default charset.
	 */
	void SendPJL_UEL(){
		try
		{
			String szCommand = PJL_UEL;
			m_pStream.write(szCommand.getBytes());
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Sends one COMMENT line per non-empty entry of szArrComment, each quoted after toPJLString
	 * filtering; empty entries are skipped, a null array sends nothing, and a failed write moves
	 * on to the next comment.
	 */
	void SendPJL_SetPJLCOMMENT()
	{
		if(m_pDevmode != null && m_pDevmode.szArrComment != null){
			for(String szComment : m_pDevmode.szArrComment){
				if(szComment.length() > 0){
					String output = String.format("%s\"%s\"\r\n", PJL_COMMENT, toPJLString(szComment));

					try{
						m_pStream.write(output.getBytes());
					}catch(IOException e){
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * Writes the size as a decimal; Locale.US keeps the digits ASCII whatever the default locale,
	 * and there is no settings check, so no Devmode is needed.
	 */
	void SendPJL_SetPDFKFILESIZE(long size)
	{
		String output = String.format(Locale.US, "%s%d\r\n", PJL_SET_PDF_KFILESIZE, size);

		try{
			m_pStream.write(output.getBytes());
		}catch(IOException e){
			e.printStackTrace();
		}
	}

	/**
	 * Sends only when settings, szUserPassword and the result of PdfSecurity.KMDP_GetCipher are
	 * all non-null. A non-empty result is written unquoted as returned; an empty one is sent as an
	 * empty quoted value so the command still carries a parameter.
	 */
	void SendPJL_SetPDFKPASSWORD()
	{
		if(m_pDevmode == null || m_pDevmode.szUserPassword==null){
			return;
		}

		String pPassword = PdfSecurity.KMDP_GetCipher(m_pDevmode.szUserPassword);
		if(pPassword==null){
			return;
		}
		String szCommand;
		if(pPassword.length() > 0){
			szCommand = String.format("%s%s\r\n", PJL_SET_PDF_KPASSWORD, pPassword);
		}else{
			szCommand = String.format("%s\"\"\r\n", PJL_SET_PDF_KPASSWORD);
		}

		try{
			m_pStream.write(szCommand.getBytes());
		}catch(IOException e){
			e.printStackTrace();
		}
	}

	/**
	 * Nothing is sent for nNup of 1 or less; nNup 4 selects FOUR, and any other value above 1,
	 * such as 2, 3 or 6, falls to TWO.
	 */
	void SendPJL_SetPDFKMULTIPAGE(){
		if(m_pDevmode == null){
			return;
		}
		if(m_pDevmode.nNup<=1){
			return;
		}

		String szNup;

		switch(m_pDevmode.nNup){
		case 4:
			szNup = PJL_NUPOPTION_FOUR;
			break;
			
		default:
			szNup = PJL_NUPOPTION_TWO;
			break;
		}

		String output = String.format("%s%s", PJL_SET_PDF_KMULTIPAGE, szNup);
		try{
			m_pStream.write(output.getBytes());
		}catch(IOException e){
			e.printStackTrace();
		}
	}

	/**
	 * Sends nQuality unchanged, so 3 gives KTRQUALITY=3; for 1 the EcoPrint line joins the same
	 * write.
	 */
	void SendPJL_SetPDFKQUALITY(){
		if(m_pDevmode == null){
			return;
		}
		String output = String.format(Locale.US, "%s%d\r\n", PJL_SET_PDF_KQUALITY, m_pDevmode.nQuality);

		// quality 1 also turns on EcoPrint
		if(m_pDevmode.nQuality==1){
			output += String.format("%s\r\n", PJL_SETECOPRINT_ON);
		}

		try{
			m_pStream.write(output.getBytes());
		}catch(IOException e){
			e.printStackTrace();
		}
	}

	/**
	 * Because it rewrites m_pDevmode.dmPrintQuality, which SendPJL_RESOL reads, it must run before
	 * that method for its mapping to reach the RESOLUTION line. nQuality 1 gives 300, 5 gives 1200
	 * and any other value gives 600.
	 */
	void SendPJL_SetQUALITY(){
		if(m_pDevmode == null){
			return;
		}

		String output = "";

		// maps the quality level to a resolution; only EcoPrint is sent here
		switch (m_pDevmode.nQuality){
		case 1:
			m_pDevmode.dmPrintQuality = 300;
			output += String.format("%s\r\n", PJL_SETECOPRINT_ON);
			break;
		
		case 5:
			m_pDevmode.dmPrintQuality = 1200;
			break;
			
		default:
			m_pDevmode.dmPrintQuality = 600;
			break;
		}

		// Only nQuality 1 leaves text to send; other levels change the settings without writing.
		if(output.length() > 0){
			try{
				m_pStream.write(output.getBytes());
			}catch(IOException e){
				e.printStackTrace();
			}
		}		
	}

	/**
	 * Active only for nPrintMode 2, and both pages must be positive with start not above end:
	 * start 3 and end 7 write KSTARTPAGE=3 and KENDPAGE=7, while start 8 and end 7, or a zero
	 * page, write nothing. Both lines share one try, so a failure on the first skips the second.
	 */
	void SendPJL_SetPDFKRANGE()
	{
		if(m_pDevmode == null)
		{
			return;
		}

		if(m_pDevmode.nPrintMode == 2){
			if(m_pDevmode.sStartPage<=0 || m_pDevmode.sEndPage<=0 || m_pDevmode.sStartPage>m_pDevmode.sEndPage){
				return;
			}
			String outputStart = String.format(Locale.US, "%s%d\r\n", PJL_SET_PDF_KSTARTPAGE, m_pDevmode.sStartPage);
			String outputEnd   = String.format(Locale.US, "%s%d\r\n", PJL_SET_PDF_KENDPAGE, m_pDevmode.sEndPage);

			try{
				m_pStream.write(outputStart.getBytes());
				m_pStream.write(outputEnd.getBytes());
			}catch(IOException e){
				e.printStackTrace();
			}
		}
	}

//	L Level Commands
	void SendPJL_SETUSERLOGIN()
	{
		if(m_pDevmode == null){
			return;
		}
		
		// Login lines are sent when either bUserLogin or bKMPM is set, and only if both ID and
		// password exist; each is quoted after toPJLString filtering, and the ID line always
		// precedes the password line.
		if((m_pDevmode.bUserLogin) || (m_pDevmode.bKMPM)){
			if(m_pDevmode.szUserID == null || m_pDevmode.szPassword == null){
				return;
			}
			
			String outputId = String.format("%s\"%s\"\r\n", PJL_SET_KLOGINID, toPJLString(new String(m_pDevmode.szUserID)));
			String outputPwd = String.format("%s\"%s\"\r\n", PJL_SET_KLOGINPWD, toPJLString(new String(m_pDevmode.szPassword)));
			
			try{
				m_pStream.write(outputId.getBytes());
				m_pStream.write(outputPwd.getBytes());
			}catch(IOException e){
				e.printStackTrace();
			}
		}
	}

	void SendPJL_SETQUEUENAME()
	{
		if(m_pDevmode == null)
		{
			return;
		}

		// Sent only when bKMPM is set and szQueueName exists, quoted and filtered like the login
		// values.
		if(m_pDevmode.bKMPM){
			if(m_pDevmode.szQueueName == null){
				return;
			}
			
			String outputQueue = String.format("%s\"%s\"\r\n", PJL_SET_QUEUENAME, toPJLString(new String(m_pDevmode.szQueueName)));
			
			try{
				m_pStream.write(outputQueue.getBytes());
			}catch(IOException e){
				e.printStackTrace();
			}
		}
	}


	void SendPJL_SETKJOBMANAGERCODE(){
		if(m_pDevmode == null){
			return;
		}
		
		// Sent only when bManageCode is true and a value exists; the value is quoted after
		// filtering.
		if(m_pDevmode.bManageCode){
			if(m_pDevmode.szManageCodeValue == null){
				return;
			}
			String output = String.format("%s\"%s\"\r\n", PJL_SET_KJOBMANAGERCODE, toPJLString(new String(m_pDevmode.szManageCodeValue)));
			
			try{
				m_pStream.write(output.getBytes());
			}catch(IOException e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * dmColor 1 selects MONO; any other value, including 0, selects COLOR, and the option
	 * constants carry the line ending.
	 */
	void SendPJL_SetPDFKCOLORMODE()
	{
		if(m_pDevmode == null)
		{
			return;
		}

		String szColor = PJL_SET_KCOLORMODE;
		if(m_pDevmode.dmColor == 1){
			szColor += PJL_COLOROPTION_MONO; //Monochrome
		}else{
			szColor += PJL_COLOROPTION_COLOR; //Color
		}

		try{
			m_pStream.write(szColor.getBytes());
		}catch(IOException e){
			e.printStackTrace();
		}
	}

	/**
	 * Picks the RESOLUTION value from dmPrintQuality: 1200, 600, 300 and 150 map to themselves,
	 * except that 1200 becomes 600 when nPdlID is 2. Any other value, for example 400, falls back
	 * to 600.
	 */
	void SendPJL_RESOL()
	{
		if(m_pDevmode == null)
		{
			return;
		}

		String szResol = PJL_RES600;
		if(m_pDevmode.dmPrintQuality == 1200){
			if(m_pDevmode.nPdlID == 2){
				szResol = PJL_RES600;
			}else{
				szResol = PJL_RES1200;
			}
		}else if(m_pDevmode.dmPrintQuality == 600){
			szResol = PJL_RES600;
		}else if(m_pDevmode.dmPrintQuality == 300){
			szResol = PJL_RES300;
		}else if(m_pDevmode.dmPrintQuality == 150){
			szResol = PJL_RES150;
		}

		String output = String.format("%s%s", PJL_RESOL, szResol);

		try{
			m_pStream.write(output.getBytes());
		}catch(IOException e){
			e.printStackTrace();
		}
	}

	/**
	 * dmCollate 1 sends the count as QTY and any other value as COPIES; dmCopies is written as is,
	 * so 0 or a negative count goes out unchanged.
	 */
	void SendPJL_Copies()
	{
		if(m_pDevmode == null)
		{
			return;
		}
		String outCopies;

		if(m_pDevmode.dmCollate == 1){
			outCopies = String.format(Locale.US, "%s%d\r\n", PJL_QTY, m_pDevmode.dmCopies);
		}else{
			outCopies = String.format(Locale.US, "%s%d\r\n", PJL_COPIES, m_pDevmode.dmCopies);
		}

		try{
			m_pStream.write(outCopies.getBytes());
		}catch(IOException e){
			e.printStackTrace();
		}
	}

	/**
	 * Sends the name from getDevmodePaperSize, so unmapped sizes go out as the toString text of
	 * CUSTOM.
	 */
	void SendPJL_PaperSize()
	{
		if(m_pDevmode == null)
		{
			return;
		}
        PdfDefs.MediaSize mediasize = getDevmodePaperSize(m_pDevmode);
        String szPaper = mediasize.toString();

		String outPapar = String.format("%s%s\r\n", PJL_SET_PAPER, szPaper);

		try{
			m_pStream.write(outPapar.getBytes());
		}catch(IOException e){
			e.printStackTrace();
		}
	}

	/**
	 * Maps dmMediaType to a MediaType and sends its toString text; 284 and 285 both give AUTO.
	 */
	void SendPJL_MediaType()
	{
		if(m_pDevmode == null)
		{
			return;
		}
		PdfDefs.MediaType mediatype;
		switch (m_pDevmode.dmMediaType)
		{
		case 1:
			mediatype = PdfDefs.MediaType.PLAIN;
			break;
		case 257:
			mediatype = PdfDefs.MediaType.BOND;
			break;
		case 258:
			mediatype = PdfDefs.MediaType.RECYCLED;
			break;
		case 260:
			mediatype = PdfDefs.MediaType.ROUGH;
			break;
		case 259:
			mediatype = PdfDefs.MediaType.VELLUM;
			break;
		case 261:
			mediatype = PdfDefs.MediaType.LETTERHEAD;
			break;
		case 262:
			mediatype = PdfDefs.MediaType.COLOR;
			break;
		case 2:
			mediatype = PdfDefs.MediaType.TRANSPARENCY;
			break;
		case 276:
			mediatype = PdfDefs.MediaType.LABELS;
			break;
		case 288:
			mediatype = PdfDefs.MediaType.THICK;
			break;
		case 263:
			mediatype = PdfDefs.MediaType.PREPUNCHED;
			break;
		case 277:
			mediatype = PdfDefs.MediaType.PREPRINTED;
			break;
		case 286:
			mediatype = PdfDefs.MediaType.COATED;
			break;
		case 265:
			mediatype = PdfDefs.MediaType.CARDSTOCK;
			break;
		case 264:
			mediatype = PdfDefs.MediaType.ENVELOPE;
			break;
		case 266:
			mediatype = PdfDefs.MediaType.CUSTOM1;
			break;
		case 267:
			mediatype = PdfDefs.MediaType.CUSTOM2;
			break;
		case 268:
			mediatype = PdfDefs.MediaType.CUSTOM3;
			break;
		case 269:
			mediatype = PdfDefs.MediaType.CUSTOM4;
			break;
		case 270:
			mediatype = PdfDefs.MediaType.CUSTOM5;
			break;
		case 271:
			mediatype = PdfDefs.MediaType.CUSTOM6;
			break;
		case 272:
			mediatype = PdfDefs.MediaType.CUSTOM7;
			break;
		case 273:
			mediatype = PdfDefs.MediaType.CUSTOM8;
			break;
		case 284:
			mediatype = PdfDefs.MediaType.AUTO;
			break;
		case 285:
			mediatype = PdfDefs.MediaType.AUTO;
			break;
		case 289:
			mediatype = PdfDefs.MediaType.FINE;
			break;
		case 287:
			mediatype = PdfDefs.MediaType.SECONDSIDE;
			break;
		case 290:
			mediatype = PdfDefs.MediaType.NONE;
			break;
		default:
			// An unlisted code goes to NONE when bit 0 of cModelDataFlag is set and to AUTO
			// otherwise, so the same unknown value can produce different media types.
			if(m_pDevmode.cModelDataFlag.get(0)){
				mediatype = PdfDefs.MediaType.NONE;
			}else{
				mediatype = PdfDefs.MediaType.AUTO;
			}
			break;
		};

		String outMediaType = String.format("%s%s\r\n", PJL_SET_MEDIATYPE, mediatype.toString());

		try{
			m_pStream.write(outMediaType.getBytes());
		}catch(IOException e){
			e.printStackTrace();
		}
	}

	/**
	 * Duplex is on when dmDuplex exceeds 1 or bit 1 of cDuplexFlag is set; dmDuplex 1 with that
	 * bit clear sends DUPLEX=OFF and no binding. When on, the BINDING line follows in the same
	 * write, LONGEDGE if bit 5 is set, otherwise SHORTEDGE.
	 */
	void SendPJL_Duplex()
	{
		if(m_pDevmode == null){
			return;
		}

		String szDuplexOption;

		if(!((m_pDevmode.dmDuplex > 1) || m_pDevmode.cDuplexFlag.get(1))){
			szDuplexOption = PJL_SETDUPLEX_OFF;
		}
		else
		{
			szDuplexOption = PJL_SETDUPLEX_ON;
			szDuplexOption += PJL_SETBINDING;
			if(m_pDevmode.cDuplexFlag.get(5)){
				szDuplexOption += PJL_BINDING_LONGEDGE;
			}else{
				szDuplexOption += PJL_BINDING_SHORTEDGE;
			}
		}

		try{
			m_pStream.write(szDuplexOption.getBytes());
		}catch(IOException e){
			e.printStackTrace();
		}
	}

	/**
	 * Runs only when bit 0 of cFinishingFlag is set; nStapleMode 10 gives ONE, 3 gives TWO and 11
	 * gives ONEOPPOSED.
	 */
	void SendPJL_Staple()
	{
		if(m_pDevmode == null){
			return;
		}
		if(!m_pDevmode.cFinishingFlag.get(0)){ // staple finishing flag
			return;
		}
		String szStapleOption = PJL_SETSTAPLEOPTION;

		switch(m_pDevmode.nStapleMode){
		case 10:
			{
				szStapleOption += PJL_STAPLEOPTION_ONE;
				break;
			}
		case 3:
			{
				szStapleOption += PJL_STAPLEOPTION_TWO;
				break;
			}
		case 11:
			{
				szStapleOption += PJL_STAPLEOPTION_ONEOPPOSED;
				break;				
			}
		}

		// No case matched, so only the prefix remains; returning here keeps a command with no
		// value from being sent.
		if(szStapleOption.equals(PJL_SETSTAPLEOPTION)){
			return;
		}
		try{
			m_pStream.write(szStapleOption.getBytes());
		}catch(IOException e){
			e.printStackTrace();
		}
	}

	/**
	 * Runs only when bit 1 of cFinishingFlag is set. The option depends on nPunchMode and, for
	 * modes 2, 4, 5, 6 and 7, on nPunchUnit too: mode 5 with unit 2 gives SUB1 and with any other
	 * unit LEFTMAIN.
	 */
	void SendPJL_Punch()
	{
		if(m_pDevmode == null){
			return;
		}
		if(!m_pDevmode.cFinishingFlag.get(1)){ // punch finishing flag
			return;
		}

		String szPunchOption = PJL_SETKPUNCHOPTION;

		switch(m_pDevmode.nPunchMode){
		case 0:
			szPunchOption += PJL_KPUNCHOPTION_DEFAULT;
			break;
		case 2:
			// Units other than 1, 2 and 3 add nothing here, so the check after the switch drops
			// the command.
			if(m_pDevmode.nPunchUnit == 1){
				szPunchOption += PJL_KPUNCHOPTION_DEFAULT;
			}else if(m_pDevmode.nPunchUnit == 3){
				szPunchOption += PJL_KPUNCHOPTION_MAIN;
			}else if(m_pDevmode.nPunchUnit == 2){
				szPunchOption += PJL_KPUNCHOPTION_SUB;
			}
			break;

		case 5:
			if(m_pDevmode.nPunchUnit == 2){
				szPunchOption += PJL_KPUNCHOPTION_SUB;
			}else{
				szPunchOption += PJL_KPUNCHOPTION_LEFTMAIN;
			}
			break;
		case 4:
			if(m_pDevmode.nPunchUnit == 4){
				szPunchOption += PJL_KPUNCHOPTION_DEFAULT;
			}else if(m_pDevmode.nPunchUnit == 3){
				szPunchOption += PJL_KPUNCHOPTION_SUB;
			}
			break;
		case 3:
			szPunchOption += PJL_KPUNCHOPTION_MAIN;
			break;
		case 6:
			if(m_pDevmode.nPunchUnit == 2){
				szPunchOption += PJL_KPUNCHOPTION_RIGHTSUB;
			}else{
				szPunchOption += PJL_KPUNCHOPTION_RIGHTMAIN;
			}
			break;
		case 7:
			if(m_pDevmode.nPunchUnit == 2){
				szPunchOption += PJL_KPUNCHOPTION_UPPERSUB;
			}else{
				szPunchOption += PJL_KPUNCHOPTION_UPPERMAIN;
			}
			break;
		case 8:
			szPunchOption += PJL_KPUNCHOPTION_LEFTMAIN;
			break;
		case 9:
			szPunchOption += PJL_KPUNCHOPTION_RIGHTMAIN;
			break;
		case 10:
			szPunchOption += PJL_KPUNCHOPTION_UPPERMAIN;
			break;
		case 11:
			szPunchOption += PJL_KPUNCHOPTION_SUB;
			break;
		case 12:
			szPunchOption += PJL_KPUNCHOPTION_RIGHTSUB;
			break;
		case 13:
			szPunchOption += PJL_KPUNCHOPTION_UPPERSUB;
			break;
		case 14:
			szPunchOption += PJL_KPUNCHOPTION_MAIN;
			break;
		case 15:
			szPunchOption += PJL_KPUNCHOPTION_SUB;
			break;
		}

		// Only the prefix remains when the mode, or the mode and unit pair, has no mapping;
		// nothing is written then.
		if(szPunchOption.equals(PJL_SETKPUNCHOPTION)){
			return;
		}
		try{
			m_pStream.write(szPunchOption.getBytes());
		}catch(IOException e){
			e.printStackTrace();
		}
	}

	/**
	 * Always sends one FINISH line chosen by priority over cFinishingFlag bits: 0 and 1 together
	 * give KPNCHANDSTPL, then 0 alone STAPLE, 1 alone KPUNCH, 2 KFOLD, else NONE. Bit 2 counts
	 * only when bits 0 and 1 are both clear.
	 */
	void SendPJL_Finish()
	{
		if(m_pDevmode == null){
			return;
		}
		String szFinish = PJL_SETFINISH;

		if(m_pDevmode.cFinishingFlag.get(0) && m_pDevmode.cFinishingFlag.get(1)){
			szFinish += PJL_FINISH_STAPLEKPUNCH;
		}else if(m_pDevmode.cFinishingFlag.get(0)){
			szFinish += PJL_FINISH_STAPLE;
		}else if(m_pDevmode.cFinishingFlag.get(1)){
			szFinish += PJL_FINISH_KPUNCH;
		}else if(m_pDevmode.cFinishingFlag.get(2)){
			szFinish += PJL_KFOLD;
		}else{
			szFinish += PJL_FINISH_NONE;
		}

		try{
			m_pStream.write(szFinish.getBytes());
		}catch(IOException e){
			e.printStackTrace();
		}
	}

//	PDL
	void SendPJL_LANG()
	{
		// Selects the ENTER LANGUAGE value by nPdlID: 7 and any unlisted ID send PDF, 1 and 2 both
		// send PCL, 0 sends PCLXL and 3 KPDL.
		if(m_pDevmode == null){
			return;
		}

		String szPdl = PJL_PDF;
		switch(m_pDevmode.nPdlID){
		case 7:
			szPdl = PJL_PDF;
			break;
		case 1:
			szPdl = PJL_PCL5E;
			break;
		case 2:
			szPdl = PJL_PCL5C;
			break;
		case 0:
			szPdl = PJL_PCLXL;
			break;
		case 3:
			szPdl = PJL_KPDL;
			break;
        default:
            break;
		}

		String outLang = String.format("%s%s", PJL_LANG, szPdl);

		try{
			m_pStream.write(outLang.getBytes());
		}catch(IOException e){
			e.printStackTrace();
		}
	}

	/**
	 * A null name sends nothing, but an empty one still sends an empty quoted name; the name is
	 * filtered through toPJLString first.
	 */
	void SendPJL_JobName(){
		if((m_pDevmode == null) || (m_pDevmode.strJobName == null)){
			return;
		}
		String strOutputString = String.format("%s\"%s\"%s",PJL_JOBNAME, toPJLString(m_pDevmode.strJobName), PJL_CRLF);

		try{
			m_pStream.write(strOutputString.getBytes());
		}catch(IOException e){
			e.printStackTrace();
		}
	}



	/**
	 * Does nothing unless bJobRetention is set; otherwise it writes HOLD=ON and then makes a
	 * second write whose text is built from nJobRetentionMode.
	 */
	void SendPJL_JobRetention()
	{
		if((m_pDevmode == null) || (m_pDevmode.bJobRetention == false)){
			return;
		}

		String strOutputString = String.format("%s%s%s", PJL_JOBHOLD, PJL_ON, PJL_CRLF);

		try
		{
			this.m_pStream.write(strOutputString.getBytes());
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

        switch (m_pDevmode.nJobRetentionMode)
        {
            // Mode 3 replaces the text with a PRIVATE hold type followed by the quoted, filtered
            // access code as HOLDKEY, both sent in one write.
            case 3:
				strOutputString = String.format("%s%s%s", PJL_JOBHOLDTYPE, PJL_PRIVATE, PJL_CRLF);
				strOutputString += (PJL_JOBHOLDKEY + '"' + toPJLString(m_pDevmode.strPrivatePrintAccessCode) + '"'+ PJL_CRLF);
                break;
            default:
                break;
        }

		try
		{
			this.m_pStream.write(strOutputString.getBytes());
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

}
