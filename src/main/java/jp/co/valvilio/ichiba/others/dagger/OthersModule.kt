/*
 * Activity-scoped Dagger bindings: the view model goes into a ViewModel map keyed by its class,
 * and a Context-built local service feeds the repository implementation.
 */
package jp.co.valvilio.ichiba.others.dagger

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey
import jp.co.valvilio.ichiba.others.OthersFragmentViewModel
import jp.co.valvilio.ichiba.others.repository.OthersRepository
import jp.co.valvilio.ichiba.others.repository.OthersRepositoryImpl
import jp.co.valvilio.ichiba.others.services.OthersServiceLocal
import kotlin.jvm.JvmStatic

@Module
abstract class OthersModule {

    /**
     * Adds OthersFragmentViewModel to the multibound map so it can be looked up by its class.
     */
    @ViewModelKey(OthersFragmentViewModel::class)
    @IntoMap
    @ActivityScope
    @Binds
    abstract fun bindViewModel(viewModel: OthersFragmentViewModel): ViewModel

    @Module
    companion object {
        @Provides
        @ActivityScope
        @JvmStatic
        fun getOthersServiceLocal(context: Context) = OthersServiceLocal(context)

        /**
         * Within one component, the scoped service instance is shared, so the repository receives
         * that same instance.
         */
        @Provides
        @ActivityScope
        @JvmStatic
        fun getOtherRepository(localService: OthersServiceLocal): OthersRepository =
            OthersRepositoryImpl(localService)
    }
}
