/*
 * One sport row; isSelected is false in a fresh list.
 */
package com.fenmero.rankedin.ui.newmanualmatch.sport.adapter

import com.fenmero.rankedin.shared.model.SportType

data class SportTypeItem(
    val sport: SportType,
    val isSelected: Boolean = false
)
