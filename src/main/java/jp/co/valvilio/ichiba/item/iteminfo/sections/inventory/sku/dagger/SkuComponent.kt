/*
 * Activity-scoped Dagger subcomponent that adds the bindings from SkuModule; SkuMainFragment
 * obtains it through SingletonComponentFactory in setupViews and injects itself.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.dagger

import dagger.Subcomponent
import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.main.SkuMainFragment

@Subcomponent(modules = [SkuModule::class])
@ActivityScope
interface SkuComponent : AppComponent {
    fun inject(fragment: SkuMainFragment)
}
