/*
 * Declares the activity-scoped Dagger subcomponent that installs RankingModule and injects members
 * into the filter, main and item ranking fragments. Each fragment must call its inject method
 * before it uses injected fields.
 */
package jp.co.valvilio.ichiba.ranking.dagger

import dagger.Subcomponent
import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.ranking.item.RankingItemFragment
import jp.co.valvilio.ichiba.ranking.item.filter.RankingItemFilterFragment
import jp.co.valvilio.ichiba.ranking.item.main.RankingItemMainFragment

@ActivityScope
@Subcomponent(modules = [RankingModule::class])
interface RankingComponent : AppComponent {

    fun injectFilterFragment(fragment: RankingItemFilterFragment)

    fun injectMainFragment(fragment: RankingItemMainFragment)

    fun injectItemFragment(fragment: RankingItemFragment)
}
