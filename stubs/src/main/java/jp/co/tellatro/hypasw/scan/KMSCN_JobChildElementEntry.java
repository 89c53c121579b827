// Stand-in for the device SDK's scan structure KMSCN_JobChildElementEntry: the fields the app sets and reads; KmScn fills and reads them.
package jp.co.tellatro.hypasw.scan;

public class KMSCN_JobChildElementEntry {
  KMSCN_JobChildElementEmailEntry email_information;
  int email_information_size;
  KMSCN_JobChildElementFaxEntry fax_information;
  int fax_information_size;

  public void setEmail_information(KMSCN_JobChildElementEmailEntry value) {
    email_information = value;
  }

  public void setEmail_information_size(int value) {
    email_information_size = value;
  }

  public void setFax_information(KMSCN_JobChildElementFaxEntry value) {
    fax_information = value;
  }

  public void setFax_information_size(int value) {
    fax_information_size = value;
  }
}
