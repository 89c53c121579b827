// Stand-in for the device SDK's box interface (KmBox): custom and fax boxes, their documents, and
// printing, sending and downloading them, on the stand-in device started for the handle's host.
package jp.co.tellatro.hypasw.box;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Deque;
import java.util.List;
import standin.device.Box;
import standin.device.Constants;
import standin.device.Device;
import standin.device.Document;
import standin.device.Export;
import standin.device.Job;
import standin.device.Page;
import standin.device.Profile;

/**
 * Every call returns a KMBOX_RESULT number: OK (0), CONNECTION_ERROR when no device answers for
 * the host, NOT_INITIALIZED_ERROR for a null handle, OUT_OF_LOGIN_SESSION_ERROR for box calls on a
 * device with authentication on before a login, INVALID_BOX_PASSWORD_ERROR for a wrong box
 * password, FILE_NOT_FOUND_ERROR for a box or document that is not there. Printing and sending a
 * document record a job on the device once it is prepared (the first Start call answers
 * PREPARING_NOW; the profile key box.prepare.polls sets how many do); a download gives one file per
 * call until ALL_GET_COMPLETE.
 */
public class KmBox {
    private static final int OK = KMBOX_RESULT.KMBOX_RESULT_OK.value();

    /** A prepared print or send: the box, the document and the request. */
    private static final class Operation {
        final Device.JobType type;
        final Box box;
        final Document document;
        final Object request;
        /** How many more Start calls answer PREPARING_NOW before the job runs. */
        int preparing;

        Operation(Device.JobType type, Box box, Document document, Object request, int preparing) {
            this.type = type;
            this.box = box;
            this.document = document;
            this.request = request;
            this.preparing = preparing;
        }
    }

    /** A prepared download: the name and type of its files and those not yet given. */
    private static final class Download {
        final String docName;
        final KMBOX_FILE_TYPE fileType;
        final Deque<byte[]> files = new ArrayDeque<>();

        Download(String docName, KMBOX_FILE_TYPE fileType) {
            this.docName = docName;
            this.fileType = fileType;
        }
    }

    /** A handle for a host (a bare address or an https URL); null for a null host. */
    public static KMBOX_HANDLE Init(String host) {
        return host == null ? null : new KMBOX_HANDLE(host);
    }

    public static int Exit(KMBOX_HANDLE handle) {
        if (handle == null) {
            return KMBOX_RESULT.KMBOX_RESULT_NOT_INITIALIZED_ERROR.value();
        }
        handle.operations.clear();
        return OK;
    }

    /** The error of a handle that can't be served, or OK. */
    private static int check(KMBOX_HANDLE handle) {
        if (handle == null) {
            return KMBOX_RESULT.KMBOX_RESULT_NOT_INITIALIZED_ERROR.value();
        }
        return Device.lookup(handle.host) == null ? KMBOX_RESULT.KMBOX_RESULT_CONNECTION_ERROR.value() : OK;
    }

    /** As check, and a device with authentication on also needs a login first. */
    private static int checkSession(KMBOX_HANDLE handle) {
        int check = check(handle);
        if (check == OK && !Device.lookup(handle.host).authMode().equals("OFF") && handle.user == null) {
            return KMBOX_RESULT.KMBOX_RESULT_OUT_OF_LOGIN_SESSION_ERROR.value();
        }
        return check;
    }

    public static int GetServiceInfo(KMBOX_HANDLE handle, KMBOX_GetServiceInformationRes_J res) {
        return check(handle);
    }

    /** The device's authentication mode: OFF, LOCAL or NETWORK. */
    public static int GetAuthMode(KMBOX_HANDLE handle, KMBOX_GetAuthStatusRes_J res) {
        int check = check(handle);
        if (check == OK) {
            res.authType = Constants.of(KMBOX_AUTHENTICATION_TYPE.class, Device.lookup(handle.host).authMode());
        }
        return check;
    }

    /**
     * Logs in with a user name and password; INVALID_PASSWORD_OR_USERID_ERROR when they are wrong.
     * A login of auth type OFF passes only on a device with authentication off.
     */
    public static int Login(KMBOX_HANDLE handle, KMBOX_LoginReq_J req) {
        int check = check(handle);
        if (check != OK) {
            return check;
        }
        if (req.authType == null || req.authType == KMBOX_AUTHENTICATION_TYPE.KMBOX_AUTHENTICATION_TYPE_OFF) {
            return Device.lookup(handle.host).authMode().equals("OFF") ? OK : KMBOX_RESULT.KMBOX_RESULT_AUTHENTICATION_ERROR.value();
        }
        Profile.User user = Device.lookup(handle.host).checkLogin(req.userID, req.password);
        if (user == null) {
            return KMBOX_RESULT.KMBOX_RESULT_INVALID_PASSWORD_OR_USERID_ERROR.value();
        }
        handle.user = user;
        return OK;
    }

    public static int Logout(KMBOX_HANDLE handle) {
        int check = check(handle);
        if (check == OK) {
            handle.user = null;
        }
        return check;
    }

    /** The device's users; only an administrator may read them (AUTHENTICATION_ERROR otherwise). */
    public static int GetUserList(KMBOX_HANDLE handle, KMBOX_GetUserListRes_J res) {
        int check = checkSession(handle);
        if (check != OK) {
            return check;
        }
        if (handle.user == null || !handle.user.admin()) {
            return KMBOX_RESULT.KMBOX_RESULT_AUTHENTICATION_ERROR.value();
        }
        res.entry.items.clear();
        for (Profile.User user : Device.lookup(handle.host).profile().users()) {
            KMBOX_UserInfoEntry_J info = new KMBOX_UserInfoEntry_J();
            info.loginUserName = user.login();
            info.userName = user.name();
            res.entry.items.add(info);
        }
        return OK;
    }

    public static int ReleaseUserListBuf(KMBOX_HANDLE handle) {
        return check(handle);
    }

    /** The largest usage restriction a custom box may have, in megabytes. */
    public static int GetUserBoxMaxQuota(KMBOX_HANDLE handle, KMBOX_GetUserBoxMaxQuotaReq_J req, KMBOX_GetUserBoxMaxQuotaRes_J res) {
        int check = checkSession(handle);
        if (check == OK) {
            res.size = Device.lookup(handle.host).profile().userBoxMaxQuota();
        }
        return check;
    }

    // ---- boxes

    private static String type(KMBOX_BOX_TYPE type) {
        return type == null ? "USER" : Constants.name(type);
    }

    /**
     * Adds a box with the settings given (number 0: the lowest free one; the quota in kilobytes, as
     * GetDetailBoxInfo gives it); INVALID_REQUEST_INFO when the number is taken.
     */
    public static int AddBox(KMBOX_HANDLE handle, KMBOX_AddBoxReq_J req) {
        int check = checkSession(handle);
        if (check != OK) {
            return check;
        }
        KMBOX_BoxInformationEntry_J e = req.entry;
        if (e == null || e.commonEntry == null) {
            return KMBOX_RESULT.KMBOX_RESULT_INVALID_REQUEST_INFO.value();
        }
        KMBOX_BoxCommonEntry_J c = e.commonEntry;
        Box box = new Box(type(req.boxType), c.number, c.name == null ? "" : c.name)
                .setOwner(c.owner == null ? "" : c.owner)
                .setOwnerType(Constants.name(c.ownerType))
                .setOwnerDomain(c.ownerDomain == null ? "" : c.ownerDomain)
                .setPermission(Constants.name(c.permissionType))
                .setPassword(e.boxPassword)
                .setQuotaMegabytes(e.quotaSize / 1024)
                .setAutoDelete(e.autoDelete == KMBOX_BOX_DOCUMENT_AUTO_DELETE_TYPE.KMBOX_BOX_DOCUMENT_AUTO_DELETE_TYPE_ON)
                .setStoragePeriodDays(e.storagePeriod)
                .setOverwrite(e.overWrite == KMBOX_BOX_DOCUMENT_OVER_WRITE_TYPE.KMBOX_BOX_DOCUMENT_OVER_WRITE_TYPE_ON)
                .setDeleteAfterPrinted(e.deleteAfterPrinted == KMBOX_ON_OFF.KMBOX_ON_OFF_ON);
        return Device.lookup(handle.host).addBox(box) == null ? KMBOX_RESULT.KMBOX_RESULT_INVALID_REQUEST_INFO.value() : OK;
    }

    /** The box an identification names, with the result of opening it with its password. */
    private static int open(KMBOX_HANDLE handle, KMBOX_BoxIdentificationInfoEntry_J id, Box[] box) {
        int check = checkSession(handle);
        if (check != OK) {
            return check;
        }
        if (id == null) {
            return KMBOX_RESULT.KMBOX_RESULT_INVALID_REQUEST_INFO.value();
        }
        box[0] = Device.lookup(handle.host).box(type(id.boxType), id.boxNum);
        if (box[0] == null) {
            return KMBOX_RESULT.KMBOX_RESULT_FILE_NOT_FOUND_ERROR.value();
        }
        return box[0].refuses(id.boxPassword) ? KMBOX_RESULT.KMBOX_RESULT_INVALID_BOX_PASSWORD_ERROR.value() : OK;
    }

    public static int DeleteBox(KMBOX_HANDLE handle, KMBOX_DeleteBoxReq_J req) {
        Box[] box = new Box[1];
        int result = open(handle, req.entry, box);
        if (result == OK) {
            Device.lookup(handle.host).deleteBox(box[0].type(), box[0].number());
        }
        return result;
    }

    /** The boxes of a type: name, number, owner, and PASSWORD access for those with a password. */
    public static int GetBoxInfo(KMBOX_HANDLE handle, KMBOX_GetBoxInfoReq_J req, KMBOX_GetBoxInfoRes_J res) {
        int check = checkSession(handle);
        if (check != OK) {
            return check;
        }
        res.boxRefEntry.items.clear();
        for (Box box : Device.lookup(handle.host).boxes(type(req.boxType))) {
            KMBOX_BoxReferenceEntry_J ref = new KMBOX_BoxReferenceEntry_J();
            ref.commonEntry.boxType = req.boxType;
            ref.commonEntry.name = box.name();
            ref.commonEntry.number = box.number();
            ref.commonEntry.owner = box.owner();
            ref.accessType = box.password().isEmpty() ? KMBOX_ACCESS_PERMISSION_TYPE.KMBOX_ACCESS_PERMISSION_TYPE_ALLOW
                    : KMBOX_ACCESS_PERMISSION_TYPE.KMBOX_ACCESS_PERMISSION_TYPE_PASSWORD;
            res.boxRefEntry.items.add(ref);
        }
        return OK;
    }

    /**
     * A box's settings; sizes in kilobytes. The entry is filled also when the password is wrong
     * (the result is then INVALID_BOX_PASSWORD_ERROR).
     */
    public static int GetDetailBoxInfo(KMBOX_HANDLE handle, KMBOX_GetDetailBoxInfoReq_J req, KMBOX_GetDetailBoxInfoRes_J res) {
        Box[] box = new Box[1];
        int result = open(handle, req.boxIdEntry, box);
        if (box[0] != null) {
            KMBOX_BoxInformationEntry_J e = res.entry;
            e.usedSize = (int) (box[0].usedBytes() / 1024);
            e.quotaSize = box[0].quotaMegabytes() * 1024;
            e.deleteAfterPrinted = box[0].deleteAfterPrinted() ? KMBOX_ON_OFF.KMBOX_ON_OFF_ON : KMBOX_ON_OFF.KMBOX_ON_OFF_OFF;
            e.autoDelete = box[0].autoDelete() ? KMBOX_BOX_DOCUMENT_AUTO_DELETE_TYPE.KMBOX_BOX_DOCUMENT_AUTO_DELETE_TYPE_ON
                    : KMBOX_BOX_DOCUMENT_AUTO_DELETE_TYPE.KMBOX_BOX_DOCUMENT_AUTO_DELETE_TYPE_OFF;
            e.storagePeriod = box[0].storagePeriodDays();
        }
        return result;
    }

    // ---- documents

    /** The documents of a box: name, pages, resolution, date stored (year from 1900, month from 0), size, form and origin. */
    public static int GetDocInfo(KMBOX_HANDLE handle, KMBOX_GetDocInfoReq_J req, KMBOX_GetDocInfoRes_J res) {
        Box[] box = new Box[1];
        int result = open(handle, req.entry, box);
        if (result != OK) {
            return result;
        }
        res.entry.items.clear();
        for (Document document : box[0].documents()) {
            KMBOX_BoxDocEntry_J entry = new KMBOX_BoxDocEntry_J();
            entry.commonEntry.name = document.name();
            entry.commonEntry.pageCount = document.pageCount();
            entry.commonEntry.resolutionType = Constants.of(KMBOX_BOX_RESOLUTION_TYPE.class, document.resolution());
            Calendar date = document.registered();
            KMBOX_DateTimeEntry_J d = entry.commonEntry.registerDate;
            d.year = date.get(Calendar.YEAR) - 1900;
            d.month = date.get(Calendar.MONTH);
            d.day = date.get(Calendar.DAY_OF_MONTH);
            d.hour = date.get(Calendar.HOUR_OF_DAY);
            d.minute = date.get(Calendar.MINUTE);
            d.second = date.get(Calendar.SECOND);
            entry.dataSize = (int) document.dataSize();
            entry.formType = Constants.of(KMBOX_BOX_DOCUMENT_FORM_TYPE.class, document.form());
            entry.orgDataType = Constants.of(KMBOX_ORIGINAL_DATA_TYPE.class, document.origin());
            entry.colorModify = document.colorModifyAllowed() ? KMBOX_COLOR_MODIFY_TYPE.KMBOX_COLOR_MODIFY_TYPE_ALLOWED
                    : KMBOX_COLOR_MODIFY_TYPE.KMBOX_COLOR_MODIFY_TYPE_NOT_ALLOWED;
            res.entry.items.add(entry);
        }
        return OK;
    }

    private static KMBOX_BinaryDocEntry_J binary(String docName, byte[] data, String format) {
        KMBOX_BinaryDocEntry_J entry = new KMBOX_BinaryDocEntry_J();
        entry.docName = docName;
        entry.binaryData = data;
        entry.dataSize = data.length;
        entry.fileType = Constants.of(KMBOX_FILE_TYPE.class, format);
        return entry;
    }

    /** A thumbnail (the first page) of each document; NOT_SUPPORTED_ERROR when the profile turns thumbnails off. */
    public static int GetDocThumbnail(KMBOX_HANDLE handle, KMBOX_GetDocThumbnailReq_J req, KMBOX_GetDocThumbnailRes_J res) {
        Box[] box = new Box[1];
        int result = open(handle, req.entry, box);
        if (result != OK) {
            return result;
        }
        if (!Boolean.parseBoolean(Device.lookup(handle.host).profile().property("box.thumbnails", "true"))) {
            return KMBOX_RESULT.KMBOX_RESULT_NOT_SUPPORTED_ERROR.value();
        }
        res.entry.items.clear();
        for (Document document : box[0].documents()) {
            Page first = document.pages().get(0);
            res.entry.items.add(binary(document.name(), first.data(), first.format()));
        }
        return OK;
    }

    public static int ReleaseDocThumbnailBuf(KMBOX_HANDLE handle) {
        return check(handle);
    }

    /** One page (from 1) of a document as an image. */
    public static int GetDocPreview(KMBOX_HANDLE handle, KMBOX_GetDocPreviewReq_J req, KMBOX_GetDocPreviewRes_J res) {
        Box[] box = new Box[1];
        int result = open(handle, req.entry, box);
        if (result != OK) {
            return result;
        }
        Document document = box[0].document(req.docName);
        if (document == null || req.pageNumber < 1 || req.pageNumber > document.pageCount()) {
            return KMBOX_RESULT.KMBOX_RESULT_FILE_NOT_FOUND_ERROR.value();
        }
        Page page = document.pages().get(req.pageNumber - 1);
        res.entry = binary(document.name(), page.data(), page.format());
        return OK;
    }

    public static int ReleaseDocPreviewBuf(KMBOX_HANDLE handle) {
        return check(handle);
    }

    public static int DeleteDoc(KMBOX_HANDLE handle, KMBOX_DeleteDocReq_J req) {
        Box[] box = new Box[1];
        int result = open(handle, req.entry, box);
        if (result != OK) {
            return result;
        }
        return box[0].deleteDocument(req.docName) ? OK : KMBOX_RESULT.KMBOX_RESULT_FILE_NOT_FOUND_ERROR.value();
    }

    // ---- print, send and download

    /** Opens the box and document a request names and keeps the operation under a new id. */
    private static int prepare(KMBOX_HANDLE handle, Device.JobType type, KMBOX_BoxIdentificationInfoEntry_J id, String docName,
            Object request, int[] operationId) {
        Box[] box = new Box[1];
        int result = open(handle, id, box);
        if (result != OK) {
            return result;
        }
        Document document = box[0].document(docName);
        if (document == null) {
            return KMBOX_RESULT.KMBOX_RESULT_FILE_NOT_FOUND_ERROR.value();
        }
        operationId[0] = handle.nextOperation++;
        int preparing = Integer.parseInt(Device.lookup(handle.host).profile().property("box.prepare.polls", "1"));
        handle.operations.put(operationId[0], new Operation(type, box[0], document, request, preparing));
        return OK;
    }

    /** The job a prepared operation runs, with the session's user, the account code and the request's settings. */
    private static Job job(KMBOX_HANDLE handle, Operation op, KMBOX_HostInformationEntry_J host) {
        Job job = new Job(op.type, op.document.name()).setPages(op.document.pageCount());
        if (handle.user != null) {
            job.setUser(handle.user.name()).setLoginId(handle.user.login());
        }
        if (host != null && host.type == KMBOX_HOST_INFORMATION_TYPE.KMBOX_HOST_INFORMATION_TYPE_ACCOUNT_CODE) {
            job.setAccount(host.data, "");
        }
        job.setColorMode(colorMode(op.document.form()));
        Constants.settings(op.request).forEach(job::putSetting);
        return job;
    }

    private static String colorMode(String form) {
        switch (form) {
            case "COLOR":
                return "FULL_COLOR";
            case "MONOCHROME":
                return "BLACK_AND_WHITE";
            case "GRAY":
                return "GRAYSCALE";
            default:
                return "MIXED";
        }
    }

    /**
     * The prepared print or send a Start call runs, taken from the handle; null, with the answer in
     * result[0], while the session is not open, the id is not a prepared job of that type, or the
     * device is still preparing it.
     */
    private static Operation start(KMBOX_HANDLE handle, int operationId, Device.JobType type, int[] result) {
        result[0] = checkSession(handle);
        if (result[0] != OK) {
            return null;
        }
        Object prepared = handle.operations.get(operationId);
        if (!(prepared instanceof Operation) || ((Operation) prepared).type != type) {
            result[0] = KMBOX_RESULT.KMBOX_RESULT_INVALID_REQUEST_INFO.value();
            return null;
        }
        Operation op = (Operation) prepared;
        if (op.preparing > 0) {
            op.preparing--;
            result[0] = KMBOX_RESULT.KMBOX_RESULT_PREPARING_NOW.value();
            return null;
        }
        handle.operations.remove(operationId);
        return op;
    }

    public static int PreparePrintData(KMBOX_HANDLE handle, KMBOX_PreparePrintDataReq_J req, KMBOX_PreparePrintDataRes_J res) {
        int[] id = new int[1];
        int result = prepare(handle, Device.JobType.PRINT, req.idEntry, req.fileName, req, id);
        res.operationId = id[0];
        return result;
    }

    /**
     * Prints a prepared document: records a print job with its copies and settings, and deletes
     * the document afterwards when the request or the box says so.
     */
    public static int StartPrintData(KMBOX_HANDLE handle, KMBOX_StartPrintDataReq_J req, KMBOX_StartPrintDataRes_J res) {
        int[] result = new int[1];
        Operation op = start(handle, req.operationId, Device.JobType.PRINT, result);
        if (op == null) {
            return result[0];
        }
        KMBOX_PreparePrintDataReq_J print = (KMBOX_PreparePrintDataReq_J) op.request;
        Job job = job(handle, op, print.hostInformation).setKind("BOX");
        if (print.printEntry != null && print.printEntry.print != null && !print.printEntry.print.items.isEmpty()) {
            job.setCopies(Math.max(1, print.printEntry.print.items.get(0).copies));
        }
        job.setData(Export.encode(op.document.pages(), "PDF"));
        Device.lookup(handle.host).recordJob(job);
        boolean deleteAfter = op.box.deleteAfterPrinted()
                || (print.printEntry != null && print.printEntry.deleteAfterPrinted == KMBOX_ON_OFF.KMBOX_ON_OFF_ON);
        if (deleteAfter) {
            op.box.deleteDocument(op.document.name());
        }
        return OK;
    }

    public static int CancelPrintData(KMBOX_HANDLE handle, KMBOX_CancelPrintDataReq_J req) {
        int check = check(handle);
        if (check == OK) {
            handle.operations.remove(req.operationId);
        }
        return check;
    }

    public static int PrepareSendData(KMBOX_HANDLE handle, KMBOX_PrepareSendDataReq_J req, KMBOX_PrepareSendDataRes_J res) {
        int[] id = new int[1];
        int result = prepare(handle, Device.JobType.SEND, req.idEntry, req.fileName, req, id);
        res.operationId = id[0];
        return result;
    }

    /** Sends a prepared document: records a send job to its e-mail destinations, in the file format asked (PDF by default). */
    public static int StartSendData(KMBOX_HANDLE handle, KMBOX_StartSendDataReq_J req, KMBOX_StartSendDataRes_J res) {
        int[] result = new int[1];
        Operation op = start(handle, req.operationId, Device.JobType.SEND, result);
        if (op == null) {
            return result[0];
        }
        KMBOX_PrepareSendDataReq_J send = (KMBOX_PrepareSendDataReq_J) op.request;
        Job job = job(handle, op, send.hostInformation).setKind("EMAIL");
        String format = "PDF";
        if (send.sendEntry != null) {
            if (send.sendEntry.jobChildElement != null && send.sendEntry.jobChildElement.email != null) {
                for (KMBOX_JobChildElementEmailEntry_J email : send.sendEntry.jobChildElement.email.items) {
                    job.addDestination("EMAIL_ADDRESS", email.address);
                }
            }
            if (send.sendEntry.fileSet != null && !send.sendEntry.fileSet.items.isEmpty() && send.sendEntry.fileSet.items.get(0).format != null) {
                format = Constants.name(send.sendEntry.fileSet.items.get(0).format);
            }
        }
        job.setData(Export.supports(format) ? Export.encode(op.document.pages(), format) : null);
        Device.lookup(handle.host).recordJob(job);
        return OK;
    }

    public static int CancelSendData(KMBOX_HANDLE handle, KMBOX_CancelSendDataReq_J req) {
        int check = check(handle);
        if (check == OK) {
            handle.operations.remove(req.operationId);
        }
        return check;
    }

    /**
     * Prepares the files of a document in the type asked: one file, or one per page for EACH_PAGE
     * separation (always for JPEG and PNG). NOT_SUPPORTED_ERROR for XPS.
     */
    public static int PrepareDocDownload(KMBOX_HANDLE handle, KMBOX_PrepareDocDownloadReq_J req, KMBOX_PrepareDocDownloadRes_J res) {
        Box[] box = new Box[1];
        int result = open(handle, req.idEntry, box);
        if (result != OK) {
            return result;
        }
        Document document = box[0].document(req.fileName);
        if (document == null) {
            return KMBOX_RESULT.KMBOX_RESULT_FILE_NOT_FOUND_ERROR.value();
        }
        KMBOX_FILE_TYPE fileType = req.fileType == null ? KMBOX_FILE_TYPE.KMBOX_FILE_TYPE_PDF : req.fileType;
        String format = Constants.name(fileType);
        if (!Export.supports(format)) {
            return KMBOX_RESULT.KMBOX_RESULT_NOT_SUPPORTED_ERROR.value();
        }
        Download download = new Download(document.name(), fileType);
        boolean perPage = format.equals("JPEG") || format.equals("PNG")
                || req.fileSeparationType == KMBOX_FILE_SEPARATION_TYPE.KMBOX_FILE_SEPARATION_TYPE_EACH_PAGE;
        if (perPage) {
            for (Page page : document.pages()) {
                download.files.add(Export.encode(List.of(page), format));
            }
        } else {
            download.files.add(Export.encode(new ArrayList<>(document.pages()), format));
        }
        res.operationId = handle.nextOperation++;
        handle.operations.put(res.operationId, download);
        return OK;
    }

    /** The next file of a prepared download, or ALL_GET_COMPLETE when all were given. */
    public static int StartDocDownload(KMBOX_HANDLE handle, KMBOX_StartDocDownloadReq_J req, KMBOX_StartDocDownloadRes_J res) {
        int check = checkSession(handle);
        if (check != OK) {
            return check;
        }
        Object prepared = handle.operations.get(req.operationId);
        if (!(prepared instanceof Download)) {
            return KMBOX_RESULT.KMBOX_RESULT_INVALID_REQUEST_INFO.value();
        }
        Download download = (Download) prepared;
        if (download.files.isEmpty()) {
            handle.operations.remove(req.operationId);
            return KMBOX_RESULT.KMBOX_RESULT_ALL_GET_COMPLETE.value();
        }
        byte[] data = download.files.poll();
        res.binaryEntry = binary(download.docName, data, Constants.name(download.fileType));
        return OK;
    }

    public static int CancelDocDownload(KMBOX_HANDLE handle, KMBOX_CancelDocDownloadReq_J req) {
        int check = check(handle);
        if (check == OK) {
            handle.operations.remove(req.operationId);
        }
        return check;
    }

    public static int ReleaseDocDownloadBuf(KMBOX_HANDLE handle) {
        return check(handle);
    }
}
