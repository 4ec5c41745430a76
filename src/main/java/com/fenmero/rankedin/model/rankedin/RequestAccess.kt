/*
 * Pairs an event type with an event id in private properties.
 */
package com.fenmero.rankedin.model.rankedin

data class RequestAccess(
    private val eventType: EventType,
    private val eventId: Int
)
