package manager

import DORRITOR.CommonApiHolder
import TALLATEC.CachePrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the device OpenId from the remote API and stores it.
 * The OpenId is passed to [onLoadSuccess]; in every other case [onLoadFailed] is invoked.
 */
suspend fun requestOpenId(
    onLoadSuccess: ((String) -> Unit)?,
    onLoadFailed: (() -> Unit)?,
) {
    val vipWrapper = withContext(Dispatchers.IO) {
        try {
            CommonApiHolder.commonApi.getVisitor()
        } catch (e: Exception) {
            null
        }
    }

    if (vipWrapper != null) {
        if (vipWrapper.isSuccessful) {
            val openId = vipWrapper.result
            val prefs = CachePrefs.instance.value
            // The OpenId is stored before either callback runs, even when no success callback is
            // given.
            prefs.putString("key_device_open_id", openId)
            // Without a success callback, fall through to the failure callback
            if (onLoadSuccess != null) {
                onLoadSuccess.invoke(vipWrapper.result)
                return
            }
        } else if (onLoadFailed != null) {
            onLoadFailed.invoke()
            return
        }
    }

    // Reached on null, unsuccessful or uncallbacked results; this does nothing when onLoadFailed
    // is null.
    onLoadFailed?.invoke()
}
