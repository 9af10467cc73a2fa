package com.albetix.plugin.checkTrustedDevices.models;

/**
 * success is the only abstract method, so a lambda implements it. error defaults to a no-op.
 */
public interface CallBackCheckTrustedStatus {
    void success(String success); // Declara la función success

    default void onFailure(String e) {
    }  // Utilizamos default para evitar tener que implementar este metodo.

    default void error(String errorMessage) {
    }
}
