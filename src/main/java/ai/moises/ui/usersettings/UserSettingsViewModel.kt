/*
 * Backs the user settings screen. It mirrors the user, the auth manager's settings state and the
 * default separation option index into LiveData, and starts task offload observation. It also
 * reads and writes the player settings saved for the current user in global scope. The collectors
 * run in viewModelScope and stop when it is cleared.
 */
package ai.moises.ui.usersettings

import ai.moises.data.model.PlayerSettings
import ai.moises.data.model.User
import ai.moises.utils.UserPreferencesManager
import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import offload.TaskOffloadInteractor
import playersettings.PlayerSettingsRepository
import playersettings.PlayerSettingsScope
import separation.DefaultSeparationOptionInteractor
import status.SettingsState
import user.UserRepository

@HiltViewModel
@SuppressLint("NullSafeMutableLiveData")
class UserSettingsViewModel @Inject constructor(
    private val playerSettingsRepository: PlayerSettingsRepository,
    private val userRepository: UserRepository,
    private val authManager: AuthManager,
    private val userPreferencesManager: UserPreferencesManager,
    private val taskOffloadInteractor: TaskOffloadInteractor,
    private val defaultSeparationOptionInteractor: DefaultSeparationOptionInteractor
) : ViewModel() {
    private val user = MutableLiveData<User>()
    private val settingsState = MutableLiveData<SettingsState>()
    private val selectedIndex = MutableLiveData<Int>()

    val userLiveData: LiveData<User> = user
    val settingsStateLiveData: LiveData<SettingsState> = settingsState
    val selectedIndexLiveData: LiveData<Int> = selectedIndex

    init {
        viewModelScope.launch {
            userRepository.user.collect { user.value = it }
        }
        viewModelScope.launch {
            authManager.settingsState.collect { settingsState.value = it }
        }
        viewModelScope.launch {
            defaultSeparationOptionInteractor.selectedIndex.collect { selectedIndex.value = it }
        }
        viewModelScope.launch {
            taskOffloadInteractor.observe()
        }
    }

    /**
     * Looks up the GLOBAL-scope settings by the id of User.currentUser. If there is no current
     * user or id, or the lookup gives null, a default PlayerSettings() is returned instead.
     */
    fun getPlayerSettings(): PlayerSettings {
        return User.currentUser.value?.id?.let {
            playerSettingsRepository.getSettings(it, PlayerSettingsScope.GLOBAL)
        } ?: PlayerSettings()
    }

    /**
     * Works as read, change, write: it loads the current settings, lets block mutate that object
     * in place, then saves it under the same user and GLOBAL scope.
     */
    fun updatePlayerSettings(block: PlayerSettings.() -> Unit) {
        // With no current user the update is dropped before reading, so block never runs and
        // nothing is saved.
        val userId = User.currentUser.value?.id ?: return
        val settings = getPlayerSettings().apply(block)
        playerSettingsRepository.saveSettings(userId, settings, PlayerSettingsScope.GLOBAL)
    }

}
