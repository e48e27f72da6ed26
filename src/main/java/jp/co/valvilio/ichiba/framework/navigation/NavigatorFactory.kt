/*
 * Contract for looking up a navigator by class; the result may be null, and callers are expected
 * on the main thread.
 */
package jp.co.valvilio.ichiba.framework.navigation

import androidx.annotation.MainThread

interface NavigatorFactory {
    @MainThread
    operator fun <T : Navigator> get(modelClass: Class<T>): T?
}
