package com.orange.liveboxlib.data.util.network;

import com.google.gson.Gson;

/**
 * One Gson with the default settings (transient and static fields left out) for the models'
 * own serialisation.
 */
public class GsonSingleton {

    private static Gson instance;

    public static synchronized Gson getInstance() {
        if (instance == null) {
            instance = new Gson();
        }
        return instance;
    }
}
