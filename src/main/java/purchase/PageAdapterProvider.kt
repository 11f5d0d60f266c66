/*
 * A zero-argument function that returns a new PageAdapter on every call.
 */
package purchase

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object PageAdapterProvider : Lambda<PageAdapter>(0), Function0<PageAdapter> {
    override fun invoke(): PageAdapter {
        return PageAdapter()
    }
}
