/*
 * Keeps the main activity's shared state and turns account loading, checkout, deep links and
 * shared files into LiveData that the screens observe. The coroutine calls and the file import
 * catch every exception and post it to errorEvent instead of throwing it. That single field
 * therefore carries the failures of all of them. Results go out either as events (deepLinkEvent
 * holds a PlayableTask, a Playlist or a URL string) or as current values (user, account state,
 * buyLink, the imported file). startCheckout reloads the account through fetchUserData, which also
 * refreshes buyLink.
 */
package ai.moises.ui

import ai.moises.analytics.AnalyticsManager
import ai.moises.analytics.AppStartTrace
import ai.moises.data.AccountState
import ai.moises.data.model.Playlist
import ai.moises.data.model.PurchaseSource
import ai.moises.data.model.User
import ai.moises.data.preferences.PreferencesManager
import ai.moises.data.task.PlayableTask
import ai.moises.data.task.TaskRefresher
import ai.moises.data.user.UserRepository
import ai.moises.domain.TaskCreationValidator
import ai.moises.graphql.TaskQuery
import ai.moises.player.PlayerServiceConnection
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.apollographql.apollo3.ApolloClient
import androidx.annotation.StyleRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import purchase.PurchaseManager

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val apolloClient: ApolloClient,
    @ApplicationContext private val context: Context,
    val playerServiceConnection: PlayerServiceConnection,
    val taskRefresher: TaskRefresher,
    val taskCreationValidator: TaskCreationValidator,
    val purchaseManager: PurchaseManager,
) : ViewModel() {

    /** An in-app notification to show as a banner. */
    data class Notification(val title: String, val message: String, @StyleRes val styleRes: Int)

    val appStartTrace = AppStartTrace()
    /**
     * asLiveData collects the repository flow only while this LiveData has active observers.
     */
    val userLiveData: LiveData<User?> = userRepository.user.asLiveData()
    val accountState: LiveData<AccountState> = userRepository.accountState.asLiveData()
    /** Where a subscriber manages the subscription (its terms), from the store. */
    val buyLink = MutableLiveData<String?>(null)

    /**
     * A MutableLiveData keeps its last value, so an observer that attaches later receives the last
     * event again.
     */
    val errorEvent = MutableLiveData<Exception>()
    val deepLinkEvent = MutableLiveData<Any>()
    val navigationEvent = MutableLiveData<Any>()
    val notificationEvent = MutableLiveData<Notification>()

    /**
     * temporaryFile tracks the copy this view model owns, so the next import can delete it;
     * sharedFile is the value screens consume.
     */
    val temporaryFile = MutableLiveData<File?>()
    val sharedFile = MutableLiveData<File?>()
    val sharedUrl = MutableLiveData<String?>()
    val selectedPlaylist = MutableLiveData<Playlist?>()

    /** Loads the signed-in user's account from the backend. */
    fun fetchUserData() {
        viewModelScope.launch {
            try {
                userRepository.fetchUser()
                // Reached only when fetchUser returns without throwing, so a failed load leaves
                // the old link in place.
                buyLink.value = purchaseManager.managementUrl
            } catch (e: Exception) {
                errorEvent.value = e
            }
        }
    }

    fun refreshUserData() = fetchUserData()

    /** Tells analytics whether the user has seen the welcome onboarding. */
    fun updateOnboardingUserProperty() {
        // True only when the preference exists and is false; a missing key or a missing
        // PreferencesManager counts as not seen.
        val seen = PreferencesManager.instance?.sharedPreferences?.getBoolean("NEED_SHOW_WELCOME_ONBOARDING", true) == false
        AnalyticsManager.setUserProperty("welcome_onboarding_seen", seen.toString())
    }

    /**
     * Compares ids, not task objects.
     */
    fun isCurrentTask(task: PlayableTask): Boolean = playerServiceConnection.currentTask?.id == task.id

    /**
     * Emits a single value read at call time; later sign-ins or sign-outs are not followed.
     */
    fun checkPurchaseEligibility(): Flow<Boolean> = flowOf(userRepository.user.value != null)

    /** The store's checkout for [source]; once paid, the account is loaded again. A failed checkout shows as an error. */
    fun startCheckout(activity: Activity, source: PurchaseSource) {
        viewModelScope.launch {
            try {
                purchaseManager.purchase(activity, source)
                // fetchUserData launches its own coroutine and reports its own failures, so this
                // catch only sees failures of the purchase.
                fetchUserData()
            } catch (e: Exception) {
                errorEvent.value = e
            }
        }
    }

    /**
     * Follows a deep link: `…/task/ID` opens that task's mixer, `…/playlist/ID[?name=NAME]` that
     * playlist, and any other web link opens as a page.
     */
    fun checkUri(uri: Uri) {
        val segments = listOfNotNull(uri.host) + uri.pathSegments
        val (kind, id) = segments.takeLast(2).let { if (it.size == 2) it[0] to it[1] else "" to "" }
        // Any link whose last two segments are task/ID or playlist/ID takes those branches,
        // whatever its scheme or host.
        when (kind) {
            "task" -> viewModelScope.launch {
                try {
                    // dataAssertNoErrors throws when the response carries GraphQL errors; the
                    // catch below reports that failure.
                    val task = apolloClient.query(TaskQuery(id)).execute().dataAssertNoErrors.task.taskFragment
                    deepLinkEvent.value = PlayableTask(task.id, task.file.fileFragment.name)
                } catch (e: Exception) {
                    errorEvent.value = e
                }
            }
            "playlist" -> deepLinkEvent.value = Playlist(id, uri.getQueryParameter("name") ?: id)
            else -> if (uri.scheme == "http" || uri.scheme == "https") deepLinkEvent.value = uri.toString()
        }
    }

    /** Copies a file shared to the app into a temporary file of its own. */
    suspend fun importSharedFile(uri: Uri, mimeType: String?) {
        try {
            val file = withContext(Dispatchers.IO) {
                // For example, "audio/mpeg" maps to "mp3"; an unknown or null type gives null, and
                // the fallback name is then plain "shared".
                val extension = mimeType?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
                // the copy keeps the name the file was shared with, in a temporary folder of its own
                val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: "shared${extension?.let { ".$it" }.orEmpty()}"
                // createTempFile reserves a unique name, and delete plus mkdir turns it into a
                // folder, so two imports with the same display name never collide.
                val file = File(File.createTempFile("shared", "", context.cacheDir).apply { delete(); mkdir() }, name)
                // A null stream makes !! throw, and that exception is posted to errorEvent like
                // any other failure.
                context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
                file
            }
            // The previous copy's folder is removed only after the new copy succeeded, so a failed
            // import keeps the old file.
            temporaryFile.value?.parentFile?.deleteRecursively()
            // Setting value needs the main thread, so callers must resume this suspend function
            // there.
            temporaryFile.value = file
            sharedFile.value = file
        } catch (e: Exception) {
            errorEvent.value = e
        }
    }
}
