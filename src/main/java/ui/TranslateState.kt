package ui

/** The photo screen's translation state (TranslatePresenter.state); sES.TaskRunnable kind 0 sets Failed. */
open class TranslateState {
    class Failed : TranslateState()
}
