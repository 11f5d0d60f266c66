/*
 * Resolves the app-specific external "tts_wav_temp" directory path, ending with a separator so
 * file names can be appended directly; the singleton instance holds no state.
 */
package manager

import android.content.Context
import java.io.File

class TtsTempDir {
    companion object {
        fun getTempDirPath(context: Context): String {
            val dir = context.getExternalFilesDir("tts_wav_temp")
            // getExternalFilesDir returns null when shared storage is unavailable, and callers
            // then get the string "-1" rather than null.
            return if (dir == null) "-1" else "${dir.absolutePath}${File.separator}"
        }

        val sharedInstance: Lazy<TtsTempDir> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TtsTempDir()
        }

        fun get(): TtsTempDir = sharedInstance.value
    }
}
