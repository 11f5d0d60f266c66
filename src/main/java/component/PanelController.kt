package component

/** A panel that can be drawn again; its listener refreshes its owner (SeventhActionRunnable kind 2). */
interface PanelController {
    fun refresh()

    class Listener(val owner: PanelController)
}
