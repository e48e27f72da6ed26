/*
 * Supplies the SKU screen's dependencies. The view model is bound into the ViewModel map under its
 * class key, and SkuMainFragment builds it through DaggerViewModelFactory. The companion provides
 * the local service and a repository built on it. Neither provider carries a scope, so each
 * request creates a new instance.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.dagger

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.main.SkuMainFragmentViewModel
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.respository.SkuRepository
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.respository.SkuRepositoryImpl
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.services.local.SkuLocalService

@Module
abstract class SkuModule {

    /**
     * Scoping this binding makes the subcomponent reuse one SkuMainFragmentViewModel for every
     * request made within it.
     */
    @Binds
    @IntoMap
    @ActivityScope
    @ViewModelKey(SkuMainFragmentViewModel::class)
    abstract fun bindSkuMainFragmentViewModel(viewModel: SkuMainFragmentViewModel): ViewModel

    companion object {
        /** The SKU page's local service (SkuModule_Companion_ProvidesSkuServiceLocalFactory). */
        @Provides
        fun provideSkuServiceLocal(context: Context): SkuLocalService = SkuLocalService(context)

        /** The SKU page's repository on its local service (SkuModule_Companion_ProvidesSkuRepositoryFactory). */
        @Provides
        fun provideSkuRepository(skuLocalService: SkuLocalService): SkuRepository = SkuRepositoryImpl(skuLocalService)
    }
}
