/*
 * Draws the landscape playlist video section preview inside ScalaUITheme, wrapped in a restart
 * group. The body is skipped only when the updated flags are zero and the composer allows
 * skipping. Afterwards a fresh instance is registered as the group's restart callback, so a later
 * recomposition replays the same preview.
 */
package ai.moises.ui.playlist.playlist

import ai.moises.scalaui.compose.theme.ScalaUITheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class PlaylistVideoSectionLandscapePreviewContent(
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changedInt: Int
    ) {
        // The local changed and composer shadow the field and the parameter, so every later line
        // uses the updated values.
        val changed = updateChangedFlags(changed or 0b0001)
        val composer = composer.startRestartGroup(1118731907)
        if (changed != 0 || !composer.skipping) {
            ScalaUITheme(
                false,
                PlaylistVideoSectionPreviewContents.landscape,
                composer,
                0b0011_0000,
                0b0001,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val endRestartGroup = composer.endRestartGroup()
        // The replacement instance is built from the already updated flags, not from the field, so
        // each replay updates them again.
        if (endRestartGroup != null) {
            // Recompose this preview with the updated change flags
            endRestartGroup.updateScope(PlaylistVideoSectionLandscapePreviewContent(changed))
        }
    }
}
