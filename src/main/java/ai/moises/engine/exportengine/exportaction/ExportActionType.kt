/*
 * Export dialog actions, each carrying the string resource shown as its button title.
 */
package ai.moises.engine.exportengine.exportaction

import ai.moises.R
import androidx.annotation.StringRes

enum class ExportActionType(@StringRes val title: Int) {
    Share(R.string.export_engine_dialog_action_button_share_text),
    Save(R.string.export_engine_dialog_action_button_save_text),
}
