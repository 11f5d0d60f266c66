/*
 * Calls onResult with the list only when it holds at least one node; an empty list produces no
 * call.
 */
package SsS

import accessibility.AccessibleNode

class NonEmptyListNotifier(
    private val list: List<AccessibleNode>,
    private val onResult: (List<AccessibleNode>) -> Unit
) {
    fun notifyIfNotEmpty() {
        if (list.isNotEmpty()) {
            onResult(list)
        }
    }
}
