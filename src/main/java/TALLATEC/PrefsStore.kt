package TALLATEC

/** The app cache store (key_device_open_id and the like) under the name the document steps use. */
object PrefsStore {
    val instance: AdSpaceBase
        get() = CachePrefs.instance.value
}
