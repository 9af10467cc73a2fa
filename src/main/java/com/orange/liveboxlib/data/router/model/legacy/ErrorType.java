/*
 * Plain constants that distinguish kinds of login error, with no data.
 */
package com.orange.liveboxlib.data.router.model.legacy;

public enum ErrorType {
    LOGIN_TWO_USERS,
    LOGIN_AUTENTICATION,
    LOGIN_CONNECTION,
    LOGIN_GENERIC,
    TRY_LIVEBOX_2_0,
}
