/*
 * Declares an activity-scoped Dagger subcomponent that combines the tag-select, ads, ranking and
 * search modules and injects their bindings into a TagSelectFragment; it also extends AppComponent
 * and inherits whatever that exposes.
 */
package jp.co.valvilio.ichiba.search.tagselect.dagger

import dagger.Subcomponent

import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.ads.dagger.AdsModule
import jp.co.valvilio.ichiba.ranking.dagger.RankingModule
import jp.co.valvilio.ichiba.search.dagger.SearchModule
import jp.co.valvilio.ichiba.search.tagselect.TagSelectFragment

@ActivityScope
@Subcomponent(modules = [TagSelectModule::class, AdsModule::class, RankingModule::class, SearchModule::class])
interface TagSelectComponent : AppComponent {

    fun inject(fragment: TagSelectFragment)
}
