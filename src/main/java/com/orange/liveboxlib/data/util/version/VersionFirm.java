/*
 * Drives a LiveBoxFirmBuilder through createLiveBoxFirm and then buildLiveBoxFirm, and hands back
 * the resulting LiveBoxFirm. The builder must be set before either call, or the null field is
 * dereferenced.
 */
package com.orange.liveboxlib.data.util.version;

public class VersionFirm {

    private LiveBoxFirmBuilder liveBoxFirmBuilder;

    public VersionFirm() {
    }

    /**
     * Returns the LiveBoxFirm the builder produced, not the builder itself.
     */
    public LiveBoxFirm getLiveBoxFirmBuilder() {
        return liveBoxFirmBuilder.getLiveBoxFirm();
    }

    public void setLiveBoxFirmBuilder(LiveBoxFirmBuilder liveBoxFirmBuilder) {
        this.liveBoxFirmBuilder = liveBoxFirmBuilder;
    }

    public void createLiveBoxFirm() {
        liveBoxFirmBuilder.createLiveBoxFirm();
        liveBoxFirmBuilder.buildLiveBoxFirm();
    }
}
