/*
 * Provides one AppboyManager per app scope, built on the Braze instance for the injected Context,
 * so every injection in that scope shares it.
 */
package jp.co.valvilio.ichiba.appboy.dagger

import android.content.Context
import com.braze.Braze
import dagger.Module
import dagger.Provides
import jp.co.valvilio.android.common.di.scope.AppScope
import jp.co.valvilio.ichiba.appboy.AppboyManager
import jp.co.valvilio.ichiba.appboy.AppboyManagerImpl

/**
 * Dagger module that provides the [AppboyManager] in the app scope.
 */
@Module
class AppboyModule {
    @Provides
    @AppScope
    fun provideAppboyManager(context: Context) : AppboyManager =
            AppboyManagerImpl(Braze.getInstance(context))
}
