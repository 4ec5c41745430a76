/*
 * Holds an event's full details, including its matches and courts, and reports whether the user
 * may still ask for access.
 */
package com.fenmero.rankedin.model.rankedin

data class EventDetails(
    val id: Int,
    val type: EventType,
    val name: String,
    val club: String,
    val city: String,
    val accessState: EventAccesState,
    val userAccessState: UserAccessState,
    val pausedStreamsIds: List<Int>,
    val matches: List<Match>,
    val courts: List<Court>
) {
    /**
     * Only a Limited event with the user in Default or Pending qualifies; Blocked events and other
     * user states return false.
     */
    val isAccessRequestable: Boolean
        get() = accessState == EventAccesState.Limited &&
                listOf(UserAccessState.Default, UserAccessState.Pending)
                    .contains(userAccessState)
}
