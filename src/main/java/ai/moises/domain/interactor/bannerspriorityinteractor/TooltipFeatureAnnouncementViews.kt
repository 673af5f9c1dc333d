/*
 * Lists the views that can carry a feature-announcement tooltip, tying each tag and view id to
 * where the popup and its tip sit.
 */
package ai.moises.domain.interactor.bannerspriorityinteractor

import ai.moises.R
import ai.moises.scalaui.component.tooltip.ScalaUIPopupTooltip
import ai.moises.scalaui.component.tooltip.ScalaUITooltipView

internal enum class TooltipFeatureAnnouncementViews(
    val viewTag: String,
    val viewId: Int,
    val popupPosition: ScalaUIPopupTooltip.PopupPosition,
    val tipPosition: ScalaUITooltipView.TipPosition,
    val verticalOffset: Int = 0,
    val horizontalOffset: Int = 0,
) {
    /**
     * The popup sits top center with its tip at bottom center, and both offsets keep their zero
     * defaults.
     */
    Setlists(
        "setlists",
        R.id.navigation_item_setlists_section,
        ScalaUIPopupTooltip.PopupPosition.TopCenter,
        ScalaUITooltipView.TipPosition.BottomCenter
    )
}
