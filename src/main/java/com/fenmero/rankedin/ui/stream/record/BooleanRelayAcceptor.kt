/*
 * Wraps a BehaviorRelay as a Boolean callback that pushes each value into the relay.
 */
package com.fenmero.rankedin.ui.stream.record

import com.jakewharton.rxrelay2.BehaviorRelay

internal class BooleanRelayAcceptor(
    private val relay: BehaviorRelay<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) = relay.accept(value)
}
