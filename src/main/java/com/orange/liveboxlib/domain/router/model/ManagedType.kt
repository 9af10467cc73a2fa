package com.orange.liveboxlib.domain.router.model

/**
 * How the router is managed: not at all, through its web pages (GUI) or through its API.
 */
enum class ManagedType {
    NOT_MANAGED,
    GUI_MANAGED,
    API_MANAGED
}
