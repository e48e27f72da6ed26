/*
 * Composes User-Agent strings by appending an app token, IchibaApp-<packageName>/<versionName>, to
 * the platform WebView default after a space. getDefaultUserAgent is marked UiThread, and
 * buildUserAgent calls it.
 */
package jp.co.valvilio.ichiba.network

import android.annotation.TargetApi
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.WebSettings
import androidx.annotation.UiThread
import kotlin.jvm.JvmStatic

object UserAgentUtils {
    private const val productName = "IchibaApp"

    @UiThread
    private fun getDefaultUserAgent(context: Context) = readDefaultUserAgent(context)

    @JvmStatic
    fun getAppUserAgent(context: Context): String {
        // If the package cannot be found the token is empty, and buildUserAgent's result then ends
        // in a trailing space.
        return try {
            StringBuilder(productName)
                .append("-")
                .append(context.packageName)
                .append("/")
                .append(context.packageManager.getPackageInfo(context.packageName, 0).versionName)
                .toString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    @JvmStatic
    fun buildUserAgent(context: Context, userAgentClient: UserAgent): String {
        val userAgent = StringBuilder(getDefaultUserAgent(context)).append(" ").append(getAppUserAgent(context)).toString()
        // Every client gets the same string. The when must stay exhaustive, so a new UserAgent
        // subclass needs a branch here.
        return when (userAgentClient) {
            UserAgent.WebView,
            UserAgent.Volley,
            UserAgent.Retrofit,
            UserAgent.NetWorkImage -> userAgent
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private fun readDefaultUserAgent(context: Context): String = WebSettings.getDefaultUserAgent(context)
}
