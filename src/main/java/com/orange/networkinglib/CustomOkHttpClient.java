/*
 * Holds one process-wide OkHttpClient in a static field and hands it out through
 * CapacitorOkHttpClient. That method builds the client lazily with 20-second timeouts, redirects
 * followed, no cache and a new CustomCookieJar. setCustomOkHttpClient can replace the client, and
 * initCustomOkHttpClient can rebuild it with an interceptor and, when isauthrest is true, with a
 * trust manager and hostname verifier that accept any certificate and any host. The verb methods
 * only set the request type and hand off to OkHttpManager.callAsyncRequest, which fetches the
 * client from here again. The cookie helpers cast the client's cookie jar to CustomCookieJar.
 */
package com.orange.networkinglib;

import android.util.Log;

import com.orange.networkinglib.core.IOrangeOkHttpCallback;
import com.orange.networkinglib.core.OkHttpManager;
import com.orange.networkinglib.models.OrangeHttpRequest;
import com.orange.networkinglib.models.OrangeHttpUploadFileRequest;
import com.orange.nonfatalerror.NonFatalErrorManager;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class CustomOkHttpClient {

    private static final String TAG = "CustomOkHttpClient";
    /**
     * CapacitorOkHttpClient writes this field while holding the class lock, but the two setters
     * write it without the lock.
     */
    private static OkHttpClient okHttpClient;

    private CustomOkHttpClient() {
    }

    public static void clearCookies() {
        try {
            // If a client set through setCustomOkHttpClient uses another jar type, this cast
            // fails; the error is caught here, logged and reported with code 8.
            CustomCookieJar cookieJar = (CustomCookieJar) CapacitorOkHttpClient().cookieJar();
            cookieJar.clearCookies();
        } catch (Exception e) {
            String exception = e.getLocalizedMessage() == null ? "No details" : e.getLocalizedMessage();
            Log.e(TAG, "clearCookies error: " + exception);
            NonFatalErrorManager.report("networking.clearCookies", Constants.NON_FATAL_ERROR_CODE_8, "CustomOkHttpClient error createOrangeRequest ", null, e);
        }
    }

    public static String getWassupCookie() {
        // Unlike clearCookies, a failed cast here propagates to the caller. The result is null
        // when no wassup cookie is stored.
        CustomCookieJar cookieJar = (CustomCookieJar) CapacitorOkHttpClient().cookieJar();
        return cookieJar.getCookieWassup();
    }

    public static synchronized OkHttpClient CapacitorOkHttpClient() {
        Log.i(TAG, "CapacitorOkHttpClient with defaultimeout");
        if (okHttpClient == null) {
            okHttpClient = initOkHttpClient();
        } else {
            // For example, if a custom client has a 60 s call timeout, that is not 20000 ms, so a
            // copy with all four timeouts set to 20 s replaces it. newBuilder keeps the jar,
            // interceptors and SSL settings in that copy.
            if (okHttpClient.callTimeoutMillis() != TimeUnit.SECONDS.toMillis(Constants.DEFAULT_TIMEOUT)) {
                okHttpClient = okHttpClient.newBuilder()
                        .callTimeout(Constants.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                        .writeTimeout(Constants.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                        .readTimeout(Constants.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                        .connectTimeout(Constants.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                        .build();
            }
        }

        return okHttpClient;
    }

    public static void setCustomOkHttpClient(OkHttpClient customOkHttpClient) {
        // A null client, or one that has a cache, is silently ignored and the current client
        // stays.
        if (customOkHttpClient != null && customOkHttpClient.cache() == null) {
            okHttpClient = customOkHttpClient;
        }
    }

    public static void initCustomOkHttpClient(boolean isauthrest, Interceptor interceptor) {
        // The old client and the cookies in its jar are discarded, because the rebuilt client gets
        // a new CustomCookieJar.
        okHttpClient = initOkHttpClient(isauthrest, interceptor);
    }

    private static OkHttpClient initOkHttpClient(boolean isauthrest, Interceptor interceptor) {
        Log.i(TAG, "initOkHttpClient: ... DefaultTimeOut");
        OkHttpClient.Builder builder = new OkHttpClient()
                .newBuilder()
                .callTimeout(Constants.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(Constants.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(Constants.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(Constants.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .followRedirects(true)
                .followSslRedirects(true)
                .cookieJar(new CustomCookieJar())
                .cache(null);

        // The interceptor is added as an application interceptor, so it runs once per call even
        // when redirects are followed.
        if (interceptor != null)
            builder.addInterceptor(interceptor);

        if (isauthrest)
            setUnsafeSSLSocketFactory(builder);

        return builder.build();
    }

    private static OkHttpClient initOkHttpClient() {
        return initOkHttpClient(false, null);
    }

    private static void setUnsafeSSLSocketFactory(OkHttpClient.Builder builder) {
        // Create a HTTP client accepting any x509 certificates
        final TrustManager[] certs = new TrustManager[]{new X509TrustManager() {

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }

            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }
        }};

        try {
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            // Passing null key managers means no client certificate is offered.
            sslContext.init(null, certs, new SecureRandom());

            // OkHttp requires the trust manager to be passed together with the socket factory.
            builder.sslSocketFactory(sslContext.getSocketFactory(),(X509TrustManager) certs[0]);

            builder.hostnameVerifier((hostname, session) -> true);

        } catch (Exception e) {
            // On failure the builder keeps its default TLS settings, and the error is reported
            // with code 9.
            NonFatalErrorManager.report("networking.setUnsafeSSLSocketFactory", Constants.NON_FATAL_ERROR_CODE_9, "CustomOkHttpClient error setUnsafeSSLSocketFactory ", null, e);
            e.printStackTrace();
        }
    }

    public static void get(OrangeHttpRequest request, IOrangeOkHttpCallback callback) {
        Log.d(TAG, "get: init");
        // The type is written into the caller's request object, so reusing that object with
        // another verb changes its method.
        request.type = OrangeHttpRequest.RequestType.GET;
        OkHttpManager.callAsyncRequest(callback, request);
    }

    public static void post(OrangeHttpRequest request, IOrangeOkHttpCallback callback) {
        request.type = OrangeHttpRequest.RequestType.POST;
        OkHttpManager.callAsyncRequest(callback, request);
    }

    public static void put(OrangeHttpRequest request, IOrangeOkHttpCallback callback) {
        request.type = OrangeHttpRequest.RequestType.PUT;
        OkHttpManager.callAsyncRequest(callback, request);
    }

    public static void delete(OrangeHttpRequest request, IOrangeOkHttpCallback callback) {
        request.type = OrangeHttpRequest.RequestType.DELETE;
        OkHttpManager.callAsyncRequest(callback, request);
    }

    public static void patch(OrangeHttpRequest request, IOrangeOkHttpCallback callback) {
        Log.d(TAG, "patch: init");
        request.type = OrangeHttpRequest.RequestType.PATCH;
        OkHttpManager.callAsyncRequest(callback, request);
    }

    public static void putUploadFile(OrangeHttpUploadFileRequest request, IOrangeOkHttpCallback callback) {
        // OkHttpManager recognises the upload subclass and sends the file as the body.
        request.type = OrangeHttpRequest.RequestType.PUT;
        OkHttpManager.callAsyncRequest(callback, request);
    }

    public static void postUploadFile(OrangeHttpUploadFileRequest request, IOrangeOkHttpCallback callback) {
        request.type = OrangeHttpRequest.RequestType.POST;
        OkHttpManager.callAsyncRequest(callback, request);
    }

}
