/*
 * Pairs each subscription tier with a title resource and a color resource, and picks the tier for
 * a user's subscription plan.
 */
package ai.moises.ui.common

import ai.moises.data.user.model.User
import androidx.annotation.ColorRes

enum class SubscriptionTypeAssets(val titleRes: Int, @ColorRes val colorRes: Int) {
  Free(2132018560, 2131099678),
  Premium(2132018556, 2131100563),
  Pro(2132018583, 2131099939);

  companion object {
    /**
     * Only Pro and Premium get their own entries; every other plan value falls through to Free.
     */
    fun fromSubscriptionPlan(userSubscriptionPlan: User.SubscriptionPlan): SubscriptionTypeAssets =
      when (userSubscriptionPlan) {
        User.SubscriptionPlan.Pro -> Pro
        User.SubscriptionPlan.Premium -> Premium
        else -> Free
      }
  }
}
