// Stand-in for the OAID device-id SDK (not served by any registry): the result callback.
package oaid

interface OaidCallback {
    fun onOaidResult(supported: Boolean, oaid: String?)
}
