/*
 * Hilt singleton wiring for settings: the repository wraps a local service built only from the
 * application context, so no network API is part of this chain.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import jp.co.valvilio.ichiba.framework.api.repository.settings.SettingsRepository
import jp.co.valvilio.ichiba.framework.api.repository.settings.SettingsRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.settings.SettingsServiceLocal

@Module
@InstallIn(SingletonComponent::class)
object SettingsApiModule {

    @Provides
    @Singleton
    fun provideSettingsRepository(
        localService: SettingsServiceLocal
    ): SettingsRepository = SettingsRepositoryImpl(localService)

    @Provides
    @Singleton
    fun provideSettingsServiceLocal(
        @ApplicationContext context: Context,
    ): SettingsServiceLocal = SettingsServiceLocal(context)
}
