package jp.co.valvilio.lib.network

import android.content.Context
import android.webkit.WebSettings

import androidx.annotation.MainThread
import androidx.annotation.VisibleForTesting

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * A provider that allows for custom suffixes to be added to a device's
 * intrinsic User Agent information.
 *
 * This class prepends the device's default user agent
 * information to [userAgentSuffix].
 *
 * If the user agent cannot be built (for example when the default user agent is not available),
 * [getUserAgent] returns the last valid string returned.
 */
public abstract class UserAgentProvider(public val context: Context) {
    @VisibleForTesting
    public var cachedUserAgent: String? = null

    /**
     * Returns a User Agent with the following structure: the first part is from the
     * user agent prefix. The next part is from the user agent suffix, separated by a space.
     *
     * If the User Agent cannot be built, then the cached version is returned.
     */
    public fun getUserAgent(): String? {
        // If the prefix or suffix getter throws, the failure is swallowed and the previous cached
        // value is kept. This returns null until one build succeeds.
        runCatching {
            listOf(
                userAgentPrefix,
                userAgentSuffix
            ).joinToString(" ")
        }.getOrNull()?.also {
            cachedUserAgent = it
        }
        return cachedUserAgent
    }

    public abstract val userAgentSuffix: String

    public val userAgentPrefix: String
        @IgnoreTestReportGenerated(reason = "There is nothing to test")
        @MainThread
        @VisibleForTesting
        @Synchronized
        get() {
            // The getter is marked @MainThread, so getUserAgent must also be called on the main
            // thread. @Synchronized serialises concurrent reads.
            return WebSettings.getDefaultUserAgent(context)
        }
}
