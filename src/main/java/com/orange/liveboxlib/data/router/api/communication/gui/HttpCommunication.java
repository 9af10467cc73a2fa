package com.orange.liveboxlib.data.router.api.communication.gui;

import com.orange.liveboxlib.data.router.api.communication.LiveboxApiHttpClient;
import com.orange.liveboxlib.data.util.network.UtilNetworkManager;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Single;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * HTTP client of the routers managed through their web pages. Paths are relative to the router
 * host, which is read from the network manager on every request.
 */
public class HttpCommunication {

    /**
     * Milliseconds, applied to connect and to read.
     */
    private static final int DEFAULT_TIMEOUT = 5000;

    private final UtilNetworkManager networkManager;
    private final OkHttpClient client = new OkHttpClient();
    private int timeout = DEFAULT_TIMEOUT;

    @Inject
    public HttpCommunication(UtilNetworkManager networkManager) {
        this.networkManager = networkManager;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void resetTimeout() {
        this.timeout = DEFAULT_TIMEOUT;
    }

    /**
     * GET of the page; the body is returned whatever the status code.
     */
    public Single<String> request(String path) {
        return Single.fromCallable(() -> execute(new Request.Builder().url(getUrl(path)).build()));
    }

    /**
     * POST of the params as a form.
     */
    public Single<String> request(String path, Map<String, String> params) {
        return Single.fromCallable(() -> {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            return execute(new Request.Builder().url(getUrl(path)).post(form.build()).build());
        });
    }

    public Single<Document> getJsoupDocument(String path) {
        return Single.fromCallable(() -> {
            HttpUrl url = getUrl(path);
            return Jsoup.parse(execute(new Request.Builder().url(url).build()), url.toString());
        });
    }

    /**
     * GET with the params added to the query, so the document's base URI carries them.
     */
    public Single<Document> getJsoupDocument(String path, Map<String, String> params) {
        return Single.fromCallable(() -> {
            HttpUrl.Builder builder = getUrl(path).newBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.addQueryParameter(param.getKey(), param.getValue());
            }
            HttpUrl url = builder.build();
            return Jsoup.parse(execute(new Request.Builder().url(url).build()), url.toString());
        });
    }

    private HttpUrl getUrl(String path) {
        HttpUrl root = new HttpUrl.Builder()
                .scheme("http")
                .host(networkManager.getDynamicHost())
                .port(LiveboxApiHttpClient.HTTP_PORT)
                .build();
        return root.resolve(path);
    }

    /**
     * The pages are read as Latin-1; the parsers decode them back to UTF-8. Socket errors and
     * timeouts are thrown as they are.
     */
    private String execute(Request request) throws IOException {
        OkHttpClient timedClient = client.newBuilder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
        try (Response response = timedClient.newCall(request).execute()) {
            ResponseBody body = response.body();
            return body != null ? new String(body.bytes(), StandardCharsets.ISO_8859_1) : "";
        }
    }
}
