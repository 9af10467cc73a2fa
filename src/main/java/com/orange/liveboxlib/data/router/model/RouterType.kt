package com.orange.liveboxlib.data.router.model

/**
 * The router kinds that RouterFactory tells apart. Gson writes the constant name.
 */
enum class RouterType {
    NONE,
    UNKNOWN,
    LIVEBOX_2_0,
    LIVEBOX_2_1,
    LIVEBOX_2_2,
    LIVEBOX_API
}
