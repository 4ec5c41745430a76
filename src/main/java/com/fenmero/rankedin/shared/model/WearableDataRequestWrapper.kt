/*
 * Pairs a request type with an Int id; fromDataMap rebuilds one from a DataMap's request-type and
 * request-id keys.
 */
package com.fenmero.rankedin.shared.model

import com.google.android.gms.wearable.DataMap

class WearableDataRequestWrapper(val type: WearableDataRequestType, val id: Int = WearableDataSyncUtilsKt.nextRandomInt()) {

    override fun toString(): String {
        return "WearableDataRequestWrapper(type=$type, id:$id)"
    }

    companion object {
        fun fromDataMap(dataMap: DataMap): WearableDataRequestWrapper {
            // A missing or unrecognised type string makes fromRawValue throw, so this method
            // throws rather than returning a wrapper.
            val type = dataMap.getString("REQUEST_TYPE_KEY")
                .let { WearableDataRequestType.fromRawValue(it) }
            val id = dataMap.getInt("REQUEST_ID_KEY")
            return WearableDataRequestWrapper(type, id)
        }
    }
}
