package jp.co.valvilio.ichiba.recommendad.dagger

import dagger.Subcomponent
import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.recommendad.RecommendAdFragment

/**
 * Our [Subcomponent] used to for dependency injection (See: [RecommendAdModule]).
 */
@ActivityScope
@Subcomponent(modules = [RecommendAdModule::class])
interface RecommendAdComponent : AppComponent {
    /**
     * Injects a [RecommendAdFragment]. This will trigger the dependency graph to self-populate
     * the [RecommendAdFragment] and its deps.
     *
     * @param fragment is the fragment we want to actively inject.
     */
    fun inject(fragment: RecommendAdFragment)
}
