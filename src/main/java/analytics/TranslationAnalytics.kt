package analytics

import app.App
import android.os.Bundle

/**
 * Each logger fills a bundle whose keys become event attributes, then sends it under a fixed event
 * name through App.context.
 */
object TranslationAnalytics : BaseAnalytics() {
    /** Callers written against a Java-style singleton reach the object through this. */
    val instance: TranslationAnalytics
        get() = this

    /**
     * 拍照翻译(相机/相册)成功
     *
     * @param entry 录入点
     */
    fun logPhotoCameraSuccess(entry: String) {
        val bundle = Bundle()
        bundle.putString("entry", entry)
        sendEvent(bundle, "photo_translation_camera_success")
    }

    /**
     * 照片未获取到读取/相机权限
     *
     * @param popupType 授权弹窗
     */
    fun logCameraPermissionRequest(popupType: String) {
        val bundle = Bundle()
        // The permission popup type is stored under the source_language key, so it shows up beside
        // language values in reports.
        bundle.putString("source_language", popupType)
        sendEvent(bundle, "camera_permission_request")
    }

    /**
     * 语音测录入点
     *
     * @param recordEntry 录入点
     * @param srcLangName 源语言
     * @param targetLangName 目标语言
     */
    fun logVoiceRecordClick(recordEntry: String, srcLangName: String, targetLangName: String) {
        val bundle = Bundle()
        bundle.putString("source_language", srcLangName)
        bundle.putString("target_language", targetLangName)
        bundle.putString("record_entry", recordEntry)
        sendEvent(bundle, "voice_record_bt_click")
    }

    /**
     * 开始上传文档
     *
     * @param docType 文档类型
     * @param srcLangName 源语言
     * @param targetLangName 目标语言
     * @param size 文档大小
     */
    fun logDocumentUploadStart(docType: String, srcLangName: String, targetLangName: String, size: Long) {
        val bundle = Bundle()
        bundle.putString("source_language", srcLangName)
        bundle.putString("target_language", targetLangName)
        bundle.putString("document_type", docType)
        // The size is sent as decimal text, for example 2048 becomes "2048", because every
        // attribute must be a string.
        bundle.putString("document_size", size.toString())
        sendEvent(bundle, "document_translation_upload_start")
    }

    /** A document was uploaded: its type, size in MB, the languages and when. */
    fun logDocumentUploadSuccess(docType: String, size: Long, srcLangName: String, targetLangName: String, time: Long) {
        val bundle = Bundle()
        bundle.putString("source_language", srcLangName)
        bundle.putString("target_language", targetLangName)
        bundle.putString("document_type", docType)
        bundle.putString("document_size", size.toString())
        bundle.putString("time", time.toString())
        sendEvent(bundle, "document_translation_upload_success")
    }

    /**
     * 文档上传失败时
     *
     * @param docType 文档类型
     * @param size 文档大小
     * @param srcLangName 源语言
     * @param targetLangName 目标语言
     * @param msg 错误信息
     */
    fun logDocumentUploadFailure(docType: String, size: Long, srcLangName: String, targetLangName: String, msg: String) {
        val bundle = Bundle()
        bundle.putString("source_language", srcLangName)
        bundle.putString("target_language", targetLangName)
        bundle.putString("document_type", docType)
        bundle.putString("document_size", size.toString())
        bundle.putString("message", msg)
        sendEvent(bundle, "document_translation_upload_failure")
    }

    /**
     * 悬浮球使用
     *
     * @param funType 功能点
     */
    fun logFloatingBallUse(funType: String) {
        val bundle = Bundle()
        bundle.putString("function_type", funType)
        sendEvent(bundle, "screen_translation_floatingball_use")
    }

    /**
     * 拍照翻译识别成功
     *
     * @param srcLangName 源语言
     * @param targetLangName 目标语言
     * @param uploadType 从相册/相机输入
     * @param entry 录入点(如果是多张照片，类型为multiple）
     * @param count 录入的图片总数(仅entry=multiple）
     */
    fun logPhotoTranslationSuccess(srcLangName: String, targetLangName: String, uploadType: String, entry: String, count: String) {
        val bundle = Bundle()
        bundle.putString("source_language", srcLangName)
        bundle.putString("target_language", targetLangName)
        bundle.putString("upload_entry", uploadType)
        bundle.putString("entry", entry)
        // The count is attached only when entry is exactly "multiple"; for any other entry the
        // count argument is ignored.
        if (entry == "multiple") {
            bundle.putString("count", count)
        }
        sendEvent(bundle, "photo_translation_success")
    }

    /**
     * 拍照翻译识别失败
     *
     * @param srcLangName 源语言
     * @param targetLangName 目标语言
     * @param uploadType 从相册/相机输入
     * @param msg 失败信息
     * @param entry 录入点
     * @param failureCount 失败图片总数(仅entry=multiple）
     */
    fun logPhotoTranslationFailure(srcLangName: String, targetLangName: String, uploadType: String, msg: String, entry: String, failureCount: String) {
        val bundle = Bundle()
        bundle.putString("source_language", srcLangName)
        bundle.putString("target_language", targetLangName)
        bundle.putString("upload_entry", uploadType)
        bundle.putString("message", msg)
        bundle.putString("entry", entry)
        // The failure count is attached only for entry "multiple"; single photo failures carry
        // just the message.
        if (entry == "multiple") {
            bundle.putString("failure_count", failureCount)
        }
        sendEvent(bundle, "photo_translation_failure")
    }

    /**
     * 拍照翻译上传照片时
     *
     * @param srcLangName 源语言
     * @param targetLangName 目标语言
     * @param uploadType 从相册/相机输入
     * @param entry 上传照片录入点
     * @param count 上传总数(仅entry=multiple）
     */
    fun logPhotoLoadSuccess(srcLangName: String, targetLangName: String, uploadType: String, entry: String, count: String) {
        val bundle = Bundle()
        bundle.putString("source_language", srcLangName)
        bundle.putString("target_language", targetLangName)
        bundle.putString("upload_entry", uploadType)
        bundle.putString("entry", entry)
        // The count is attached only for entry "multiple", matching logPhotoTranslationSuccess.
        if (entry == "multiple") {
            bundle.putString("count", count)
        }
        sendEvent(bundle, "photo_translation_load_success")
    }

    /**
     * 拍照翻译上传照片失败
     *
     * @param srcLangName 源语言
     * @param targetLangName 目标语言
     * @param uploadType 从相册/相机输入
     * @param msg 失败信息
     * @param entry 上传照片录入点
     * @param count 上传总数(仅entry=multiple）
     * @param failureCount 上传失败的图片数(仅entry=multiple）
     */
    fun logPhotoLoadFailure(srcLangName: String, targetLangName: String, uploadType: String, msg: String, entry: String, count: String, failureCount: String) {
        val bundle = Bundle()
        bundle.putString("source_language", srcLangName)
        bundle.putString("target_language", targetLangName)
        bundle.putString("message", msg)
        bundle.putString("upload_entry", uploadType)
        bundle.putString("entry", entry)
        // Both count and failure_count are attached only for entry "multiple", so one batch can
        // report, for example, 5 uploaded and 2 failed.
        if (entry == "multiple") {
            bundle.putString("count", count)
            bundle.putString("failure_count", failureCount)
        }
        sendEvent(bundle, "photo_translation_load_failure")
    }

    /**
     * 文本翻译失败
     *
     * @param srcLangName 源语言
     * @param targetLangName 目标语言
     * @param message 失败信息
     */
    fun logTextTranslationFailure(srcLangName: String, targetLangName: String, message: String) {
        val bundle = Bundle()
        bundle.putString("source_language", srcLangName)
        bundle.putString("target_language", targetLangName)
        bundle.putString("message", message)
        sendEvent(bundle, "text_translation_failure")
    }

    /**
     * 文本翻译成功
     *
     * @param srcLangName 源语言
     * @param targetLangName 目标语言
     */
    fun logTextTranslationSuccess(srcLangName: String, targetLangName: String) {
        val bundle = Bundle()
        bundle.putString("source_language", srcLangName)
        bundle.putString("target_language", targetLangName)
        sendEvent(bundle, "text_translation_success")
    }

    /**
     * 同声传译停止录音
     *
     * @param srcLangName 源语言
     * @param targetLangName 目标语言
     * @param stopWay 停止方式
     */
    fun logSimultaneousStop(srcLangName: String, targetLangName: String, stopWay: String) {
        val bundle = Bundle()
        bundle.putString("source_language", srcLangName)
        bundle.putString("target_language", targetLangName)
        bundle.putString("stop_way", stopWay)
        sendEvent(bundle, "simultaneous_translation_stop")
    }

    /**
     * Every translation event goes through here, so changing the context or reporting path changes
     * all of them at once.
     */
    fun sendEvent(bundle: Bundle?, eventName: String) {
        reportBundleEvent(App.context, eventName, bundle)
    }
}
