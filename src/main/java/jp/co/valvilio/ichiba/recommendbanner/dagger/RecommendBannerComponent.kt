/*
 * Activity-scoped Dagger subcomponent that uses RecommendBannerModule's bindings to inject the
 * dependencies of a RecommendBannerFragment.
 */
package jp.co.valvilio.ichiba.recommendbanner.dagger

import dagger.Subcomponent

import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.recommendbanner.RecommendBannerFragment

@ActivityScope
@Subcomponent(
    modules = [RecommendBannerModule::class]
)
interface RecommendBannerComponent : AppComponent {
    fun inject(fragment: RecommendBannerFragment)
}
