package com.albetix.plugin.advertisingid.models;

/**
 * Callback for the advertising id lookup. Only onSuccess must be implemented: unless overridden,
 * a failure reaches it as a missing (null) id.
 */
public interface CallBackGetAdvertisingId
{
    void onSuccess(String string); // Declara la función onSuccess

    default void onFailure(String e) {
        onSuccess(null);
    }  // Utilizamos default para evitar tener que implementar este metodo.

    default void onError(int errorCode, String errorMessage) {
    }
}
