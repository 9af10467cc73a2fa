package com.albetix.plugin.advertisingid.models;

import com.albetix.plugin.advertisingid.AdvertisementsService;

/**
 * Same shape as CallBackGetAdvertisingId, but onSuccess receives a StatusID. Failure and error
 * handlers default to no-ops.
 */
public interface CallBackGetAdvertisingStatus
{
    void onSuccess(AdvertisementsService.StatusID statusID); // Declara la función onSuccess

    default void onFailure(String e) {
    }  // Utilizamos default para evitar tener que implementar este metodo.

    default void onError(int errorCode, String errorMessage) {
    }
}
