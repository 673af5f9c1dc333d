/*
 * Enumerates the two subscription tiers, Premium and Pro, carrying no data.
 */
package ai.moises.data.purchase.model

enum class SubscriptionTierDTO {
    Premium,
    Pro
}
