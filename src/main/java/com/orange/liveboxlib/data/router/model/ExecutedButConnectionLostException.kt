package com.orange.liveboxlib.data.router.model

/**
 * Fixed message; the request was sent but the connection dropped before the answer.
 */
class ExecutedButConnectionLostException : Exception("Executed but connection lost")
