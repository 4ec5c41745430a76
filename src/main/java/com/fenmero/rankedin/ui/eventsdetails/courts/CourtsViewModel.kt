/*
 * Holds the courts for CourtsFragment across fragment recreation; callers get a read-only view
 * that only addCourts grows.
 */
package com.fenmero.rankedin.ui.eventsdetails.courts

import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.model.rankedin.Court

class CourtsViewModel : BaseViewModel() {
    private val list = mutableListOf<Court>()
    val courts: List<Court>
        get() = list

    fun addCourts(courtList: List<Court>) {
        list.addAll(courtList)
    }
}
