package com.orange.liveboxlib.data.util.version;

import java.util.List;
import java.util.Map;

/**
 * Object to represent the firmware version.<br>
 * The hash of numeric keys represents the firmware version. In the List each interval is defined by a max
 * and minVersion that represents the begin and end of the interval.
 */
public class LiveBoxFirm {

    /**
     * Keys are 0-based positions in the dotted version and must run 0..n-1, because validation
     * looks them up by index.
     */
    private Map<Integer, List<MaxMinVersion>> mapLiveBox;

    public Map<Integer, List<MaxMinVersion>> getMapLiveBox() {
        return mapLiveBox;
    }

    public void setMapLiveBox(Map<Integer, List<MaxMinVersion>> mapLiveBox) {
        this.mapLiveBox = mapLiveBox;
    }

    public static class MaxMinVersion {
        /**
         * Both bounds are inclusive. A null maxOrEqualVersion means there is no upper limit.
         */
        public Integer minOrEqualVersion;
        public Integer maxOrEqualVersion;

        public MaxMinVersion(Integer minVersion, Integer maxVersion) {
            this.minOrEqualVersion = minVersion;
            this.maxOrEqualVersion = maxVersion;
        }
    }
}
