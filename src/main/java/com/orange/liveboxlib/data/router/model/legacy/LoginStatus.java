/*
 * The outcome of a login attempt: success, or one of four failure kinds.
 */
package com.orange.liveboxlib.data.router.model.legacy;

public enum LoginStatus {
    LOGIN_SUCCESS,
    ERROR_LOGIN_TWO_USERS,
    ERROR_LOGIN_AUTENTICATION,
    ERROR_LOGIN_CONNECTION,
    ERROR_DEFAULT
}
