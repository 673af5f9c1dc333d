/*
 * Ranks offering tiers by priority, from Free (0) up to Pro (2).
 */
package ai.moises.purchase

enum class OfferingTier(val priority: Int) {
    Free(0),
    Premium(1),
    Pro(2);

    fun isHigherTier(): Boolean {
        // True only for the last-declared constant, so Pro returns true.
        return this.priority == OfferingTier.values().last().priority
    }
}
