package jp.co.valvilio.uc.sdk.util

import android.util.Log

/**
 * Internal logging utility for the UC SDK.
 *
 * Wraps Android's [Log] with a global on/off switch, [enabled]. Debug, info and
 * warning logs are written only when [enabled] is `true`; error logs are always written.
 *
 * The tag is resolved in priority order: the pending tag for this thread (consumed
 * by the call), then the thread's default tag, then [DEFAULT_TAG].
 */
internal object UCLog {

    /**
     * Global logging switch. Defaults to `false` (logging disabled).
     *
     * **Thread safety:** Annotated `@Volatile` so cross-thread visibility is
     * guaranteed without taking a lock.
     */
    @Volatile
    var enabled: Boolean = false

    /**
     * Tags are per thread, so a tag set on one thread never changes the tag used by logs on
     * another.
     */
    internal val moduleTag = ThreadLocal<String>()
    private val pendingTag = ThreadLocal<String>()

    /** Logs [message] at debug level. No-op when [enabled] is `false`. */
    fun debug(message: String) {
        // resolveTag runs only when enabled, so a disabled call leaves the pending tag for the
        // next enabled call.
        if (enabled) Log.d(resolveTag(), message)
    }

    /** Logs [message] at info level. No-op when [enabled] is `false`. */
    fun info(message: String) {
        if (enabled) Log.i(resolveTag(), message)
    }

    /** Logs [message] at warning level, with an optional [throwable]. No-op when [enabled] is `false`. */
    fun warn(
        message: String,
        throwable: Exception? = null,
    ) {
        // Checked before resolveTag so a disabled warning does not consume this thread's pending
        // tag.
        if (!enabled) return
        val tag = resolveTag()
        if (throwable != null) {
            Log.w(tag, message, throwable)
        } else {
            Log.w(tag, message)
        }
    }

    /** Logs [message] at error level, with an optional [throwable]. Always logs. */
    fun error(
        message: String,
        throwable: Throwable? = null,
    ) {
        // Errors ignore enabled, so every error call consumes the pending tag.
        val tag = resolveTag()
        if (throwable != null) {
            Log.e(tag, message, throwable)
        } else {
            Log.e(tag, message)
        }
    }

    /**
     * Resolves the tag for the current log call.
     *
     * Order of precedence:
     * 1. The pending tag of this thread — wins.
     * 2. The default tag of this thread — wins if no pending tag was set.
     * 3. [DEFAULT_TAG] — fallback.
     *
     * The pending tag is cleared afterwards.
     */
    internal fun resolveTag(): String {
        val tag = pendingTag.get() ?: moduleTag.get() ?: DEFAULT_TAG
        // Removing the pending tag limits it to a single log call; the next call on this thread
        // falls back to the default tag.
        pendingTag.remove()
        return tag
    }

    private const val DEFAULT_TAG: String = "UCLog"
}
