/*
 * A closed set of filtering states, which lets a when expression over it be exhaustive.
 */
package com.fenmero.rankedin.common

sealed class FilteringStatus {
    object Loading : FilteringStatus()
    object Done : FilteringStatus()
    object Empty : FilteringStatus()
}
