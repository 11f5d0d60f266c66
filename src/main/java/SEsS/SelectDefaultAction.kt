/*
 * Runs ProductViewModel's default selection on host, then publishes SelectionState(true) to
 * host.selectionState; the given scope is kept in a field.
 */
package SEsS

import common.SelectionState
import coroutine.LaunchScope
import subscribe.ProductViewModel

/*** 选中默认sku */
internal class SelectDefaultAction(private val host: ProductViewModel) {
    private lateinit var coroutineScope: LaunchScope

    operator fun invoke(scope: LaunchScope) {
        coroutineScope = scope
        ProductViewModel.selectDefault(host)
        val value = SelectionState(true)
        host.selectionState.value = value
    }

}
