/*
 * Declares an activity-scoped Dagger subcomponent that injects members into fifteen shop top
 * fragments. Each inject method takes a fragment that already exists and fills its injected
 * members from the three listed modules plus whatever AppComponent declares. A fragment must be
 * passed through its method before it reads any of those members.
 */
package jp.co.valvilio.ichiba.shop.dagger

import dagger.Subcomponent

import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.coupon.dagger.CouponModule
import jp.co.valvilio.ichiba.search.dagger.SearchModule
import jp.co.valvilio.ichiba.shop.main.ShopTopMainFragment
import jp.co.valvilio.ichiba.shop.top.ShopTopFragment
import jp.co.valvilio.ichiba.shop.top.carea.category.item.CategoryFragment
import jp.co.valvilio.ichiba.shop.top.carea.category.item.detail.CategoryNarrowDownFragment
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sort.ItemListSortingPopupFragment
import jp.co.valvilio.ichiba.shop.top.carea.category.list.CategoryListFragment
import jp.co.valvilio.ichiba.shop.top.carea.category.main.CategoryMainFragment
import jp.co.valvilio.ichiba.shop.top.carea.category.top.CategoryTopFragment
import jp.co.valvilio.ichiba.shop.top.carea.category.top.medama.MedamaDetailFragment
import jp.co.valvilio.ichiba.shop.top.carea.coupon.CouponFragment
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.ItemListFragment
import jp.co.valvilio.ichiba.shop.top.carea.ranking.RankingFragment
import jp.co.valvilio.ichiba.shop.top.carea.review.ReviewFragment
import jp.co.valvilio.ichiba.shop.top.pointup.PointUpFragment
import jp.co.valvilio.ichiba.shop.top.sections.announcement.AnnouncementDialogFragment

@ActivityScope
@Subcomponent(modules = [ShopTopViewModelModule::class, SearchModule::class, CouponModule::class])
interface ShopTopComponent : AppComponent {
    /**
     * Dagger ignores the method name; only the parameter type selects which members are injected,
     * so a new fragment needs its own method here before it can be injected.
     */
    fun injectItemListFragment(fragment: ItemListFragment)
    fun injectPointUpFragment(fragment: PointUpFragment)
    fun injectReviewFragment(fragment: ReviewFragment)
    fun injectCategoryNarrowDownFragment(fragment: CategoryNarrowDownFragment)
    fun injectShopTopMainFragment(fragment: ShopTopMainFragment)
    fun injectItemListSortingPopupFragment(fragment: ItemListSortingPopupFragment)
    fun injectCategoryFragment(fragment: CategoryFragment)
    fun injectCategoryMainFragment(fragment: CategoryMainFragment)
    fun injectCategoryListFragment(fragment: CategoryListFragment)
    fun injectMedamaDetailFragment(fragment: MedamaDetailFragment)
    fun injectAnnouncementDialogFragment(fragment: AnnouncementDialogFragment)
    fun injectShopTopFragment(fragment: ShopTopFragment)
    fun injectCouponFragment(fragment: CouponFragment)
    fun injectRankingFragment(fragment: RankingFragment)
    fun injectCategoryTopFragment(fragment: CategoryTopFragment)
}
