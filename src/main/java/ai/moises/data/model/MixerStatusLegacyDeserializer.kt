/*
 * Reads a MixerStatus from JSON keyed by either the full names or the short keys a to d. A missing
 * pitch becomes 0, speed becomes 1 and tracks become an empty list. Each track goes through a
 * separate Gson that carries TrackStatusLegacyDeserializer, and tracks it yields as null are
 * dropped.
 */
package ai.moises.data.model

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class MixerStatusLegacyDeserializer : JsonDeserializer<MixerStatus> {
	override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): MixerStatus? {
		return json?.asJsonObject?.let {
			// The return null for a missing taskID leaves deserialize itself, so no partial
			// MixerStatus is built.
			MixerStatus(
				taskID = (it.get("taskID") ?: it.get("a"))?.asString ?: return null,
				pitchSemitones = (it.get("pitchSemitones") ?: it.get("b"))?.asInt ?: 0,
				speed = (it.get("speed") ?: it.get("c"))?.asFloat ?: 1f,
				tracksStatus = ((it.get("tracksStatus") ?: it.get("d"))?.asJsonArray ?: JsonArray())
					.let { tracksJson ->
						val gsonLegacy = GsonBuilder()
							.registerTypeAdapter(TrackStatus::class.java, TrackStatusLegacyDeserializer())
							.create()

						tracksJson.mapNotNull { trackJson ->
							gsonLegacy.fromJson<TrackStatus>(trackJson, TrackStatus::class.java)
						}
					}
			)
		}
	}
}
