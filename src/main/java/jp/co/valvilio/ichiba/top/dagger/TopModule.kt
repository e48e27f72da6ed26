/*
 * Registers TopFragmentViewModel in Dagger's ViewModel multibinding map and provides the
 * EventHandler, which bundles tracking, notifications, the encrypted easy ID manager and item
 * screen launching.
 */
package jp.co.valvilio.ichiba.top.dagger

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.android.notification.manager.NotificationManager
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher
import jp.co.valvilio.ichiba.top.EventHandler
import jp.co.valvilio.ichiba.top.TopFragmentViewModel
import kotlin.jvm.JvmStatic

@Module
abstract class TopModule {

    /**
     * Adds the injected view model to the multibound ViewModel map under its class key, so it can
     * be looked up by TopFragmentViewModel::class.
     */
    @Binds
    @IntoMap
    @ActivityScope
    @ViewModelKey(TopFragmentViewModel::class)
    abstract fun bindTopFragmentViewModel(viewModel: TopFragmentViewModel): ViewModel

    @Module
    companion object {

        @ActivityScope
        @Provides
        @JvmStatic
        fun provideEventHandler(
            ratTracker: RatTracker,
            notificationManager: NotificationManager,
            easyIdManager: EncryptedEasyIdManager,
            itemScreenLauncher: ItemScreenLauncher
        ): EventHandler = EventHandler(
            ratTracker,
            notificationManager,
            easyIdManager,
            itemScreenLauncher
        )
    }
}
