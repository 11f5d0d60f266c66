/*
 * Stores each received price in the shared reference, so the last call wins.
 */
package ESSE

import kotlin.jvm.internal.Ref

/**
 * 将价格写入引用
 */
class PriceCallback(val ref: Ref.ObjectRef<String>) : (String) -> Unit {
    override fun invoke(price: String) {
        ref.element = price
    }
}
