/*
 * Orders five ping stages by numeric id. next advances one stage at a time from 1 to 4, then stays
 * on LAST_PING once it is reached. prev steps back, except that PING_FLEX yields null and both
 * FIRST_PING and LAST_PING yield FIRST_PING. A null argument to either method throws
 * NullPointerException.
 */
package com.orange.liveboxlib.domain.nativescreen.model.legacy;

public enum TypePing {
    FIRST_PING(1),
    PING_FLEX(2),
    PING_REBOOT_ROUTER(3),
    PING_MOBILE(4),
    LAST_PING(5);

    private int id;

    TypePing(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public static TypePing next(TypePing type) {
        // Switches on the id rather than on the constant, so the ids declared above decide the
        // order. None of the five constants reaches the default branch.
        switch (type.getId()) {
            case 1:
                return PING_FLEX;
            case 2:
                return PING_REBOOT_ROUTER;
            case 3:
                return PING_MOBILE;
            case 4:
            case 5:
                return LAST_PING;
            default:
                return FIRST_PING;
        }
    }

    public static TypePing prev(TypePing type) {
        switch (type) {
            case PING_FLEX:
                return null;
            case PING_REBOOT_ROUTER:
                return FIRST_PING;
            case PING_MOBILE:
                return PING_REBOOT_ROUTER;
            case LAST_PING:
            case FIRST_PING:
            default:
                return FIRST_PING;
        }
    }
}
