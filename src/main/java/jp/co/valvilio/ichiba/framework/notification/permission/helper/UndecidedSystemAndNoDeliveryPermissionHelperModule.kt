/*
 * Hilt module in the activity component that adds the helper implementation to a map of
 * NotificationPermissionHelper. The map entry is keyed by the helper interface class, so
 * activity-level code can look the helper up by that key.
 */
package jp.co.valvilio.ichiba.framework.notification.permission.helper

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoMap
import jp.co.valvilio.ichiba.framework.notification.permission.NotificationPermissionHelper
import jp.co.valvilio.ichiba.framework.notification.permission.NotificationPermissionHelperKey

@Module
@InstallIn(ActivityComponent::class)
abstract class UndecidedSystemAndNoDeliveryPermissionHelperModule {
    @Binds
    @IntoMap
    @NotificationPermissionHelperKey(UndecidedSystemAndNoDeliveryPermissionHelper::class)
    abstract fun bindUndecidedSystemAndNoDeliveryPermissionHelper(helper: UndecidedSystemAndNoDeliveryPermissionHelperImpl): NotificationPermissionHelper
}
