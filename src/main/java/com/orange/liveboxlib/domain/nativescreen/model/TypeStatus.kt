package com.orange.liveboxlib.domain.nativescreen.model

/**
 * Enum to set Enabled/disable status
 *
 * - **Enabled** Enabled status
 * - **Disabled** Disable status
 */

enum class TypeStatus {
    /**
     * Gson writes unannotated enum constants by name, so renaming these changes that JSON.
     */
    Enabled,
    Disabled
}
