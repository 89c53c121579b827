/*
 * Stand-in for the NQ SMB client's com.visuality.nqm.CifsNqManager (commercial, not served): the
 * calls the app makes, handed on to the served SMB client smbj. A path is "share\folder\...",
 * as the app's folder fields hold it ('/' is taken as '\' too); the host is an address.
 */
package com.visuality.nqm;

import com.hierynomus.msdtyp.AccessMask;
import com.hierynomus.msfscc.FileAttributes;
import com.hierynomus.msfscc.fileinformation.FileIdBothDirectoryInformation;
import com.hierynomus.mssmb2.SMB2CreateDisposition;
import com.hierynomus.mssmb2.SMB2ShareAccess;
import com.hierynomus.mssmb2.SMBApiException;
import com.hierynomus.smbj.SMBClient;
import com.hierynomus.smbj.SmbConfig;
import com.hierynomus.smbj.auth.AuthenticationContext;
import com.hierynomus.smbj.connection.Connection;
import com.hierynomus.smbj.session.Session;
import com.hierynomus.smbj.share.DiskShare;
import com.hierynomus.smbj.share.File;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.concurrent.TimeUnit;

public class CifsNqManager {
    private static final SmbConfig CONFIG = SmbConfig.builder().withTimeout(15, TimeUnit.SECONDS).build();
    private String user;
    private String password;
    private String domain;

    public CifsNqManager(String user, String password, String domain) {
        setCredentials(user, password, domain);
    }

    public void setCredentials(String user, String password, String domain) {
        this.user = user;
        this.password = password;
        this.domain = domain;
    }

    /** The folders in the folder at path (not its files). */
    public ArrayList<FileAttribute> getFolders(String path, String hostIp) throws SmbException {
        String[] shareAndFolder = split(path);
        ArrayList<FileAttribute> folders = new ArrayList<FileAttribute>();
        try (SMBClient client = new SMBClient(CONFIG);
             Connection connection = client.connect(hostIp);
             DiskShare share = connectShare(connection, shareAndFolder[0])) {
            for (FileIdBothDirectoryInformation entry : share.list(shareAndFolder[1])) {
                String name = entry.getFileName();
                if ((entry.getFileAttributes() & FileAttributes.FILE_ATTRIBUTE_DIRECTORY.getValue()) != 0
                        && !name.equals(".") && !name.equals(".."))
                    folders.add(new FileAttribute(name));
            }
        } catch (SMBApiException e) {
            throw new SmbException((int) e.getStatusCode(), e.getMessage(), e);
        } catch (IOException | RuntimeException e) {
            throw new SmbException(SmbException.CONNECTION_FAILED, "No connection to " + hostIp, e);
        }
        return folders;
    }

    /** Writes the local file into the folder at path under its own name, replacing a file of that name. */
    public void uploadFile(String localFilePath, String path, String hostIp) throws SmbException {
        String[] shareAndFolder = split(path);
        java.io.File local = new java.io.File(localFilePath);
        String remote = shareAndFolder[1].isEmpty() ? local.getName() : shareAndFolder[1] + "\\" + local.getName();
        try (SMBClient client = new SMBClient(CONFIG);
             Connection connection = client.connect(hostIp);
             DiskShare share = connectShare(connection, shareAndFolder[0]);
             File file = share.openFile(remote, EnumSet.of(AccessMask.GENERIC_WRITE), null,
                     SMB2ShareAccess.ALL, SMB2CreateDisposition.FILE_OVERWRITE_IF, null);
             OutputStream out = file.getOutputStream();
             InputStream in = new FileInputStream(local)) {
            byte[] buffer = new byte[65536];
            int n;
            while ((n = in.read(buffer)) != -1)
                out.write(buffer, 0, n);
        } catch (SMBApiException e) {
            throw new SmbException((int) e.getStatusCode(), e.getMessage(), e);
        } catch (IOException | RuntimeException e) {
            throw new SmbException(SmbException.CONNECTION_FAILED, "Upload of " + localFilePath + " to " + hostIp + " failed", e);
        }
    }

    private DiskShare connectShare(Connection connection, String shareName) {
        AuthenticationContext auth = (user == null || user.isEmpty()) ? AuthenticationContext.anonymous()
                : new AuthenticationContext(user, (password == null ? "" : password).toCharArray(), domain);
        Session session = connection.authenticate(auth);
        return (DiskShare) session.connectShare(shareName);
    }

    /** {share, folder in the share} of a path such as "share\docs\scans". */
    private static String[] split(String path) {
        String p = path.replace('/', '\\').replaceAll("^\\\\+|\\\\+$", "");
        int slash = p.indexOf('\\');
        return slash < 0 ? new String[]{p, ""} : new String[]{p.substring(0, slash), p.substring(slash + 1)};
    }
}
