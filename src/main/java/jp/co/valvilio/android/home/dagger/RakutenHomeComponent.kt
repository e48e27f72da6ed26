/*
 * Activity-scoped Dagger subcomponent that extends AppComponent, uses RakutenHomeModule's bindings
 * and injects them into a RakutenHome instance.
 */
package jp.co.valvilio.android.home.dagger

import dagger.Subcomponent

import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.android.home.RakutenHome

@ActivityScope
@Subcomponent(modules = [RakutenHomeModule::class])
interface RakutenHomeComponent : AppComponent {
    fun inject(activity: RakutenHome)
}
