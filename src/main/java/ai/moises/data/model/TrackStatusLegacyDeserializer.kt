/*
 * Reads a TrackStatus from JSON keyed by full names or the short keys a to e, and returns null
 * when neither type key is present. The type is parsed by a plain Gson. A missing flag defaults to
 * true, volume to 0.75 and both side volumes to 1.
 */
package ai.moises.data.model

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class TrackStatusLegacyDeserializer : JsonDeserializer<TrackStatus> {
	override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TrackStatus? {
		return json?.asJsonObject?.let { mt ->
			(mt.get("type") ?: mt.get("a"))?.let { Gson().fromJson(it, TrackType::class.java) }?.let { type ->
				TrackStatus(
					type = type,
					isActivated = (mt.get("isActivated") ?: mt.get("b"))?.asBoolean ?: true,
					volume = (mt.get("volume") ?: mt.get("c"))?.asFloat ?: 0.75f,
					leftVolume = (mt.get("leftVolume") ?: mt.get("d"))?.asFloat ?: 1f,
					rightVolume = (mt.get("rightVolume") ?: mt.get("e"))?.asFloat ?: 1f
				)
			}
		}
	}
}
