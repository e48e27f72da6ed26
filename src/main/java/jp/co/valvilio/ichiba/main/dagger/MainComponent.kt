/*
 * Activity-scoped Dagger subcomponent built from MainModule. It also exposes AppComponent's
 * provisions, and inject fills MainActivity's @Inject members.
 */
package jp.co.valvilio.ichiba.main.dagger

import dagger.Subcomponent

import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.main.MainActivity

@ActivityScope
@Subcomponent(
    modules = [
        MainModule::class
    ]
)
interface MainComponent : AppComponent {

    fun inject(activity: MainActivity)
}
