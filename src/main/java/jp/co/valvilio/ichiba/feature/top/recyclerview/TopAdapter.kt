/*
 * Drives the top screen's RecyclerView, where each row is a TopAdapterViewType whose int value
 * serves as the view type. onCreateViewHolder turns that value back into a BindingViewHolder
 * subclass that pairs an inflated view binding with a newly built helper. All rows share one
 * TopFragmentInfoHolder kept in state, and every bind hands that whole object, together with the
 * current listener, to the row's helper, which picks out what it shows. Assigning a new state
 * triggers either a full reset or a soft-update pass over every row, depending on whether
 * runaAdViews changed. Holders also forward visibility tracking and pause, resume and destroy
 * calls to their helper; the adapter itself never calls these.
 */
package jp.co.valvilio.ichiba.feature.top.recyclerview

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import unnamed.AppIntroductionViewHelper
import unnamed.AppSpecialCampaignBinding
import unnamed.BannerBinding
import unnamed.TrackableViewItem
import unnamed.BenefitsStatusDelegate
import unnamed.BenefitsStatusGuestViewHelper
import unnamed.BigBannerBinding
import unnamed.ItemTopBookmarkBinding
import unnamed.BookmarkSeeAllSection
import unnamed.ItemTopBrowsingHistoryBinding
import unnamed.ItemTopBrowsingHistoryRecommendBinding
import unnamed.BrowsingHistorySectionHolder
import unnamed.BuyAgainBinding
import unnamed.BuyAgainSection
import unnamed.DisplayAdsBinding
import unnamed.EmergencyBannerBinder
import unnamed.EmergencyInfoDelegate
import unnamed.FestivalBannerFeature
import unnamed.SubFestivalBannerASection
import unnamed.GenreWidgetBinding
import unnamed.GenreWidgetSection
import unnamed.ItemTopAppIntroductionBinding
import unnamed.ItemTopMemberInfoBinding
import unnamed.ItemTopRunaAdBinding
import unnamed.JsEventBannerBinding
import unnamed.JsEventBannerSection
import unnamed.LoginBinding
import unnamed.LoginSectionBinder
import unnamed.MnoBannerBinding
import unnamed.MaintenanceBinding
import unnamed.MemberInfoViewHolder as MemberInfoSection
import unnamed.MenuBinding
import unnamed.MenuSection
import unnamed.MnoBannerDelegate
import unnamed.NavigationAction
import unnamed.PlayInfoBinding
import unnamed.PlayInfoSection
import unnamed.TopRecommendAdBinding
import unnamed.RecommendAdSection
import unnamed.RecommendBannerSection
import unnamed.RecommendSectionBinder
import unnamed.RecommendationSection
import unnamed.RecommendationSectionsBinding
import unnamed.RunaAdBinding
import unnamed.RunaAdViewHolder as RunaAdSection
import unnamed.ItemTopServicesWidgetBinding
import unnamed.ServicesWidgetSection
import unnamed.SmartCouponBinding
import unnamed.SmartCouponSection
import unnamed.SpecialCampaignHolder
import unnamed.SuperDealBinding
import unnamed.SuperDealSection
import unnamed.TopBenefitsStatusBinding
import unnamed.TopBenefitsStatusGuestBinding
import unnamed.TopBigBannerSection
import unnamed.TopDisplayAdsSection
import unnamed.TopEmergencyBinding2
import unnamed.TopRankingBinding
import unnamed.TopRankingSection
import unnamed.TopRecommendBannerBinding
import unnamed.TopRunaAdHolder

/**
 * Rows are supplied through the SimpleAdapter base, whose items here are TopAdapterViewType
 * values; this class adds only the shared state, the listener and the mapping from type to holder.
 */
class TopAdapter : SimpleAdapter<TopAdapterViewType>() {
    /**
     * Read afresh on every bind and every visibility check, so a listener set after rows are bound
     * reaches them only on their next update or applyContainerRect call.
     */
    var listener: Listener? = null

    /**
     * The same object feeds every row, so replacing it is the only way to refresh the list's
     * content.
     */
    var state: TopFragmentInfoHolder? = null
        set(value) {
            val old = field
            // Identity check, not equality: re-assigning the same instance after mutating it does
            // nothing, so callers must pass a new instance to get any notification.
            if (old === value) return
            field = value
            // Two cases: with both old and new present, the choice depends on runaAdViews; with
            // either side null, such as the first assignment or clearing to null, the whole list
            // is reset.
            when {
                old != null && value != null -> {
                    // let's compare the last known state and the current state.
                    if(old.runaAdViews != value.runaAdViews) {
                        // A full reset drops item animations and rebinds every row from scratch,
                        // so the ad rows are bound again against the new ad views.
                        notifyDataSetChanged()
                    } else {
                        // Covers positions 0 to itemCount - 1 with a non-null payload, which lets
                        // RecyclerView's default item animator rebind the existing holders in
                        // place instead of swapping in new ones.
                        notifyItemRangeChanged(0, itemCount, SOFT_UPDATE)
                    }
                }
                else -> { notifyDataSetChanged() }
            }
        }

    /**
     * The row's enum value is the view type, so RecyclerView pools holders per enum entry;
     * onCreateViewHolder decodes the same int with fromValue.
     */
    override fun getItemViewType(position: Int): Int = get(position).value

    /**
     * The position is not used to pick data: every holder receives the whole shared state and its
     * helper selects its own part. Holders that are not BindingViewHolder instances get no update
     * here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is BindingViewHolder<*, *> -> {
                // state may be null here, such as before the first assignment or after it is
                // cleared, and the helper's bindItem receives that null as is.
                holder.update(state)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each listed type gets its own holder class; any type not listed falls through to the
        // base adapter's onCreateViewHolder.
        return when(TopAdapterViewType.fromValue(viewType)) {
            TopAdapterViewType.Emergency -> EmergencyViewHolder(inflater, parent)
            TopAdapterViewType.Login -> LoginViewHolder(inflater, parent)
            TopAdapterViewType.MemberInfo -> MemberInfoViewHolder(inflater, parent)
            TopAdapterViewType.BigBanner -> BigBannerViewHolder(inflater, parent)
            TopAdapterViewType.JSEventBanner -> JSEventBannerViewHolder(inflater, parent)
            TopAdapterViewType.BenefitsStatus -> BenefitsStatusViewHolder(inflater, parent)
            TopAdapterViewType.BenefitsStatusGuest -> BenefitsStatusGuestViewHolder(inflater, parent)
            TopAdapterViewType.SubFestivalBannerA -> SubFestivalBannerAViewHolder(inflater, parent)
            TopAdapterViewType.BrowsingHistoryItem -> BrowsingHistoryItemViewHolder(inflater, parent)
            TopAdapterViewType.BookmarkItem -> BookmarkItemViewHolder(inflater, parent)
            TopAdapterViewType.BuyAgain -> BuyAgainViewHolder(inflater, parent)
            TopAdapterViewType.SubFestivalBannerB -> SubFestivalBannerBViewHolder(inflater, parent)
            TopAdapterViewType.RunaAd, TopAdapterViewType.RunaAdSecond, TopAdapterViewType.RunaAdThird,
            TopAdapterViewType.RunaAdFifth, TopAdapterViewType.RunaAdBackup -> {
                // Five ad slots share one holder class but keep separate view type values, so a
                // holder built for RunaAdSecond is only reused for RunaAdSecond; the type is
                // passed on so the helper knows which slot it serves.
                RunaAdViewHolder(inflater, parent, TopAdapterViewType.fromValue(viewType))
            }
            TopAdapterViewType.DisplayAds -> {
                DisplayAdsViewHolder(inflater, parent)
            }
            TopAdapterViewType.SmartCoupon -> SmartCouponViewHolder(inflater, parent)
            TopAdapterViewType.GenreWidget -> GenreWidgetViewHolder(inflater, parent)
            TopAdapterViewType.SuperDeal -> SuperDealViewHolder(inflater, parent)
            TopAdapterViewType.AppSpecialCampaign -> AppSpecialCampaignViewHolder(inflater, parent)
            TopAdapterViewType.RankingItem -> RankingItemViewHolder(inflater, parent)
            TopAdapterViewType.AppIntroduction -> AppIntroductionViewHolder(inflater, parent)
            TopAdapterViewType.RecommendBanner -> RecommendBannerViewHolder(inflater, parent)
            // Like the ad slots above, the decoded type is passed to the helper, but this row uses
            // a different binding and helper class.
            TopAdapterViewType.MakerRecommendItemRuna -> MakerRecommendItemRunaViewHolder(inflater, parent, TopAdapterViewType.fromValue(viewType))
            TopAdapterViewType.PlayInfo -> PlayInfoViewHolder(inflater, parent)
            TopAdapterViewType.Settings -> SettingsViewHolder(inflater, parent)
            TopAdapterViewType.Maintenance -> MaintenanceViewHolder(inflater, parent)
            TopAdapterViewType.RecommendAd -> RecommendAdViewHolder(inflater, parent)
            TopAdapterViewType.BrowsingHistoryRecommendItem -> BrowsingHistoryRecommendItemViewHolder(inflater, parent)
            TopAdapterViewType.MNOBanner -> MNOBannerViewHolder(inflater, parent)
            TopAdapterViewType.RecommendationSections -> RecommendationSectionsViewHolder(inflater, parent)
            TopAdapterViewType.ServicesWidget -> ServicesWidgetViewHolder(inflater, parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Single callback through which row helpers report navigation requests; the adapter only
     * stores it and passes it on.
     */
    interface Listener {
        fun onEvent(event: NavigationAction)
    }

    /**
     * Base for every row built in this file. It is an inner class, so each holder keeps a
     * reference to the adapter and reads its listener at call time rather than capturing it at
     * creation.
     */
    open inner class BindingViewHolder<Binding: ViewBinding, ViewHelper: TrackableViewItem<Binding>>(
        val binding: Binding,
        val viewHelper: ViewHelper
    ): BaseAdapter.BaseViewHolder<TopFragmentInfoHolder>(binding.root) {

        /**
         * Runs once per holder, when it is created, before any update; per-bind work belongs in
         * bindItem, which runs on every onBindViewHolder call.
         */
        init {
            viewHelper.onBind(binding)
        }

        /**
         * Hands the container's visible rectangle to the helper, which decides from binding and
         * rect whether to track the row and reports through the current listener.
         */
        fun applyContainerRect(containerRect: Rect) {
            this.viewHelper.trackIfVisible(binding, containerRect, this@TopAdapter.listener)
        }

        /**
         * super.update is called first so the base holder records the data before the helper binds
         * the views from it.
         */
        override fun update(data: TopFragmentInfoHolder?) {
            super.update(data)
            this.viewHelper.bindItem(binding, this@TopAdapter.listener, data)
        }

        /**
         * Delegates to the helper's onRecycle with this holder's binding; nothing in the adapter
         * calls it, so whoever owns the holders must.
         */
        open fun onDestroy() {
            viewHelper.onRecycle(binding)
        }

        /**
         * Like onResume, only forwards to the helper and can be overridden by subclasses, though
         * none here do.
         */
        open fun onPause() {
            viewHelper.onPause(binding)
        }

        open fun onResume() {
            viewHelper.onResume(binding)
        }
    }

    /**
     * Same pattern as every holder below: the binding is inflated with attachToRoot false because
     * RecyclerView attaches item views itself, and a new helper instance is created for each
     * holder, so helper state is never shared between rows.
     */
    inner class EmergencyViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<TopEmergencyBinding2, EmergencyInfoDelegate>(
        TopEmergencyBinding2.inflate(inflater, parent, false),
        EmergencyInfoDelegate()
    ) {
    }

    /**
     * MemberInfoSection is an import alias for a class named MemberInfoViewHolder; the alias keeps
     * it apart from this inner class with the same simple name.
     */
    inner class MemberInfoViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<ItemTopMemberInfoBinding, MemberInfoSection>(
        ItemTopMemberInfoBinding.inflate(inflater, parent, false),
        MemberInfoSection()
    )

    inner class LoginViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<LoginBinding, LoginSectionBinder>(
        LoginBinding.inflate(inflater, parent, false), LoginSectionBinder()
    )

    inner class BigBannerViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : BindingViewHolder<BigBannerBinding, TopBigBannerSection>(
        BigBannerBinding.inflate(inflater, parent, false), TopBigBannerSection()
    )

    inner class JSEventBannerViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<JsEventBannerBinding, JsEventBannerSection>(
            JsEventBannerBinding.inflate(inflater, parent, false),
            JsEventBannerSection()
        )

    /**
     * The signed-in and guest variants are separate view types with separate bindings and helpers,
     * so switching between them means a different type at that position, not a rebind of the same
     * holder.
     */
    inner class BenefitsStatusViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : BindingViewHolder<TopBenefitsStatusBinding, BenefitsStatusDelegate>(
        TopBenefitsStatusBinding.inflate(inflater, parent, false),
        BenefitsStatusDelegate()
    )

    inner class BenefitsStatusGuestViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : BindingViewHolder<TopBenefitsStatusGuestBinding, BenefitsStatusGuestViewHelper>(
        TopBenefitsStatusGuestBinding.inflate(inflater, parent, false),
        BenefitsStatusGuestViewHelper()
    )

    /**
     * Shares the BannerBinding layout with SubFestivalBannerBViewHolder; the two rows differ only
     * in which helper binds data to it.
     */
    inner class SubFestivalBannerAViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : BindingViewHolder<BannerBinding, SubFestivalBannerASection>(
        BannerBinding.inflate(inflater, parent, false),
        SubFestivalBannerASection()
    )

    inner class BrowsingHistoryItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : BindingViewHolder<ItemTopBrowsingHistoryBinding, BrowsingHistorySectionHolder>(
        ItemTopBrowsingHistoryBinding.inflate(inflater, parent, false),
        BrowsingHistorySectionHolder()
    )

    inner class BookmarkItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<ItemTopBookmarkBinding, BookmarkSeeAllSection>(
        ItemTopBookmarkBinding.inflate(inflater, parent, false), BookmarkSeeAllSection()
    )

    inner class BuyAgainViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<BuyAgainBinding, BuyAgainSection>(
        BuyAgainBinding.inflate(inflater, parent, false),
        BuyAgainSection()
    )

    /**
     * Same layout as SubFestivalBannerAViewHolder, bound through FestivalBannerFeature instead.
     */
    inner class SubFestivalBannerBViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : BindingViewHolder<BannerBinding, FestivalBannerFeature>(
        BannerBinding.inflate(inflater, parent, false), FestivalBannerFeature()
    )

    /**
     * RunaAdSection is an import alias for a class also named RunaAdViewHolder; it receives the
     * view type so one helper class can serve all five slots mapped to this holder.
     */
    inner class RunaAdViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        adUnit:TopAdapterViewType
    ): BindingViewHolder<ItemTopRunaAdBinding, RunaAdSection>(
        ItemTopRunaAdBinding.inflate(inflater, parent, false),
        RunaAdSection(adUnit)
    )

    inner class DisplayAdsViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<DisplayAdsBinding, TopDisplayAdsSection>(
        DisplayAdsBinding.inflate(inflater, parent, false),
        TopDisplayAdsSection()
    )

    inner class SmartCouponViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<SmartCouponBinding, SmartCouponSection>(
        SmartCouponBinding.inflate(inflater, parent, false),
        SmartCouponSection()
    )

    inner class GenreWidgetViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<GenreWidgetBinding, GenreWidgetSection>(
        GenreWidgetBinding.inflate(inflater, parent, false),
        GenreWidgetSection()
    )

    inner class SuperDealViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ) : BindingViewHolder<SuperDealBinding, SuperDealSection>(
        SuperDealBinding.inflate(inflater, parent, false),
        SuperDealSection()
    )

    inner class AppSpecialCampaignViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ) : BindingViewHolder<AppSpecialCampaignBinding, SpecialCampaignHolder>(
        AppSpecialCampaignBinding.inflate(inflater, parent, false),
        SpecialCampaignHolder()
    )

    inner class RankingItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ) : BindingViewHolder<TopRankingBinding, TopRankingSection>(
        TopRankingBinding.inflate(inflater, parent, false),
        TopRankingSection()
    )

    inner class AppIntroductionViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ) : BindingViewHolder<ItemTopAppIntroductionBinding, AppIntroductionViewHelper>(
        ItemTopAppIntroductionBinding.inflate(inflater, parent, false),
        AppIntroductionViewHelper()
    )

    inner class RecommendBannerViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ) : BindingViewHolder<TopRecommendBannerBinding, RecommendBannerSection>(
        TopRecommendBannerBinding.inflate(inflater, parent, false),
        RecommendBannerSection()
    )

    /**
     * Unlike RunaAdViewHolder this inflates RunaAdBinding and binds through TopRunaAdHolder,
     * although it also passes its view type to the helper.
     */
    inner class MakerRecommendItemRunaViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        adUnit: TopAdapterViewType
    ): BindingViewHolder<RunaAdBinding, TopRunaAdHolder>(
        RunaAdBinding.inflate(inflater, parent, false),
        TopRunaAdHolder(adUnit)
    )

    inner class PlayInfoViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): BindingViewHolder<PlayInfoBinding, PlayInfoSection>(
        PlayInfoBinding.inflate(inflater, parent, false),
        PlayInfoSection()
    )

    inner class SettingsViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<MenuBinding, MenuSection>(
        MenuBinding.inflate(inflater, parent, false),
        MenuSection()
    )

    /**
     * Maintenance rows bind a MaintenanceBinding through EmergencyBannerBinder, a different helper
     * from the EmergencyInfoDelegate used by EmergencyViewHolder.
     */
    inner class MaintenanceViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<MaintenanceBinding, EmergencyBannerBinder>(
        MaintenanceBinding.inflate(inflater, parent, false),
        EmergencyBannerBinder()
    )

    inner class RecommendAdViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<TopRecommendAdBinding, RecommendAdSection>(
        TopRecommendAdBinding.inflate(inflater, parent, false),
        RecommendAdSection()
    )

    /**
     * Browsing history has two row types, plain items and recommendations, each with its own
     * binding and helper.
     */
    inner class BrowsingHistoryRecommendItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): BindingViewHolder<ItemTopBrowsingHistoryRecommendBinding, RecommendSectionBinder>(
        ItemTopBrowsingHistoryRecommendBinding.inflate(inflater, parent, false),
        RecommendSectionBinder()
    )

    inner class MNOBannerViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<MnoBannerBinding, MnoBannerDelegate>(
        MnoBannerBinding.inflate(inflater, parent, false),
        MnoBannerDelegate()
    )

    /**
     * RecommendationSection is a plain import, unlike the aliased helpers above, because no inner
     * class here shares its name.
     */
    inner class RecommendationSectionsViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<RecommendationSectionsBinding, RecommendationSection>(
        RecommendationSectionsBinding.inflate(inflater, parent, false),
        RecommendationSection()
    )

    inner class ServicesWidgetViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): BindingViewHolder<ItemTopServicesWidgetBinding, ServicesWidgetSection>(
        ItemTopServicesWidgetBinding.inflate(inflater, parent, false),
        ServicesWidgetSection()
    )

    companion object {
        // Payload attached to the full-range change notification; for RecyclerView only its
        // non-null presence matters, and its text is never read in this file.
        private const val SOFT_UPDATE = "soft_update"
    }
}
