/*
 * An exception carrying a numeric error code, a message and an optional message resource id.
 */
package ai.moises.purchase

data class PurchaseManagerError(
    val code: Int = RESTORE_PURCHASE_ERROR_CODE,
    override val message: String = "",
    val messageRes: Int? = null
) : Exception() {
    companion object {
        const val RESTORE_PURCHASE_ERROR_CODE = -1
        /**
         * Int.MAX_VALUE keeps the billing code distinct from the default -1.
         */
        const val BILLING_ISSUE_ERROR_CODE = Int.MAX_VALUE
    }
}
