/*
 * Defines the analytics events reported for A/B tests as a closed set of subclasses. Each subclass
 * passes a fixed event name to the base and, in its init block, writes its variant into the
 * parameter container returned by getParameters(). The base constructor runs before a subclass
 * init block, so the parameters are filled as soon as an instance exists and callers only need to
 * construct the object and pass it on. Equality and hashing use the variant fields alone, and
 * VariantSource turns a feature-config value into a label saying where a variant came from.
 */
package ai.moises.analytics

import ai.moises.data.featureconfig.model.FeatureConfigValue

public sealed class ABTestEvent(private val eventName: String) : AnalyticsEvent(eventName) {
    /**
     * Returns the literal each subclass hands to the constructor, so the name is fixed per
     * subclass and never depends on the variant.
     */
    override fun getEventName(): String = eventName

    public class PriceScreenPaymentMethods(
        public val variant: String,
        public val variantSource: VariantSource
    ) : ABTestEvent(eventName = "abtest_price_screen_payment_methods") {
        init {
            // set event parameters
            getParameters().apply {
                putString("variant", variant)
                // The source is stored as its string value, not the enum name; for example,
                // VariantSource.Cache is written as "cache" under "variant_origin".
                putString("variant_origin", variantSource.value)
            }
        }

        /**
         * Compares only variant and variantSource; the parameter container is not compared, and an
         * instance of another subclass is never equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PriceScreenPaymentMethods) return false

            if (variant != other.variant) return false
            if (variantSource != other.variantSource) return false

            return true
        }

        override fun hashCode(): Int {
            var result = variant.hashCode()
            // A 31-multiplier mix over the same two fields equals compares, so equal instances
            // always hash alike.
            result = 31 * result + variantSource.hashCode()
            return result
        }

        override fun toString(): String {
            return "ABTestPriceScreenPaymentMethods(variant=$variant, variantSource=$variantSource)"
        }
    }

    public enum class VariantSource(public val value: String) {
        Remote("remote"),
        Cache("cache"),
        Default("default");

        public companion object {
            /**
             * isDefault is tested before isFromCache, so a value flagged both ways reports
             * Default; Remote is returned only when neither flag is set.
             */
            public fun fromFeatureConfig(featureConfigValue: FeatureConfigValue): VariantSource {
                return when {
                    featureConfigValue.isDefault -> Default
                    featureConfigValue.isFromCache -> Cache
                    else -> Remote
                }
            }
        }
    }

    public class YearlyUpgrade(public val variant: Boolean) : ABTestEvent(eventName = "abtest_yearly_upgrade") {
        init {
            // set event parameters
            getParameters().apply {
                // Written with putBoolean, unlike the other subclasses, which store a string
                // variant.
                putBoolean("variant", variant)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is YearlyUpgrade) return false

            if (variant != other.variant) return false

            return true
        }

        override fun hashCode(): Int {
            return variant.hashCode()
        }

        override fun toString(): String {
            return "ABTestYearlyUpgrade(variant=${variant})"
        }
    }

    public class AutoRenew(public val variant: String) : ABTestEvent(eventName = "abtest_auto_renew_20_off") {
        init {
            // set event parameters
            getParameters().apply {
                putString("variant", variant)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AutoRenew) return false

            if (variant != other.variant) return false

            return true
        }

        override fun hashCode(): Int {
            return variant.hashCode()
        }

        override fun toString(): String {
            return "ABTestAutoRenew(variant=${variant})"
        }
    }

    public class CustomSeparationScreen(public val variant: String) :
        ABTestEvent(eventName = "abtest_custom_separation_screen") {
        init {
            // set event parameters
            getParameters().apply {
                putString("variant", variant)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CustomSeparationScreen) return false

            if (variant != other.variant) return false

            return true
        }

        override fun hashCode(): Int {
            return variant.hashCode()
        }

        override fun toString(): String {
            return "ABTestCustomSeparationScreen(variant=${variant})"
        }
    }
}
