/*
 * Holds the state behind the home screen's library: two tabs (songs and playlists), readiness,
 * refresh progress, feature-release notices, the user and session errors, each exposed as
 * read-only LiveData over a private MutableLiveData. On creation it starts a refresh whose end
 * sets the ready flag, triggers a track sync, and starts collectors for feature releases and auth
 * session changes. All of these coroutines are tied to viewModelScope, so they stop when the
 * ViewModel is cleared. The two deletion interactors serve both as tab controllers and as sources
 * for the combined state and event streams.
 */
package ai.moises.ui.home

import ai.moises.R
import ai.moises.data.model.FeatureReleasePresentation
import ai.moises.data.model.User
import ai.moises.data.user.UserRepository
import ai.moises.utils.UserPreferencesManager
import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import auth.AuthManager
import auth.Session
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import feature.FeatureReleaseInteractor
import home.LibraryTabsAdapter.LibraryTab
import home.PlaylistsFragment
import home.SongsFragment
import home.Tab
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import library.LibraryManager
import playlist.PlaylistRepository
import playlistdeletion.PlaylistDeletionInteractor
import purchase.PurchaseManager
import refresh.RefreshInteractor
import shared.ErrorState
import shared.LibraryContent
import shared.SessionInteractor
import tab.TabController
import taskdeletion.TaskDeletionInteractor
import track.TrackRepository

@HiltViewModel
@SuppressLint("NullSafeMutableLiveData")
class HomeViewModel @Inject constructor(
    private val purchaseManager: PurchaseManager,
    private val trackRepository: TrackRepository,
    private val userRepository: UserRepository,
    private val userPreferencesManager: UserPreferencesManager,
    private val sessionInteractor: SessionInteractor,
    private val featureReleaseInteractor: FeatureReleaseInteractor,
    private val authManager: AuthManager,
    libraryManager: LibraryManager,
    private val syncInteractor: RefreshInteractor,
    private val refreshInteractor: RefreshInteractor,
    dispatcher: CoroutineDispatcher,
    private val playlistRepository: PlaylistRepository,
    taskDeletionInteractor: TaskDeletionInteractor,
    playlistDeletionInteractor: PlaylistDeletionInteractor,
) : ViewModel() {
    /**
     * Its main dispatcher is used in init so awaitAndMarkReady can write LiveData through value =,
     * which LiveData only allows on the main thread.
     */
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider

    private val searchQuery = MutableLiveData<String?>()
    private val selectedTabIndex = MutableLiveData<Int>()
    private val libraryContent = MutableLiveData<LibraryContent>()
    private val user = MutableLiveData<User>()
    private val errorState = MutableLiveData<ErrorState>()
    private val isReady = MutableLiveData(false)
    private val isRefreshing = MutableLiveData(false)

    private val featureRelease = MutableLiveData<FeatureReleasePresentation?>()

    /**
     * Each tab maps to the interactor that receives the show/hide calls from
     * setSelectedTabVisible.
     */
    val tabControllers: Map<Tab, TabController<*>> = mapOf(
        Tab.Songs to taskDeletionInteractor,
        Tab.Playlist to playlistDeletionInteractor,
    )
    /**
     * Order matters: the first entry sets the initial selectedTab, so Songs is selected at start.
     * Each entry's lambda builds a new fragment every time it is called.
     */
    val libraryTabs: List<LibraryTab> = listOf(
        LibraryTab(R.id.songs, R.string.library_songs, Tab.Songs) { SongsFragment() },
        LibraryTab(R.id.playlists, R.string.library_playlists, Tab.Playlist) { PlaylistsFragment() },
    )

    var selectedTab = libraryTabs.first().tab

    val tabIndexLive: LiveData<Int> = selectedTabIndex
    val contentLive: LiveData<LibraryContent> = libraryContent

    /**
     * Emits a Pair of (songs state, playlists state) whenever either flow emits, but only after
     * both have emitted at least once. asLiveData collects the flows only while the LiveData is
     * observed.
     */
    val contentLiveData = combine(
        taskDeletionInteractor.state,
        playlistDeletionInteractor.state,
        ::Pair
    ).asLiveData()

    /**
     * Pairs events the same way; because combine repeats the other flow's latest value, an event
     * from one interactor arrives alongside the last event already sent by the other.
     */
    val eventsLiveData = combine(
        taskDeletionInteractor.events,
        playlistDeletionInteractor.events,
        ::Pair
    ).asLiveData()

    val userLive: LiveData<User> = user
    val errorLive: LiveData<ErrorState> = errorState
    val readyLive: LiveData<Boolean> = isReady
    val featureReleaseLive: LiveData<FeatureReleasePresentation?> = featureRelease
    val refreshingLive: LiveData<Boolean> = isRefreshing

    init {
        // launch returns at once, so trackRepository.sync() below is not held back by the refresh.
        viewModelScope.launch {
            withContext(dispatcherProvider.main) { awaitAndMarkReady() }
        }
        trackRepository.sync()
        viewModelScope.launch {
            featureReleaseInteractor.observe().collect { featureRelease.value = it }
        }
        viewModelScope.launch {
            // Only the two logged-out session kinds raise SessionExpired. Any other session leaves
            // errorState as it is, so an earlier SessionExpired is not cleared when a new session
            // arrives.
            authManager.session.collect { session ->
                if (session is Session.LoggedOut || session is Session.GoogleLoggedOut) {
                    errorState.value = ErrorState.SessionExpired
                }
            }
        }
    }

    private suspend fun awaitAndMarkReady() {
        // isRefreshing is true while refresh() runs; the home is ready once it has returned.
        isRefreshing.value = true
        // If refresh() throws, the two lines below are skipped, leaving isRefreshing true and
        // isReady false.
        refreshInteractor.refresh()
        isRefreshing.value = false
        isReady.value = true
    }

    fun setSelectedTabVisible(isVisible: Boolean) {
        // If no controller is mapped for the selected tab, the safe call skips it and nothing is
        // shown or hidden.
        tabControllers[selectedTab]?.apply { if (isVisible) show() else hide() }
    }
}
