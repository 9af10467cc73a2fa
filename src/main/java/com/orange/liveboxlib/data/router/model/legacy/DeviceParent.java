package com.orange.liveboxlib.data.router.model.legacy;

/**
 * Name, alias and type shared by the router's device entries. Strings start empty and the type
 * UNKNOWN until the parsers set them.
 */
public class DeviceParent {

    private String name = "";
    private String alias = "";
    private DeviceType type = DeviceType.UNKNOWN;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public DeviceType getType() {
        return type;
    }

    public void setType(DeviceType type) {
        this.type = type;
    }
}
