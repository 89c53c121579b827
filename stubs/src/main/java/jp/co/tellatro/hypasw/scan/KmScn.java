// Stand-in for the device SDK's scan facade KmScn: every call acts on the stand-in device
// (standin.device) started for the handle's host, whose Scanner makes the page images and the jobs.
// A host with no device gives KMSCN_RESULT_CONNECTION_ERROR.
package jp.co.tellatro.hypasw.scan;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import standin.device.Constants;
import standin.device.Device;
import standin.device.Job;
import standin.device.Page;
import standin.device.Profile;
import standin.device.Scanner;

public class KmScn {
  private static final int OK = KMSCN_RESULT.KMSCN_RESULT_OK.value();
  private static final int CONNECTION_ERROR = KMSCN_RESULT.KMSCN_RESULT_CONNECTION_ERROR.value();

  // ---- session

  public static KMSCN_HANDLE Init(String host) {
    return new KMSCN_HANDLE(host);
  }

  public static int KMSCNExit(KMSCN_HANDLE handle) {
    if (handle != null) {
      handle.open = false;
      endJob(handle);
    }
    return OK;
  }

  public static int GetAuthMode(KMSCN_HANDLE handle, KMSCNGetAuthModeStruct_J mode) {
    Device device = device(handle);
    if (device == null) {
      return CONNECTION_ERROR;
    }
    mode.authenticationMode = Constants.of(KMSCN_AUTHENTICATION.class, device.authMode());
    return OK;
  }

  /** Opens the session; when the device authenticates, only for a user of its profile. */
  public static int OpenSession(KMSCN_HANDLE handle, OpenSessionReq_J req) {
    Device device = device(handle);
    if (device == null) {
      return CONNECTION_ERROR;
    }
    if (!device.authMode().equals("OFF") && device.checkLogin(req.userId, req.password) == null) {
      return KMSCN_RESULT.KMSCN_RESULT_INVALID_PASSWORD_OR_USERID_ERROR.value();
    }
    handle.open = true;
    handle.user = req.userId == null ? "" : req.userId;
    handle.account = req.hostInformation == KMSCN_HOST_INFORMATION.KMSCN_HOST_INFORMATION_ACCOUNT_CODE ? req.data : "";
    return OK;
  }

  public static int KMSCNLogin(KMSCN_HANDLE handle, KMSCNLoginReq req) {
    Device device = device(handle);
    if (device == null) {
      return CONNECTION_ERROR;
    }
    Profile.User user = device.checkLogin(req.userId, req.password);
    if (user == null) {
      return KMSCN_RESULT.KMSCN_RESULT_INVALID_PASSWORD_OR_USERID_ERROR.value();
    }
    handle.user = user.login();
    return OK;
  }

  public static int CloseSession(KMSCN_HANDLE handle) {
    if (device(handle) == null) {
      return CONNECTION_ERROR;
    }
    handle.open = false;
    endJob(handle);
    return OK;
  }

  // ---- scan to the phone

  /** The device's default settings: the originals' own size, text and photo, 300 dpi, full colour, one PDF. */
  public static int GetDefaultConfiguration(KMSCN_HANDLE handle, StartScanReq_J req) {
    if (device(handle) == null) {
      return CONNECTION_ERROR;
    }
    req.originalSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_AUTO;
    req.originalImage = KMSCN_ORIGINAL_IMAGE.KMSCN_ORIGINAL_IMAGE_TEXT_AND_PHOTO;
    req.scanResolution = KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_300X300;
    req.colorSelection = KMSCN_COLOR_SELECTION.KMSCN_COLOR_SELECTION_FULL_COLOR;
    req.duplex = KMSCN_DUPLEX_MODE.KMSCN_DUPLEX_MODE_SIMPLEX;
    req.imageFileFormat = KMSCN_IMAGE_FILE_FORMAT.KMSCN_IMAGE_FILE_FORMAT_PDF;
    req.fileSeparation = KMSCN_FILE_SEPARATION.KMSCN_FILE_SEPARATION_OFF;
    req.continousScan = KMSCN_CONTINUOUS_SCAN.KMSCN_CONTINUOUS_SCAN_OFF;
    req.sendingSize = KMSCN_SENDING_SIZE.KMSCN_SENDING_SIZE_SAME_AS_ORIGINAL;
    return OK;
  }

  /** The request is ready as made; nothing more to set up. */
  public static int startScanReqInit(StartScanReq_J req) {
    return OK;
  }

  /**
   * Scans the originals in the feeder; each round of a continuous scan (the same request again)
   * adds its pages to the job. The pages are handed out by Retrieve/Retrieve2 and GetImage.
   */
  public static int StartScan(KMSCN_HANDLE handle, StartScanReq_J req) {
    int result = check(handle);
    if (result != OK) {
      return result;
    }
    if (handle.job != req) {
      begin(handle, req, req.colorSelection, req.scanResolution, req.imageFileFormat);
    }
    handle.pages.addAll(scan(handle, req.originalSize, req.sendingSize, req.duplex));
    return OK;
  }

  /** The next page (OK, for JPEG or TIFF), or ALL_GET_COMPLETE, with the whole file for PDF or XPS. */
  public static int Retrieve(KMSCN_HANDLE handle) {
    return Retrieve2(handle, KMSCN_OPERATION_TYPE.KMSCN_OPERATION_TYPE_TERMINATE);
  }

  /**
   * As Retrieve, for a continuous scan: once this round's pages are out, CONTINUE asks for the next
   * round (CONTINUE_SCAN) and TERMINATE ends the job (ALL_GET_COMPLETE).
   */
  public static int Retrieve2(KMSCN_HANDLE handle, KMSCN_OPERATION_TYPE operation) {
    int result = check(handle);
    if (result != OK) {
      return result;
    }
    if (!(handle.job instanceof StartScanReq_J)) {
      return KMSCN_RESULT.KMSCN_RESULT_INVALID_VALUE_ERROR.value();
    }
    boolean pageByPage = handle.format.equals("JPEG") || handle.format.equals("TIFF");
    if (pageByPage && handle.retrieved < handle.pages.size()) {
      handle.image = handle.pages.get(handle.retrieved++).data();
      return OK;
    }
    if (operation == KMSCN_OPERATION_TYPE.KMSCN_OPERATION_TYPE_CONTINUE) {
      return KMSCN_RESULT.KMSCN_RESULT_CONTINUE_SCAN.value();
    }
    handle.image = pageByPage ? null : Scanner.file(handle.pages, handle.format, handle.resolution);
    return KMSCN_RESULT.KMSCN_RESULT_ALL_GET_COMPLETE.value();
  }

  public static byte[] GetImage(KMSCN_HANDLE handle) {
    return handle == null ? null : handle.image;
  }

  public static int CancelScan(KMSCN_HANDLE handle) {
    if (device(handle) == null) {
      return CONNECTION_ERROR;
    }
    endJob(handle);
    return OK;
  }

  // ---- scan to send (e-mail or fax), to print (copy) and to a box

  public static int KMSCNInitStartScanToSendReq(KMSCN_HANDLE handle, KMSCN_StartScanToSendReq req) {
    return OK;
  }

  public static int KMSCNInitStartScanToPrintReq(KMSCN_HANDLE handle, KMSCN_StartScanToPrintReq req) {
    return OK;
  }

  public static int KMSCNInitStartScanToBoxReq(KMSCN_HANDLE handle, KMSCN_StartScanToBoxReq req) {
    return OK;
  }

  public static int KMSCNInitStartNextScanToSendReq(KMSCN_HANDLE handle, KMSCN_StartNextScanToSendReq req) {
    return OK;
  }

  public static int KMSCNInitStartNextScanToPrintReq(KMSCN_HANDLE handle, KMSCN_StartNextScanToPrintReq req) {
    return OK;
  }

  public static int KMSCNInitStartNextScanToBoxReq(KMSCN_HANDLE handle, KMSCN_StartNextScanToBoxReq req) {
    return OK;
  }

  /** The fax sending resolutions of the device profile. */
  public static int KMSCNGetScanToSendCapability(KMSCN_HANDLE handle, KMSCN_GetScanToSendCapabilityRes res) {
    Device device = device(handle);
    if (device == null) {
      return CONNECTION_ERROR;
    }
    KMSCN_SCAN_RESOLUTION[] resolutions = constants(KMSCN_SCAN_RESOLUTION.class, device, Scanner.RESOLUTIONS);
    res.scanCapability.numScanResolution = resolutions.length;
    res.scanCapability.scanResolution = new KMSCN_SCAN_RESOLUTION_Pointer(resolutions);
    return OK;
  }

  /** The staple positions, punch modes and positions, and output bins of the device profile. */
  public static int KMSCNGetScanToPrintCapability(KMSCN_HANDLE handle, KMSCN_GetScanToPrintCapabilityRes res) {
    Device device = device(handle);
    if (device == null) {
      return CONNECTION_ERROR;
    }
    KMSCN_FinishingProcessCapabilityEntry finishing = res.copy_setting_capability.finishing_process_setting;
    KMSCN_STAPLE_POSITION_TYPE[] staples = constants(KMSCN_STAPLE_POSITION_TYPE.class, device, Scanner.STAPLE_POSITIONS);
    finishing.num_staple = staples.length;
    finishing.staple = new KMSCN_STAPLE_POSITION_TYPE_Pointer(staples);
    KMSCN_PUNCH_MODE_TYPE[] punches = constants(KMSCN_PUNCH_MODE_TYPE.class, device, Scanner.PUNCH_MODES);
    finishing.num_punch = punches.length;
    finishing.punch = new KMSCN_PUNCH_MODE_TYPE_Pointer(punches);
    KMSCN_PUNCH_POSITION_TYPE[] positions = constants(KMSCN_PUNCH_POSITION_TYPE.class, device, Scanner.PUNCH_POSITIONS);
    finishing.num_punch_position = positions.length;
    finishing.punch_position = new KMSCN_PUNCH_POSITION_TYPE_Pointer(positions);
    KMSCN_OUTPUT_BIN[] bins = constants(KMSCN_OUTPUT_BIN.class, device, Scanner.OUTPUT_BINS);
    res.copy_setting_capability.paper_eject.num_output_bin = bins.length;
    res.copy_setting_capability.paper_eject.output_bin = new KMSCN_OUTPUT_BIN_Pointer(bins);
    return OK;
  }

  public static int KMSCNGetScanToBoxCapability(KMSCN_HANDLE handle, KMSCN_GetScanToBoxCapabilityRes res) {
    return device(handle) == null ? CONNECTION_ERROR : OK;
  }

  public static int KMSCNGetNextScanToSendCapability(KMSCN_HANDLE handle, KMSCN_GetNextScanToSendCapabilityRes res) {
    return device(handle) == null ? CONNECTION_ERROR : OK;
  }

  public static int KMSCNGetNextScanToPrintCapability(KMSCN_HANDLE handle, KMSCN_GetNextScanToPrintCapabilityRes res) {
    return device(handle) == null ? CONNECTION_ERROR : OK;
  }

  public static int KMSCNGetNextScanToBoxCapability(KMSCN_HANDLE handle, KMSCN_GetNextScanToBoxCapabilityRes res) {
    return device(handle) == null ? CONNECTION_ERROR : OK;
  }

  public static int KMSCNGetScanToSendDefaultConf(KMSCN_HANDLE handle, KMSCN_StartScanToSendReq req) {
    if (device(handle) == null) {
      return CONNECTION_ERROR;
    }
    defaults(req.scanReq);
    req.fax_send_job_setting.fax_tx_resolution = KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_200X200;
    return OK;
  }

  public static int KMSCNGetScanToBoxDefaultConf(KMSCN_HANDLE handle, KMSCN_StartScanToBoxReq req) {
    if (device(handle) == null) {
      return CONNECTION_ERROR;
    }
    defaults(req.scanReq);
    req.store_job_setting.box_type = KMSCN_BOX_TYPE.KMSCN_BOX_TYPE_USER_BOX;
    return OK;
  }

  /** One simplex full-colour copy at 100 %, stapled and punched nowhere, from the originals as they are. */
  public static int KMSCNGetScanToPrintDefaultConf(KMSCN_HANDLE handle, KMSCN_StartScanToPrintReq req) {
    if (device(handle) == null) {
      return CONNECTION_ERROR;
    }
    KMSCN_OriginalConfigurationEntry original = req.original_configuration;
    original.original_size = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_AUTO;
    original.original_image = KMSCN_ORIGINAL_IMAGE.KMSCN_ORIGINAL_IMAGE_TEXT_AND_PHOTO;
    original.original_orientation = KMSCN_ORIGINAL_ORIENTATION.KMSCN_ORIGINAL_ORIENTATION_TOP_EDGE_TOP;
    KMSCN_CopySettingConfigurationEntry copy = req.copy_setting_configuration;
    copy.copies = 1;
    copy.color_mode = KMSCN_COLOR_MODE_TYPE.KMSCN_COLOR_MODE_TYPE_FULL_COLOR;
    copy.duplex = KMSCN_DUPLEX_MODE.KMSCN_DUPLEX_MODE_SIMPLEX;
    copy.binding = KMSCN_BINDING.KMSCN_BINDING_LEFT_RIGHT;
    copy.exposure_level = KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEUTRAL_0;
    copy.zoom.zoom_type = KMSCN_COPY_ZOOM.KMSCN_COPY_ZOOM_100;
    copy.finishing_process_setting.staple = KMSCN_STAPLE_POSITION_TYPE.KMSCN_STAPLE_POSITION_TYPE_OFF;
    copy.finishing_process_setting.punch = KMSCN_PUNCH_MODE_TYPE.KMSCN_PUNCH_MODE_TYPE_OFF;
    copy.finishing_process_setting.punch_position = KMSCN_PUNCH_POSITION_TYPE.KMSCN_PUNCH_POSITION_TYPE_NONE;
    return OK;
  }

  /** Scans the originals; unless the scan is continuous, the e-mail or fax is then sent. */
  public static int KMSCNStartScanToSend(KMSCN_HANDLE handle, KMSCN_StartScanToSendReq req) {
    int result = check(handle);
    if (result != OK) {
      return result;
    }
    if (req.send_job_setting.destination == null) {
      return KMSCN_RESULT.KMSCN_RESULT_INVALID_SCAN_CONFIG_ERROR.value();
    }
    StartScanReq scan = req.scanReq;
    return start(handle, req, scan.colorSelection, scan.scanResolution, scan.imageFileFormat, scan.originalSize,
        scan.sendingSize, scan.duplex, scan.continousScan == KMSCN_CONTINUOUS_SCAN.KMSCN_CONTINUOUS_SCAN_ON);
  }

  /** Scans the originals (at 300 dpi, as the device copies); unless the scan is continuous, the copy is then printed. */
  public static int KMSCNStartScanToPrint(KMSCN_HANDLE handle, KMSCN_StartScanToPrintReq req) {
    int result = check(handle);
    if (result != OK) {
      return result;
    }
    KMSCN_CopySettingConfigurationEntry copy = req.copy_setting_configuration;
    return start(handle, req, copy.color_mode, KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_300X300, null,
        req.original_configuration.original_size, null, copy.duplex,
        copy.continuous_scan_mode.mode == KMSCN_CONTINUOUS_SCAN_MODE_TYPE.KMSCN_CONTINUOUS_SCAN_MODE_TYPE_ON);
  }

  /** Scans the originals; unless the scan is continuous, they are then stored in the custom box. */
  public static int KMSCNStartScanToBox(KMSCN_HANDLE handle, KMSCN_StartScanToBoxReq req) {
    int result = check(handle);
    if (result != OK) {
      return result;
    }
    if (device(handle).box("USER", req.store_job_setting.box_number) == null) {
      return KMSCN_RESULT.KMSCN_RESULT_INVALID_SCAN_CONFIG_ERROR.value();
    }
    StartScanReq scan = req.scanReq;
    return start(handle, req, scan.colorSelection, scan.scanResolution, scan.imageFileFormat, scan.originalSize,
        scan.sendingSize, scan.duplex, scan.continousScan == KMSCN_CONTINUOUS_SCAN.KMSCN_CONTINUOUS_SCAN_ON);
  }

  public static int KMSCNStartNextScanToSend(KMSCN_HANDLE handle, KMSCN_StartNextScanToSendReq req) {
    return next(handle, req.next_scan_config);
  }

  public static int KMSCNStartNextScanToPrint(KMSCN_HANDLE handle, KMSCN_StartNextScanToPrintReq req) {
    return next(handle, req.next_scan_config);
  }

  public static int KMSCNStartNextScanToBox(KMSCN_HANDLE handle, KMSCN_StartNextScanToBoxReq req) {
    return next(handle, req.next_scan_config);
  }

  public static int KMSCNEndContinuousScanToSend(KMSCN_HANDLE handle) {
    return end(handle);
  }

  public static int KMSCNEndContinuousScanToPrint(KMSCN_HANDLE handle) {
    return end(handle);
  }

  public static int KMSCNEndContinuousScanToBox(KMSCN_HANDLE handle) {
    return end(handle);
  }

  /** SET_NEXT_ORIGINAL while a continuous scan waits for more originals, then CALL_CLOSE_SESSION. */
  public static int KMSCNGetNextActionScanToSend(KMSCN_HANDLE handle) {
    return nextAction(handle);
  }

  public static int KMSCNGetNextActionScanToPrint(KMSCN_HANDLE handle) {
    return nextAction(handle);
  }

  public static int KMSCNGetNextActionScanToBox(KMSCN_HANDLE handle) {
    return nextAction(handle);
  }

  // ---- the scan job of a handle

  private static Device device(KMSCN_HANDLE handle) {
    return handle == null ? null : Device.lookup(handle.host);
  }

  private static int check(KMSCN_HANDLE handle) {
    if (device(handle) == null) {
      return CONNECTION_ERROR;
    }
    return handle.open ? OK : KMSCN_RESULT.KMSCN_RESULT_OUT_OF_LOGIN_SESSION_ERROR.value();
  }

  private static void begin(KMSCN_HANDLE handle, Object job, Object colour, KMSCN_SCAN_RESOLUTION resolution,
      KMSCN_IMAGE_FILE_FORMAT format) {
    endJob(handle);
    handle.job = job;
    handle.colour = Scanner.effective(name(colour, "FULL_COLOR"));
    handle.resolution = name(resolution, "300X300");
    handle.format = name(format, "PDF");
  }

  private static void endJob(KMSCN_HANDLE handle) {
    handle.job = null;
    handle.pages.clear();
    handle.retrieved = 0;
    handle.image = null;
    handle.next = null;
  }

  private static List<Page> scan(KMSCN_HANDLE handle, KMSCN_ORIGINAL_SIZE size, KMSCN_SENDING_SIZE sendingSize,
      KMSCN_DUPLEX_MODE duplex) {
    Device device = device(handle);
    String sending = name(sendingSize, "SAME_AS_ORIGINAL");
    int[] millimetres = Scanner.millimetres(device, sending.equals("SAME_AS_ORIGINAL") ? name(size, "AUTO") : sending);
    return Scanner.scan(device, millimetres, handle.resolution, handle.colour,
        duplex == KMSCN_DUPLEX_MODE.KMSCN_DUPLEX_MODE_DUPLEX, handle.format.equals("TIFF") ? "TIFF" : "JPEG");
  }

  private static int start(KMSCN_HANDLE handle, Object job, Object colour, KMSCN_SCAN_RESOLUTION resolution,
      KMSCN_IMAGE_FILE_FORMAT format, KMSCN_ORIGINAL_SIZE size, KMSCN_SENDING_SIZE sendingSize,
      KMSCN_DUPLEX_MODE duplex, boolean continuous) {
    // a device that can't take the job (JAM_OCCURRED_ERROR, SYSTEM_BUSY_ERROR, ...) answers the profile's scan.result
    Profile profile = device(handle).profile();
    if (profile.property("scan.result") != null) {
      return Constants.of(KMSCN_RESULT.class, profile.property("scan.result")).value();
    }
    begin(handle, job, colour, resolution, format);
    // a device holding the job (out of paper, say) is preparing it for scan.prepare.polls polls
    handle.preparing = Integer.parseInt(profile.property("scan.prepare.polls", "0"));
    handle.pages.addAll(scan(handle, size, sendingSize, duplex));
    if (continuous) {
      handle.next = KMSCN_RESULT.KMSCN_RESULT_SET_NEXT_ORIGINAL;
      return OK;
    }
    return end(handle);
  }

  private static int next(KMSCN_HANDLE handle, KMSCN_NextScanConfigEntry config) {
    int result = check(handle);
    if (result != OK) {
      return result;
    }
    if (handle.next != KMSCN_RESULT.KMSCN_RESULT_SET_NEXT_ORIGINAL) {
      return KMSCN_RESULT.KMSCN_RESULT_INVALID_VALUE_ERROR.value();
    }
    if (config.scanResolution != null && !(handle.job instanceof KMSCN_StartScanToPrintReq)) {
      handle.resolution = name(config.scanResolution, handle.resolution);
    }
    handle.pages.addAll(scan(handle, config.originalSize, config.sendingSize, config.duplex));
    return OK;
  }

  private static int nextAction(KMSCN_HANDLE handle) {
    if (device(handle) == null) {
      return CONNECTION_ERROR;
    }
    if (handle.next != null && handle.preparing > 0) {
      handle.preparing--;
      return KMSCN_RESULT.KMSCN_RESULT_PREPARING_NOW.value();
    }
    return handle.next == null ? KMSCN_RESULT.KMSCN_RESULT_INVALID_VALUE_ERROR.value() : handle.next.value();
  }

  /** Ends the scan job of a handle: the device prints the copy, sends the file or stores the document. */
  private static int end(KMSCN_HANDLE handle) {
    int result = check(handle);
    if (result != OK) {
      return result;
    }
    Device device = device(handle);
    if (handle.job instanceof KMSCN_StartScanToPrintReq) {
      KMSCN_CopySettingConfigurationEntry copy = ((KMSCN_StartScanToPrintReq) handle.job).copy_setting_configuration;
      Scanner.copy(device, handle.pages, job(Device.JobType.PRINT, "Copy", handle), copy.copies, handle.colour,
          Constants.settings(handle.job));
    } else if (handle.job instanceof KMSCN_StartScanToSendReq) {
      KMSCN_StartScanToSendReq send = (KMSCN_StartScanToSendReq) handle.job;
      KMSCN_JobChildElementEntry to = send.send_job_setting.destination;
      List<String[]> destinations = new ArrayList<>();
      for (int i = 0; i < to.email_information_size; i++) {
        destinations.add(new String[] {"EMAIL_ADDRESS", to.email_information.at(i).address});
      }
      for (int i = 0; i < to.fax_information_size; i++) {
        KMSCN_JobChildElementFaxEntry fax = to.fax_information.at(i);
        String sub = fax.fcode_sub_address == null || fax.fcode_sub_address.isEmpty() ? "" : " (" + fax.fcode_sub_address + ")";
        destinations.add(new String[] {"FAX_NUMBER", fax.fax_number + sub});
      }
      Job job = job(to.fax_information_size > 0 ? Device.JobType.FAX : Device.JobType.SEND, fileName(send.scanReq), handle);
      for (String[] d : destinations) {
        job.addDestination(d[0], d[1]);
      }
      for (Map.Entry<String, String> setting : Constants.settings(send.scanReq).entrySet()) {
        job.putSetting(setting.getKey(), setting.getValue());
      }
      if (to.fax_information_size > 0) {
        job.putSetting("fax_tx_resolution", name(send.fax_send_job_setting.fax_tx_resolution, handle.resolution));
      }
      boolean pageByPage = handle.format.equals("JPEG") || handle.format.equals("TIFF");
      Scanner.send(device, handle.pages, job, handle.colour,
          pageByPage ? null : Scanner.file(handle.pages, handle.format, handle.resolution));
    } else if (handle.job instanceof KMSCN_StartScanToBoxReq) {
      KMSCN_StartScanToBoxReq box = (KMSCN_StartScanToBoxReq) handle.job;
      if (Scanner.store(device, box.store_job_setting.box_number, handle.pages,
          job(Device.JobType.STORE, fileName(box.scanReq), handle), handle.resolution, handle.colour) == null) {
        return KMSCN_RESULT.KMSCN_RESULT_INVALID_SCAN_CONFIG_ERROR.value();
      }
    } else {
      return KMSCN_RESULT.KMSCN_RESULT_INVALID_VALUE_ERROR.value();
    }
    handle.next = KMSCN_RESULT.KMSCN_RESULT_CALL_CLOSE_SESSION;
    return OK;
  }

  private static Job job(Device.JobType type, String name, KMSCN_HANDLE handle) {
    return new Job(type, name).setUser(handle.user).setLoginId(handle.user).setAccount(handle.account, "");
  }

  /** The file name asked for, else doc and the date and time, as the device names scans. */
  private static String fileName(StartScanReq req) {
    if (req.fileName != null && !req.fileName.isEmpty()) {
      return req.fileName;
    }
    return "doc" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
  }

  private static void defaults(StartScanReq req) {
    req.originalSize = KMSCN_ORIGINAL_SIZE.KMSCN_ORIGINAL_SIZE_AUTO;
    req.originalImage = KMSCN_ORIGINAL_IMAGE.KMSCN_ORIGINAL_IMAGE_TEXT_AND_PHOTO;
    req.originalOrientation = KMSCN_ORIGINAL_ORIENTATION.KMSCN_ORIGINAL_ORIENTATION_TOP_EDGE_TOP;
    req.scanResolution = KMSCN_SCAN_RESOLUTION.KMSCN_SCAN_RESOLUTION_300X300;
    req.colorSelection = KMSCN_COLOR_SELECTION.KMSCN_COLOR_SELECTION_FULL_COLOR;
    req.duplex = KMSCN_DUPLEX_MODE.KMSCN_DUPLEX_MODE_SIMPLEX;
    req.binding = KMSCN_BINDING.KMSCN_BINDING_NO_SETUP;
    req.exposureLevel = KMSCN_EXPOSURE_LEVEL.KMSCN_EXPOSURE_LEVEL_NEUTRAL_0;
    req.imageFileFormat = KMSCN_IMAGE_FILE_FORMAT.KMSCN_IMAGE_FILE_FORMAT_PDF;
    req.fileSeparation = KMSCN_FILE_SEPARATION.KMSCN_FILE_SEPARATION_OFF;
    req.continousScan = KMSCN_CONTINUOUS_SCAN.KMSCN_CONTINUOUS_SCAN_OFF;
    req.sendingSize = KMSCN_SENDING_SIZE.KMSCN_SENDING_SIZE_SAME_AS_ORIGINAL;
    req.zoom = KMSCN_ZOOM.KMSCN_ZOOM_100;
  }

  /** The constant's name without its enum's prefix ("KMSCN_ORIGINAL_SIZE_A4" gives "A4"), or a default for none. */
  private static String name(Object constant, String none) {
    return constant == null ? none : Constants.name(constant);
  }

  /** The constants of a capability list of the device profile (names the enum lacks are left out). */
  @SuppressWarnings("unchecked")
  private static <T> T[] constants(Class<T> type, Device device, String key) {
    List<T> list = new ArrayList<>();
    for (String name : Scanner.capability(device, key)) {
      T constant = Constants.of(type, name);
      if (constant != null) {
        list.add(constant);
      }
    }
    return list.toArray((T[]) java.lang.reflect.Array.newInstance(type, list.size()));
  }
}
