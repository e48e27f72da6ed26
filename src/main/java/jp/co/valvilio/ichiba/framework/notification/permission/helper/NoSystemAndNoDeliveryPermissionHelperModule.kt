/*
 * Binds `NoSystemAndNoDeliveryPermissionHelperImpl` as a `NotificationPermissionHelper` for the
 * whole application. The binding is annotated with a `NotificationPermissionHelperKey` of
 * `NoSystemAndNoDeliveryPermissionHelper`.
 */
package jp.co.valvilio.ichiba.framework.notification.permission.helper

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import jp.co.valvilio.ichiba.framework.notification.permission.NotificationPermissionHelper
import jp.co.valvilio.ichiba.framework.notification.permission.NotificationPermissionHelperKey

@Module
@InstallIn(SingletonComponent::class)
abstract class NoSystemAndNoDeliveryPermissionHelperModule {

    @NotificationPermissionHelperKey(NoSystemAndNoDeliveryPermissionHelper::class)
    @Binds
    abstract fun bindNoSystemAndNoDeliveryPermissionHelper(
        helper: NoSystemAndNoDeliveryPermissionHelperImpl
    ): NotificationPermissionHelper
}
