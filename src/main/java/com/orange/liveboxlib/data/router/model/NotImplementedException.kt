package com.orange.liveboxlib.data.router.model

/**
 * Fixed message; the router type does not offer this resource.
 */
class NotImplementedException : Exception("Not implemented")
