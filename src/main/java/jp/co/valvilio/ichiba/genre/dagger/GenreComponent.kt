/*
 * Declares the activity-scoped Dagger subcomponent that joins the genre, view-model, ads, ranking
 * and search modules and fills the @Inject fields of the genre fragments. A fragment gets it
 * through SingletonComponentFactory and passes itself to its inject method, as
 * GenreEventBannerFragment does in setupFragment.
 */
package jp.co.valvilio.ichiba.genre.dagger

import dagger.Subcomponent
import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.ads.dagger.AdsModule
import jp.co.valvilio.ichiba.genre.core.child.GenreChildFragment
import jp.co.valvilio.ichiba.genre.core.main.GenreMainFragment
import jp.co.valvilio.ichiba.genre.core.root.GenreRootFragment
import jp.co.valvilio.ichiba.genre.eventbanner.GenreEventBannerFragment
import jp.co.valvilio.ichiba.genre.search.GenreSearchSubFragment
import jp.co.valvilio.ichiba.genre.top.GenreTopFragment
import jp.co.valvilio.ichiba.ranking.dagger.RankingModule
import jp.co.valvilio.ichiba.search.dagger.SearchModule

/**
 * Component for the Genre module.
 */
@Subcomponent(
    modules = arrayOf(
        GenreModule::class,
        GenreViewModelModule::class,
        AdsModule::class,
        RankingModule::class,
        SearchModule::class
    )
)
@ActivityScope
interface GenreComponent : AppComponent {

    fun injectMainFragment(fragment: GenreMainFragment)

    fun injectChildFragment(fragment: GenreChildFragment)

    fun injectTopFragment(fragment: GenreTopFragment)

    fun injectEventBannerFragment(fragment: GenreEventBannerFragment)

    fun injectSearchSubFragment(fragment: GenreSearchSubFragment)

    fun injectRootFragment(fragment: GenreRootFragment)
}
