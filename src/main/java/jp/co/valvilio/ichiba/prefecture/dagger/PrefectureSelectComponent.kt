/*
 * Activity-scoped Dagger subcomponent that installs PrefectureSelectModule and injects a
 * PrefectureSelectFragment. Because it extends AppComponent, it also exposes every member of that
 * interface.
 */
package jp.co.valvilio.ichiba.prefecture.dagger

import dagger.Subcomponent
import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.prefecture.PrefectureSelectFragment

@Subcomponent(
    modules = [
        PrefectureSelectModule::class
    ]
)
@ActivityScope
interface PrefectureSelectComponent : AppComponent {
    fun injectFragment(fragment: PrefectureSelectFragment)
}
