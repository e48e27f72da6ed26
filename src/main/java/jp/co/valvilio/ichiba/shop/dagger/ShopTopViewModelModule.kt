/*
 * Registers fifteen shop top ViewModel classes into a Dagger multibound map of ViewModel, each
 * keyed by the class given to @ViewModelKey. Each @Binds method exposes a concrete ViewModel as
 * the ViewModel supertype, and the graph must already hold a binding for that concrete type, such
 * as an @Inject constructor. Because each binding is @ActivityScope, a ViewModel is built once per
 * component instance, and that same object comes back on every later lookup of its key.
 */
package jp.co.valvilio.ichiba.shop.dagger

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey
import jp.co.valvilio.ichiba.shop.main.ShopTopMainFragmentViewModel
import jp.co.valvilio.ichiba.shop.top.ShopTopFragmentViewModel
import jp.co.valvilio.ichiba.shop.top.carea.category.item.CategoryFragmentViewModel
import jp.co.valvilio.ichiba.shop.top.carea.category.item.detail.CategoryNarrowDownViewModel
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sort.ItemListSortingPopupFragmentViewModel
import jp.co.valvilio.ichiba.shop.top.carea.category.list.CategoryListFragmentViewModel
import jp.co.valvilio.ichiba.shop.top.carea.category.main.CategoryMainFragmentViewModel
import jp.co.valvilio.ichiba.shop.top.carea.category.top.CategoryTopFragmentViewModel
import jp.co.valvilio.ichiba.shop.top.carea.category.top.medama.MedamaDetailFragmentViewModel
import jp.co.valvilio.ichiba.shop.top.carea.coupon.CouponFragmentViewModel
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.ItemListFragmentViewModel
import jp.co.valvilio.ichiba.shop.top.carea.ranking.RankingFragmentViewModel
import jp.co.valvilio.ichiba.shop.top.carea.review.ReviewFragmentViewModel
import jp.co.valvilio.ichiba.shop.top.pointup.PointUpFragmentViewModel
import jp.co.valvilio.ichiba.shop.top.sections.announcement.AnnouncementDialogFragmentViewModel

/**
 * With ShopTopModule included here, installing only this module in ShopTopComponent still brings
 * in the repository, both services and, through ShopTopModule, BookmarkModule.
 */
@Module(
    includes = [ShopTopModule::class]
)
abstract class ShopTopViewModelModule {
    @Binds
    @ActivityScope
    @IntoMap
    @ViewModelKey(ShopTopFragmentViewModel::class)
    abstract fun bindShopTopFragmentViewModel(viewModel: ShopTopFragmentViewModel): ViewModel

    @Binds
    @ActivityScope
    @IntoMap
    @ViewModelKey(ItemListFragmentViewModel::class)
    abstract fun bindItemListFragmentViewModel(viewModel: ItemListFragmentViewModel): ViewModel

    @Binds
    @ActivityScope
    @IntoMap
    @ViewModelKey(PointUpFragmentViewModel::class)
    abstract fun bindPointUpFragmentViewModel(viewModel: PointUpFragmentViewModel): ViewModel

    @Binds
    @ActivityScope
    @IntoMap
    @ViewModelKey(ReviewFragmentViewModel::class)
    abstract fun bindReviewFragmentViewModel(viewModel: ReviewFragmentViewModel): ViewModel

    /**
     * The key and the parameter both use CategoryNarrowDownViewModel, which lacks the Fragment
     * suffix that the other keys carry, so any lookup must use that exact class.
     */
    @Binds
    @ActivityScope
    @IntoMap
    @ViewModelKey(CategoryNarrowDownViewModel::class)
    abstract fun bindCategoryNarrowDownViewModel(viewModel: CategoryNarrowDownViewModel): ViewModel


    @Binds
    @ActivityScope
    @IntoMap
    @ViewModelKey(ShopTopMainFragmentViewModel::class)
    abstract fun bindShopTopMainFragmentViewModel(viewModel: ShopTopMainFragmentViewModel): ViewModel

    @Binds
    @ActivityScope
    @IntoMap
    @ViewModelKey(ItemListSortingPopupFragmentViewModel::class)
    abstract fun bindItemListSortingPopupFragmentViewModel(viewModel: ItemListSortingPopupFragmentViewModel): ViewModel

    @Binds
    @ActivityScope
    @IntoMap
    @ViewModelKey(CategoryFragmentViewModel::class)
    abstract fun bindCategoryFragmentViewModel(viewModel: CategoryFragmentViewModel): ViewModel

    @Binds
    @ActivityScope
    @IntoMap
    @ViewModelKey(CategoryMainFragmentViewModel::class)
    abstract fun bindCategoryMainFragmentViewModel(viewModel: CategoryMainFragmentViewModel): ViewModel

    @Binds
    @ActivityScope
    @IntoMap
    @ViewModelKey(CategoryListFragmentViewModel::class)
    abstract fun bindCategoryListFragmentViewModel(viewModel: CategoryListFragmentViewModel): ViewModel

    @Binds
    @ActivityScope
    @IntoMap
    @ViewModelKey(MedamaDetailFragmentViewModel::class)
    abstract fun bindMedamaDetailFragmentViewModel(viewModel: MedamaDetailFragmentViewModel): ViewModel

    @Binds
    @ActivityScope
    @IntoMap
    @ViewModelKey(AnnouncementDialogFragmentViewModel::class)
    abstract fun bindAnnouncementDialogFragmentViewModel(viewModel: AnnouncementDialogFragmentViewModel): ViewModel

    @Binds
    @ActivityScope
    @IntoMap
    @ViewModelKey(CouponFragmentViewModel::class)
    abstract fun bindCouponFragmentViewModel(viewModel: CouponFragmentViewModel): ViewModel

    @Binds
    @ActivityScope
    @IntoMap
    @ViewModelKey(RankingFragmentViewModel::class)
    abstract fun bindRankingFragmentViewModel(viewModel: RankingFragmentViewModel): ViewModel

    /**
     * A duplicate key in the same map is a Dagger compile error, so each new ViewModel needs its
     * own class key and a single entry here.
     */
    @Binds
    @ActivityScope
    @IntoMap
    @ViewModelKey(CategoryTopFragmentViewModel::class)
    abstract fun bindCategoryTopFragmentViewModel(viewModel: CategoryTopFragmentViewModel): ViewModel
}
