/*
 * Collects small coroutine, URI, image and string helpers. Java sees them as static methods of
 * CoroutineScopes.
 */
@file:JvmName("CoroutineScopes")

package util

import android.net.Uri
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import support.StringConverter

/**
 * Suspends until the block and all its children finish. A failing child cancels the rest, and its
 * error is rethrown.
 */
suspend fun <R> runCoroutine(
    block: suspend CoroutineScope.() -> R,
): R = coroutineScope(block)

fun createScope(
    context: CoroutineContext,
): CoroutineScope {
    // Adds a parentless Job when none is present, so the whole scope can be cancelled.
    val holder = if (context[Job.Key] != null) {
        context
    } else {
        context + Job(null)
    }
    return CoroutineScope(holder)
}

/**
 * True only when the scheme is content and the authority is media. Null gives false.
 */
fun isMediaStoreUri(uri: Uri?): Boolean {
    return uri != null && "content" == uri.scheme && "media" == uri.authority
}

/**
 * Glide shows the placeholder while loading and errRes if the load fails.
 */
fun ShapeableImageView.loadImageWithError(url: Any, errRes: Int?) {
    Glide.with(context)
        .load(url)
        .error(errRes)
        .placeholder(architecture.R.drawable.base_place_holder_image)
        .into(this)
}

fun createDefaultScope(): CoroutineScope {
    return CoroutineScope(SupervisorJob() + Dispatchers.Main)
}

fun convertOrNull(value: String?): String? {
    val converted = StringConverter.convert(value)
    // TextUtils.isEmpty is true for both null and "", so either result becomes null.
    return if (TextUtils.isEmpty(converted)) null else converted
}

fun isScopeActive(scope: CoroutineScope): Boolean {
    // A scope without a Job counts as active.
    return scope.coroutineContext[Job.Key]?.isActive ?: true
}
