/*
 * Passes a formatted price string to a callback when a SKU has a positive price; otherwise the
 * callback is not called.
 */
package common;

import price.PriceFormatter;

import com.tools.pay.entity.Sku;

import kotlin.jvm.functions.Function1;

public final class PriceReporter {

    public static final PriceReporter INSTANCE;

    static {
        PriceReporter priceReporter = new PriceReporter();
        INSTANCE = priceReporter;
    }

    public static void reportPrice(Sku sku, Function1 function) {
        // The null check comes first so getPrice never runs on a null sku; a price of 0 or below
        // also skips the callback.
        if (sku != null && sku.getPrice() > 0L) {
            // The price goes to changeF2Y as a decimal string, and the result gets a fixed
            // one-character prefix; a null function with a positive price throws
            // NullPointerException.
            function.invoke("\u00a5" + PriceFormatter.INSTANCE.changeF2Y(String.valueOf(sku.getPrice())));
        }
    }
}
