/*
 * Wires push notification storage in the singleton component as a chain: application context to
 * DAO, DAO to database service, database service to repository. Every link is singleton-scoped, so
 * the whole app shares one DAO and one repository.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotificationDao
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotificationDatabase
import jp.co.valvilio.ichiba.framework.api.repository.notification.push.PushNotificationRepository
import jp.co.valvilio.ichiba.framework.api.repository.notification.push.PushNotificationRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.notification.push.PushNotificationServiceDatabase

@Module
@InstallIn(SingletonComponent::class)
object PushNotificationApiModule {

    @Provides
    @Singleton
    fun providePushNotificationDao(
        @ApplicationContext context: Context
    ): PushNotificationDao = PushNotificationDatabase.getDatabase(context).pushNotificationDao()

    /**
     * Receives the database service under the parameter name cacheService and hands it to the
     * implementation as its databaseService argument.
     */
    @Singleton
    @Provides
    fun providePushNotificationRepository(cacheService: PushNotificationServiceDatabase): PushNotificationRepository =
        PushNotificationRepositoryImpl(databaseService = cacheService)

    @Singleton
    @Provides
    fun providePushNotificationServiceDatabase(
        pushNotificationDao: PushNotificationDao
    ): PushNotificationServiceDatabase = PushNotificationServiceDatabase(pushNotificationDao = pushNotificationDao)
}
