/*
 * Pairs a router type with a login flag that defaults to false.
 */
package com.orange.liveboxlib.domain.router.model

import com.orange.liveboxlib.data.router.model.RouterType

class RouterStatus(var routerType: RouterType, var logged: Boolean = false)
