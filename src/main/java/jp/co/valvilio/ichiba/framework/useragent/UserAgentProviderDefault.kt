/*
 * Builds the user-agent suffix from a fixed prefix, the app's package name and its installed
 * version name, all read from the Context held by the parent provider.
 */
package jp.co.valvilio.ichiba.framework.useragent

import android.content.Context
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.lib.network.UserAgentProvider
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Default implementation of [UserAgentProvider] which will use application package base name and version
 */
class UserAgentProviderDefault(
    context: Context
) : UserAgentProvider(context) {

    companion object {
        @VisibleForTesting
        const val USER_AGENT_MODIFIER_PREFIX = "IchibaApp"
    }

    @IgnoreTestReportGenerated(reason = "This is not testable with JUnit even Robolectric")
    override val userAgentSuffix: String get() {
        // Any failure, such as a package lookup error, gives an empty suffix instead of throwing;
        // package a.b at version 1.2 gives IchibaApp-a.b/1.2.
        return runCatching {
            context.run {
                val packageName = packageName
                "$USER_AGENT_MODIFIER_PREFIX-$packageName/" + packageManager.getPackageInfo(packageName, 0).versionName
            }
        }.getOrDefault("")
    }
}
