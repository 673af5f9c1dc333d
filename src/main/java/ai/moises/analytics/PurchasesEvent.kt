/*
 * Defines purchase-related analytics events: fixed-name singletons for billing and restore
 * outcomes, plus events built on InstallationTrackedEvent. That base first records install
 * attribution fields and then lets a subclass add its own. The nested enums supply string values
 * for parameters. ViewedPricingPage shows the order: the base init writes the utm_ keys, then its
 * own init adds source and store currency.
 */
package ai.moises.analytics

import ai.moises.analytics.model.PurchaseSource
import ai.moises.data.user.model.InstallationInfo

public sealed class PurchasesEvent(private val eventName: String) : AnalyticsEvent(eventName) {
    override fun getEventName(): String = eventName

    public enum class BillingCycle(public val value: String) {
        Monthly("monthly"),
        Yearly("yearly")
    }

    /**
     * A singleton, so every report of it is the same instance and it carries no per-call
     * parameters.
     */
    public object BillingIssue : PurchasesEvent("billing_issue")

    public object RestorePurchaseSuccess : PurchasesEvent("restore_purchase_success")

    public object RestorePurchaseFailed : PurchasesEvent("restore_purchase_failed")

    public enum class Plan(public val value: String) {
        Free("free"),
        Premium("premium"),
        Pro("pro")
    }

    /**
     * Takes source, info and currency as plain constructor parameters, not properties, so they are
     * readable only while the init blocks run.
     */
    public class ViewedPricingPage(
        source: PurchaseSource,
        info: InstallationInfo?,
        storeCurrencyCode: String
    ) : InstallationTrackedEvent(
        eventName = "viewed_pricing_page",
        info = info
    ) {
        init {
            // set event parameters
            getParameters().apply {
                putString("source", source.value)
                putString("store_currency_code", storeCurrencyCode)
            }
        }
    }

    public enum class Feature(public val value: String) {
        BillingCycleSwitch("billing_cycle_switch"),
        PremiumShowDetails("premium_show_details"),
        ProShowDetails("pro_show_details"),
        FreeShowDetails("free_show_details"),
        PremiumHideDetails("premium_hide_details"),
        ProHideDetails("pro_hide_details"),
        FreeHideDetails("free_hide_details"),
        CompareAllPlan("compare_all_plan"),
        RestoreSubscription("restore_subscription"),
        RedeemCoupon("redeem_coupon"),

        TermsConditions("terms_conditions"),
        PrivacyPolicy("privacy_policy")
    }

    public abstract class InstallationTrackedEvent(
        private val eventName: String,
        info: InstallationInfo?,
    ) : PurchasesEvent(eventName = eventName) {

        init {
            // set common parameters
            getParameters().apply {
                // With a null info, the safe calls pass null for all five utm_ keys rather than
                // skipping them.
                putString("utm_source", info?.source)
                putString("utm_campaign", info?.campaign)
                putString("utm_medium", info?.medium)
                putString("utm_term", info?.term)
                putString("utm_content", info?.content)
            }
        }

        /**
         * Returns the same name that was passed up to PurchasesEvent, so both overrides agree.
         */
        override fun getEventName(): String = eventName
    }
}
