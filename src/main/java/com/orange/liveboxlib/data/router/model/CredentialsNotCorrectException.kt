/*
 * Exception with a fixed message, thrown for rejected router login credentials.
 */
package com.orange.liveboxlib.data.router.model

class CredentialsNotCorrectException : Exception("Login credentials for this router are invalid!")
