/*
 * Wires the home screen's object graph: the view model is added to a class-keyed ViewModel map,
 * and the repository is built over a service that reads a bundled asset. Both providers are
 * ActivityScope, so one component instance shares a single service and repository.
 */
package jp.co.valvilio.ichiba.home.dagger

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey
import jp.co.valvilio.ichiba.home.HomeFragmentViewModel
import jp.co.valvilio.ichiba.home.repository.HomeRepository
import jp.co.valvilio.ichiba.home.repository.HomeRepositoryImpl
import jp.co.valvilio.ichiba.home.services.HomeServiceLocal

/**
 * Module for home page
 */
@Module
abstract class HomeModule {
    /**
     * Contributes HomeFragmentViewModel to a Map<Class, ViewModel> multibinding under its own
     * class key.
     */
    @Binds
    @IntoMap
    @ActivityScope
    @ViewModelKey(HomeFragmentViewModel::class)
    abstract fun bindHomeFragmentViewModel(viewModel: HomeFragmentViewModel): ViewModel

    /**
     * JvmStatic providers let Dagger call them without a module instance.
     */
    @Module
    companion object {
        /**
         * Provides repository implementation
         */
        @ActivityScope
        @Provides
        @JvmStatic
        fun provideHomeRepository(localService: HomeServiceLocal): HomeRepository {
            return HomeRepositoryImpl(localService)
        }

        @ActivityScope
        @Provides
        @JvmStatic
        fun provideHomeServiceLocal(context: Context) : HomeServiceLocal {
            return HomeServiceLocal(context)
        }
    }
}
