/*
 * Exception with a fixed message for resources that the cache cannot supply.
 */
package com.orange.liveboxlib.data.router.model

class NotImplementedCacheException : Exception("Resource not available in cache")
