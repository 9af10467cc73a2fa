/*
 * Builds the five-position interval table that isValidFirware22 tries before the three-position
 * 2.2 table. isValidFirmware requires the parsed version to have exactly as many parts as the map
 * has keys, so only five-part versions can match, for example 0.96.0.96.650.
 */
package com.orange.liveboxlib.data.util.version;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LiveBoxFirm2_2BugBuilder extends LiveBoxFirmBuilder {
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

        // Positions 1 and 2 share the same list of intervals
        listTwo.add(new LiveBoxFirm.MaxMinVersion(0, 0));
        // The (0,0) interval goes into the list already stored under key 1. Because of that,
        // position 1 also accepts 0, and position 2 accepts both 96 and 0.
        mapValid.put(2, listTwo);

        List<LiveBoxFirm.MaxMinVersion> listFour = new LinkedList<>();
        listFour.add(new LiveBoxFirm.MaxMinVersion(96, 96));
        mapValid.put(3, listFour);

        List<LiveBoxFirm.MaxMinVersion> listFive = new LinkedList<>();
        listFive.add(new LiveBoxFirm.MaxMinVersion(601, 799));
        mapValid.put(4, listFive);

        return mapValid;
    }

}
