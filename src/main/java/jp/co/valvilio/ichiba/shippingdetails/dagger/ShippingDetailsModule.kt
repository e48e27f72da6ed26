/*
 * Supplies the shipping-details graph: a ShippingDetailsFragmentViewModel entry in the ViewModel
 * map, and a repository built on a service that wraps BffApi. Calls run BffApi →
 * ShippingDetailsServiceNetwork → ShippingDetailsRepositoryImpl, and each is created once per
 * scoped component.
 */
package jp.co.valvilio.ichiba.shippingdetails.dagger

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey
import jp.co.valvilio.ichiba.shippingdetails.ShippingDetailsFragmentViewModel
import jp.co.valvilio.ichiba.shippingdetails.repository.ShippingDetailsRepository
import jp.co.valvilio.ichiba.shippingdetails.repository.ShippingDetailsRepositoryImpl
import jp.co.valvilio.ichiba.shippingdetails.service.ShippingDetailsServiceNetwork

@Module
abstract class ShippingDetailsModule {

    /**
     * Puts the view model into the multibound map under its class key, which is how
     * DaggerViewModelFactory can find it.
     */
    @ActivityScope
    @Binds
    @IntoMap
    @ViewModelKey(ShippingDetailsFragmentViewModel::class)
    abstract fun bindShippingDetailsViewModel(viewModel: ShippingDetailsFragmentViewModel): ViewModel

    @Module
    companion object {

        @ActivityScope
        @Provides
        @JvmStatic
        fun provideShippingDetailsRepository(serviceNetwork: ShippingDetailsServiceNetwork): ShippingDetailsRepository {
            return ShippingDetailsRepositoryImpl(serviceNetwork)
        }

        @ActivityScope
        @Provides
        @JvmStatic
        fun provideShippingDetailsServiceNetwork(bffApi: BffApi): ShippingDetailsServiceNetwork {
            return ShippingDetailsServiceNetwork(bffApi)
        }
    }
}
