/*
 * Sealed set of actions a pay page can receive: an init request with its source and retry flag, a
 * consent flag, a selected ways value, a single-product page action, an indexed action and a
 * reset. Only InitAction and PayWaysSelectedAction keep the value equality generated for data
 * classes; the other four route equals to Any, so they compare by identity.
 */
package app.billing

sealed class PayPageAction {
    data class InitAction(val source: String, val isRetry: Boolean): PayPageAction()
    data class IvAgreeAction(val isAgree: Boolean): PayPageAction() {
        /**
         * Delegating to super reaches Any.equals, so two IvAgreeAction(true) instances are unequal
         * unless they are the same object.
         */
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return System.currentTimeMillis().toInt()
        }
    }
    data class PayWaysSelectedAction(val ways: Int): PayPageAction()
    class SinglePageAction(val productId: Int): PayPageAction() {
        /**
         * Fixed values, identical for every instance whatever productId is.
         */
        val pageName: String = "single_product_page"
        val isPersisted = false

        override fun hashCode(): Int {
            return System.currentTimeMillis().toInt()
        }

        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }
    }
    class IndexedAction(val index: Int, val retry: Boolean): PayPageAction() {
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            val time = System.currentTimeMillis().toInt()
            return index + time
        }
    }
    class ResetAction: PayPageAction() {
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return System.currentTimeMillis().toInt()
        }
    }
}
