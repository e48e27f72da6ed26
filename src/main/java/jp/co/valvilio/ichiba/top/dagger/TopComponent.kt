/*
 * Declares the activity-scoped subcomponent that builds TopFragment's dependencies from the listed
 * feature modules, including HomeModule and TopModule; each @ActivityScope binding is shared
 * within one component instance.
 */
package jp.co.valvilio.ichiba.top.dagger

import dagger.Subcomponent
import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.ads.dagger.AdsModule
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule
import jp.co.valvilio.ichiba.browsinghistory.dagger.BrowsingHistoryModule
import jp.co.valvilio.ichiba.coupon.dagger.CouponModule
import jp.co.valvilio.ichiba.maintenanceinfo.dagger.MaintenanceInfoModule
import jp.co.valvilio.ichiba.ranking.dagger.RankingModule
import jp.co.valvilio.ichiba.top.TopFragment
import jp.co.valvilio.ichiba.widget.popupmenu.dagger.PopupMenuModule

@ActivityScope
@Subcomponent(
    modules = [
        AdsModule::class,
        BookmarkModule::class,
        BrowsingHistoryModule::class,
        CouponModule::class,
        HomeModule::class,
        MaintenanceInfoModule::class,
        PopupMenuModule::class,
        RankingModule::class,
        TopModule::class
    ]
)
/**
 * Extending AppComponent makes its exposed members available here too, and inject fills
 * TopFragment's annotated fields from this graph.
 */
interface TopComponent : AppComponent {

    fun inject(target: TopFragment)
}
