package com.orange.liveboxlib.data.router.model

/**
 * Fixed message, in the HTTP status form that VersionRouterUtil.isInsufficientStorage reads: the
 * router holds no more Wi-Fi rules.
 */
class WifiRuleLimitException : Exception("507 Insufficient Storage")
