/*
 * Runs TaskSubmissionService against a local stub backend, with a user signed in both on the
 * backend and in FirebaseAuth. A submission arrives as TaskSubmissionDetails for a temporary file
 * inside the "param_bundle" extra. The service uploads the file and creates a task, and the tests
 * read these back through backend.tasks() and backend.uploaded(). The tests poll with waitFor
 * because completion depends on the main looper being run. tearDown signs out and stops the
 * backend, so the next test can start it again on the same port.
 */
package ai.moises.service

import ai.moises.R
import ai.moises.data.model.TaskSubmissionDetails
import ai.moises.dev.Start
import ai.moises.stub.BackendServer
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

@RunWith(RobolectricTestRunner::class)
class TaskSubmissionServiceTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        // The stub listens on the port of the configured GraphQL URL, so the app's client reaches
        // it without other setup.
        backend = BackendServer(java.net.URI(context.getString(R.string.graphql_server_url)).port).start()
        backend.signIn(Start.account("u1,Ana,ana@example.com"))
        FirebaseAuth.getInstance().signIn(FirebaseUser("u1"))
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        backend.stop()
    }

    /** Runs the main looper while the submission's network calls go on, until [done]. */
    private fun waitFor(done: () -> Boolean) {
        // Up to 500 rounds of 20 ms, about ten seconds. Each round also advances the main looper's
        // clock by 20 ms so that delayed posts run.
        repeat(500) { if (!done()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) } }
        assertTrue(done())
    }

    /** Starts the service (again, with [running]) with a submission of a file of [bytes]. */
    private fun start(bytes: ByteArray, running: ServiceController<TaskSubmissionService>? = null): ServiceController<TaskSubmissionService> {
        // The temporary file is removed when the JVM exits.
        val file = File.createTempFile("song", ".mp3").apply { writeBytes(bytes); deleteOnExit() }
        val intent = Intent().putExtra("param_bundle", bundleOf("arg_task_submission_details" to TaskSubmissionDetails("song.mp3", file.path, listOf("SEPARATE_A"))))
        // When running is given, the second submission goes to that same service instance through
        // withIntent; otherwise a new service is built and created. In both cases the start id is
        // 1.
        return (running?.withIntent(intent) ?: Robolectric.buildService(TaskSubmissionService::class.java, intent).create()).startCommand(0, 1)
    }

    @Test
    fun `a submission is submitted in the foreground with the uploading notification until it is stopped`() {
        val controller = start(byteArrayOf(1, 2, 3))
        val service = controller.get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(service.getString(R.string.task_type_uploading_file), notification.extras.getString(Notification.EXTRA_TITLE))
        // The uploading notification carries exactly one action.
        assertEquals(1, notification.actions.size)
        waitFor { backend.tasks().size == 1 }
        val task = backend.tasks().single()
        assertEquals("song.mp3", task.getJSONObject("file").getString("name"))
        // The task's operations come from the submission's list of operation names.
        assertEquals("SEPARATE_A", task.getJSONArray("operations").getJSONObject(0).getString("name"))

        controller.withIntent(Intent().setAction("action_stop_foreground")).startCommand(0, 2)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(shadowOf(service).isForegroundStopped)
    }

    @Test
    fun `a submission cancelled during its upload, or refused by the backend, leaves no task`() {
        val controller = start(byteArrayOf(1, 2, 3))
        // the upload URL is given; the upload waits for the main thread, where the cancel comes first
        repeat(500) { if (backend.uploaded("uploads/0") == null) Thread.sleep(20) }
        controller.withIntent(Intent().setAction("action_cancel")).startCommand(0, 2)
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        // The first slot received zero bytes.
        assertEquals(0, backend.uploaded("uploads/0")!!.size)
        assertTrue(backend.tasks().isEmpty())
        // After the cancel the foreground notification is still set.
        assertTrue(shadowOf(controller.get()).lastForegroundNotification != null)

        // an empty file is refused; the service goes on
        val service = controller.get()
        // The second submission, of an empty file, takes slot uploads/1.
        start(ByteArray(0), controller)
        // Done when the second slot exists and the service's task reference reads null, meaning
        // the refused submission has ended.
        waitFor { backend.uploaded("uploads/1") != null && service.task?.get() == null }
        assertTrue(backend.tasks().isEmpty())
        assertTrue(!shadowOf(service).isStoppedBySelf)
    }
}
