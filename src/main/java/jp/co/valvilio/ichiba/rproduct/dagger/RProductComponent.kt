/*
 * Dagger subcomponent, scoped to ActivityScope, that builds the RProductModule bindings and
 * injects them into an RProductFragment.
 */
package jp.co.valvilio.ichiba.rproduct.dagger

import dagger.Subcomponent
import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.rproduct.RProductFragment

@ActivityScope
@Subcomponent(modules = [RProductModule::class])
interface RProductComponent : AppComponent {
    fun injectRProductFragment(fragment: RProductFragment)
}
