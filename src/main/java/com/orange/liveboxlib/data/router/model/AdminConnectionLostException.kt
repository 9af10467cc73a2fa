package com.orange.liveboxlib.data.router.model

/**
 * Fixed message; the admin session is gone and a new login is needed.
 */
class AdminConnectionLostException : Exception("Admin connection lost")
