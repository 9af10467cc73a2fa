package com.orange.liveboxlib.data.router.model.legacy;

/**
 * A two-hour Wi-Fi off slot: day of the week and the hour it starts.
 */
public class WifiOff {

    private int diaSemana;
    private int hour;

    public WifiOff(int diaSemana, int hour) {
        this.diaSemana = diaSemana;
        this.hour = hour;
    }

    public int getDiaSemana() {
        return diaSemana;
    }

    public int getHour() {
        return hour;
    }
}
