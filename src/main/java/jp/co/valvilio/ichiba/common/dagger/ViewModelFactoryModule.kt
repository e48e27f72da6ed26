/*
 * Binds DaggerViewModelFactory to ViewModelProvider.Factory, so any injection of the interface
 * receives the map-backed factory.
 */
package jp.co.valvilio.ichiba.common.dagger

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelFactoryModule {

    @Binds
    abstract fun bindViewModelFactory(viewModelFactory: DaggerViewModelFactory): ViewModelProvider.Factory
}
