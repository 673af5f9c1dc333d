package ai.moises.dev

import ai.moises.service.MessagingService
import ai.moises.stub.BackendServer
import com.google.firebase.messaging.RemoteMessage
import io.customer.sdk.CustomerIO
import ai.moises.ui.sessionrecorder.VideoRecorderPlayerScreen
import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import java.io.File
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowStatFs
import kotlin.system.exitProcess

/**
 * Starts the app in its host (Robolectric) and prints what the screen shows. Not a test.
 * tools/start [--user ID,NAME,EMAIL[,UPLOADS_LEFT]] [--task ID,FILE_NAME] [--offline true] [--action A] [--type MIME] [--data URI] [--text TEXT]
 *             [--stream FILE] [--fragment CLASS [--arg KEY=VALUE]...] [--tap TEXT]... [--restart] [--png FILE] [--tree true]
 * --user signs in as that account (the sign-in stand-in) and gives it to the backend stand-in,
 * which runs on this machine at the graphql_server_url setting; without it the app starts signed out.
 * --task (repeatable) adds a processed task to that account in the backend stand-in. The network is up unless
 * --offline true.
 * The launcher intent starts the splash; an intent built with --action goes to MainActivity. Each
 * activity of the app that the current one starts is followed, and its screen printed.
 * --screen video-player --media FILE... [--index N] sets the video takes player as the content of the
 * app's activity, with those files, and prints what its callbacks report.
 * --fragment CLASS (a step, in order with --tap) adds that fragment to the current activity as its host
 * would (a dialog fragment shown as one), with the --arg KEY=VALUE arguments.
 * --push KEY=VALUE... and --token TOKEN (steps) hand a push message or a new token to the app's
 * messaging service, as Firebase Cloud Messaging does (--sdk none: the messaging SDK has no instance).
 * --service CLASS [--action A] [--extra K=V]... [--bundle NAME K=V...] (a step) starts that service with
 * that intent, as Android does (arg_task_submission_details=NAME,FILE,TYPE... is a task submission); --worker CLASS [--input K=V]... [--export TITLE,FORMAT,ACTION,FILE[:VOLUME]...]
 * (a step) runs that worker through the app's WorkManager; --download TITLE (a step) gives the system's
 * download manager a finished download of the app's.
 * --tap clicks the view showing TEXT, in order; --restart then finishes the activity and starts the
 * app again in the same process (its preferences kept). The screen is printed after each step.
 */
object Start {
    private val single = setOf("sdk", "user", "screen", "index", "offline", "action", "type", "data", "text", "stream", "png", "tree")

    @JvmStatic
    fun main(args: Array<String>) {
        var i = 0
        val steps = mutableListOf<String>()
        val tasks = mutableListOf<String>()
        val media = mutableListOf<String>()
        val fragmentArgs = mutableListOf<String>()
        while (i < args.size) {
            val key = args[i].removePrefix("--")
            when {
                key == "restart" -> { steps += "restart"; i++ }
                key == "tap" && i + 1 < args.size -> { steps += "tap:" + args[i + 1]; i += 2 }
                key == "task" && i + 1 < args.size -> { tasks += args[i + 1]; i += 2 }
                key == "fragment" && i + 1 < args.size -> { steps += "fragment:" + args[i + 1]; i += 2 }
                key == "arg" && i + 1 < args.size -> { fragmentArgs += args[i + 1]; i += 2 }
                key == "push" -> { i++; val data = mutableListOf<String>(); while (i < args.size && !args[i].startsWith("--")) data += args[i++]; steps += "push:" + data.joinToString("\u0001") }
                key == "token" && i + 1 < args.size -> { steps += "token:" + args[i + 1]; i += 2 }
                (key == "service" || key == "worker") && i + 1 < args.size -> {
                    // the step's own options follow it: --action A, --extra K=V, --bundle NAME K=V... (a service), --input K=V, --export SPEC (a worker)
                    val step = mutableListOf(key + ":" + args[i + 1]); i += 2
                    while (i + 1 < args.size && args[i].removePrefix("--") in setOf("action", "extra", "bundle", "input", "export")) {
                        var option = args[i].removePrefix("--") + "=" + args[i + 1]; i += 2
                        if (option.startsWith("bundle=")) while (i < args.size && !args[i].startsWith("--")) option += "\u0002" + args[i++]
                        step += option
                    }
                    steps += step.joinToString("\u0001")
                }
                key == "download" && i + 1 < args.size -> { steps += "download:" + args[i + 1]; i += 2 }
                key == "media" -> { i++; while (i < args.size && !args[i].startsWith("--")) media += File(args[i++]).absolutePath }
                key in single && i + 1 < args.size -> { System.setProperty("start.$key", args[i + 1]); i += 2 }
                else -> { System.err.println("usage: see tools/start"); exitProcess(2) }
            }
        }
        tasks.firstOrNull()?.let { System.setProperty("start.task", it.substringBefore(",").trim()) }
        System.setProperty("start.steps", steps.joinToString("\u0000"))
        System.setProperty("start.media", media.joinToString("\u0000"))
        System.setProperty("start.args", fragmentArgs.joinToString("\u0000"))
        System.setProperty("robolectric.usePreinstrumentedJars", System.getProperty("robolectric.usePreinstrumentedJars") ?: "false")
        val backend = BackendServer(backendPort()).start()
        System.getProperty("start.user")?.let { backend.signIn(account(it)) }
        tasks.map { it.split(",", limit = 2) }.forEach { (id, name) -> backend.addTask(id.trim(), name.trim()) }
        val result = JUnitCore().run(StartScenario::class.java)
        backend.tasks().forEach { task ->
            val operations = task.getJSONArray("operations").let { ops -> (0 until ops.length()).map { ops.getJSONObject(it).getString("name") } }
            println("backend: task ${task.getString("id")}, ${task.getJSONObject("file").getString("name")}" + operations.joinToString("") { ", $it" })
        }
        backend.account()?.let { account ->
            listOf("goals", "instruments").filter(account::has).forEach { println("backend: account ${account.getString("id")}, $it ${account.get(it)}") }
        }
        backend.stop()
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    /** The port of the graphql_server_url setting. */
    private fun backendPort(): Int {
        val strings = File("src/main/res/values/strings.xml").readText()
        val url = Regex("""name="graphql_server_url"[^>]*>([^<]+)<""").find(strings)!!.groupValues[1]
        return java.net.URI(url).port
    }

    /** ID,NAME,EMAIL[,UPLOADS_LEFT] as the backend's user (3 uploads left unless given). */
    fun account(spec: String): JSONObject {
        val (id, name, email, credits) = (spec.split(",") + listOf("", "", "")).map { it.trim() }
        return JSONObject().put("id", id).put("name", name.ifEmpty { null }).put("email", email.ifEmpty { null })
            .put("emailVerified", true)
            .put("subscription", JSONObject().put("isPremium", false).put("availableCredits", credits.toIntOrNull() ?: 3))
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartScenario {
    @Test
    fun start() {
        System.getProperty("start.user")?.let(Start::account)?.let { account ->
            FirebaseAuth.getInstance().signIn(FirebaseUser(account.getString("id"), account.optString("email").ifEmpty { null }, account.optString("name").ifEmpty { null }))
        }
        var controller = follow(launch().also { print(it.get(), "start") })
        if (System.getProperty("start.screen") == "video-player") hostVideoPlayer(controller)
        System.getProperty("start.steps").orEmpty().split("\u0000").filter { it.isNotEmpty() }.forEach { step ->
            if (step == "restart") {
                controller.pause().stop().destroy()
                controller = launch()
            } else if (step.startsWith("push:") || step.startsWith("token:")) {
                messagingService(step)
            } else if (step.startsWith("service:")) {
                hostService(step.split("\u0001"))
            } else if (step.startsWith("worker:")) {
                runWorker(step.split("\u0001"))
            } else if (step.startsWith("download:")) {
                finishedDownload(step.removePrefix("download:"))
            } else if (step.startsWith("fragment:")) {
                hostFragment(controller.get() as FragmentActivity, step.removePrefix("fragment:"))
            } else {
                val label = step.removePrefix("tap:")
                val windows = Screen.windows(controller.get() as FragmentActivity)
                val view = windows.firstNotNullOfOrNull { find(it, label) }
                when {
                    view != null -> (view as? TextView)?.let { Screen.clickableSpan(it, label) }?.onClick(view) ?: view.performClick()
                    windows.none { Screen.clickCompose(it, label) } -> error("nothing on screen shows \"$label\"")
                }
            }
            // a service step has waited its own time: its next intent may come while it works
            if (!step.startsWith("service:")) idle(controller.get())
            print(controller.get(), step.replace('\u0001', ' ').replace('\u0002', ' '))
            controller = follow(controller)
        }
        screenshot(controller.get())
    }

    /**
     * Adds the fragment [name] to [activity] as its host would: a dialog fragment is shown as one, any
     * other goes over the activity's content. Its arguments are the --arg KEY=VALUE pairs: VALUE is an
     * enum constant when it names one (CLASS.CONSTANT), a boolean for true/false, else a string.
     */
    private fun hostFragment(activity: FragmentActivity, name: String) {
        val manager = activity.supportFragmentManager
        val fragment = manager.fragmentFactory.instantiate(activity.classLoader, name)
        fragment.arguments = Bundle().apply {
            System.getProperty("start.args").orEmpty().split("\u0000").filter { it.isNotEmpty() }.forEach { arg ->
                val (key, value) = arg.split("=", limit = 2)
                val constant = runCatching {
                    Class.forName(value.substringBeforeLast(".")).enumConstants?.firstOrNull { (it as Enum<*>).name == value.substringAfterLast(".") }
                }.getOrNull()
                when {
                    constant != null -> putSerializable(key, constant as java.io.Serializable)
                    value == "true" || value == "false" -> putBoolean(key, value.toBoolean())
                    else -> putString(key, value)
                }
            }
        }
        if (fragment is DialogFragment) fragment.show(manager, name)
        else manager.beginTransaction().add(android.R.id.content, fragment, name).addToBackStack(name).commit()
    }

    /**
     * Does what Firebase Cloud Messaging does with the app's messaging service: a push message
     * (push:KEY=VALUE...) or a new token (token:TOKEN) is handed to it; then prints the
     * notifications shown, the token kept in the app's preferences and the one the messaging SDK holds.
     */
    private fun messagingService(step: String) {
        if (System.getProperty("start.sdk") == "none") CustomerIO.instance = null
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        val (kind, value) = step.split(":", limit = 2)
        try {
            if (kind == "token") service.onNewToken(value)
            else service.onMessageReceived(RemoteMessage(Bundle().apply {
                value.split("\u0001").filter { it.isNotEmpty() }.forEach { val (k, v) = it.split("=", limit = 2); putString(k, v) }
            }))
        } catch (e: Exception) {
            println("messaging service: $e")
        }
        val app = RuntimeEnvironment.getApplication()
        printNotifications()
        println("preferences: fcm_token=" + app.getSharedPreferences("app_preferences", 0).getString("fcm_token", null))
        println("messaging SDK: " + (CustomerIO.instance?.let { "device token ${it.registeredDeviceToken}" } ?: "no instance"))
    }

    private val services = mutableMapOf<String, org.robolectric.android.controller.ServiceController<out android.app.Service>>()

    /**
     * Starts the service [step]'s CLASS with an intent of its options (--action, --extra K=V, --bundle
     * NAME K=V...), as Android does (the same instance for a service already running), lets it work
     * for 200 ms, then prints the notifications shown, the files its intent names and whether it still runs.
     */
    private fun hostService(step: List<String>) {
        val name = step[0].removePrefix("service:")
        val intent = Intent()
        val files = mutableListOf<String>()
        step.drop(1).forEach { option ->
            val (kind, value) = option.split("=", limit = 2)
            when (kind) {
                "action" -> intent.action = value
                "extra" -> value.split("=", limit = 2).let { (k, v) -> intent.putExtra(k, v); files += v }
                "bundle" -> value.split("\u0002").let { parts ->
                    intent.putExtra(parts[0], Bundle().apply { parts.drop(1).forEach { val (k, v) = it.split("=", limit = 2); files += v
                        // a submission (NAME,FILE,TYPE...) as the app hands it on
                        if (k == "arg_task_submission_details") v.split(",").map { it.trim() }.let { d ->
                            putParcelable(k, ai.moises.data.model.TaskSubmissionDetails(d[0], File(d[1]).absolutePath, d.drop(2)))
                        } else putString(k, v) } })
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        val controller = services[name]?.withIntent(intent)
            ?: Robolectric.buildService(Class.forName(name) as Class<android.app.Service>, intent).create().also { services[name] = it }
        controller.startCommand(0, services.size)
        println("service: started")
        printNotifications()
        repeat(4) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        println("service: 200 ms later")
        printNotifications()
        files.map(::File).filter { it.isFile }.forEach { println("file: ${it.path} (${it.length()} bytes${wavSamples(it)})") }
        val shadow = shadowOf(controller.get())
        println("service: " + if (shadow.isStoppedBySelf || shadow.isForegroundStopped) "stopped" else "running")
    }

    /**
     * Runs the worker [step]'s CLASS through the app's WorkManager, with its --input K=V data, or (--export
     * TITLE,FORMAT,ACTION,FILE[:VOLUME]...) an export submission of a song's tracks (each file's track type
     * from its name: vocals.wav, metronome.wav...), the mix written to the cache as TITLE.FORMAT; prints its
     * progress (its notification's), the notifications shown, the files written and its result.
     */
    private fun runWorker(step: List<String>) {
        val app = RuntimeEnvironment.getApplication()
        val pairs = mutableListOf<Pair<String, Any?>>()
        step.drop(1).forEach { option ->
            val (kind, value) = option.split("=", limit = 2)
            if (kind == "input") value.split("=", limit = 2).let { (k, v) -> pairs += k to v }
            if (kind == "export") {
                val spec = value.split(",").map { it.trim() }
                val tracks = spec.drop(3).map { file ->
                    val path = File(file.substringBefore(":")).absolutePath
                    val type = ai.moises.data.model.TrackType.values().firstOrNull { File(path).nameWithoutExtension.uppercase() == it.name } ?: ai.moises.data.model.TrackType.OTHER
                    val track = if (type == ai.moises.data.model.TrackType.METRONOME) ai.moises.data.model.MetronomeTrack("metronome", "click")
                    else ai.moises.data.model.StemTrack(type.name.lowercase(), type)
                    export.TrackConfig(track, path, file.substringAfter(":", "1").toFloat())
                }
                val format = ai.moises.data.model.AudioExtension.valueOf(spec[1].uppercase())
                val output = File(app.cacheDir, "${spec[0]}.${format.extension}").path
                pairs += "ARG_EXPORT_SUBMISSION" to export.ExportSubmission(
                    System.getProperty("start.task") ?: "t1", spec[0], format, exportaction.ExportSourceType.Separated,
                    ai.moises.engine.exportengine.exportaction.ExportActionType.valueOf(spec[2]), listOf(export.MixConfig(tracks, output)),
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        val request = androidx.work.OneTimeWorkRequest.Builder(Class.forName(step[0].removePrefix("worker:")) as Class<androidx.work.ListenableWorker>)
            .setInputData(workdata.WorkDataUtils.toWorkData(*pairs.toTypedArray())).build()
        val folders = listOfNotNull(app.cacheDir, app.getExternalFilesDir(android.os.Environment.DIRECTORY_MUSIC))
        val before = folders.flatMap { it.listFiles().orEmpty().map { f -> f.path to f.lastModified() } }.toSet()
        val workManager = androidx.work.WorkManager.getInstance(app)
        workManager.enqueue(request)
        var info: androidx.work.WorkInfo? = null
        repeat(400) {
            if (info?.state?.isFinished == true) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
            info = workManager.getWorkInfoById(request.id).get()
        }
        printNotifications()
        folders.flatMap { it.listFiles().orEmpty().toList() }.filter { it.isFile && (it.path to it.lastModified()) !in before }
            .forEach { println("file: ${it.path} (${it.length()} bytes${wavSamples(it)})") }
        println("worker: ${info?.state}")
        val watcher = (app as ai.moises.App).moisesDownloadWatcher
        if (watcher.completed.isNotEmpty()) println("app downloads: completed ${watcher.completed}")
    }

    /** The system's download manager holds a download of the app's, [title], that has finished. */
    private fun finishedDownload(title: String) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(android.app.DownloadManager::class.java)
        val id = manager.enqueue(android.app.DownloadManager.Request(Uri.parse("http://localhost/$title")).setTitle(title))
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowDownloadManager.ShadowRequest>(shadowOf(manager).getRequest(id))
            .setStatus(android.app.DownloadManager.STATUS_SUCCESSFUL)
        println("download manager: download $id, $title, finished")
    }

    /** For a WAV file: its 16-bit samples 100 to 103, to compare with its tracks'. */
    private fun wavSamples(file: File): String {
        val bytes = file.readBytes()
        val data = String(bytes, Charsets.ISO_8859_1).indexOf("data").takeIf { file.extension == "wav" && it > 0 } ?: return ""
        val samples = java.nio.ByteBuffer.wrap(bytes, data + 8 + 200, 8).order(java.nio.ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        return ", samples 100-103: " + (0 until 4).map { samples.get(it) }
    }

    private fun printNotifications() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java)).allNotifications.forEach {
            val progress = it.extras.getInt("android.progress").takeIf { _ -> it.extras.getInt("android.progressMax") > 0 }?.let { p -> "$p%" }
            val text = listOfNotNull(it.extras.getCharSequence("android.text"), it.extras.getCharSequence("android.bigText"), progress).filter { t -> t.isNotEmpty() }
            println("notification: ${it.extras.getCharSequence("android.title")}: ${text.joinToString(" / ")}")
        }
    }

    /** Sets the video takes player as the activity's content, with the --media files, and prints what its callbacks report. */
    private fun hostVideoPlayer(controller: ActivityController<Activity>) {
        val files = System.getProperty("start.media").orEmpty().split("\u0000").filter { it.isNotEmpty() }
        var player: ExoPlayer? = null
        var time = 0L
        Screen.videoDecoder()
        (controller.get() as ComponentActivity).setContent {
            VideoRecorderPlayerScreen(
                selectedMediaItemIndex = System.getProperty("start.index")?.toInt() ?: 0,
                mediaItems = files.map { MediaItem.fromUri(Uri.fromFile(File(it))) },
                onPlayerReady = { player = it; println("reported: player ready") },
                onDurationChanged = { println("reported: duration $it ms") },
                onCurrentTimeChanged = { time = it },
                onPlayingChanged = { println("reported: playing $it") },
            )
        }
        idle(controller.get())
        player?.let { p ->
            val state = mapOf(Player.STATE_IDLE to "idle", Player.STATE_BUFFERING to "buffering", Player.STATE_READY to "ready", Player.STATE_ENDED to "ended")[p.playbackState]
            println("player: $state, ${p.mediaItemCount} source(s), duration ${p.duration} ms, time $time ms, error ${p.playerError?.errorCodeName}")
            val overrides = p.trackSelector!!.parameters.overrides.keys
            p.currentTracks.groups.forEachIndexed { i, group ->
                println("  track group $i: ${group.mediaTrackGroup.getFormat(0).sampleMimeType}, chosen ${group.mediaTrackGroup in overrides}, playing ${group.isSelected}")
            }
        }
        print(controller.get(), "video-player")
    }

    private fun launch(): ActivityController<Activity> {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity")
        // an intent given with --action goes to the main screen, the launcher's to the splash
        System.getProperty("start.action")?.let { intent.action = it; intent.categories?.clear(); intent.setClassName(app, "ai.moises.ui.MainActivity") }
        val data = System.getProperty("start.data")?.let(Uri::parse)
        val type = System.getProperty("start.type")
        when {
            data != null && type != null -> intent.setDataAndType(data, type)
            data != null -> intent.data = data
            type != null -> intent.type = type
        }
        System.getProperty("start.text")?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
        System.getProperty("start.stream")?.let { intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(File(it).absoluteFile)) }
        println("intent: $intent")
        return open(intent)
    }

    /** Goes on to each activity of the app's that the current one started, as Android does; the screen printed at each. */
    private fun follow(from: ActivityController<Activity>): ActivityController<Activity> {
        var controller = from
        while (true) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return controller
            if (next.component?.packageName != RuntimeEnvironment.getApplication().packageName) { println("started: $next"); continue }
            if (controller.get().isFinishing) controller.pause().stop().destroy()
            controller = open(next)
            print(controller.get(), "started ${next.component!!.shortClassName}")
        }
    }

    private fun open(intent: Intent): ActivityController<Activity> {
        val app = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // the splash draws every frame until it finishes: while it shows, frames follow the clock instead of driving it
        ShadowChoreographer.setPaused(intent.hasCategory(Intent.CATEGORY_LAUNCHER))
        // the host's storage, as StatFs reports it on a device
        app.filesDir.let { ShadowStatFs.registerStats(it, (it.totalSpace / 4096).toInt(), (it.freeSpace / 4096).toInt(), (it.usableSpace / 4096).toInt()) }
        val controller = Robolectric.buildActivity(cls, intent).create()
        // as Android does for a network callback registered while a network is up
        if (System.getProperty("start.offline") != "true") {
            val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)
            val network = connectivity.activeNetwork ?: org.robolectric.shadows.ShadowNetwork.newInstance(1)
            shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        }
        return controller.start().postCreate(null).resume().visible().also { idle(it.get()) }
    }

    /** Runs the main looper (its clock going on) until the app is idle, waiting for its background work (network) too. */
    private fun idle(activity: Activity) {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && (view.text.toString() == text || Screen.clickableSpan(view, text) != null)) return view
        if (view.contentDescription?.toString() == text && view.isClickable) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun print(activity: Activity, step: String) {
        println("== after $step")
        println("activity: ${activity.javaClass.name}")
        val top = (activity as? FragmentActivity)?.let { Screen.topFragment(it.supportFragmentManager) }
        println("top fragment: ${top?.javaClass?.name}")
        println("texts:")
        Screen.texts(activity.window.decorView).forEach { println("  " + it.replace("\n", "\n  ")) }
        (activity as? FragmentActivity)?.let(Screen::windows)?.drop(1)?.forEach { dialog ->
            println("dialog:")
            Screen.texts(dialog).forEach { println("  " + it.replace("\n", "\n  ")) }
        }
        if (System.getProperty("start.tree") == "true") { println("views:"); Screen.tree(activity.window.decorView).forEach { println("  $it") } }
    }

    private fun screenshot(activity: Activity) {
        val png = File(System.getProperty("start.png") ?: "target/start.png")
        try {
            val decor = activity.window.decorView
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            png.parentFile?.mkdirs()
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${png.path} (${bitmap.width}x${bitmap.height})")
        } catch (e: Throwable) {
            println("screenshot failed: $e")
        }
    }
}
