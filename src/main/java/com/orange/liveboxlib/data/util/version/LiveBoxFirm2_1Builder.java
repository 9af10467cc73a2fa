/*
 * Builds the interval table for a three-part firmware version and stores it in the LiveBoxFirm
 * inherited from LiveBoxFirmBuilder. Position 0 must be 0 and position 1 must be 96. Position 2
 * may fall in 114–599 or 800–999, and all bounds are inclusive.
 */
package com.orange.liveboxlib.data.util.version;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LiveBoxFirm2_1Builder extends LiveBoxFirmBuilder {
    @Override
    public void buildLiveBoxFirm() {
        liveBoxFirm.setMapLiveBox(getMapConfig());
    }

    private Map<Integer, List<LiveBoxFirm.MaxMinVersion>> getMapConfig(){
        Map<Integer, List<LiveBoxFirm.MaxMinVersion>> mapValid = new TreeMap<>();

        List<LiveBoxFirm.MaxMinVersion> listOne = new LinkedList<>();
        listOne.add(new LiveBoxFirm.MaxMinVersion(0, 0));
        mapValid.put(0, listOne);

        List<LiveBoxFirm.MaxMinVersion> listTwo = new LinkedList<>();
        listTwo.add(new LiveBoxFirm.MaxMinVersion(96, 96));
        mapValid.put(1, listTwo);

        List<LiveBoxFirm.MaxMinVersion> listThree = new LinkedList<>();
        // Two intervals at one position are alternatives: isValidFirmware accepts the part if any
        // interval holds it, so 850 passes while 700 fails.
        listThree.add(new LiveBoxFirm.MaxMinVersion(114, 599));
        listThree.add(new LiveBoxFirm.MaxMinVersion(800, 999));
        mapValid.put(2, listThree);

        return mapValid;
    }
}
