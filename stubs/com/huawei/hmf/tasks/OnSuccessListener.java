/* Stand-in for Huawei's hmf OnSuccessListener. */
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
