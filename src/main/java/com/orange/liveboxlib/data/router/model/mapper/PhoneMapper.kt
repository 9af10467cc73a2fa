/*
 * Builds the domain Phones model from either of two sources. A VoIp payload gives one Line per
 * router line. A legacy Status always gives a single line whose state follows voipEnabled.
 */
package com.orange.liveboxlib.data.router.model.mapper

import com.orange.liveboxlib.data.router.model.legacy.Status
import com.orange.liveboxlib.data.router.model.legacy.VoIp
import com.orange.liveboxlib.domain.router.model.Line
import com.orange.liveboxlib.domain.router.model.LineStatus
import com.orange.liveboxlib.domain.router.model.PhoneStatus
import com.orange.liveboxlib.domain.router.model.Phones

object PhoneMapper {

    fun toPhones(voip: VoIp): Phones = Phones(
        status = voip.status,
        lines = voip.voIpLines.map { line ->
            Line(
                name = if (line.status == LineStatus.UP) {
                    // A line that is not UP gets an empty name, so its number is dropped while the
                    // line is down or disabled.
                    line.name
                } else {
                    ""
                },
                status = line.status
            )
        }
    )

    /**
     * When voipEnabled is true, the result is ENABLED with an UP line. When it is false, the
     * result is DISABLED with a DISABLED line, which still carries voipNumber as its name.
     */
    fun toPhones(status: Status): Phones = Phones(
        status = if (status.voipEnabled) {
            PhoneStatus.ENABLED
        } else {
            PhoneStatus.DISABLED
        },
        lines = arrayListOf(
            Line(
                name = status.voipNumber,
                status = if (status.voipEnabled) {
                    LineStatus.UP
                } else {
                    LineStatus.DISABLED
                }
            )
        )
    )
}
