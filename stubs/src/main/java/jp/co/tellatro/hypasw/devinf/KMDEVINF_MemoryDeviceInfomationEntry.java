// Stand-in for the device SDK's structure KMDEVINF_MemoryDeviceInfomationEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public class KMDEVINF_MemoryDeviceInfomationEntry {
    long max_size;
    KMDEVINF_MEMORY_DEVICE_UNIT_TYPE memoryDeviceUnit = KMDEVINF_MEMORY_DEVICE_UNIT_TYPE.KMDEVINF_MEMORY_DEVICE_UNIT_TYPE_BYTE;
    KMDEVINF_MEMORY_DEVICE_TYPE memoryDeviece = KMDEVINF_MEMORY_DEVICE_TYPE.KMDEVINF_MEMORY_DEVICE_TYPE_RAM;

    public KMDEVINF_MemoryDeviceInfomationEntry() {
    }

    public long getMax_size() {
        return max_size;
    }

    public KMDEVINF_MEMORY_DEVICE_UNIT_TYPE getMemoryDeviceUnit() {
        return memoryDeviceUnit;
    }

    public KMDEVINF_MEMORY_DEVICE_TYPE getMemoryDeviece() {
        return memoryDeviece;
    }
}
