/*
 * Holds helpers shared by the push code. They read manifest metadata values, run work off the main
 * thread and post the result to a Handler, and pull fields from the reserved JSON entry of a push
 * payload. Every background task goes through one single-thread executor, so tasks run one at a
 * time in submission order. Metadata lookups pick the PackageManager call by API level and return
 * null or false instead of throwing when the package is not found.
 */
package com.valvilio.tech.mobile.push

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.valvilio.tech.mobile.push.model.PnpReservedParam
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import unnamed.ContextExtensions.checkPlayServices

internal object PushUtil {
    /**
     * A single worker thread means a long-running task delays every task queued after it.
     */
    private var EXECUTOR_SERVICE: ExecutorService = Executors.newSingleThreadExecutor()

    @VisibleForTesting
    internal const val PNP_RESERVED_KEY = "_pnp_reserved"

    fun checkPlayServices(context: Activity): Boolean = context.checkPlayServices()

    /**
     * Runs [task] on a background thread and posts its result or error to [handler],
     * unless the task was cancelled.
     */
    fun <T> executeTask(
        backgroundTask: Callable<T>,
        onSuccess: ((T) -> Unit)?,
        onError: ((Exception) -> Unit)?,
        task: FutureTask<T> = FutureTask(backgroundTask),
        handler: Handler = Handler(Looper.getMainLooper())
    ): Future<T> {
        // The FutureTask runs synchronously on the executor thread, so get() returns at once. If
        // the callable threw, get() throws ExecutionException wrapping it, and onError receives
        // that wrapper. If the task was cancelled before it ran, run() does nothing and get()
        // throws CancellationException, which the isCancelled checks keep from being posted.
        EXECUTOR_SERVICE.submit {
            try {
                task.run()
                val res = task.get()
                // Cancellation is checked only before posting, so a task cancelled after this
                // point still delivers its callback on the handler's thread.
                if (onSuccess != null && !task.isCancelled)
                    handler.post { onSuccess(res) }
            } catch (e: Exception) {
                if (onError != null && !task.isCancelled)
                    handler.post { onError(e) }
            }
        }
        // Returning the FutureTask lets the caller cancel it or block on get().
        return task
    }

    fun getEndpoint(context: Context): String = metaString(context, "com.valvilio.tech.mobile.push.RatEndpoint")
        .let { if (it.isNullOrEmpty()) "https://tracking-service.example/" else it }

    fun metaBoolean(context: Context, key: String): Boolean {
        return try {
            val metaBundle = if (Build.VERSION.SDK_INT >= 33)
                context.packageManager
                    .getApplicationInfo(
                        context.packageName,
                        PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                    )
                    .metaData
            else
                context.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    .metaData
            // Returns false when the key is absent, the metadata bundle is null, or the package is
            // not found.
            metaBundle?.getBoolean(key, false) ?: false
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun metaString(context: Context, key: String): String? {
        return try {
            val metaBundle = if (Build.VERSION.SDK_INT >= 33)
                context.packageManager
                    .getApplicationInfo(
                        context.packageName,
                        PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                    )
                    .metaData
            else
                context.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    .metaData
            // The trim strips spaces and control characters at both ends, so " abc\n" becomes
            // "abc" and a whitespace-only value becomes "". Bundle.getString returns null when the
            // stored value is not a String.
            metaBundle?.getString(key)?.trim { it <= ' ' }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    fun parsePnpClientId(requestId: String): String {
        // Takes the text before the first comma: "abc,123" gives "abc". Input with no comma is
        // returned whole.
        return requestId.split(",")[0]
    }

    fun parsePushType(payloadData: Map<String, String>): String? {
        val pnpReservedKey = payloadData[PNP_RESERVED_KEY]
        // A blank entry or "{}" gives null without parsing. Otherwise Gson parses the entry, and
        // malformed JSON throws JsonSyntaxException to the caller.
        return if (pnpReservedKey.isNullOrBlank() || pnpReservedKey.equals("{}", ignoreCase = true))
            null
        else
            Gson().fromJson(pnpReservedKey, PnpReservedParam::class.java).pushType
    }

    fun parseRequestIdentifier(payloadData: Map<String, String>): String? {
        val pnpReservedKey = payloadData[PNP_RESERVED_KEY]
        // Applies the same empty checks and parsing as parsePushType, but returns the requestId
        // field.
        return if (pnpReservedKey.isNullOrBlank() || pnpReservedKey.equals("{}", ignoreCase = true))
            null
        else
            Gson().fromJson(pnpReservedKey, PnpReservedParam::class.java).requestId
    }
}
