/*
 * Writes each received string into the shared ref, so other holders of that same ref read the
 * latest value.
 */
package purchase

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class StringRefSetter(
    private val resultRef: Ref.ObjectRef<String>
): Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(str: String) {
        resultRef.element = str
    }
}
