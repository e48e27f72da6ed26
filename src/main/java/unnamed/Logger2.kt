package unnamed

import android.util.Log
import com.valvilio.tech.mobile.analytics.Logger

/**
 * A logger under the analytics SDK's [Logger] (an instance logs with its tag), with static tagged
 * calls for the reward SDK, which log only while [isDebugEnabled].
 */
open class Logger2(tag: String = "Analytics") : Logger(tag) {

    companion object {
        @Volatile
        @JvmStatic
        var isDebugEnabled = false

        @JvmStatic
        @JvmOverloads
        fun log(tag: String, message: String, throwable: Throwable? = null) =
            print(Log.DEBUG, tag, message, throwable)

        @JvmStatic
        @JvmOverloads
        fun debug(tag: String, message: String, throwable: Throwable? = null) =
            print(Log.DEBUG, tag, message, throwable)

        @JvmStatic
        @JvmOverloads
        fun d(tag: String, message: String, throwable: Throwable? = null) =
            print(Log.DEBUG, tag, message, throwable)

        @JvmStatic
        @JvmOverloads
        fun info(tag: String, message: String, throwable: Throwable? = null) =
            print(Log.INFO, tag, message, throwable)

        @JvmStatic
        @JvmOverloads
        fun warn(tag: String, message: String, throwable: Throwable? = null) =
            print(Log.WARN, tag, message, throwable)

        @JvmStatic
        @JvmOverloads
        fun error(tag: String, message: String, throwable: Throwable? = null) =
            print(Log.ERROR, tag, message, throwable)

        @JvmStatic
        @JvmOverloads
        fun e(tag: String, message: String, throwable: Throwable? = null) =
            print(Log.ERROR, tag, message, throwable)

        @JvmStatic
        @JvmOverloads
        fun logException(tag: String, message: String, throwable: Throwable? = null) =
            print(Log.ERROR, tag, message, throwable)

        private fun print(priority: Int, tag: String, message: String, throwable: Throwable?) {
            if (!isDebugEnabled) return
            val text = if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable)
            Log.println(priority, tag, text)
        }
    }
}
