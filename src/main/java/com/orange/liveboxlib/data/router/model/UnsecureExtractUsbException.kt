package com.orange.liveboxlib.data.router.model

/**
 * Fixed message; the router refused to release the USB device safely.
 */
class UnsecureExtractUsbException : Exception("Unsecure USB extraction")
