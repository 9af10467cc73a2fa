/*
 * Receives the result of OkHttpManager.callAsyncRequest: onSuccess gets the wrapped response, and
 * onFailure gets an OrangeHttpException carrying an error code.
 */
package com.orange.networkinglib.core;

import com.orange.networkinglib.models.OrangeHttpException;
import com.orange.networkinglib.models.OrangeHttpResponse;

public interface IOrangeOkHttpCallback {

    void onSuccess(OrangeHttpResponse response);

    void onFailure(OrangeHttpException e);

}
