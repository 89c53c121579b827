// Stand-in for an entry of the address book kept on the simulated multifunction printer.
package standin.device;

/**
 * One personal address: a name with an e-mail address, a fax number or an SMB folder (the fields
 * not given are null).
 */
public final class AddressEntry {
    private final String name;
    private String email;
    private String faxNumber;
    private String faxSubAddress;
    private String smbServer;
    private String smbPath;
    private String smbLogin;
    private String smbPassword;
    private int smbPort = 445;

    public AddressEntry(String name) {
        this.name = name;
    }

    /** An entry with an e-mail address. */
    public static AddressEntry email(String name, String address) {
        return new AddressEntry(name).setEmail(address);
    }

    /** An entry with an SMB folder. */
    public static AddressEntry smb(String name, String server, int port, String path, String login, String password) {
        return new AddressEntry(name).setSmb(server, port, path, login, password);
    }

    public String name() { return name; }
    public String email() { return email; }
    public String faxNumber() { return faxNumber; }
    public String faxSubAddress() { return faxSubAddress; }
    public String smbServer() { return smbServer; }
    public String smbPath() { return smbPath; }
    public String smbLogin() { return smbLogin; }
    public String smbPassword() { return smbPassword; }
    public int smbPort() { return smbPort; }

    public AddressEntry setEmail(String email) { this.email = email; return this; }

    public AddressEntry setFax(String number, String subAddress) {
        this.faxNumber = number;
        this.faxSubAddress = subAddress;
        return this;
    }

    public AddressEntry setSmb(String server, int port, String path, String login, String password) {
        this.smbServer = server;
        this.smbPort = port;
        this.smbPath = path;
        this.smbLogin = login;
        this.smbPassword = password;
        return this;
    }
}
