package result

import errors.RequestError

interface ResultCallback<T> {
    fun onError(e: RequestError)

    fun onSuccess(data: T)
}
