/*
 * Lets Room persist Point.Type as its rawType string and rebuild it through
 * Point.Type.fromRawType, which receives null for NULL columns.
 */
package com.fenmero.rankedin.database.converters

import androidx.room.TypeConverter
import com.fenmero.rankedin.model.manualmatch.Point

class PointTypeConverter {

    @TypeConverter
    fun pointTypeToString(pointType: Point.Type) = pointType.rawType

    @TypeConverter
    fun stringToPointType(raw: String?) = Point.Type.fromRawType(raw)
}
