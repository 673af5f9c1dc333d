/*
 * Checks that reading a MixerStatus through Gson with MixerStatusLegacyDeserializer accepts
 * one-letter keys, fills in defaults, drops tracks without a type, and returns null without a task
 * id. Each test parses JSON with read and compares the results through equality and hash code.
 */
package ai.moises.data.model

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LegacyMixerStateTest {
    /**
     * Registering the adapter for MixerStatus itself routes every fromJson call for that class
     * through it.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(MixerStatus::class.java, MixerStatusLegacyDeserializer())
        .create()

    private fun read(json: String): MixerStatus? = gson.fromJson(json, MixerStatus::class.java)

    @Test
    fun `a state saved with one-letter keys reads as the same state, with defaults for what is missing`() {
        // Here "a", "b" and "d" give taskID, pitchSemitones and tracksStatus. In a track, "a", "b"
        // and "c" give type, isActivated and volume, so VOCALS gets isActivated true and volume
        // 0.75.
        val compact = read("""{"a":"task-1","b":-2,"d":[{"a":"DRUMS","b":false,"c":0.5},{"a":"VOCALS"},{"c":0.1}]}""")
        val expected = MixerStatus(
            taskID = "task-1", pitchSemitones = -2, speed = 1f,
            tracksStatus = listOf(
                TrackStatus(TrackType.VOCALS, isActivated = true, volume = 0.75f, leftVolume = 1f, rightVolume = 1f),
                TrackStatus(TrackType.DRUMS, isActivated = false, volume = 0.5f, leftVolume = 1f, rightVolume = 1f)
            )
        )
        // the track without a type is dropped, and the order of the tracks does not matter
        assertEquals(expected, compact)
        // Equal states must hash alike even though their track lists are in different orders.
        assertEquals(expected.hashCode(), compact.hashCode())
        // The same state written with full property names must read as equal to the compact one.
        assertEquals(compact, read("""{"taskID":"task-1","pitchSemitones":-2,"speed":1.0,"tracksStatus":[
            {"type":"VOCALS","isActivated":true,"volume":0.75,"leftVolume":1,"rightVolume":1},
            {"type":"DRUMS","isActivated":false,"volume":0.5,"leftVolume":1,"rightVolume":1}]}"""))
    }

    @Test
    fun `a state without a task id is no state`() {
        assertNull(read("""{"b":3,"c":1.5,"d":[]}"""))
    }

    @Test
    fun `states that differ in one track are not equal`() {
        val a = read("""{"a":"t","d":[{"a":"BASS","c":0.2}]}""")
        val b = read("""{"a":"t","d":[{"a":"BASS","c":0.7}]}""")
        assert(a != b)
    }
}
