/*
 * Names three premium-page values as enum constants, with an empty companion object.
 */
package ai.moises.data.model

enum class PremiumPageConfig {
    CurrentPage,

    BestChoiceTag,

    DiscountTag;

    companion object
}
