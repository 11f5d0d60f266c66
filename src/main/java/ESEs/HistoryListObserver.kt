/*
 * Copies each non-empty history list into the adapter, replacing its items and refreshing it. The
 * button row is shown only while entries exist.
 */
package ESEs

import android.view.View
import app.document.DocTransFragment

class HistoryListObserver(val f: DocTransFragment) : (List<*>) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(list: List<*>) {
    // Row hidden when the list is empty, shown otherwise.
    if (list.isEmpty()) f.binding?.buttonRow?.visibility = View.GONE
    else { f.adapter?.let { it.items.clear(); it.items.addAll(list as Collection<Nothing>); it.notifyDataSetChanged() }
      f.binding?.buttonRow?.visibility = View.VISIBLE }
  }
}
