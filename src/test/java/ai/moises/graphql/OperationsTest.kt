/*
 * Checks that the app's generated GraphQL operations write their variables as the JSON the server
 * expects, and that sample server responses read into each operation's Data and write back
 * unchanged. The variables helper wraps an operation's variables in one JSON object so they
 * compare as a string. The roundTrip helper parses a response with the operation's adapter,
 * asserts that re-serializing it gives the identical string, and returns the parsed data for field
 * checks. Both helpers use the custom scalar adapters from the app's own Apollo client, so the
 * JSON scalar fields are read and written as org.json objects, as the assertions on them show.
 */
package ai.moises.graphql

import ai.moises.data.service.remote.GraphQLModule
import ai.moises.graphql.fragment.FileFragment
import ai.moises.graphql.type.FileInput
import ai.moises.graphql.type.FileProvider
import ai.moises.graphql.type.OperationInput
import ai.moises.graphql.type.OperationName
import ai.moises.graphql.type.OperationStatus
import ai.moises.graphql.type.UserInstrumentsInput
import ai.moises.graphql.type.UserPrefCommActivityInput
import ai.moises.graphql.type.UserPrefCommInput
import ai.moises.graphql.type.UserPrefInput
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.buildJsonString
import com.apollographql.apollo3.api.json.jsonReader
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each operation's variables as the document expects them, and a server's response read into its Data and written back. */
@RunWith(RobolectricTestRunner::class)
class OperationsTest {
    // the app's own client, with its custom scalar adapters
    private val scalars = GraphQLModule.apolloClient(ApplicationProvider.getApplicationContext()).customScalarAdapters

    /**
     * serializeVariables writes only the fields, so the begin and end calls are what make this a
     * whole object; an operation without variables gives "{}". Optional.Absent fields are left
     * out, while Optional.Present(null) writes an explicit null, as the user-deletion variables
     * show.
     */
    private fun Operation<*>.variables() = buildJsonString { beginObject(); serializeVariables(this, scalars); endObject() }

    /**
     * Compares whole strings, so each fixture must be written compactly, with keys in the order
     * the adapter writes them. A fixture with spaces or reordered keys fails even when it parses
     * correctly.
     */
    private fun <D : Operation.Data> Operation<D>.roundTrip(json: String): D {
        // The Buffer turns the UTF-8 text into an okio source from which the JsonReader reads.
        val data = adapter().fromJson(Buffer().writeUtf8(json).jsonReader(), scalars)
        assertEquals(json, buildJsonString { adapter().toJson(this, scalars, data) })
        return data
    }

    @Test
    fun `tasks are created, fetched, listed and deleted`() {
        // The first operation carries params and the second leaves them absent, so the expected
        // variables show params only on the first.
        val create = CreateTaskMutation(
            FileInput(FileProvider.FILESYSTEM, "song.mp3", "tmp/123", "song.mp3"),
            listOf(OperationInput(OperationName.SEPARATE_B, Optional.Present(JSONObject(mapOf("stems" to "vocals")))), OperationInput(OperationName.BPMDETECT_A))
        )
        // Enum values are written as their names, and the JSONObject params are written inline as
        // a nested object.
        assertEquals("""{"file":{"provider":"FILESYSTEM","input":"song.mp3","tempLocation":"tmp/123","name":"song.mp3"},"operations":[{"name":"SEPARATE_B","params":{"stems":"vocals"}},{"name":"BPMDETECT_A"}]}""", create.variables())
        assertEquals("9f1c", create.roundTrip("""{"createTask":"9f1c"}""").createTask)

        // Shared by the single-task and list responses. The explicit null params and the null
        // entry in operations check that nullable values and nullable list items survive the round
        // trip. Each object that carries a fragment brings its __typename.
        val task = """{"__typename":"Task","id":"t1","file":{"__typename":"File","name":"song.mp3"},"operations":[{"__typename":"Operation","id":"o1","name":"SEPARATE_B","status":"COMPLETED","result":{"vocals":"https://files/v.m4a"},"createdAt":"2024-01-02","params":null},null]}"""
        val query = TaskQuery("t1")
        assertEquals("""{"id":"t1"}""", query.variables())
        val fetched = query.roundTrip("""{"task":$task}""").task
        assertEquals("Task", fetched.__typename)
        assertEquals(FileFragment("song.mp3"), fetched.taskFragment.file.fileFragment)
        // Index 0 is the non-null operation; the !! would throw on the null entry at index 1.
        val operation = fetched.taskFragment.operations[0]!!.operationFragment
        assertEquals(OperationStatus.COMPLETED, operation.status)
        assertEquals("https://files/v.m4a", operation.result!!.getString("vocals"))

        // The arguments are limit, offset, an optional search text and optional operation types.
        // The list holds a null, which is written as null inside the array.
        val list = TasksListQuery(20, 40, Optional.Present("live"), Optional.Present(listOf("SEPARATE_B", null)))
        assertEquals("""{"limit":20,"offset":40,"query":"live","operationsTypes":["SEPARATE_B",null]}""", list.variables())
        // Optional arguments that are not given are left out of the variables entirely, not
        // written as null.
        assertEquals("""{"limit":20,"offset":0}""", TasksListQuery(20, 0).variables())
        // The list's null entry maps to a null id, giving listOf("t1", null).
        val tasks = list.roundTrip("""{"tasks":[$task,null]}""").tasks
        assertEquals(listOf("t1", null), tasks.map { it?.taskFragment?.id })

        assertEquals("""{"id":"t1"}""", DeleteTaskMutation("t1").variables())
        assertEquals(true, DeleteTaskMutation("t1").roundTrip("""{"deleteTask":true}""").deleteTask)
    }

    @Test
    fun `files are registered for upload and json documents are loaded`() {
        val upload = UploadFileMutation("song.mp3", FileProvider.URL)
        // The provider argument is written under the variable name "type".
        assertEquals("""{"input":"song.mp3","type":"URL"}""", upload.variables())
        val uploaded = upload.roundTrip("""{"uploadFile":{"signedUrl":"https://up/x?sig=1","input":"song.mp3","tempLocation":"tmp/9","name":"song.mp3","provider":"URL"}}""").uploadFile
        assertEquals(UploadFileMutation.UploadFile("https://up/x?sig=1", "song.mp3", "tmp/9", "song.mp3", FileProvider.URL), uploaded)

        val load = LoadJsonQuery("tasks/t1/chords.json")
        assertEquals("""{"filePath":"tasks/t1/chords.json"}""", load.variables())
        // loadJson holds a whole JSON document as one scalar. The decimal has to be written back
        // as 120.5 for the round-trip equality to hold.
        val json = load.roundTrip("""{"loadJson":{"chords":[{"beat":1,"chord":"Am"}],"bpm":120.5}}""").loadJson
        assertEquals("Am", json.getJSONArray("chords").getJSONObject(0).getString("chord"))
    }

    @Test
    fun `the user's details, goals, instruments and preferences are read and saved`() {
        val details = UserDetailsQuery()
        assertEquals("{}", details.variables())
        // The explicit nulls, such as the picture URL and the updates push flag, must come back as
        // nulls for the string comparison to pass.
        val user = details.roundTrip("""{"user":{"id":"u1","name":"Ana","email":"ana@example.com","emailVerified":true,"profilePictureUrl":null,"subscription":{"isPremium":false,"availableCredits":3,"currentMonthlyUsage":1,"details":{"providerGateway":"stripe"}},"preferences":{"communication":{"activity":{"push":true,"email":false},"updates":{"push":null,"email":true}}},"featureFlags":{"display_onboarding":true}}}""").user!!
        assertEquals(3, user.subscription!!.availableCredits)
        assertEquals(true, user.featureFlags!!.getBoolean("display_onboarding"))

        // A null inside the goals list is kept as a null element.
        assertEquals(listOf("goal-learn", null), UserGoalsQuery().roundTrip("""{"user":{"id":"u1","goals":["goal-learn",null]}}""").user!!.goals)
        assertEquals(UserInstrumentsQuery.Instrument("guitar", 2), UserInstrumentsQuery().roundTrip("""{"user":{"id":"u1","instruments":[{"instrumentId":"guitar","skillLevel":2}]}}""").user!!.instruments!![0])

        val goals = UpdateGoalsMutation(listOf("goal-learn", "goal-teach"))
        assertEquals("""{"goals":["goal-learn","goal-teach"]}""", goals.variables())
        assertEquals(listOf("goal-learn", "goal-teach"), goals.roundTrip("""{"updateUser":{"goals":["goal-learn","goal-teach"]}}""").updateUser.goals)

        // The second input names only instrumentId, so its skillLevel stays absent and is left out
        // of the variables below.
        val skills = UpdateInstrumentsSkillsMutation(listOf(UserInstrumentsInput(Optional.Present(2), Optional.Present("guitar")), UserInstrumentsInput(instrumentId = Optional.Present("piano"))))
        assertEquals("""{"instrumentsSkills":[{"skillLevel":2,"instrumentId":"guitar"},{"instrumentId":"piano"}]}""", skills.variables())
        // A null skillLevel in the response reads as null.
        assertEquals(null, skills.roundTrip("""{"updateUser":{"instruments":[{"skillLevel":null,"instrumentId":"piano"}]}}""").updateUser.instruments!![0]!!.skillLevel)

        // Only activity.push is present, so every other field, at every level of the nesting, is
        // left out of the variables.
        val prefs = UpdateUserPreferencesMutation(UserPrefInput(Optional.Present(UserPrefCommInput(activity = Optional.Present(UserPrefCommActivityInput(push = Optional.Present(false)))))))
        assertEquals("""{"preferences":{"communication":{"activity":{"push":false}}}}""", prefs.variables())
        val saved = prefs.roundTrip("""{"updateUser":{"preferences":{"communication":{"activity":{"push":false,"email":true},"updates":null}}}}""")
        assertEquals(false, saved.updateUser.preferences!!.communication!!.activity!!.push)

        // Optional.Present(null) writes "description":null, while Optional.Absent on the next line
        // drops the key.
        val delete = DeleteUserMutation("too expensive", Optional.Present(null))
        assertEquals("""{"reason":"too expensive","description":null}""", delete.variables())
        assertEquals("""{"reason":"too expensive"}""", DeleteUserMutation("too expensive", Optional.Absent).variables())
        assertEquals(true, delete.roundTrip("""{"deleteUser":true}""").deleteUser)
    }

    @Test
    fun `a response without a required field is refused`() {
        // A user object without its id makes the read throw a NullPointerException.
        assertThrows(NullPointerException::class.java) { UserGoalsQuery().roundTrip("""{"user":{"goals":[]}}""") }
        // A task that has only its id, with no __typename or file, makes the read throw an
        // IllegalStateException instead.
        assertThrows(IllegalStateException::class.java) { TaskQuery("t1").roundTrip("""{"task":{"id":"t1"}}""") }
    }
}
