/*
 * Activity-scoped Dagger subcomponent that installs OthersModule, inherits AppComponent's members
 * and injects its bindings into OthersFragment.
 */
package jp.co.valvilio.ichiba.others.dagger

import dagger.Subcomponent
import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.others.OthersFragment

@ActivityScope
@Subcomponent(modules = [OthersModule::class])
interface OthersComponent : AppComponent {
    fun inject(fragment: OthersFragment)
}
