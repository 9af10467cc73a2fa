package com.orange.liveboxlib.data.router.model

/**
 * Fixed message, in the HTTP status form that VersionRouterUtil.isNotFoundError reads, so a second
 * pass through the service error mappers keeps it a not-found error.
 */
class ResourceNotFoundException : Exception("404 Not Found")
