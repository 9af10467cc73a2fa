package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * portId and hid are both Strings, so passing them in the wrong order still compiles but sends
 * mismatched values.
 */
internal class EjectUsbFunction(private val portId: String, private val hid: String) : Function<RouterDataSource, Single<Boolean>> {

    /**
     * Disable the USB storage
     * @param portId  Label of the USB port
     * @param hid Hardware id of the USB drive
     * @return Boolean telling if USB drive has been disabled successfully
     */
    @Throws(Exception::class)
    override fun apply(dataSource: RouterDataSource): Single<Boolean> {
        return dataSource.ejectUsb(portId, hid)
    }

}
