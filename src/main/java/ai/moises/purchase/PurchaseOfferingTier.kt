/*
 * Maps the two paid tiers to string values and levels, with Premium 0 below Pro 1.
 */
package ai.moises.purchase

enum class PurchaseOfferingTier(val value: String, val level: Int) {
    Premium("premium", 0),
    Pro("pro", 1)
}
