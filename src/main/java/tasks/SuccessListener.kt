package tasks

/** A task's success callback (S.CallbackAdapter: the Huawei IAP environment check). */
interface SuccessListener {
    fun onSuccess(result: Any?)
}
