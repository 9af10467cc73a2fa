package com.orange.liveboxlib.data.router.model

/**
 * Fixed message, in the HTTP status form that VersionRouterUtil.isApiCredentialsError reads:
 * RouterFactory identifies the API router by it.
 */
class UnauthorizedException : Exception("401 Unauthorized")
