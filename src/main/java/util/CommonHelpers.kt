@file:JvmName("CoroutineScopes")

package util

import android.net.Uri
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.CoroutineScope as CoroutineHolder
import kotlinx.coroutines.Job as CoroutineJob
import kotlinx.coroutines.Job as ScopeJob
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.internal.EESS_2
import kotlinx.coroutines.internal.SS_2
import supervisor.SupervisorJobs
import support.StringConverter

/**
 * Suspends the caller until the block finishes, or returns its result directly when the block
 * completes without suspending.
 */
suspend fun <R> runCoroutine(
    block: suspend CoroutineHolder.() -> R,
): R = coroutineScope(block)

fun createScope(
    context: CoroutineContext,
): SS_2 {
    // If the context already carries a job it is used as is; otherwise a fresh one is added so the
    // scope can be cancelled as a unit.
    val holder = if (context[CoroutineJob.Key] != null) {
        context
    } else {
        context + ScopeJob(null)
    }
    return SS_2(holder)
}

fun isMediaStoreUri(uri: Uri?): Boolean {
    // Matches only content URIs whose authority is exactly "media"; null, file or other providers
    // give false.
    return uri != null && "content" == uri.scheme && "media" == uri.authority
}

fun ShapeableImageView.loadImageWithError(url: Any, errRes: Int?) {
    Glide.with(context)
        .load(url)
        .error(errRes)
        .placeholder(architecture.R.drawable.base_place_holder_image)
        .into(this)
}

fun createDefaultScope(): SS_2 {
    return SS_2(SupervisorJobs.create() + EESS_2.S)
}

fun convertOrNull(value: String?): String? {
    val converted = StringConverter.convert(value)
    // Both null and empty converted strings come back as null.
    return if (TextUtils.isEmpty(converted)) null else converted
}

fun isScopeActive(scope: CoroutineHolder): Boolean {
    // A context with no job counts as active, since nothing can cancel it.
    return scope.coroutineContext[CoroutineJob.Key]?.isActive ?: true
}
