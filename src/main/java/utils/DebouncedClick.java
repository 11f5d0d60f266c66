/*
 * Click listener that passes each click let through by the debounce base class to a Kotlin
 * function; the delay goes to that base class.
 */
package utils;

import util.DebounceClickListener;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DebouncedClick extends DebounceClickListener {
    public final Function1<View, Unit> onClick;

    public DebouncedClick(long delay, Function1<? super View, Unit> listener) {
        super(delay);
        // This unchecked cast is sound: a function that accepts any supertype of View also accepts
        // a View.
        this.onClick = (Function1<View, Unit>) listener;
    }

    @Override
    public void onDebouncedClick(View v) {
        onClick.invoke(v);
    }

}
