/*
 * Declares a Dagger component that lists AppComponent as a dependency, so the bindings
 * AppComponent exposes can be injected into anything built here. It also extends AppComponent, so
 * every provision method AppComponent declares is re-exposed from this component and satisfied
 * through that dependency. The other methods hand out feature-level components. A caller first
 * builds this component with an AppComponent instance, using the builder or factory Dagger
 * generates, and then asks it for the feature component it needs. Nothing in this interface
 * creates the AppComponent itself.
 */
package jp.co.valvilio.ichiba.common.dagger

import dagger.Component
import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.SubcomponentCreatorScope
import jp.co.valvilio.android.home.dagger.RakutenHomeComponent
import jp.co.valvilio.ichiba.benefitsstatus.dagger.BenefitsStatusComponent
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkComponent
import jp.co.valvilio.ichiba.browsinghistory.dagger.BrowsingHistoryComponent
import jp.co.valvilio.ichiba.browsinghistoryrecommenditem.dagger.BrowsingHistoryRecommendItemComponent
import jp.co.valvilio.ichiba.buyagain.dagger.BuyAgainComponent
import jp.co.valvilio.ichiba.common.core.dagger.CoreActivityComponent
import jp.co.valvilio.ichiba.coupon.dagger.CouponComponent
import jp.co.valvilio.ichiba.genre.dagger.GenreComponent
import jp.co.valvilio.ichiba.home.dagger.HomeComponent
import jp.co.valvilio.ichiba.item.dagger.ItemDetailComponent
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.dagger.SkuComponent
import jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory.detail.dagger.ItemCategoryDetailComponent
import jp.co.valvilio.ichiba.item.purchaseoverlay.dagger.PurchaseOverlayComponent
import jp.co.valvilio.ichiba.item.recommenditem.dagger.ItemScreenRecommendItemComponent
import jp.co.valvilio.ichiba.itemrecommendation.dagger.ItemRecommendationComponent
import jp.co.valvilio.ichiba.jseventbanner.dagger.JSEventBannerComponent
import jp.co.valvilio.ichiba.main.dagger.MainComponent
import jp.co.valvilio.ichiba.member.dagger.MemberComponent
import jp.co.valvilio.ichiba.others.dagger.OthersComponent
import jp.co.valvilio.ichiba.prefecture.dagger.PrefectureSelectComponent
import jp.co.valvilio.ichiba.product.dagger.ProductSearchComponent
import jp.co.valvilio.ichiba.purchasehistory.dagger.PurchaseHistoryComponent
import jp.co.valvilio.ichiba.ranking.dagger.RankingComponent
import jp.co.valvilio.ichiba.recommendad.dagger.RecommendAdComponent
import jp.co.valvilio.ichiba.recommendbanner.dagger.RecommendBannerComponent
import jp.co.valvilio.ichiba.review.dagger.ReviewComponent
import jp.co.valvilio.ichiba.roomfeed.dagger.RoomFeedComponent
import jp.co.valvilio.ichiba.rproduct.dagger.RProductComponent
import jp.co.valvilio.ichiba.search.dagger.SearchComponent
import jp.co.valvilio.ichiba.search.tagselect.dagger.TagSelectComponent
import jp.co.valvilio.ichiba.shippingdetails.dagger.ShippingDetailsComponent
import jp.co.valvilio.ichiba.shop.dagger.ShopTopComponent
import jp.co.valvilio.ichiba.tag.dagger.TagComponent
import jp.co.valvilio.ichiba.smartcoupon.dagger.SmartCouponComponent
import jp.co.valvilio.ichiba.top.dagger.TopComponent
import jp.co.valvilio.ichiba.webview.dagger.WebViewComponent

/**
 * A binding marked with this scope is created once per built Subcomponent instance and shared by
 * everything injected through that instance; a second Subcomponent instance gets its own copies.
 */
@SubcomponentCreatorScope
@Component(dependencies = [AppComponent::class])
interface Subcomponent : AppComponent {
    /**
     * Each accessor below takes no arguments. So if its return type is a Dagger subcomponent, that
     * subcomponent's modules must be creatable without instances passed in. Dagger then returns a
     * new instance on each call, and that instance can use this component's bindings as well as
     * its own.
     */
    fun mainComponent(): MainComponent
    fun browsingHistoryRecommendItemComponent(): BrowsingHistoryRecommendItemComponent
    fun webViewComponent(): WebViewComponent
    fun homeComponent(): HomeComponent
    fun itemDetailComponent(): ItemDetailComponent
    fun smartCouponComponent(): SmartCouponComponent
    fun memberComponent(): MemberComponent
    fun itemRecommendationComponent(): ItemRecommendationComponent
    fun purchaseHistoryComponent(): PurchaseHistoryComponent
    fun browsingHistoryComponent(): BrowsingHistoryComponent
    fun rakutenHomeComponent(): RakutenHomeComponent
    fun rProductComponent(): RProductComponent
    fun genreComponent(): GenreComponent
    fun itemCategoryDetailComponent(): ItemCategoryDetailComponent
    fun recommendBannerComponent(): RecommendBannerComponent
    fun bookmarkComponent(): BookmarkComponent
    fun skuComponent(): SkuComponent
    fun purchaseOverlayComponent(): PurchaseOverlayComponent
    fun roomFeedComponent(): RoomFeedComponent
    fun couponComponent(): CouponComponent
    fun buyAgainComponent(): BuyAgainComponent
    fun jsEventBannerComponent(): JSEventBannerComponent
    fun shippingDetailsComponent(): ShippingDetailsComponent
    fun reviewComponent(): ReviewComponent
    fun topComponent(): TopComponent
    fun itemScreenRecommendItemComponent(): ItemScreenRecommendItemComponent
    fun benefitsStatusComponent(): BenefitsStatusComponent
    fun productSearchComponent(): ProductSearchComponent
    fun recommendAdComponent(): RecommendAdComponent
    fun prefectureSelectComponent(): PrefectureSelectComponent
    fun searchComponent(): SearchComponent
    fun coreActivityComponent(): CoreActivityComponent
    fun othersComponent(): OthersComponent
    fun tagSelectComponent(): TagSelectComponent
    fun tagComponent(): TagComponent
    fun rankingComponent(): RankingComponent
    /**
     * The order of these accessors means nothing to Dagger. A feature component can be reached
     * from this component only once an accessor for it is declared here.
     */
    fun shopTopComponent(): ShopTopComponent
}
