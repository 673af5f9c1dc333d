/*
 * Shows a placeholder text screen for one playlist, with a "Playlist" heading and the playlist's
 * name below it, read from the fragment's arguments.
 */
package ai.moises.ui.playlist

import ai.moises.data.model.Playlist
import ai.moises.ui.common.textScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment

/** The screen of the playlist in the `playlist` argument. */
class PlaylistFragment : Fragment() {
    /**
     * Read anew on each access. It is null when there are no arguments or no Playlist parcelable
     * under "playlist".
     */
    val playlist: Playlist?
        get() = arguments?.let { BundleCompat.getParcelable(it, "playlist", Playlist::class.java) }

    /**
     * A null playlist or name just drops that line. Being clickable, the screen takes taps so they
     * don't reach views beneath it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        textScreen(requireContext(), listOfNotNull("Playlist", playlist?.name)).apply { isClickable = true }
}
