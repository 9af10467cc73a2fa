/*
 * Lets a line list through only when it holds at least one line, so empty lists are dropped.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.domain.router.model.Line

import io.reactivex.functions.Predicate

internal object PhoneTestLinesFilter : Predicate<List<Line>> {
    override fun test(it: List<Line>): Boolean {
        return it.isNotEmpty()
    }
}
