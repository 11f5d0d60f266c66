// Stand-in for the OAID device-id SDK (not served by any registry): the listener type of its manager.
package oaid

class OaidManager {
    interface OaidListener : OaidCallback
}
