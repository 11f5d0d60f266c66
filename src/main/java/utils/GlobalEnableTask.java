/*
 * Runnable that switches the debounce listener's shared global enabled flag back on.
 */
package utils;

import util.DebounceClickListener;

public final class GlobalEnableTask implements Runnable {
    @Override
    public final void run() {
        DebounceClickListener.globalEnabled = true;
    }
}
