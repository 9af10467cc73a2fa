/* Stand-in for Huawei's hmf OnFailureListener. */
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
