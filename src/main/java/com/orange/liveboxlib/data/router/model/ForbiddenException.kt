package com.orange.liveboxlib.data.router.model

/**
 * Fixed message, in the HTTP status form that VersionRouterUtil reads.
 */
class ForbiddenException : Exception("403 Forbidden")
