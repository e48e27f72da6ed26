/*
 * Puts the placeholder helper into the helper map under the NotificationPermissionHelper key, so
 * an exact request for that interface resolves to it.
 */
package jp.co.valvilio.ichiba.framework.notification.permission

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class NullNotificationPermissionHelperModule {

    @Binds
    @IntoMap
    @NotificationPermissionHelperKey(NotificationPermissionHelper::class)
    abstract fun bindNullNotificationPermissionHelper(helper: NullNotificationPermissionHelper): NotificationPermissionHelper
}
