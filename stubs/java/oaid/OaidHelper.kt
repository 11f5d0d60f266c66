// Stand-in for the OAID device-id SDK (not served by any registry): holds the in-flight flag only.
package oaid

class OaidHelper {
    @Volatile
    var isRequesting: Boolean = false
}
