/*
 * Lists destructive actions that need a confirmation dialog, each bundling an optional icon with
 * the title, description and two button labels that the dialog shows.
 */
package ai.moises.ui.utils.dialog.destructiveactiondialog

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import resources.DestructiveActionIcons
import resources.DestructiveActionStrings

enum class DestructiveActionType(
  @DrawableRes val icon: Int?,
  @StringRes val title: Int,
  @StringRes val description: Int,
  @StringRes val primaryAction: Int,
  @StringRes val secondaryAction: Int
) {
  DeleteRecording(
    DestructiveActionIcons.deleteRecordingIcon,
    DestructiveActionStrings.deleteRecordingTitle,
    DestructiveActionStrings.deleteRecordingDescription,
    DestructiveActionStrings.deleteRecordingPrimaryAction,
    DestructiveActionStrings.deleteRecordingSecondaryAction
  ),
  /**
   * Passes null as the icon, so any code that reads icon must handle a dialog with no drawable.
   */
  DiscardVideoRecording(
    null,
    DestructiveActionStrings.discardVideoRecordingTitle,
    DestructiveActionStrings.discardVideoRecordingDescription,
    DestructiveActionStrings.discardVideoRecordingPrimaryAction,
    DestructiveActionStrings.discardVideoRecordingSecondaryAction
  )
}
