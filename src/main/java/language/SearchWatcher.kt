package language

/** The language sheet's search field watcher, under the name the sheet gives it. */
typealias SearchWatcher = OptionsSearchWatcher
