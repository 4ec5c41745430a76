/*
 * Retrofit converter factory that turns enum parameters into request strings, preferring each
 * constant's Gson @SerializedName value so query and path values match the JSON names.
 */
package com.fenmero.rankedin.common.network.helpers

import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

class EnumConverterFactory : Converter.Factory() {
    /**
     * Find @SerializedName annotation on enum - use its value as the string for that enum.
     */
    private fun resolveEnumName(e: Enum<*>): String {
        var s: String? = null
        try {
            // getField looks up the constant's public static field by name. Any reflection failure
            // is swallowed, and the constant's toString is used instead.
            val enumField = e.javaClass.getField(e.name)
            val labels = enumField.getAnnotation(SerializedName::class.java)
            if (labels != null) {
                s = labels.value
            }
        } catch (ex: Exception) {
        }

        return s ?: e.toString()
    }

    override fun stringConverter(
            type: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
    ): Converter<*, String>? {
        // Returning null lets Retrofit fall through to other factories for non-enum types.
        return if (type is Class<*> && type.isEnum) {
            Converter<Enum<*>, String> { e -> resolveEnumName(e) }
        } else null
    }
}
