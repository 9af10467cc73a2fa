/*
 * Unchecked exception type for library errors, offering every standard constructor combination of
 * message and cause.
 */
package com.orange.liveboxlib.data.util

class LiveboxException : RuntimeException {
    constructor() : super()

    constructor(detailMessage: String) : super(detailMessage)

    constructor(detailMessage: String, throwable: Throwable)
            : super(detailMessage, throwable)

    constructor(throwable: Throwable) : super(throwable)
}
