/*
 * Loads remote images through an ImageClient, either with callbacks or as suspend functions that
 * run on a dispatcher that can be replaced. provideClient picks the test client when one is set
 * and otherwise a lazily built ImageLoader. The suspend drawable path wraps the callback-based
 * load in suspendCoroutine and gives the continuation to the failure and result handlers. The
 * object also offers helpers that detect the main thread and run work on it.
 */
package com.valvilio.gap.ads.mission_core.api.client.tools

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.valvilio.gap.ads.mission_core.api.client.ImageLoader
import com.valvilio.gap.ads.mission_core.api.client.interfaces.ImageClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Logger2
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * It provides get image methods.
 */
internal object ImageDownload {

    private var testClient: ImageClient? = null

    private val client: ImageClient by lazy {
        ImageLoader()
    }

    private var defaultDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * A non-null test client takes precedence, and calling setTestClient(null) restores the lazy
     * ImageLoader.
     */
    private fun provideClient(): ImageClient = testClient ?: client

    private suspend fun getDrawableInCoroutines(resources: Resources, url: String?): Drawable? {
        // The continuation is resumed with null when load throws, so the caller gets null rather
        // than the exception.
        return suspendCoroutine { continuation ->
            try {
                provideClient().load(
                    url,
                    ContinuationFailureHandler(continuation),
                    DrawableResultHandler(continuation, resources)
                )
            } catch (e: Exception) {
                Logger2.e("RewardSDK", "Failed to get Image", e)
                continuation.resume(null)
            }
        }
    }

    suspend fun getBitmapMainSafe(url: String): Bitmap? {
        // The work runs on defaultDispatcher, which is Dispatchers.IO unless
        // setCoroutineDispatcher has replaced it.
        return withContext(defaultDispatcher) { BitmapLoadTask(url).run() }
    }

    fun getDrawable(
        resources: Resources,
        url: String,
        onSuccess: (d: Drawable) -> Unit,
        onFailed: (() -> Unit)? = null,
    ) {
        // When load throws, the exception is only logged and onFailed is not called.
        try {
            provideClient().load(
                url,
                FailureHandler(onFailed),
                DrawableSuccessHandler(onSuccess, resources)
            )
        } catch (e: Exception) {
            Logger2.e("RewardSDK", "Failed to get Image", e)
        }
    }

    suspend fun getDrawableMainSafe(resources: Resources, url: String): Drawable? {
        return withContext(defaultDispatcher) { getDrawableInCoroutines(resources, url) }
    }

    fun isUIThread(): Boolean = Looper.getMainLooper().thread == Thread.currentThread()

    fun Any.runOnUIThread(run: () -> Unit) {
        // Off the main thread, run is posted to the main looper and executes later; on the main
        // thread it runs at once, before this returns.
        if (!isUIThread()) Handler(Looper.getMainLooper()).post { run() } else run()
    }

    @VisibleForTesting
    fun setTestClient(testClient: ImageClient?) {
        ImageDownload.testClient = testClient
    }

    @VisibleForTesting
    fun setCoroutineDispatcher(dispatcher: CoroutineDispatcher) {
        // This one setting affects both getBitmapMainSafe and getDrawableMainSafe.
        defaultDispatcher = dispatcher
    }
}
