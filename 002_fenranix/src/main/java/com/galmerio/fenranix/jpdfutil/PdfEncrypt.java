/*
 * Reads a PDF encryption dictionary and tests candidate passwords against its O and U entries,
 * then records viewable, print, extraction and password-status flags that getBooleanValue reports
 * by code. The constructor pulls V, Filter, R, P, the key length, O and U from the dictionary and,
 * for the Standard filter, tries the empty password through verifyAccess. verifyAccess runs
 * testOwnerPassword and then testUserPassword. The owner test derives a key from the candidate,
 * recovers a user password from O and passes it to the user test. Both tests overwrite the shared
 * encryptionPassword and encryptionKey fields, so call order matters, and the owner test restores
 * the original password when it fails.
 */
package com.galmerio.fenranix.jpdfutil;

import android.util.Log;

import com.galmerio.fenranix.encryption.Arc4;

import java.security.Key;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

class PdfEncrypt extends PdfObject {
    protected final static String ModuleTag =  "JPDFUTIL::PdfDecrypt";
    PdfParser Parser;
    byte Stream[] = null;
    int  Length = 0;
    private Map cachedObjects = new HashMap();
    
	private boolean extractionIsAllowed = true;
	private boolean isInitialised = false;
	private boolean isMetaDataEncypted =true;
	private boolean isPasswordSupplied = false;
	private boolean stringsEncoded = false;
	private boolean isEncrypted = false;
	private byte[] encryptionKey = null;
	
	private int R = 0;
	private int P = 0;
	private byte[] O = null;
	private byte[] U = null;

	Cipher cipher = null;
	
	private boolean isAES = false;
	private PdfObject StmFObj, StrFObj;
	
	private static boolean alwaysReinitCipher = true;
	private final String[] pad={"28", "BF", "4E", "5E", "4E", "75", "8A", "41", "64", "00", "4E", "56", "FF", "FA", "01", 
			"08", "2E","2E", "00", "B6", "D0", "68", "3E", "80", "2F", "0C", "A9", "FE", "64", "53", "69", "7A"};
	
	
	private boolean isAESIdentity = false;
	
	
    PdfEncrypt(PdfParser parssrObj, int objRef, byte[] byPdfBuffer) {
    	super(objRef);
    	// allocate Parser
        Parser = parssrObj;
    	// The dictionary is turned into text once, and every later key lookup runs on that string.
    	String strDict = new String(Parser.parseDictionary(byPdfBuffer));
        //get the filter value
    	String[] filter = null;
    	int v = Parser.parseKeyIntVal(strDict, "V");
    	// With no Filter entry the name stays Standard, so the empty-password check below still
    	// runs.
    	String filter_name = "Standard";
    	filter = Parser.parseKeyStr(strDict, "Filter");
    	if(filter != null && filter.length > 0) {
    		filter_name = filter[0];
    	}
    	else {
    		Log.e(ModuleTag, "Cannot determine Encryption algorithm!");
    	}
    	
    	// Returning here comes before R, P, O and U are read and before isEncrypted is set, so the
    	// object keeps its initial state: not encrypted and viewable.
    	if(v==3){ 
    		Log.e(ModuleTag, "Unsupported Custom Adobe Encryption method");
    		return;
		}
    	// This case only logs, and parsing carries on.
    	if( v >4 && !filter_name.equals("Standard")){ 
    		Log.e(ModuleTag, "Unsupported Encryption method");
    	}
    	
		R = Parser.parseKeyIntVal(strDict, "R");
		P = Parser.parseKeyIntVal(strDict, "P");
		// (?s) lets .* span line breaks, so /EncryptMetadata false anywhere in the dictionary
		// clears the flag; calculateKey reads it when R is 4.
		isMetaDataEncypted = !strDict.matches("(?s).*/EncryptMetadata\\s*false.*");
    	
		keyLength = 5;
		// For R of 4 and up, the StdCF Length is taken as is and then clamped, so 16 stays 16 and
		// 128 becomes 16. Below 4, the top-level Length in bits is shifted right by 3: 128 gives
		// 16 and 40 gives 5. A result of -1 stays -1 after the shift and keeps the default of 5.
		if(R>=4)        //get length for later calcs
		{
		    int pointer = strDict.indexOf("StdCF");  // get crypt filter dictionary
		    // If no StdCF sub-dictionary is found, keyLength stays 5.
		    if(pointer>0)
		    {
		        String strStdCFdict = strDict.substring(pointer);
		        strStdCFdict = new String (Parser.parseDictionary(strStdCFdict.getBytes()));
		        keyLength=Parser.parseKeyIntVal(strStdCFdict, "Length");
		    }
		}
		else
		{
			int len= Parser.parseKeyIntVal(strDict, "Length") >> 3;
		    if(len!=-1) keyLength= len;
		}
		// key length is between 40 and 128 bits (5 to 16 bytes)
		if(keyLength < 5) keyLength = 5;
		else if(keyLength > 16) keyLength = 16;
		
	    String owner = Parser.parseKeyArrHex(strDict, "O");
		// A hex O is kept only if it decodes to 32 or 48 bytes (64 or 96 hex digits). Otherwise O
		// is read as a literal string from the whole buffer. U is handled the same way below.
		if( owner!=null){
			if(((owner.length() / 2) != 32) && (owner.length()/2) != 48) {
				
				owner = null;
			}
		}
		if( owner != null ) O =  Parser.convertHexStringToByte(owner);
	    else O = Parser.parseKeyArrLit(byPdfBuffer, "O");
	    
	    String user = Parser.parseKeyArrHex(strDict, "U");
	    if( user!=null){
			if((user.length() / 2) != 32 && (user.length()/2) != 48){ 
				
				user = null;
			}
			
		}
	    if( user != null ) U = Parser.convertHexStringToByte(user);
	    else U = Parser.parseKeyArrLit(byPdfBuffer, "U");

	    if(v==4) isAES=true; 
	    
	    isEncrypted = true;
	    // The file stays unviewable until a password check succeeds.
	    isFileViewable = false;
	    
	    if(filter_name.equals("Standard"))
        {
            // Trying the empty string lets files without a user password open with no input.
            verifyAccess("");
        }
	    else if(certificate != null)
        {
            isFileViewable =true;
            isPasswordSupplied =true;
            extractionIsAllowed=true;
            passwordStatus = 2;
            
        }
    	// Print condition. 
    	if((P & 4) == 4) {
    		isFilePrintable = true;
    	}
    }

    /**
     * Rebuilds the value U should hold from the current encryptionPassword and compares the two. R
     * 2 compares 32 bytes, R 3 and 4 compare 16, and R 5 compares 32. Any other R compares the
     * unchanged pad bytes. Returns false when O or U is missing or too short.
     */
    private boolean testUserPassword()
	{
    	if(!hasValidPasswordEntries())
    		return false;
    	
    int count=32;
    	
    	byte[] rawValue=new byte[32];
    	
    	// rawValue holds the 32 pad-table entries, each parsed from hex.
    	for(int i=0;i<32;i++)
    	{
    		rawValue[i] = (byte)Integer.parseInt(pad[i], 16);
    	}
    	
		byte[] encrypted = cloneArray(rawValue);
		// With R 2, one Arc4 pass over all 32 pad bytes with the calculateKey result must equal
		// the first 32 bytes of U.
		if(R==2) //-- 40bit
		{
			encryptionKey = calculateKey(O, P , Parser.Id);
			encrypted=Arc4.Arc4Encrypt(encryptionKey,encrypted);
		}
		else if(R==3 || R==4) //-- 128bit
		{
			int keyLength=this.keyLength;
			
			count=16;
			
			byte[] value=null;
			encryptionKey = calculateKey(O, P , Parser.Id);
			
			// The base key is copied because encryptionKey is pointed at new_key, which each round
			// rewrites. It is put back afterwards so the caller sees the file key.
			byte[] key= cloneArray(encryptionKey);
			MessageDigest md = null;
			
			try {
				md = MessageDigest.getInstance("MD5");
				
			}
			catch (Exception e) {
				Log.e(ModuleTag, "Exception " + e + " with digest" );
			}

			// MD5 runs over the pad bytes, then the file ID when one exists.
			md.update(encrypted);

			if(Parser.Id != null)
				md.update(Parser.Id);
			value=md.digest();
			
			value=Arc4.Arc4Encrypt(encryptionKey, value);
			
			byte[] new_key=new byte[keyLength];
			// Rounds t = 1 to 19 XOR each of the first keyLength key bytes with t, making 20 Arc4
			// passes with the first one. For example, with keyLength 5 and t = 3, each of the 5
			// bytes is XORed with 0x03.
			for (int t=1; t<=19; t++) {
				for (int i=0; i<keyLength; i++) {
			            new_key[i] = (byte)(key[i] ^ (byte)t);
				}

				encryptionKey = new_key;
				value=Arc4.Arc4Encrypt(encryptionKey, value);
			}

			encryptionKey = key;

			encrypted=new byte[32];

			// Only the first 16 bytes, the Arc4 result, are compared; the pad bytes behind them
			// only fill the array to 32.
			System.arraycopy(value, 0, encrypted, 0, 16);
			System.arraycopy(rawValue, 0, encrypted, 16, 16);
		}
		
		else if(R==5) // -- 256bit
		{
    		
			MessageDigest md = null;
			try {
			md = MessageDigest.getInstance("SHA-256"); //SHA-256 is part of the JVM
			  }catch (Exception e) {
				Log.e(ModuleTag, "Exception " + e + " with digest" );
			}
			
			byte[] Validation_Salt=new byte[8];
				
			// With R 5, the salt is U bytes 32 to 39. It is hashed after the raw, unpadded
			// password, and the 32-byte SHA-256 result is compared with the start of U.
			System.arraycopy(U, 32, Validation_Salt, 0, 8); 
			
			byte[] Password= encryptionPassword ;
			
			byte[] combined1=Password;
			
			
	        md.reset();
	        md.update(combined1);
	        md.update(Validation_Salt);
	        encrypted=md.digest();
		}
	
		boolean isMatch=true;
		
		// Setting i to U.length ends the loop at the first mismatch.
		for(int i=0;i<count;i++)
    	{
    		if(U[i]!=encrypted[i])
    		{
    			isMatch=false;
    			i=U.length;
    		}
    	}
  
		return isMatch;
    }
    
	
	
	/**
    compute Encryption key
     */
    private void computeEncryptionKey()
    {
        
        // The key is the MD5 of the padded password, digested 50 more times when R is 3 or more.
        // It keeps the full 16-byte digest rather than cutting it to keyLength as calculateKey
        // does. testOwnerPassword uses it to decrypt O.
        byte[] key;
        key =getPaddedKey(encryptionPassword);
          
        try
        {
            MessageDigest md = MessageDigest.getInstance("MD5");

            encryptionKey = md.digest(key);

            //if working on 128 bit, digest 50 more times
            if( R >= 3 ){
                for( int ii=0; ii<50; ii++ )
                    encryptionKey = md.digest( encryptionKey );
            }
        }
        catch (Exception e) {
            Log.e(ModuleTag, "Exception " + e + " generating encryption key");
        }
    }
    
    
    
	/**
	*test if the owner password is correct
	*/
	private boolean testOwnerPassword()
	{
	    // The original password is saved because the non-R5 path replaces encryptionPassword with
	    // the password it recovers.
	    if(!hasValidPasswordEntries())
	    	return false;

	    //Save
	    byte[] origPassword= encryptionPassword;
	       
		boolean  isMatch = false;

		// With R 5, SHA-256 runs over the password, O bytes 32 to 39 and all of U. The password
		// matches only if all of O's first 32 bytes equal the digest, because a mismatch ends the
		// loop with isMatch false.
		if(R==5)
		{
			
    		
			MessageDigest md = null;
			try {
			md = MessageDigest.getInstance("SHA-256"); //SHA-256 is part of the JVM
			  }catch (Exception e) {
				Log.e(ModuleTag , "Exception " + e + " with digest" );
			}
			
			byte[] Validation_Salt=new byte[8];
			
			
			System.arraycopy(O, 32, Validation_Salt, 0, 8); 
			
			byte[] Password= encryptionPassword ;
			
			byte[] combined1=Password;
			
			//combined1 is password+Validation_Salt+U
			    md.reset();
    			md.update(combined1);
    			md.update(Validation_Salt);
    			md.update(U);
    			
			    byte[] encrypted=md.digest();
			    
			    
			    
			    for(int i=0;i<32;i++)
		    	{
		    		if(O[i]!=encrypted[i])
		    		{
		    			isMatch=false;
		    			i=32;
		    		}
		    		else
		    		{
		    			
		    			isMatch=true;
		    		}
		    	}
			
			    
					  
		}
		else
		{
		// recover the user password from O using the candidate owner password
		byte[] userPasswd=new byte[keyLength];
		
		byte[] inputValue = cloneArray(O);
    	
    		computeEncryptionKey();
		    byte[] key= cloneArray(encryptionKey);
		    
		    
		    if(R == 2){
		    	
		    	// With R 2, a single Arc4 pass over a copy of O uses the first 5 key bytes.
		    	userPasswd = Arc4.Arc4Encrypt(Arrays.copyOf(encryptionKey, 5),  cloneArray(O));
		    }
		    else if ( this.R >= 3){
		    	int keyLength=this.keyLength;
		    	
		    	userPasswd=inputValue;
		    	
		    	byte[] new_key=new byte[keyLength];
		    	// Runs 20 passes from t = 19 down to 0, the reverse order of the XOR rounds in
		    	// testUserPassword; t = 0 uses the first keyLength key bytes unchanged.
		    	for (int t=19; t>=0; t--) 
		    	{
		    		for (int i=0; i<keyLength; i++) 
		    		{
		    			new_key[i] = (byte)((int)key[i] ^ t);
		    		}

		    		encryptionKey = new_key;
		    		userPasswd=Arc4.Arc4Encrypt(encryptionKey, userPasswd);
		    	}
		    		
				
				
		    }          
		    
		    // set up key
		    encryptionPassword = userPasswd;
		    // The recovered bytes become the candidate user password. If they match,
		    // encryptionPassword keeps them, so the testUserPassword call that verifyAccess makes
		    // next also succeeds.
		    computeEncryptionKey();
		    isMatch = testUserPassword();
		}
		//reset real password if not correct
		if(!isMatch) { 
		// On failure, the caller's password and its key are restored before returning.
		encryptionPassword= origPassword;
		computeEncryptionKey();
		
		}
		
		return isMatch;
		
	}
    


    /**
     * set password used for decryption
     */
    public boolean verifyAccess(final String passwordUser )
    {
		// Flags are cleared first, so a failed call does not keep a previous call's grants.
		isPasswordSupplied = false;
		extractionIsAllowed = false;
		isFilePrintable = false;
		passwordStatus = 0;

		// convert user input to bytes in the platform default encoding
		encryptionPassword = passwordUser.getBytes();

		//return true if owner password valid
		boolean isOwnerPassword= testOwnerPassword();
        
         // This runs after the owner test and sees whatever password it left: the recovered user
         // password after an owner match with R below 5, and the caller's password otherwise.
         boolean isUserPassword = testUserPassword();
         
         // Owner adds 2 and user adds 1, so an owner match that also passes the user test gives 3.
         if(isOwnerPassword)
        	 passwordStatus = 2;
         if(isUserPassword)
        	 passwordStatus += 1;
        
        if (!isOwnerPassword) {
            if (!isUserPassword) {
                Log.e(ModuleTag, "No valid password supplied");
                return false;
            } else if (encryptionPassword != null && encryptionPassword.length > 0) {
                Log.i(ModuleTag, "Correct user password supplied");
            }
            isFileViewable = true;
            isPasswordSupplied = true;

           
            // On the user path, extraction needs bit value 16 of P and printing needs bit value 4.
            // For example, P = -4 has both bits set, so both are allowed.
            if((P & 0x0010) == 16){ 
               extractionIsAllowed = true;
            }
            /* Print condition. */
            if((P & 0x0004) == 4) {
        		isFilePrintable = true;
        	}

        } else {
        	// On the owner path, extraction is always allowed and printing still follows bit value
        	// 4 of P.
        	Log.i(ModuleTag, "Correct owner password supplied");
            isFileViewable = true;
            isPasswordSupplied = true;

            /* Extraction condition. */
            extractionIsAllowed = true;
           
            /* Print condition. */
            if((P & 0x0004) == 4) {
        		isFilePrintable = true;
        	} 
          
        }
        
      
        return true;
    }

    /**
     * pad the password to 32 bytes with the standard padding string
     */
    private byte[] getPaddedKey(byte[] passwordBytes)
    {
    	//set key to pad
        byte[] key = new byte[32];
       
        // For example, a 5-byte password fills bytes 0 to 4 and pad entries 0 to 26 fill bytes 5
        // to 31. A null or empty password gives the whole pad table, and a password longer than 32
        // bytes is cut to 32 with no pad. Every caller passes encryptionPassword.
        int passwordLength= 0;
        if(passwordBytes != null )
        {
            // limit key length to 32 bytes.
            passwordLength = passwordBytes.length;
            if( passwordLength > 32 )
                passwordLength = 32;
        }

        if(encryptionPassword != null)
        	System.arraycopy(encryptionPassword,0,key,0,passwordLength);

        int ii;
        for( ii = passwordLength; ii < 32; ii++ )
            key[ii] = (byte)Integer.parseInt(pad[ii-passwordLength], 16);

        return key;
    }

    /**
        return a key based on entered pass-phrase.
     */
    private byte[] calculateKey( byte[] O, int P, byte[] ID )
    {
    	// create key from passphrase
    	byte[] key = getPaddedKey( encryptionPassword );
    	byte[] keyValue;
    	try { 
            MessageDigest md = MessageDigest.getInstance("MD5");

            md.update( key );
            md.update( O );

            byte [] temp = new byte[4];
            // P goes in as four bytes, lowest first. The shifts change only this parameter, not
            // the field. For example, P = -4 gives FC FF FF FF, since >> keeps the sign.
            temp[0] = (byte) (P & 255);
            P = P >> 8;
            temp[1] = (byte) (P & 255);
            P = P >> 8;
            temp[2] = (byte) (P & 255);
            P = P >> 8;
            temp[3] = (byte) (P & 255);

            md.update(temp);
            
            // ID from file trailer is used in encoding
            if( ID != null )
                md.update( ID );

            // If revision level is 4 and document metadata is not to be encrypted then add
            // this in.
            if( this.R == 4 && !this.isMetaDataEncypted )
            {
                // With R 4 and unencrypted metadata, four 0xFF bytes are hashed after the ID.
                byte[] add = {-1, -1, -1, -1};
                md.update( add );
            }

            byte[] digest = new byte[keyLength];
            // The digest is cut to keyLength first. Each of the 50 rounds then hashes just those
            // bytes and keeps the first keyLength bytes of the result.
            System.arraycopy( md.digest(), 0, digest, 0, keyLength );

            // 50 times on MD5 for 128 bit key.
            if( this.R >= 3 )
            {
                for(int i=0;i<50;i++)
                {
                    System.arraycopy(md.digest(digest),0,digest,0,keyLength);
                }
            }
            keyValue = new byte[keyLength];
            System.arraycopy(digest, 0, keyValue, 0, keyLength);
    	}
    	catch (Exception e) {
            e.printStackTrace();
            Log.e(ModuleTag, "Exception " + e + " generating encryption key");
            
            // If MD5 is unavailable, this returns null.
            return null;
        }
    	byte [] returnKey = new byte[keyLength];
    	System.arraycopy(keyValue, 0, returnKey, 0, keyLength);
    	return returnKey;
    }


	/**
    set conditions from files access permissions
     */
	private int passwordStatus = 0;     //0=none or failed, 1=user, 2=owner, 3=both
	/**
	 * Starts true. The constructor sets it false once the dictionary has been parsed, and only a
	 * matching password sets it back.
	 */
	private boolean isFileViewable = true;
	private Certificate certificate;
	private Key key;
	/**
	 * Length in bytes; the constructor clamps it to 5 to 16.
	 */
	private int keyLength =5;
	private byte[] encryptionPassword = null;
             
    private boolean isFilePrintable = false;
    
      
	/**
	 * Codes 100 to 107 select a flag: 106 tests the owner bit (2) of passwordStatus and 107 the
	 * user bit (1). Any other code gives false.
	 */
	public boolean getBooleanValue(int type){
		switch(type){
			case 100:
				return isFileViewable;
			case 101:
				return isEncrypted;
			case 102:
				return isMetaDataEncypted;
			case 103:
				return extractionIsAllowed;
			case 104:
				return isPasswordSupplied;
			case 105:
				return isFilePrintable;
			case 106:
				return ((passwordStatus & 2)> 0) ;
			case 107:
				return ((passwordStatus & 1)>0);
			default:
				return false;
		}
	}
	
	public boolean hasPassword() {
		// True when either entry was parsed, even if it is too short for hasValidPasswordEntries.
		if(O != null || U != null)
			return true;
		else
			return false;
	}

	/**
		O and U must be long enough for the checks of the current revision.
		*/
	private boolean hasValidPasswordEntries() {
		// R 5 reads a salt from bytes 32 to 39, so 40 bytes are needed; otherwise up to 32 bytes
		// are compared.
		int minLength = (R == 5) ? 40 : 32;
		return O != null && U != null && O.length >= minLength && U.length >= minLength;
	}

	  /**
		make a copy of an array of byte. If passed null returns null.
		*/
	private byte[] cloneArray(final byte[] array) {
		// Gives each step its own buffer, so later writes do not touch O, rawValue or the saved
		// base key.
		if(array == null) return null;

		int count = array.length;

		byte[] returnValue = new byte[count];
		System.arraycopy(array, 0, returnValue, 0, count);

		return returnValue;
	}


}
