/*
 * Maps a network stream example to the app model and gives it a new random UUID on every call, so
 * mapping the same item twice yields different ids. A sport name that fromApiValue returns null
 * for becomes OtherSports.
 */
package com.fenmero.rankedin.mapper

import com.fenmero.rankedin.model.streamexample.NetworkStreamExample
import com.fenmero.rankedin.model.streamexample.StreamExample
import com.fenmero.rankedin.shared.model.SportType
import java.util.UUID

class StreamExampleMapper {

    fun toStreamExample(model: NetworkStreamExample): StreamExample =
        StreamExample(
            id = UUID.randomUUID().toString(),
            url = model.url,
            thumbnailUrl = model.thumbnail,
            sportType = SportType.fromApiValue(model.sportTypeName) ?: SportType.OtherSports
        )
}
