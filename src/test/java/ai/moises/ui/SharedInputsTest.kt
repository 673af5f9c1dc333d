/*
 * Tests how MainActivity handles content shared to it with ACTION_SEND: a file stream, or text
 * holding a link, becomes a task chosen on the select-tracks screen and submitted to a stub
 * backend. The backend starts before each test on the GraphQL URL's port. start then registers an
 * account with a given number of available credits, signs the same user into FirebaseAuth, builds
 * the activity with the share intent and reports the network as available. Because import, upload
 * and submission run off the main thread, the tests use waitFor, then check the backend's recorded
 * tasks and uploaded bytes, the imported temporary file, snackbar errors and the top fragment.
 */
package ai.moises.ui

import ai.moises.R
import ai.moises.dev.Start
import ai.moises.stub.BackendServer
import ai.moises.ui.premiumgate.PremiumGateFragment
import ai.moises.ui.selecttracks.SelectTracksFragment
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class SharedInputsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Assigned in setUp before every test, so tearDown can stop it unconditionally.
     */
    private lateinit var backend: BackendServer
    /**
     * Null until start runs, and tearDown's safe calls skip a test that never built an activity.
     */
    private var controller: ActivityController<MainActivity>? = null
    private val activity get() = controller!!.get()

    @Before
    fun setUp() {
        backend = BackendServer(java.net.URI(context.getString(R.string.graphql_server_url)).port).start()
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        FirebaseAuth.getInstance().signOut()
        backend.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper (its clock going on) while the app's background work (files, network) goes on, until [done]. */
    private fun waitFor(done: () -> Boolean) {
        // Waits about ten seconds at most: 500 rounds, each sleeping 20 ms of real time and moving
        // the looper clock 20 ms.
        repeat(500) { if (!done()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) } }
        assertTrue(done())
    }

    private fun start(credits: Int, intent: Intent) {
        // The subscription's availableCredits controls validation here: with 0 the share fails
        // with the no-uploads error, and with 3 a submission brings it to 2.
        backend.signIn(Start.account("u1,Ana,ana@example.com").apply { getJSONObject("subscription").put("availableCredits", credits) })
        FirebaseAuth.getInstance().signIn(FirebaseUser("u1"))
        // The share intent is the launch intent, so the activity handles it as it starts.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // the network is up, as Android tells the app's callbacks
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // Calls each registered network callback directly, so the app sees the network come up.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        idle()
    }

    private fun share(type: String, bytes: ByteArray, suffix: String): Intent {
        // Writes the bytes to a real temp file whose name is the "shared" prefix, a generated
        // middle and the suffix; deleteOnExit removes it when the JVM ends.
        val file = File.createTempFile("shared", suffix).apply { writeBytes(bytes); deleteOnExit() }
        // Sent as a file Uri under EXTRA_STREAM with an explicit MIME type, as a sharing app would
        // send it.
        return Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
    }

    /**
     * Carries only EXTRA_TEXT with the text/plain type, so any link must be pulled from the text
     * itself.
     */
    private fun shareText(text: String) = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)

    /**
     * Collects the text of every TextView depth-first in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits for the select-tracks screen of [title], chooses [option] and submits. */
    private fun chooseAndSubmit(title: String, option: Int) {
        // The select-tracks screen appears only after the import or link handling finishes off the
        // main thread.
        waitFor { activity.supportFragmentManager.fragments.lastOrNull() is SelectTracksFragment }
        val screen = activity.supportFragmentManager.fragments.last().requireView()
        // The title must show the shared file's name or the link.
        assertEquals(title, screen.findViewById<TextView>(R.id.title_text_view).text.toString())
        // Lets the options settle before one is clicked.
        idle()
        // option is a string resource id, resolved to the label that is clicked.
        clickText(screen, context.getString(option))
        idle()
        // The submission is asynchronous, so callers wait on the backend's task list afterwards.
        screen.findViewById<View>(R.id.submit_button).performClick()
    }

    private fun clickText(view: View, text: String) {
        // Returns the first TextView, depth-first, whose text equals the label exactly, and the !!
        // below fails the test when none matches.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(view)!!.performClick()
    }

    /**
     * Lists the names of the task's operations in order, from the JSON the stub recorded.
     */
    private fun operations(task: org.json.JSONObject) = task.getJSONArray("operations").let { ops -> (0 until ops.length()).map { ops.getJSONObject(it).getString("name") } }

    @Test
    fun `a shared file keeps its name, is imported, and is submitted with the separation chosen for it`() {
        val song = byteArrayOf(1, 2, 3)
        val audio = share("audio/mpeg", song, ".mp3")
        // The expected name is the temp file's last path segment, which is the generated name
        // ending in .mp3.
        val sharedName = Uri.parse(audio.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString()).lastPathSegment!!
        start(credits = 3, audio)
        chooseAndSubmit(sharedName, R.string.separation_two_tracks)
        waitFor { backend.tasks().size == 1 }
        // The imported copy must sit one directory below cacheDir, so its parent's parent is
        // cacheDir.
        val imported = activity.viewModel.temporaryFile.value!!
        assertEquals(context.cacheDir, imported.parentFile!!.parentFile)
        assertArrayEquals(song, imported.readBytes())
        val task = backend.tasks().single()
        assertEquals(sharedName, task.getJSONObject("file").getString("name"))
        // A two-track separation must be submitted as the single operation SEPARATE_A.
        assertEquals(listOf("SEPARATE_A"), operations(task))
        // The bytes the stub received for the task's input must equal the shared bytes.
        assertArrayEquals(song, backend.uploaded(task.getJSONObject("file").getString("input")))
        // the extra is taken, so the same intent imports nothing again
        assertFalse(audio.hasExtra(Intent.EXTRA_STREAM))
        // submitted: back to the main screen, the account loaded again
        waitFor { activity.supportFragmentManager.fragments.none { it is SelectTracksFragment } }
        // Credits dropping from 3 to 2 show that the account was reloaded after one submission.
        waitFor { activity.viewModel.userLiveData.value?.availableCredits == 2 }

        val clip = byteArrayOf(9, 8, 7, 6)
        // newIntent delivers a second share to the running activity.
        controller!!.newIntent(share("video/mp4", clip, ".mp4"))
        // A new import replaces the temporary file, and the old copy must be deleted.
        waitFor { activity.viewModel.temporaryFile.value != imported }
        assertFalse(imported.exists())
        val video = activity.viewModel.temporaryFile.value!!
        // For the video, the title is expected to be the imported file's name.
        chooseAndSubmit(video.name, R.string.separation_two_tracks)
        waitFor { backend.tasks().size == 2 }
        // The imported file keeps the shared file's .mp4 suffix.
        assertTrue(video.name.endsWith(".mp4"))
        assertArrayEquals(clip, backend.uploaded(backend.tasks().last().getJSONObject("file").getString("input")))
    }

    @Test
    fun `shared text gives its first link as a task, and text without a link is ignored`() {
        // The words around the link are dropped, so only the URL becomes both the screen title and
        // the task's name.
        start(credits = 3, shareText("Listen to this https://songs.example/blue-in-green.mp3 tonight"))
        chooseAndSubmit("https://songs.example/blue-in-green.mp3", R.string.separation_two_tracks)
        waitFor { backend.tasks().size == 1 }
        assertEquals("https://songs.example/blue-in-green.mp3", backend.tasks().single().getJSONObject("file").getString("name"))

        controller!!.newIntent(shareText("no link in here"))
        // There is nothing to wait for, so ten rounds of sleeping 20 ms and idling give the app
        // time to act before the test checks that it did nothing.
        repeat(10) { Thread.sleep(20); idle() }
        // sharedUrl must stay empty, and no second task may reach the backend.
        assertNull(activity.viewModel.sharedUrl.value)
        assertEquals(1, backend.tasks().size)
    }

    @Test
    fun `a Premium separation without a subscription opens the paywall, and Back leaves with no task`() {
        start(credits = 3, shareText("https://songs.example/so-what.mp3"))
        waitFor { activity.supportFragmentManager.fragments.lastOrNull() is SelectTracksFragment }
        idle()
        // Four tracks is the Premium option, and for this account without a subscription it must
        // open the gate.
        clickText(activity.supportFragmentManager.fragments.last().requireView(), context.getString(R.string.separation_four_tracks))
        waitFor { activity.supportFragmentManager.fragments.lastOrNull() is PremiumGateFragment }

        // Back from the gate must return to the select-tracks screen.
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        waitFor { activity.supportFragmentManager.fragments.lastOrNull() is SelectTracksFragment }
        // The screen's own back button must leave it with nothing submitted.
        activity.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.back_button).performClick(); idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is SelectTracksFragment })
        assertEquals(emptyList<Any>(), backend.tasks())
    }

    @Test
    fun `a task that fails validation shows its error and is not submitted`() {
        // With no credits, validation must fail before submission and show the no-uploads-left
        // error.
        start(credits = 0, shareText("https://songs.example/so-what.mp3"))
        waitFor { context.getString(R.string.error_no_uploads_left) in texts(activity.viewBinding.snackBarContainer) }
        assertEquals(emptyList<Any>(), backend.tasks())
    }

    @Test
    fun `a submission the backend refuses shows an error`() {
        start(credits = 1, shareText("https://songs.example/so-what.mp3"))
        // the uploads are used up elsewhere meanwhile
        backend.signIn(Start.account("u1,Ana,ana@example.com,0"))
        chooseAndSubmit("https://songs.example/so-what.mp3", R.string.separation_two_tracks)
        // The refusal must surface as the default error text, with no task stored.
        waitFor { context.getString(R.string.error_default) in texts(activity.viewBinding.snackBarContainer) }
        assertEquals(emptyList<Any>(), backend.tasks())
    }
}
