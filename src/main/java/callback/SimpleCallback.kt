package callback

interface SimpleCallback {
    fun onCallback()
}
