// Stand-in for the UTDID library's device record (the library is not served): holds the device id.
package com.ta.utdid2.device;

public class DeviceRecord {

    private final String utdid;

    DeviceRecord(String utdid) {
        this.utdid = utdid;
    }

    public String getUtdid() {
        return utdid;
    }
}
