/*
 * Builds view models by class from CreationExtras. Only SelectTracksViewModel is known: it gets
 * the application context, a SavedStateHandle built from the extras, and the user repository. Any
 * other class throws IllegalArgumentException.
 */
package ai.moises.ui

import ai.moises.data.user.UserRepository
import ai.moises.ui.selecttracks.SelectTracksViewModel
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Makes the view models of the screens that take it, each with its screen's arguments. */
class ViewModelFactory @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userRepository: UserRepository,
) : ViewModelProvider.Factory {
    /**
     * The cast holds because each branch matches modelClass to the instance it builds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = when (modelClass) {
        // createSavedStateHandle needs the extras to carry the saved-state and view-model-store
        // owners, which ViewModelProvider supplies for activities and fragments.
        SelectTracksViewModel::class.java -> SelectTracksViewModel(context, extras.createSavedStateHandle(), userRepository)
        else -> throw IllegalArgumentException("Unknown view model $modelClass")
    } as T
}
