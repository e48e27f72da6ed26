/*
 * Supplies the RProduct bindings. The view model goes into a ViewModel map keyed by its class, and
 * a local service built from the Context feeds the repository. All three are ActivityScope, so one
 * subcomponent reuses a single service and a single repository.
 */
package jp.co.valvilio.ichiba.rproduct.dagger

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey
import jp.co.valvilio.ichiba.rproduct.RProductFragmentViewModel
import jp.co.valvilio.ichiba.rproduct.repository.RProductRepository
import jp.co.valvilio.ichiba.rproduct.repository.RProductRepositoryImpl
import jp.co.valvilio.ichiba.rproduct.services.RProductServiceLocal

@Module
abstract class RProductModule {

    @Binds
    @IntoMap
    @ViewModelKey(RProductFragmentViewModel::class)
    @ActivityScope
    abstract fun bindViewModel(viewModel: RProductFragmentViewModel): ViewModel

    @Module
    companion object {
        @JvmStatic
        @Provides
        @ActivityScope
        fun provideServiceLocal(context: Context) = RProductServiceLocal(context)

        /**
         * The repository receives the same scoped local service instance that any other consumer
         * in this subcomponent gets.
         */
        @JvmStatic
        @Provides
        @ActivityScope
        fun provideRepository(serviceLocal: RProductServiceLocal): RProductRepository =
            RProductRepositoryImpl(serviceLocal)
    }
}
