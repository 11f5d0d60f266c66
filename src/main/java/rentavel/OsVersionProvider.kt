/*
 * Returns the device's Android release version string from Build.VERSION.RELEASE.
 */
package rentavel

import android.os.Build

object OsVersionProvider : () -> String {
    override fun invoke(): String = Build.VERSION.RELEASE
}
