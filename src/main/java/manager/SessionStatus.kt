/*
 * Answers two status checks: whether a start time was ever stored for a SKU, and whether the user
 * lacks VIP status.
 */
package manager

import TALLATEC.AdSpaceBase
import session.UserSession

object SessionStatus {
    val TAG: String = SessionStatus::class.java.getSimpleName()
    val emptyValue: String? = ""
    private val saveValues = arrayListOf<String>(
        "00", "00", "00", "00"
    )

    fun isStartTimeMissing(skuId: String): Boolean {
        // The key is "key_start_time" followed by the SKU id, and -1 marks absence, so a stored -1
        // also counts as missing.
        return AdSpaceBase.store.getPreferences()
            .getLong("key_start_time" + skuId, -1L) == -1L
    }

    fun hasNoSession(): Boolean = !UserSession.isVip()
}
