/*
 * Four access results: OK, UnknownUser, BadPassword and MissingParams.
 */
package com.orange.liveboxlib.data.nativescreen.model;

public enum TypeStateAccess {


    OK,
    UnknownUser,
    BadPassword,
    MissingParams
}
