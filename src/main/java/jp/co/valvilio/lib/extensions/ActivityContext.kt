package jp.co.valvilio.lib.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The activity this context belongs to: the context itself, or the first activity found by
 * unwrapping [ContextWrapper]s; null when there is none (an application or service context).
 */
fun Context.getActivityContext(): Context? {
    var context: Context? = this
    while (context != null) {
        if (context is Activity) return context
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}
