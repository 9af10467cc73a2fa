package com.orange.liveboxlib.data.router.api.communication;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orange.liveboxlib.data.router.model.legacy.DeviceType;
import com.orange.liveboxlib.data.util.network.UtilNetworkManager;

import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients of the API router on the router host, by https or http. The admin
 * credentials go on every request; an answer other than 2xx fails with Retrofit's HttpException,
 * whose message carries the status line ("HTTP 401 Unauthorized").
 */
public class LiveboxApiHttpClient {

    /**
     * The router's ports. The host comes from the network manager.
     */
    public static int HTTP_PORT = 80;
    public static int HTTPS_PORT = 443;

    private static final int DEFAULT_TIMEOUT = 10;

    private final String user;
    private final String password;
    private final UtilNetworkManager networkManager;
    private final boolean sslSupport;
    private final int timeout;

    public LiveboxApiHttpClient(String user, String password, UtilNetworkManager networkManager, boolean sslSupport) {
        this(user, password, networkManager, sslSupport, DEFAULT_TIMEOUT);
    }

    /**
     * @param timeout seconds, applied to connect and to read.
     */
    public LiveboxApiHttpClient(String user, String password, UtilNetworkManager networkManager, boolean sslSupport, int timeout) {
        this.user = user;
        this.password = password;
        this.networkManager = networkManager;
        this.sslSupport = sslSupport;
        this.timeout = timeout;
    }

    public LiveboxApi create() {
        return getRetrofit().create(LiveboxApi.class);
    }

    public LiveboxProxyApi createProxy() {
        return getRetrofit().create(LiveboxProxyApi.class);
    }

    private Retrofit getRetrofit() {
        // Not the library's shared Gson: that one leaves out final fields.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(DeviceType.class, new DeviceTypeAdapter())
                .create();

        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(getHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    private HttpUrl getBaseUrl() {
        return new HttpUrl.Builder()
                .scheme(sslSupport ? "https" : "http")
                .host(networkManager.getDynamicHost())
                .port(sslSupport ? HTTPS_PORT : HTTP_PORT)
                .build();
    }

    private OkHttpClient getHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS);

        // Sent with every request, not only after a challenge: before the login the user is
        // empty and the request goes without credentials.
        if (user != null && !user.isEmpty()) {
            String credentials = Credentials.basic(user, password != null ? password : "");
            builder.addInterceptor(chain -> {
                Request request = chain.request().newBuilder()
                        .header("Authorization", credentials)
                        .build();
                return chain.proceed(request);
            });
        }
        return builder.build();
    }
}
