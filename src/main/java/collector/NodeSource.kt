package collector

/** Gives the nodes of a screen. */
interface NodeSource<T : NodeSource<T>> {
    fun fetchNodes(includeInvisible: Boolean): List<Any>
}
