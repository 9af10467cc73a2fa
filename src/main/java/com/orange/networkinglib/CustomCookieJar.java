/*
 * Keeps OkHttp cookies in memory, keyed first by cookie domain and then by cookie name, so a newer
 * cookie with the same domain and name replaces the older one. OkHttp calls saveFromResponse after
 * each response and loadForRequest before each request; every public method is synchronized on the
 * jar. A cookie named "wassup" is also copied, without its secure and httponly markers, into the
 * WebView CookieManager. Its domain is kept in a static field so that clearCookies can blank it
 * there.
 */
package com.orange.networkinglib;

import android.util.Log;
import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CustomCookieJar implements CookieJar {

    private static final String TAG = "CustomCookieJar";

    /**
     * The outer key is cookie.domain(), and the inner map holds one cookie per name. Expired
     * cookies are never removed, only skipped when loading.
     */
    private final HashMap<String, HashMap<String, Cookie>> cookieStore = new HashMap<>();
    /**
     * Being static, this is shared by every jar instance, and it holds only the most recent domain
     * that received a wassup cookie.
     */
    private static String domainWassup;

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            String domain = cookie.domain();
            HashMap<String, Cookie> mapCookies = cookieStore.get(domain);
            // A domain seen for the first time gets a new map; putting the map back is harmless
            // when it already exists.
            if (mapCookies == null) mapCookies = new HashMap<>();
            mapCookies.put(cookie.name(), cookie);
            cookieStore.put(domain, mapCookies);

            // Setear la cookie 'wassup' en CookieManager
            setWassupInCookieManager(cookie, domain);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        String host = url.host();

        List<Cookie> cookieList = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map.Entry<String, HashMap<String, Cookie>> entry : cookieStore.entrySet()) {
            String key = entry.getKey();
            if (key.isEmpty() || host.endsWith(key)) {
                HashMap<String, Cookie> values = entry.getValue();
                for (Map.Entry<String, Cookie> cookieEntry : values.entrySet()) {
                    Cookie cookie = cookieEntry.getValue();
                    // A cookie whose expiry is at or before now is skipped but stays in the store.
                    if (cookie.expiresAt() > now) {
                        cookieList.add(cookie);
                    }
                }
            }
        }

        return cookieList;
    }

    // Método para obtener la cookie 'wassup'
    public synchronized String getCookieWassup() {
        Log.i(TAG, "getCookieWassup: ...");
        Log.i(TAG, "getCookieWassup: cookieStore ="+cookieStore.toString());
        for (Map.Entry<String, HashMap<String, Cookie>> entry : cookieStore.entrySet()) {
            HashMap<String, Cookie> values = entry.getValue();
            // When several domains hold a wassup cookie, the first one in HashMap order wins, and
            // that order is unspecified. The value returned is Cookie.toString(), which is the
            // full attribute string, not only the value.
            if (values.containsKey("wassup")) {
                return values.get("wassup").toString();
            }
        }
        return null; // Retorna null si no se encuentra la cookie 'wassup'
    }

    public synchronized void clearCookies() {
        // The store is emptied, but domainWassup is not reset, and only the wassup entry for that
        // last domain is overwritten in CookieManager.
        cookieStore.clear();
        // Eliminar la cookie 'wassup' de CookieManager
        removeWassupFromCookieManager();
    }

    // Método para setear la cookie 'wassup' en CookieManager
    private void setWassupInCookieManager(Cookie cookie, String domain) {
        // The name comparison is case-sensitive, so a cookie named "Wassup" is not copied.
        if (cookie != null && "wassup".equals(cookie.name()) ) {
            // For example, "wassup=abc; path=/; secure; httponly" becomes "wassup=abc; path=/".
            String cookieValue = convertCookieNotSecure(cookie.toString());

            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setCookie(domain, cookieValue);

            // Asignar a la variable estática para poder eliminarla después
            domainWassup = domain;

            Log.d(TAG, "Cookie wassup seteada en CookieManager: " + cookieValue);
        }
    }

    // Método para eliminar la cookie 'wassup' de CookieManager
    private void removeWassupFromCookieManager() {
        if (domainWassup != null) {
            CookieManager cookieManager = CookieManager.getInstance();
            // Setting an empty value under the same name overrides the stored value in
            // CookieManager rather than deleting the entry.
            String cookieValue = "wassup=";
            cookieManager.setCookie(domainWassup, cookieValue);
        }
    }

    // Método para quitar los atributos secure y httponly de la cookie
    private String convertCookieNotSecure(String input) {
        if (input == null) return null;

        // The order matters: the combined "; secure; httponly" is removed first, then each single
        // marker with and without a space. All matching is case-sensitive.
        return input.toString().replace("; secure; httponly", "")
                .replace("; secure", "")
                .replace("; httponly", "")
                .replace(";httponly", "")
                .replace(";secure", "");
    }

}
