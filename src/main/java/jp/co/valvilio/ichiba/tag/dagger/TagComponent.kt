/*
 * Defines an ActivityScope Dagger subcomponent that combines the tag, ads, ranking, member and
 * search modules, exposes everything AppComponent declares, and injects TagSelectFragment.
 */
package jp.co.valvilio.ichiba.tag.dagger

import dagger.Subcomponent

import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.module.SearchModule
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.ads.dagger.AdsModule
import jp.co.valvilio.ichiba.member.dagger.MemberModule
import jp.co.valvilio.ichiba.ranking.dagger.RankingModule
import jp.co.valvilio.ichiba.search.dagger.DynamicSearchModule
import jp.co.valvilio.ichiba.tag.TagSelectFragment

@Subcomponent(
    modules = [
        TagModule::class,
        AdsModule::class,
        RankingModule::class,
        MemberModule::class,
        SearchModule::class,
        DynamicSearchModule::class
    ]
)
@ActivityScope
interface TagComponent : AppComponent {
    /**
     * Fills the fragment's injected members from this graph.
     */
    fun inject(fragment: TagSelectFragment)
}
