/*
 * Maps billing periods to string values and levels, with monthly 0 below yearly 1.
 */
package ai.moises.purchase

enum class PurchaseOfferingType(val value: String, val level: Int) {
    MONTHLY("monthly", 0),
    YEARLY("yearly", 1)
}
