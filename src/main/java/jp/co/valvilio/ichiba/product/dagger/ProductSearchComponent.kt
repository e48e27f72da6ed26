/*
 * Dagger subcomponent in ActivityScope that builds the bindings of ProductSearchModule and injects
 * them into ProductSearchFragment, while also exposing what AppComponent declares.
 */
package jp.co.valvilio.ichiba.product.dagger

import dagger.Subcomponent

import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.product.ProductSearchFragment

@ActivityScope
@Subcomponent(modules = [ProductSearchModule::class])
interface ProductSearchComponent : AppComponent {
    fun inject(fragment: ProductSearchFragment)
}
