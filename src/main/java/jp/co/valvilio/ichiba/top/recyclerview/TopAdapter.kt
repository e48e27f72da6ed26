/*
 * Builds and binds the rows of a RecyclerView whose items are TopAdapterViewType values, pairing
 * each type with a data-binding layout and a view helper. getItemViewType gives RecyclerView the
 * item's numeric value, onCreateViewHolder maps it back to a type and builds the matching inner
 * holder, and onBindViewHolder hands that holder the adapter's one shared TopFragmentInfoHolder.
 * Each holder inflates its binding, lets its helper set it up once, then on every bind forwards
 * binding, listener and data to the helper. Listener, tracker, config and login live on the
 * adapter and are read by holders at call time.
 */
package jp.co.valvilio.ichiba.top.recyclerview

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.android.databinding.ItemTopAppIntroductionBinding
import jp.co.valvilio.android.databinding.ItemTopAppSpecialCampaignBinding
import jp.co.valvilio.android.databinding.ItemTopBenefitsStatusBinding
import jp.co.valvilio.android.databinding.ItemTopBigBannerBinding
import jp.co.valvilio.android.databinding.ItemTopBookmarkItemBinding
import jp.co.valvilio.android.databinding.ItemTopBrowsingHistoryItemBinding
import jp.co.valvilio.android.databinding.ItemTopBrowsingHistoryRecommendItemBinding
import jp.co.valvilio.android.databinding.ItemTopBuyAgainBinding
import jp.co.valvilio.android.databinding.ItemTopDisplayAdsBinding
import jp.co.valvilio.android.databinding.ItemTopEmergencyBinding
import jp.co.valvilio.android.databinding.ItemTopJsEventBannerBinding
import jp.co.valvilio.android.databinding.ItemTopLoginBinding
import jp.co.valvilio.android.databinding.ItemTopMaintenanceBinding
import jp.co.valvilio.android.databinding.ItemTopMakerRecommendItemGoogleAdsBinding
import jp.co.valvilio.android.databinding.ItemTopMakerRecommendItemRunaAdBinding
import jp.co.valvilio.android.databinding.ItemTopMemberInfoBinding
import jp.co.valvilio.android.databinding.ItemTopMnoBannerBinding
import jp.co.valvilio.android.databinding.ItemTopPlayInfoBinding
import jp.co.valvilio.android.databinding.ItemTopRankingItemBinding
import jp.co.valvilio.android.databinding.ItemTopRecommendAdBinding
import jp.co.valvilio.android.databinding.ItemTopRecommendBannerBinding
import jp.co.valvilio.android.databinding.ItemTopRunaAdBinding
import jp.co.valvilio.android.databinding.ItemTopSettingsBinding
import jp.co.valvilio.android.databinding.ItemTopSmartCouponBinding
import jp.co.valvilio.android.databinding.ItemTopSubFestivalBannerBinding
import jp.co.valvilio.android.databinding.ItemTopSuperDealBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.top.Event
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper
import jp.co.valvilio.ichiba.top.sections.appintroduction.TopAppIntroductionViewHelper
import jp.co.valvilio.ichiba.top.sections.appspecialcampaign.TopAppSpecialCampaignViewHelper
import jp.co.valvilio.ichiba.top.sections.benefitsStatus.TopBenefitsStatusViewHelper
import jp.co.valvilio.ichiba.top.sections.bigbanner.TopBigBannerViewHelper
import jp.co.valvilio.ichiba.top.sections.bookmark.TopBookmarkItemViewHelper
import jp.co.valvilio.ichiba.top.sections.browsinghistory.TopBrowsingHistoryItemViewHelper
import jp.co.valvilio.ichiba.top.sections.browsinghistoryrecommenditem.TopBrowsingHistoryRecommendItemViewHelper
import jp.co.valvilio.ichiba.top.sections.buyagain.TopBuyAgainViewHelper
import jp.co.valvilio.ichiba.top.sections.displayads.TopDisplayAdsViewHelper
import jp.co.valvilio.ichiba.top.sections.festivalbanner.TopSubFestivalBannerAViewHelper
import jp.co.valvilio.ichiba.top.sections.festivalbanner.TopSubFestivalBannerBViewHelper
import jp.co.valvilio.ichiba.top.sections.jseventbanner.TopJSEventBannerViewHelper
import jp.co.valvilio.ichiba.top.sections.login.TopLoginViewHelper
import jp.co.valvilio.ichiba.top.sections.maintenance.footer.TopMaintenanceViewHelper
import jp.co.valvilio.ichiba.top.sections.maintenance.header.TopEmergencyViewHelper
import jp.co.valvilio.ichiba.top.sections.makerrecommenditem.TopMakerRecommendedItemGoogleAdViewHelper
import jp.co.valvilio.ichiba.top.sections.makerrecommenditem.TopMakerRecommendedItemRunaAdViewHelper
import jp.co.valvilio.ichiba.top.sections.memberinfo.TopMemberInfoViewHelper
import jp.co.valvilio.ichiba.top.sections.mnobanner.TopMNOBannerViewHelper
import jp.co.valvilio.ichiba.top.sections.playinfo.TopPlayInfoViewHelper
import jp.co.valvilio.ichiba.top.sections.ranking.TopRankingItemViewHelper
import jp.co.valvilio.ichiba.top.sections.recommendad.TopRecommendAdViewHelper
import jp.co.valvilio.ichiba.top.sections.recommendbanner.TopRecommendBannerViewHelper
import jp.co.valvilio.ichiba.top.sections.runa.TopRunaAdViewHelper
import jp.co.valvilio.ichiba.top.sections.settings.TopSettingsViewHelper
import jp.co.valvilio.ichiba.top.sections.smartcoupon.TopSmartCouponViewHelper
import jp.co.valvilio.ichiba.top.sections.superdeal.TopSuperDealViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.sdtd.user.LoginService

/**
 * Items carry nothing but their view type, so positions differ only in which layout and helper
 * they get; the data every row shows comes from the single fragmentInfoHolder.
 */
class TopAdapter : SimpleAdapter<TopAdapterViewType>() {

    /**
     * Passed unchanged to view helpers on each bind. Assigning it does not rebind anything, so a
     * new value reaches a row only on that row's next bind.
     */
    var eventTriggerListener: EventTriggerListener? = null
    /**
     * Shared data source for every row; onBindViewHolder reads its current value each time a row
     * is bound.
     */
    var fragmentInfoHolder: TopFragmentInfoHolder? = null
        set(value) {
            field = value
            // Any assignment, even of the same instance or of null, triggers a full rebind, so
            // every visible row runs update again and re-reads this value.
            notifyDataSetChanged()
        }

    /**
     * Read only when a holder's sendAppearTracking runs, and passed to the helper even when null.
     */
    var ratTracker: RatTracker? = null

    /**
     * Read by three holders at bind time: RunaAdsViewHolder, MakerRecommendItemGoogleAdsViewHolder
     * and MakerRecommendItemRunaAdsViewHolder. A null value is passed on as is.
     */
    var configManager: ConfigManager? = null
    /**
     * Read only by RankingViewHolder when it renders, and passed on even when null.
     */
    var loginService: LoginService? = null

    /**
     * Returns the numeric value of the type stored at this position; onCreateViewHolder turns it
     * back with fromValue, so each value must map back to the same type. For example, a position
     * holding Login yields Login.value, and creation receives that int and builds a
     * LoginViewHolder.
     */
    override fun getItemViewType(position: Int) = getItem(position).value

    /**
     * The position is ignored: every BaseListViewHolder is bound from the adapter-wide
     * fragmentInfoHolder, so what differs between rows is only the helper each one uses. Holders
     * that fail the type check get no binding from this method.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseListViewHolder<*, *>) {
            // A null fragmentInfoHolder is passed through; update decides which steps still run
            // with no data.
            holder.update(fragmentInfoHolder)
        }
    }

    /**
     * One LayoutInflater from the parent's context serves whichever branch runs. The when is used
     * as a value and has no else branch, so it must name every type; adding a type means adding a
     * branch here and a holder class below.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LayoutInflater.from(parent.context).let { inflater ->
        when(TopAdapterViewType.fromValue(viewType)) {
            // These three types are left to SimpleAdapter's own creation, so their holder class
            // and any binding come from there, not from this file.
            TopAdapterViewType.Empty, TopAdapterViewType.Header, TopAdapterViewType.Footer -> super.onCreateViewHolder(parent, viewType)
            TopAdapterViewType.Emergency -> EmergencyViewHolder(inflater, parent)
            TopAdapterViewType.Login -> LoginViewHolder(inflater, parent)
            TopAdapterViewType.MemberInfo -> MemberInfoViewHolder(inflater, parent)
            TopAdapterViewType.BigBanner -> BigBannerViewHolder(inflater, parent)
            TopAdapterViewType.JSEventBanner -> JSEventBannerViewHolder(inflater, parent)
            TopAdapterViewType.BenefitsStatus -> BenefitsStatusViewHolder(inflater, parent)
            // SubFestivalBannerA and SubFestivalBannerB get separate holders even though both
            // inflate item_top_sub_festival_banner.
            TopAdapterViewType.SubFestivalBannerA -> SubFestivalBannerAViewHolder(inflater, parent)
            TopAdapterViewType.BrowsingHistoryItem -> BrowsingHistoryViewHolder(inflater, parent)
            TopAdapterViewType.BookmarkItem -> BookmarkItemViewHolder(inflater, parent)
            TopAdapterViewType.BuyAgain -> BuyAgainViewHolder(inflater, parent)
            TopAdapterViewType.SubFestivalBannerB -> SubFestivalBannerBViewHolder(inflater, parent)
            TopAdapterViewType.RunaAd -> RunaAdsViewHolder(inflater, parent)
            TopAdapterViewType.DisplayAds -> DisplayAdsViewHolder(inflater, parent)
            TopAdapterViewType.SmartCoupon -> SmartCouponViewHolder(inflater, parent)
            TopAdapterViewType.SuperDeal -> SuperDealViewHolder(inflater, parent)
            TopAdapterViewType.AppSpecialCampaign -> AppSpecialCampaignViewHolder(inflater, parent)
            TopAdapterViewType.RankingItem -> RankingViewHolder(inflater, parent)
            TopAdapterViewType.AppIntroduction -> AppIntroductionViewHolder(inflater, parent)
            TopAdapterViewType.RecommendBanner -> RecommendBannerViewHolder(inflater, parent)
            TopAdapterViewType.MakerRecommendItemDFP -> MakerRecommendItemGoogleAdsViewHolder(inflater, parent)
            TopAdapterViewType.MakerRecommendItemRuna -> MakerRecommendItemRunaAdsViewHolder(inflater, parent)
            // Kuji items are shown with the play info layout and helper.
            TopAdapterViewType.Kuji -> PlayInfoViewHolder(inflater, parent)
            TopAdapterViewType.Settings -> SettingsViewHolder(inflater, parent)
            TopAdapterViewType.Maintenance -> MaintenanceViewHolder(inflater, parent)
            TopAdapterViewType.RecommendAd -> RecommendAdViewHolder(inflater, parent)
            // RecommendItem rows reuse the browsing-history recommend item layout, binding and
            // helper.
            TopAdapterViewType.RecommendItem -> RecommendItemViewHolder(inflater, parent)
            TopAdapterViewType.MNOBanner -> MNOBannerViewHolder(inflater, parent)
        }
    }

    /**
     * Single callback type shared by all rows; the adapter only hands the listener to view helpers
     * and never calls onEvent itself.
     */
    interface EventTriggerListener {
        fun onEvent(event: Event)
    }

    /**
     * Base for every row holder: ties one layout, its generated binding and one freshly
     * constructed helper together for the holder's life. As an inner class it reads the adapter's
     * listener, tracker, config and login fields when each method runs instead of copying them.
     * The default binding is inflated against the parent without attaching, leaving attachment to
     * RecyclerView; a caller may pass its own binding instead.
     */
    open inner class BaseListViewHolder<Binding : ViewDataBinding, ViewHelper : BaseViewHelper<Binding>>(
        inflater: LayoutInflater,
        parent: ViewGroup,
        @LayoutRes layoutResId: Int,
        val viewHelper: ViewHelper,
        val binding: Binding = DataBindingUtil.inflate<Binding>(inflater, layoutResId, parent, false)
    ) :
        BaseAdapter<TopAdapterViewType>.BaseViewHolder<TopFragmentInfoHolder>(binding.root) {

        init {
            // Runs once per holder, right after inflation and before any update, so one-time view
            // setup in the helper is not repeated when the recycled holder is bound again.
            viewHelper.onBindView(binding)
        }

        /**
         * Called on every bind. With null data the base bindData is skipped but the helper still
         * receives bindData with null, so helpers get called with no holder too. Subclasses call
         * this first and then add their own step, so base binding always precedes ad loading or
         * rendering.
         */
        open fun update(data: TopFragmentInfoHolder?) {
            data?.let { super.bindData(it) }
            viewHelper.bindData(binding, eventTriggerListener, data)
        }

        open fun onRecycle() {
            // Nothing in this adapter calls this or the pause, destroy and tracking methods below;
            // whoever holds the RecyclerView decides when they run.
            viewHelper.onRecycle(binding)
        }

        open fun onPause() {
            // Pausing only hands the binding to resetTracking; it does not detach or recycle
            // anything.
            viewHelper.resetTracking(binding)
        }

        open fun onDestroy() {
            // Destroy maps to the helper's onDetach, kept separate from onRecycle, which covers
            // reuse of the holder.
            viewHelper.onDetach(binding)
        }

        fun sendAppearTracking(containerRect: Rect) {
            // Passes the adapter's current ratTracker, possibly null, along with the caller's
            // container bounds; the helper decides from the binding and that Rect whether to track
            // the row.
            viewHelper.trackIfVisible(binding, ratTracker, containerRect)
        }
    }

    /**
     * Each holder below only fixes the binding type, layout and helper for one view type; the
     * layout resource has to generate the named binding class for the inflated binding to match
     * the Binding parameter.
     */
    inner class EmergencyViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemTopEmergencyBinding, TopEmergencyViewHelper>(
            inflater,
            parent,
            R.layout.item_top_emergency,
            TopEmergencyViewHelper()
        )

    inner class LoginViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemTopLoginBinding, TopLoginViewHelper>(
            inflater,
            parent,
            R.layout.item_top_login,
            TopLoginViewHelper()
        )

    inner class MemberInfoViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemTopMemberInfoBinding, TopMemberInfoViewHelper>(
            inflater,
            parent,
            R.layout.item_top_member_info,
            TopMemberInfoViewHelper()
        )

    inner class BigBannerViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemTopBigBannerBinding, TopBigBannerViewHelper>(
            inflater,
            parent,
            R.layout.item_top_big_banner,
            TopBigBannerViewHelper()
        )

    inner class JSEventBannerViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemTopJsEventBannerBinding, TopJSEventBannerViewHelper>(
            inflater,
            parent,
            R.layout.item_top_js_event_banner,
            TopJSEventBannerViewHelper()
        )

    inner class BenefitsStatusViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemTopBenefitsStatusBinding, TopBenefitsStatusViewHelper>(
            inflater,
            parent,
            R.layout.item_top_benefits_status,
            TopBenefitsStatusViewHelper()
        )

    /**
     * Shares layout and binding type with SubFestivalBannerBViewHolder; the two differ only in the
     * helper that fills the view.
     */
    inner class SubFestivalBannerAViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemTopSubFestivalBannerBinding, TopSubFestivalBannerAViewHelper>(
            inflater,
            parent,
            R.layout.item_top_sub_festival_banner,
            TopSubFestivalBannerAViewHelper()
        )

    inner class BrowsingHistoryViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemTopBrowsingHistoryItemBinding, TopBrowsingHistoryItemViewHelper>(
            inflater,
            parent,
            R.layout.item_top_browsing_history_item,
            TopBrowsingHistoryItemViewHelper()
        )

    inner class BookmarkItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemTopBookmarkItemBinding, TopBookmarkItemViewHelper>(
            inflater,
            parent,
            R.layout.item_top_bookmark_item,
            TopBookmarkItemViewHelper()
        )

    inner class BuyAgainViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemTopBuyAgainBinding, TopBuyAgainViewHelper>(
            inflater,
            parent,
            R.layout.item_top_buy_again,
            TopBuyAgainViewHelper()
        )

    /**
     * Same layout and binding as the A variant; only TopSubFestivalBannerBViewHolder's helper
     * class differs.
     */
    inner class SubFestivalBannerBViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemTopSubFestivalBannerBinding, TopSubFestivalBannerBViewHelper>(
            inflater,
            parent,
            R.layout.item_top_sub_festival_banner,
            TopSubFestivalBannerBViewHelper()
        )

    inner class RunaAdsViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemTopRunaAdBinding, TopRunaAdViewHelper>(
            inflater,
            parent,
            R.layout.item_top_runa_ad,
            TopRunaAdViewHelper()
        ) {

        // After the base bind, asks the helper to show the ad with the adapter's current config
        // and listener. This runs on every rebind, including the full rebind fired whenever
        // fragmentInfoHolder is replaced, and also when data is null.
        override fun update(data: TopFragmentInfoHolder?) {
            super.update(data)
            viewHelper.showAd(binding, configManager, eventTriggerListener, data)
        }
    }

    inner class DisplayAdsViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemTopDisplayAdsBinding, TopDisplayAdsViewHelper>(
            inflater,
            parent,
            R.layout.item_top_display_ads,
            TopDisplayAdsViewHelper()
        )

    inner class SmartCouponViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemTopSmartCouponBinding, TopSmartCouponViewHelper>(
            inflater,
            parent,
            R.layout.item_top_smart_coupon,
            TopSmartCouponViewHelper()
        )

    inner class SuperDealViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemTopSuperDealBinding, TopSuperDealViewHelper>(
            inflater,
            parent,
            R.layout.item_top_super_deal,
            TopSuperDealViewHelper()
        )

    inner class AppSpecialCampaignViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemTopAppSpecialCampaignBinding, TopAppSpecialCampaignViewHelper>(
            inflater,
            parent,
            R.layout.item_top_app_special_campaign,
            TopAppSpecialCampaignViewHelper()
        )

    inner class RankingViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemTopRankingItemBinding, TopRankingItemViewHelper>(
            inflater,
            parent,
            R.layout.item_top_ranking_item,
            TopRankingItemViewHelper()
        ) {

        // Rendering happens after base binding and additionally needs loginService, read from the
        // adapter at this moment; a null service is passed on.
        override fun update(data: TopFragmentInfoHolder?) {
            super.update(data)
            viewHelper.render(binding, eventTriggerListener, data, loginService)
        }
    }

    inner class AppIntroductionViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemTopAppIntroductionBinding, TopAppIntroductionViewHelper>(
            inflater,
            parent,
            R.layout.item_top_app_introduction,
            TopAppIntroductionViewHelper()
        )

    inner class RecommendBannerViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemTopRecommendBannerBinding, TopRecommendBannerViewHelper>(
            inflater,
            parent,
            R.layout.item_top_recommend_banner,
            TopRecommendBannerViewHelper()
        )

    inner class MakerRecommendItemGoogleAdsViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemTopMakerRecommendItemGoogleAdsBinding, TopMakerRecommendedItemGoogleAdViewHelper>(
            inflater,
            parent,
            R.layout.item_top_maker_recommend_item_google_ads,
            TopMakerRecommendedItemGoogleAdViewHelper()
        ) {

        override fun update(data: TopFragmentInfoHolder?) {
            super.update(data)
            // Every bind, including each notifyDataSetChanged from the fragmentInfoHolder setter,
            // calls loadAd again after base binding, with whatever config and listener the adapter
            // holds then.
            viewHelper.loadAd(binding, configManager, eventTriggerListener, data)
        }
    }

    inner class MakerRecommendItemRunaAdsViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemTopMakerRecommendItemRunaAdBinding, TopMakerRecommendedItemRunaAdViewHelper>(
            inflater,
            parent,
            R.layout.item_top_maker_recommend_item_runa_ad,
            TopMakerRecommendedItemRunaAdViewHelper()
        ) {

        override fun update(data: TopFragmentInfoHolder?) {
            super.update(data)
            // Same order as the Google ad holder: base binding first, then loadRunaAd with the
            // adapter's current config, listener and data.
            viewHelper.loadRunaAd(binding, configManager, eventTriggerListener, data)
        }
    }

    inner class PlayInfoViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemTopPlayInfoBinding, TopPlayInfoViewHelper>(
            inflater,
            parent,
            R.layout.item_top_play_info,
            TopPlayInfoViewHelper()
        )

    inner class SettingsViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemTopSettingsBinding, TopSettingsViewHelper>(
            inflater,
            parent,
            R.layout.item_top_settings,
            TopSettingsViewHelper()
        )

    inner class MaintenanceViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemTopMaintenanceBinding, TopMaintenanceViewHelper>(
            inflater,
            parent,
            R.layout.item_top_maintenance,
            TopMaintenanceViewHelper()
        )

    inner class RecommendAdViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemTopRecommendAdBinding, TopRecommendAdViewHelper>(
            inflater,
            parent,
            R.layout.item_top_recommend_ad,
            TopRecommendAdViewHelper()
        )

    /**
     * Built for the RecommendItem type, yet it binds the browsing-history recommend item layout
     * and helper.
     */
    inner class RecommendItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemTopBrowsingHistoryRecommendItemBinding, TopBrowsingHistoryRecommendItemViewHelper>(
            inflater,
            parent,
            R.layout.item_top_browsing_history_recommend_item,
            TopBrowsingHistoryRecommendItemViewHelper()
        )

    /**
     * Like most holders here it adds no step to update, so a bind runs only the base bindData
     * path.
     */
    inner class MNOBannerViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemTopMnoBannerBinding, TopMNOBannerViewHelper>(
            inflater,
            parent,
            R.layout.item_top_mno_banner,
            TopMNOBannerViewHelper()
        )
}
