package selection

/** The picked images, as adapter.SelectAdapter names them: store.SelectionStore. */
typealias MediaSelection = store.SelectionStore
