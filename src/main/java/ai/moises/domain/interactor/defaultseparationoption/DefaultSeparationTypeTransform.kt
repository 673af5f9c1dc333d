/*
 * Reduces a separation type to one the user may use: null without an active subscription, a
 * fallback when the type is HiFi but the plan lacks HiFi, and otherwise the type unchanged.
 */
package ai.moises.domain.interactor.defaultseparationoption

import ai.moises.data.task.model.TaskSeparationType
import ai.moises.data.user.model.User
import separation.SeparationTypeFallbacks

internal class DefaultSeparationTypeTransform {

    suspend operator fun invoke(
        value: TaskSeparationType?,
        user: User?
    ): TaskSeparationType? {

        val isSubscribed = user?.subscription?.isActive == true
        val hasHiFi = user?.subscription?.hasHiFi == true
        val isHifi = value?.isHiFi() ?: false
        val validValue = if (isSubscribed.not()) {
            null
        } else if (hasHiFi.not() && isHifi) {
            // This is a lookup in the HiFi fallback map, and a HiFi type with no entry there
            // yields null.
            SeparationTypeFallbacks.hiFiFallbacks.get(value)
        } else {
            value
        }

        return validValue
    }
}
