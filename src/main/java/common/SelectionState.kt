package common

/** Whether a page's default product has been chosen. */
data class SelectionState(val selected: Boolean)
