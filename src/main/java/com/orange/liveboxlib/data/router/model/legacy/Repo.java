package com.orange.liveboxlib.data.router.model.legacy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * What the parsers last read from the router, shared process-wide. status and wifi are never
 * null: the parsers fill them in place.
 */
public class Repo {
    public static HashMap<FiberResource, String> fiberCapabilitiesMap = new HashMap<>();
    public static int numRules;
    public static ArrayList<DeviceEntity> pcList = new ArrayList<>();
    public static boolean planningAct;
    public static boolean rulesActivation;
    public static List<RuleParent> rulesParental = new ArrayList<>();
    public static Status status = new Status();
    public static List<Usb> usbDevices = new ArrayList<>();
    public static WifiInfo wifi = new WifiInfo();
    public static WifiGuest wifiGuest = new WifiGuest();
}
