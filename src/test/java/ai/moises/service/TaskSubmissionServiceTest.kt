package ai.moises.service

import ai.moises.R
import ai.moises.data.model.TaskSubmissionDetails
import android.app.Notification
import android.content.Intent
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskSubmissionServiceTest {
    @Test
    fun `a submission shows the uploading notification in the foreground until it is stopped`() {
        val details = TaskSubmissionDetails("song.mp3", "/tmp/song.mp3", listOf("SEPARATE_A"))
        val start = Intent().putExtra("param_bundle", bundleOf("arg_task_submission_details" to details))
        val controller = Robolectric.buildService(TaskSubmissionService::class.java, start).create().startCommand(0, 1)
        val service = controller.get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(service.getString(R.string.task_type_uploading_file), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(1, notification.actions.size)

        controller.withIntent(Intent().setAction("action_stop_foreground")).startCommand(0, 2)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(shadowOf(service).isForegroundStopped)
    }
}
