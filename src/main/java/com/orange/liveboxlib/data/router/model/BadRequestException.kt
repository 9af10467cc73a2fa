/*
 * Exception that always carries the fixed message "Bad request".
 */
package com.orange.liveboxlib.data.router.model

class BadRequestException : Exception("Bad request")
