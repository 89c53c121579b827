// Stand-in for the device SDK's device information interface (KmDevInf): answers from the profile
// of the stand-in device started for the handle's host.
package jp.co.tellatro.hypasw.devinf;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import standin.device.Constants;
import standin.device.Device;
import standin.device.Profile;

/**
 * Reads the device identity, versions, trays, toners, options and other constitution entries.
 * Each Get call starts the lists again; each Next call fills the next entry of its list and
 * returns KMDEVINF_RESULT_OK, or another result when the list has been read.
 */
public class KmDevInf {
    public static final int KMDEVINF_RESULT_OK = 0;
    public static final int KMDEVINF_RESULT_CONNECTION_ERROR = 28;
    private static final int KMDEVINF_RESULT_NOT_INITIALIZED_ERROR = -1;
    private static final int KMDEVINF_RESULT_NO_MORE_ENTRY = 1;

    /** A handle for a host (a bare address or an https URL); null for a null host. */
    public static KMDEVINF_HANDLE KMDEVINF_Init(String host) {
        return host == null ? null : new KMDEVINF_HANDLE(host);
    }

    public static int KMDEVINF_Exit(KMDEVINF_HANDLE handle) {
        return handle == null ? KMDEVINF_RESULT_NOT_INITIALIZED_ERROR : KMDEVINF_RESULT_OK;
    }

    /** The error of a handle that can't be served, or OK; the lists start again. */
    private static int start(KMDEVINF_HANDLE handle) {
        if (handle == null) {
            return KMDEVINF_RESULT_NOT_INITIALIZED_ERROR;
        }
        handle.cursors.clear();
        return Device.lookup(handle.host) == null ? KMDEVINF_RESULT_CONNECTION_ERROR : KMDEVINF_RESULT_OK;
    }

    public static int KMDEVINF_GetServiceInfo(KMDEVINF_HANDLE handle, KMDEVINF_GetServiceInfoReq req, KMDEVINF_GetServiceInfoRes res) {
        return start(handle);
    }

    /** Host name, location, MAC address, serial and asset numbers, and the number of versions. */
    public static int KMDEVINF_GetDeviceIdentInfo(KMDEVINF_HANDLE handle, KMDEVINF_GetDeviceIdentInfoReq req,
            KMDEVINF_GetDeviceIdentInfoRes res) {
        int result = start(handle);
        if (result == KMDEVINF_RESULT_OK) {
            Profile p = Device.lookup(handle.host).profile();
            KMDEVINF_UniqueInformationEntry u = res.uniqueInformationEntry;
            u.host__name = p.hostName();
            u.location = p.location();
            u.mac__address = p.macAddress();
            u.serial_number = p.serialNumber();
            u.asset__number = p.assetNumber();
            res.versionInformationEntryNum = p.versions().size();
        }
        return result;
    }

    /** Punch and staple function status and print speed. */
    public static int KMDEVINF_GetDeviceConstInfo(KMDEVINF_HANDLE handle, KMDEVINF_GetDeviceConstInfoReq req,
            KMDEVINF_GetDeviceConstInfoRes res) {
        int result = start(handle);
        if (result == KMDEVINF_RESULT_OK) {
            Profile p = Device.lookup(handle.host).profile();
            KMDEVINF_ConstitutionInformationEntry c = res.constInfoEntry;
            c.outputInfoEntry.punchFunctionStatus = function(p.punchFunction());
            c.outputInfoEntry.stapleFunctionStatus = function(p.stapleFunction());
            c.printInfoEntry.print_speed = p.printSpeed();
        }
        return result;
    }

    public static int KMDEVINF_GetDeviceFuncInfo(KMDEVINF_HANDLE handle, KMDEVINF_GetDeviceFuncInfoReq req,
            KMDEVINF_GetDeviceFuncInfoRes res) {
        return start(handle);
    }

    private static KMDEVINF_FUNCTION_STATUS function(int status) {
        return status == 0 ? KMDEVINF_FUNCTION_STATUS.KMDEVINF_FUNCTION_STATUS_NOT_INSTALLED
                : KMDEVINF_FUNCTION_STATUS.KMDEVINF_FUNCTION_STATUS_INSTALLED;
    }

    /** The next entry of a list of the handle's device, or null when the list is read or the device is gone. */
    private static <T> T next(KMDEVINF_HANDLE handle, String list, ListOf<T> items) {
        if (handle == null) {
            return null;
        }
        Device device = Device.lookup(handle.host);
        if (device == null) {
            return null;
        }
        List<T> all = items.of(device.profile());
        int index = handle.cursors.getOrDefault(list, 0);
        if (index >= all.size()) {
            return null;
        }
        handle.cursors.put(list, index + 1);
        return all.get(index);
    }

    private interface ListOf<T> {
        List<T> of(Profile profile);
    }

    private static int end(KMDEVINF_HANDLE handle) {
        if (handle == null) {
            return KMDEVINF_RESULT_NOT_INITIALIZED_ERROR;
        }
        return Device.lookup(handle.host) == null ? KMDEVINF_RESULT_CONNECTION_ERROR : KMDEVINF_RESULT_NO_MORE_ENTRY;
    }

    public static int KMDEVINF_NextVersionInfoEntry(KMDEVINF_HANDLE handle, KMDEVINF_VersionInformationEntry entry) {
        Map.Entry<String, String> v = next(handle, "version", p -> new ArrayList<>(p.versions().entrySet()));
        if (v == null) {
            return end(handle);
        }
        entry.type = Constants.of(KMDEVINF_VERSION_INFORMATION_TYPE.class, v.getKey());
        entry.version = v.getValue();
        return KMDEVINF_RESULT_OK;
    }

    /** A tray: name, capacity, size, media type and paper level (EMPTY at 0, else the level in percent). */
    public static int KMDEVINF_NextInputInfoEntry(KMDEVINF_HANDLE handle, KMDEVINF_InputInformationEntry entry) {
        Profile.Tray t = next(handle, "input", Profile::trays);
        if (t == null) {
            return end(handle);
        }
        entry.name = t.name();
        entry.max_capacity = t.capacity();
        entry.meidaSizeType = Constants.of(KMDEVINF_MEDIA_SIZE_TYPE.class, t.size());
        entry.media_type = Constants.of(KMDEVINF_MEDIA_TYPE.class, t.media());
        entry.paperRemainStatus = new KMDEVINF_PaperRemainStatusEntry();
        entry.paperRemainStatus.level = t.level();
        entry.paperRemainStatus.paperRemainExist = t.level() == 0 ? KMDEVINF_PAPER_REMAIN_EXIST_TYPE.KMDEVINF_PAPER_REMAIN_EXIST_TYPE_EMPTY
                : KMDEVINF_PAPER_REMAIN_EXIST_TYPE.KMDEVINF_PAPER_REMAIN_EXIST_TYPE_NO_SETUP;
        return KMDEVINF_RESULT_OK;
    }

    /** A toner: type (1 to 5: cyan, magenta, yellow, black, waste), name, capacity and level in percent. */
    public static int KMDEVINF_NextTonerInformationEntry(KMDEVINF_HANDLE handle, KMDEVINF_TonerInformationEntry entry) {
        Profile.Toner t = next(handle, "toner", Profile::toners);
        if (t == null) {
            return end(handle);
        }
        entry.toner = KMDEVINF_TONER_TYPE.valueToEnum(t.type());
        entry.name = t.name();
        entry.max_capacity = t.capacity();
        entry.tonerStatusEntry = new KMDEVINF_TonerStatusEntry();
        entry.tonerStatusEntry.level = t.level();
        return KMDEVINF_RESULT_OK;
    }

    /** The RAM: its size and unit. */
    public static int KMDEVINF_NextMemoryDeviceInfomationEntry(KMDEVINF_HANDLE handle, KMDEVINF_MemoryDeviceInfomationEntry entry) {
        Profile p = next(handle, "memory", profile -> List.of(profile));
        if (p == null) {
            return end(handle);
        }
        entry.memoryDeviece = KMDEVINF_MEMORY_DEVICE_TYPE.KMDEVINF_MEMORY_DEVICE_TYPE_RAM;
        entry.max_size = p.ramSize();
        entry.memoryDeviceUnit = Constants.of(KMDEVINF_MEMORY_DEVICE_UNIT_TYPE.class, p.ramUnit());
        return KMDEVINF_RESULT_OK;
    }

    public static int KMDEVINF_NextOutputBinInformationEntry(KMDEVINF_HANDLE handle, KMDEVINF_OutputBinInformationEntry entry) {
        String bin = next(handle, "outputBin", Profile::outputBins);
        if (bin == null) {
            return end(handle);
        }
        entry.outputBin = Constants.of(KMDEVINF_OUTPUT_BIN_TYPE.class, bin);
        return KMDEVINF_RESULT_OK;
    }

    public static int KMDEVINF_NextScannerCoverInformaionEntry(KMDEVINF_HANDLE handle, KMDEVINF_ScannerCoverInformaionEntry entry) {
        String cover = next(handle, "scannerCover", Profile::scannerCovers);
        if (cover == null) {
            return end(handle);
        }
        entry.scannerCover = Constants.of(KMDEVINF_SCANNER_COVER_TYPE.class, cover);
        return KMDEVINF_RESULT_OK;
    }

    /** The scanner, when the profile names one. */
    public static int KMDEVINF_NextScannerInformationEntry(KMDEVINF_HANDLE handle, KMDEVINF_ScannerInformationEntry entry) {
        Profile p = next(handle, "scanner", profile -> profile.scannerName().isEmpty() ? List.of() : List.of(profile));
        if (p == null) {
            return end(handle);
        }
        entry.name = p.scannerName();
        entry.absolute_name = p.scannerAbsoluteName();
        return KMDEVINF_RESULT_OK;
    }

    public static int KMDEVINF_NextFinisherCoverInformationEntry(KMDEVINF_HANDLE handle, KMDEVINF_FinisherCoverInformationEntry entry) {
        String cover = next(handle, "finisherCover", Profile::finisherCovers);
        if (cover == null) {
            return end(handle);
        }
        entry.finisherCover = Constants.of(KMDEVINF_FINISHER_COVER_TYPE.class, cover);
        return KMDEVINF_RESULT_OK;
    }

    /** An option kit the device has installed. */
    public static int KMDEVINF_NextOptionKitInfoEntry(KMDEVINF_HANDLE handle, KMDEVINF_OptionKitInfoEntry entry) {
        String kit = next(handle, "optionKit", Profile::optionKits);
        if (kit == null) {
            return end(handle);
        }
        entry.optionKit = Constants.of(KMDEVINF_OPTION_KIT_TYPE.class, kit);
        entry.optionKitStatus = KMDEVINF_OPTION_KIT_STATUS_TYPE.KMDEVINF_OPTION_KIT_STATUS_TYPE_INSTALLED;
        return KMDEVINF_RESULT_OK;
    }

    /** A kind of document box the device offers. */
    public static int KMDEVINF_NextDocumentBoxInformationEntry(KMDEVINF_HANDLE handle, KMDEVINF_DocumentBoxInformationEntry entry) {
        String box = next(handle, "documentBox", Profile::documentBoxes);
        if (box == null) {
            return end(handle);
        }
        entry.box_type = Constants.of(KMDEVINF_AVAILABLE_BOX_TYPE.class, box);
        return KMDEVINF_RESULT_OK;
    }
}
