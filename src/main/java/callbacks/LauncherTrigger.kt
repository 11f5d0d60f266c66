/*
 * Opens the fragment's photo picker through its photoPickerLauncher.
 */
package callbacks

import app.home.PhotoListFragment

internal suspend fun PhotoListFragment.triggerLauncher() {
    photoPickerLauncher.launch("")
}
