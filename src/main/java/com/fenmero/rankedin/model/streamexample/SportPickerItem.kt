/*
 * One sport picker entry: the label is either plain text or a resource string, and the sport type
 * may be null.
 */
package com.fenmero.rankedin.model.streamexample

import arrow.core.Either

import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.shared.util.ResourceString

data class SportPickerItem(val label: Either<String, ResourceString>, val sportType: SportType?)
