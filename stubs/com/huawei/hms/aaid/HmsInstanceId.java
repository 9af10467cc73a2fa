/*
 * Stand-in for Huawei's HmsInstanceId (not served by the registry). It is the device's registration
 * with the stand-in push service: getToken(appId, scope) hands out the token of this install for the
 * app id and makes a new one when there is none; deleteToken drops it. An app without an app id is
 * refused, as Push Kit does.
 */
package com.huawei.hms.aaid;

import android.content.Context;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class HmsInstanceId {
    private static final HmsInstanceId INSTANCE = new HmsInstanceId();

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> tokens = new HashMap<>();

    public static HmsInstanceId getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized String getToken(String appId, String scope) {
        checkAppId(appId);
        String token = tokens.get(appId + "/" + scope);
        if (token == null) {
            StringBuilder digits = new StringBuilder("0");
            for (int i = 0; i < 63; i++) {
                digits.append(random.nextInt(10));
            }
            token = digits.append(random.nextInt(1000)).toString();
            tokens.put(appId + "/" + scope, token);
        }
        return token;
    }

    public synchronized void deleteToken(String appId, String scope) {
        checkAppId(appId);
        tokens.remove(appId + "/" + scope);
    }

    private static void checkAppId(String appId) {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("client/app_id is missing in the AGConnect configuration");
        }
    }
}
