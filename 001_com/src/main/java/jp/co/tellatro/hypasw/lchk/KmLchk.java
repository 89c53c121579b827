/*
 * Runs a license check by gathering device and app facts and handing them to the native checker.
 * The static block loads the native libraries once. KMLCHK_Run then reads the certificate asset,
 * takes the Wi-Fi MAC address, the date as a yyyymmdd number, the last segment of the package name
 * and an emulator flag. It passes these to KMLCHK_RunAJ, which maps the native integer result to a
 * KMLCHK_RESULT.
 */
package jp.co.tellatro.hypasw.lchk;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class KmLchk {

  /**
   * Failures are only printed, not rethrown, so a missing library surfaces later as
   * UnsatisfiedLinkError on the first native call.
   */
  static
  {
    try
    {
    	System.loadLibrary("kdccrypto");
    	System.loadLibrary("kdcssl");
    	System.loadLibrary("kmlchkapi");
    }
    catch (java.lang.UnsatisfiedLinkError e)
    {
      System.err.print("FAILED TO LOAD KMLCHKAPI"); 
      System.err.print("Native code library failed to load. \nUnsatisfiedLinkError " + e.getMessage());
    }
  }

  /***
   * ライブラリのバージョン
   */
  public final String getVersion = "3.3.7.18";
  /***
   * 
   * 
   * @param len  jps証明書データ長
   * @param jps jps証明書データ
   * @param osc osc証明書パスワード
   * @param jid jps証明書の製品ID
   * @param mac MACアドレス
   * @param date チェック基準日
   * @param os 1:Android エミュレータ, 2:Android 実機
   * @see KMLCHK_RESULT
   */
  public static KMLCHK_RESULT KMLCHK_RunAJ(int len, byte [] jps, String osc, String jid, String mac, int date, int os) {
    // A native code that matches no constant makes valueToEnum throw IllegalArgumentException.
    return KMLCHK_RESULT.valueToEnum(KmLchkJNI.KMLCHK_RunAJ(len, jps, osc, jid, mac, date, os));
  }

  /**
   * Size of the buffer that each read of the certificate asset fills.
   */
  static int ARRAYSIZE = 1024;
  
  /***
   * @param osc 証明書パスワード
   * @param pAct ActivityなどのContext
   */
  public static KMLCHK_RESULT KMLCHK_Run(String osc, Context pAct)
  {
	  KMLCHK_RESULT exec = KMLCHK_RESULT.KMLCHK_RESULT_NG;
	  int len;
	  byte[] jps = new byte[ARRAYSIZE];
	  
	  if (null == pAct)
	  {
	    return KMLCHK_RESULT.KMLCHK_RESULT_NG_PARAM;
	  }
	  Resources res = pAct.getResources();
	  AssetManager assetPath = res.getAssets();
	  
	  try
		{
		  DataInputStream bin = new DataInputStream(new BufferedInputStream(assetPath.open("hyshcl.fm2")));

		  int binlen = 0;
		  int readlen = 0;
		  // Reads until end of stream, so len ends up as the total number of bytes read from the
		  // asset.
		  while (-1 != (readlen = bin.read(jps)))
		  {
			  binlen += readlen;
		  }
		  bin.close();
		  len = binlen;
		}
		catch (FileNotFoundException e)
		{
		  return KMLCHK_RESULT.KMLCHK_RESULT_NG_FILE_NOT_FOUND;
		}
		catch (IOException e)
		{
		  e.printStackTrace();
		  return KMLCHK_RESULT.KMLCHK_RESULT_NG;
		}
		
		String mac = getWiFiMACAddress(pAct);
		int date = getCurrentDate();
	  
		// Splits on a literal dot, so package "a.b.app" gives jid "app".
		List<String> spID = Arrays.asList(pAct.getPackageName().split("\\."));
		String jid = "";
		if (spID.size() >= 1)
		{
			jid =  spID.get(spID.size() -1);
		}
		
		String model = android.os.Build.MODEL;
		int os = 2;
		// Emulator builds report these model names; any other model is treated as a real device,
		// as in the os codes documented above.
		if (model.equals("sdk") || model.equals("google_sdk"))
		{
			os = 1;
		}
	  
		exec = KMLCHK_RunAJ(len, jps, osc, jid, mac, date, os);

		return exec;
	}
	/**
	 * A missing address becomes "", and the result is lowercased so the MAC passed on is always
	 * lowercase.
	 */
	private static String getWiFiMACAddress(Context pAct)
	{
		WifiManager wm = (WifiManager) pAct.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wi = wm.getConnectionInfo();
  	
		// Macアドレス取得(null可)
		String mac = wi.getMacAddress();
		if(mac == null)
			mac = "";

    // Mac アドレスを アルファベットの小文字に変換
    mac = mac.toLowerCase();
    
    return mac;
	}

	private static int getCurrentDate()
	{
		int retVal = 0;
    Calendar cal = Calendar.getInstance();
    // Calendar.MONTH is zero-based, hence the +1: year Y, month index 2, day 5 gives Y*10000 +
    // 305.
    retVal = (cal.get(Calendar.YEAR) * 10000) + ((cal.get(Calendar.MONTH) + 1) * 100) + (cal.get(Calendar.DAY_OF_MONTH));
    return retVal;
	}
  
}
