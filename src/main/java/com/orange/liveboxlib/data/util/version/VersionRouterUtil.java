package com.orange.liveboxlib.data.util.version;

import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class VersionRouterUtil {

    public static String FIBER_CREDENTIALS_ERROR = "ARLTLBGENERIC";
    public static String UNAUTHORIZED_ERROR = "401 Unauthorized";
    private static String NOT_FOUND_ERROR = "404 Not Found";
    private static String INSUFFICIENT_STORAGE_ERROR = "507 Insufficient Storage";
    private static String NOT_IMPLEMENTED_ERROR = "501 Not Implemented";
    private static String INTERNAL_SERVER_ERROR = "500 Internal Server Error";
    private Map<Integer, Integer> mapCurrentVersion;

    /**
     * Each call parses the version again and returns a new object; nothing is cached between
     * calls.
     */
    public static VersionRouterUtil getInstance(String firmVersion){
        return new VersionRouterUtil(firmVersion);
    }

    /**
     * Analyze the version of the firmware of the router.
     * @param firmVersion
     */
    private VersionRouterUtil(String firmVersion) {
        if (firmVersion != null){
            // Keeps only digits and dots, so "v2.1.150-b" becomes "2.1.150" before parsing.
            firmVersion = filterVersion(firmVersion);
        }
        mapCurrentVersion = parseVersion(firmVersion);
    }

    /**
     * The sagecom firmware bug.
     * @param firmVersion to verify.
     * @return true if the firmware is the version of the bug.
     */
    public static boolean isSagecomBug_02_07_33_009(String firmVersion){
        return firmVersion.equalsIgnoreCase("SG_LBFIBRA_sip-sp-02.07.33.009");
    }

    /**
     * The sagecom firmware.
     * @param firmVersion to verify.
     * @return true if the firmware is a sagecom one.
     */
    public static boolean isLiveboxSagecom(String firmVersion){
        return firmVersion.startsWith("SMBSLBF");
    }

    /**
     * The livebox with version 2.1.x.x,
     * @param firmVersion to verify.
     * @return true if the third part of the version is between 114 and 599.
     */
    public static boolean isLivebox21Old(String firmVersion){
        String[] version = firmVersion.split("\\.");
        int currentVersion;
        if (version.length > 2 && StringUtils.isNumericSpace(version[2])){
            currentVersion = Integer.parseInt(version[2]);
            if (currentVersion >= 114 && currentVersion <= 599){
                return true;
            }
        }

        return false;
    }

    public static boolean isLiveboxPlus(String firmVersion) {
        return firmVersion.startsWith("ARLTLBPLU");
    }

    public static Boolean isApiCredentialsError(String stringError) {
        // This is a case-sensitive substring match, so the status text may appear anywhere in the
        // message.
        return stringError.contains(UNAUTHORIZED_ERROR);
    }

    public static Boolean isNotFoundError(String stringError) {
        return stringError.contains(NOT_FOUND_ERROR);
    }

    public static Boolean isInternalServerError(String stringError) {
        return stringError.contains(INTERNAL_SERVER_ERROR);
    }

    public static Boolean isNotImplementedError(String stringError) {
        return stringError.contains(NOT_IMPLEMENTED_ERROR);
    }

    public static Boolean isInsufficientStorage(String stringError) {
        return stringError.contains(INSUFFICIENT_STORAGE_ERROR);
    }

    /**
     * Filter the version blocking all character except numbers and '.'.
     * @param version
     * @return filtered version.
     */
    private String filterVersion(String version) {
        String filterVersion = version;
        // Letters between digits are removed as well, so "1a2.3" becomes "12.3".
        filterVersion = filterVersion.replaceAll("[^\\d.]", "");

        return filterVersion;
    }

    /**
     * Parse the version of String to Map. Each hash key represents the position of the part in the version. The value
     * represents the digits between the points.
     * Example: 1.96 => map{(0,1), (1,96)}
     * @param version to parse
     * @return version parsed to Map
     */
    private Map<Integer, Integer> parseVersion(String version) {
        Map<Integer, Integer> mapVersion = new TreeMap<>();
        // Empty tokens are skipped, so "1..96" parses as {(0,1),(1,96)}. A part outside int range
        // throws NumberFormatException.
        StringTokenizer st = new StringTokenizer(version != null ? version : "", ".");

        int currentPosition = 0;
        while (st.hasMoreTokens()){
            mapVersion.put(currentPosition, Integer.parseInt(st.nextToken()));
            currentPosition++;
        }

        return mapVersion;
    }

    /**
     * Verify if the current version is valid according with map of firmware configuration.
     * @param mapFirmValid With intervals of valid firmwares.
     * @return true if the current firmware is on the mapFirmValid.
     */
    public boolean isValidFirmware(Map<Integer, List<LiveBoxFirm.MaxMinVersion>> mapFirmValid){

        boolean isValid = false;
        // A version is only compared with a configuration that has the same number of parts. Two
        // empty maps give false, because the loop never sets isValid.
        if (mapFirmValid != null && mapCurrentVersion != null && mapFirmValid.size() == mapCurrentVersion.size()) {
            // Keys are read as indexes 0..size-1, so the configuration must use contiguous
            // positions starting at 0.
            for (int i = 0; i < mapFirmValid.size(); i++){
                // Each position must fall in at least one of its intervals. The first position
                // that matches none ends the check with false.
                isValid = false;
                for (int j = 0; j < mapFirmValid.get(i).size(); j++){
                    if ((mapCurrentVersion.get(i) >= mapFirmValid.get(i).get(j).minOrEqualVersion) &&
                            (mapFirmValid.get(i).get(j).maxOrEqualVersion == null ||
                                    (mapCurrentVersion.get(i) <= mapFirmValid.get(i).get(j).maxOrEqualVersion))){
                        isValid = true;
                    }
                }
                if (!isValid){
                    return false;
                }
            }
        }

        return isValid;
    }

    public boolean isLiveboxNotLogged(String firmwareVersion) {
        return firmwareVersion.startsWith(FIBER_CREDENTIALS_ERROR);
    }

    public boolean isValidFirware21(){
        LiveBoxFirm liveBoxFirm = getVersionFirm(new LiveBoxFirm2_1Builder());

        return isValidFirmware(liveBoxFirm.getMapLiveBox());
    }

    public boolean isValidFirware22(){
        // The five-part configuration is tried first and the three-part one only if it fails.
        // Since the sizes differ, at most one of them can match a given version.
        LiveBoxFirm liveBoxFirm = getVersionFirm(new LiveBoxFirm2_2BugBuilder());
        boolean isValid = isValidFirmware(liveBoxFirm.getMapLiveBox());

        if (!isValid){
            liveBoxFirm = getVersionFirm(new LiveBoxFirm2_2Builder());
            isValid = isValidFirmware(liveBoxFirm.getMapLiveBox());
        }

        return isValid;
    }

    public boolean isValidFirmware20(String fwdVersion){
        return fwdVersion.startsWith("FAST3yyy");
    }

    public boolean isValidLiveboxFiberFirmware(String firmwareVersion) {
        // A version that starts with the FIBER_CREDENTIALS_ERROR prefix also counts as fiber
        // firmware here.
        return firmwareVersion.startsWith("ARLTLBF") || firmwareVersion.startsWith(VersionRouterUtil.FIBER_CREDENTIALS_ERROR)
                || firmwareVersion.startsWith("SMBSLBF") || firmwareVersion.startsWith("ARLTLBPLU");
    }

    private LiveBoxFirm getVersionFirm(LiveBoxFirmBuilder liveBoxFirmBuilder){
        // A new builder is used on each call, so every check gets its own freshly built map.
        VersionFirm versionFirm = new VersionFirm();
        versionFirm.setLiveBoxFirmBuilder(liveBoxFirmBuilder);
        versionFirm.createLiveBoxFirm();

        return versionFirm.getLiveBoxFirmBuilder();
    }

}
