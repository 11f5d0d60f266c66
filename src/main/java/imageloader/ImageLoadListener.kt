package imageloader

import errors.LoadError

/** Result of one image load: the loaded value or the reason it failed. */
interface ImageLoadListener<T> {
    fun onSuccess(result: T)

    fun onFailure(error: LoadError?)
}
