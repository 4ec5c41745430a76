/*
 * Describes an event summary and derives two access flags from its event-wide access state and the
 * user's own access state.
 */
package com.fenmero.rankedin.model.rankedin

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Event(
    val id: Int,
    val type: EventType,
    val name: String,
    val sport: EventSport?,
    val club: String,
    val address: String,
    @SerializedName("startDate") val startDate: Date,
    @SerializedName("endDate") val endDate: Date,
    val accessState: EventAccesState,
    val userAccessState: UserAccessState,
    val pausedStreamsIds: List<Int>,
) {
    /**
     * && binds tighter than ||, so this is true when the event is Blocked, or when it is Limited
     * and userAccessState.isGrantedOrDenied is false.
     */
    val isRestricted: Boolean
        get() {
            return accessState == EventAccesState.Blocked ||
                    accessState == EventAccesState.Limited && !userAccessState.isGrantedOrDenied
        }

    /**
     * This flag is computed separately from isRestricted, so an event can be both at once, such as
     * a Limited event whose user state is neither Denied nor granted-or-denied.
     */
    val isAccessible: Boolean
        get() {
            return accessState != EventAccesState.Blocked && userAccessState != UserAccessState.Denied
        }
}
