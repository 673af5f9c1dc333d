/*
 * Lists the kinds of promotion a purchase offer can carry.
 */
package ai.moises.purchase

enum class PromotionType {
    Default, Trial, Price, Day1Discount
}
