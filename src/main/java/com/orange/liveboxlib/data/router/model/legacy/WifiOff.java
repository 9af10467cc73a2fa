package com.orange.liveboxlib.data.router.model.legacy;

/**
 * A two-hour Wi-Fi off slot, given its day of the week and the hour it starts; nothing reads them
 * back, so they are not kept.
 */
public class WifiOff {

    public WifiOff(int diaSemana, int hour) {
    }
}
