/*
 * Finds a permission helper for a requested class in a Dagger map of class keys to providers. It
 * tries the exact key first, then the first key that is a subtype of the requested class, and asks
 * the chosen provider for an instance.
 */
package jp.co.valvilio.ichiba.framework.notification.permission

import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import javax.inject.Provider

/**
 * Resolves [NotificationPermissionHelper] instances from a Dagger multibinding map,
 * falling back to the first entry whose key is a subtype of the requested class.
 * */
@IgnoreTestReportGenerated(reason = "This is DI Factory")
class DaggerNotificationPermissionHelperFactory constructor(
    private val map: Map<Class<out NotificationPermissionHelper>,
        @JvmSuppressWildcards Provider<NotificationPermissionHelper>>
) : NotificationPermissionHelperFactory {
    override fun <T : NotificationPermissionHelper> get(modelClass: Class<T>): T {
        var creator: Provider<NotificationPermissionHelper>? = map[modelClass]
        if (creator == null) {
            for ((key, value) in map) {
                // isAssignableFrom accepts a key that is the requested class itself or any subtype
                // of it, so asking for a base type can select a subclass binding.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            Logger.w(TAG, "$modelClass is not yet provided")
        }

        @Suppress("UNCHECKED_CAST")
        return creator?.get() as T
    }

    companion object {
        private const val TAG = "NotificationPermissionHelperFactory"
    }
}
