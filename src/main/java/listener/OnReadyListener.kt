package listener

interface OnReadyListener {
    fun onReady()
}
