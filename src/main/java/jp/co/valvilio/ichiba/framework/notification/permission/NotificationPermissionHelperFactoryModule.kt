/*
 * Dagger module that supplies the map-backed factory wherever a
 * NotificationPermissionHelperFactory is injected.
 */
package jp.co.valvilio.ichiba.framework.notification.permission

import dagger.Binds
import dagger.Module

@Module
interface NotificationPermissionHelperFactoryModule {

    @Binds
    fun bindNotificationPermissionHelperFactory(factory: DaggerNotificationPermissionHelperFactory): NotificationPermissionHelperFactory
}
