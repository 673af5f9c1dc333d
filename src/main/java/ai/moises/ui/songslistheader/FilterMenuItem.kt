/*
 * Filter choices, each with a label string resource and a visibility flag that defaults to true.
 */
package ai.moises.ui.songslistheader

import ai.moises.R
import androidx.annotation.StringRes

enum class FilterMenuItem(
    @StringRes val textStringRes: Int,
    val isVisible: Boolean = true
) {
    /**
     * The only entry that passes false for isVisible.
     */
    All(R.string.my_uploads, false),
    MySongs(R.string.songs_list_my_songs_filter_option),
    SharedWithMe(R.string.shared_with_me)
}
