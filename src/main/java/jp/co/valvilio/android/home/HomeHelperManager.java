/*
 * Builds the home screen's section helpers for the logged-in and logged-out states and hands the
 * ordered list to the callbacks. A load call first checks the cached helper list for the requested
 * state; if it is empty, it asks the mapping service for the ordered helper types, and the
 * consumer result is stored, turned into helpers and then reported. createHelper makes each
 * section helper at most once, so a type present in both orders shares one instance across both
 * lists. The loggedIn flag, the two helper lists and the lazily created helper fields form the
 * shared state these steps read and write.
 */
package jp.co.valvilio.android.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.home.banner.HomeFashionSectionHelper;
import jp.co.valvilio.android.home.banner.HomeFashionSectionHelperFactory;
import jp.co.valvilio.android.home.banner.HomeLuckyKujiSectionHelper;
import jp.co.valvilio.android.home.banner.HomeLuckyKujiSectionHelperFactory;
import jp.co.valvilio.android.home.banner.HomeTopBannerSectionHelper;
import jp.co.valvilio.android.home.banner.HomeTopBannerSectionHelperFactory;
import jp.co.valvilio.android.home.bookmark.HomeBookmarkSectionHelper;
import jp.co.valvilio.android.home.bookmark.HomeBookmarkSectionHelperFactory;
import jp.co.valvilio.android.home.browsinghistory.HomeBrowsingHistorySectionHelper;
import jp.co.valvilio.android.home.browsinghistory.HomeBrowsingHistorySectionHelperFactory;
import jp.co.valvilio.android.home.campaign.HomeCampaignSectionHelper;
import jp.co.valvilio.android.home.campaign.HomeCampaignSectionHelperFactory;
import jp.co.valvilio.android.home.emergencyinfo.HomeEmergencySectionHelper;
import jp.co.valvilio.android.home.emergencyinfo.HomeEmergencySectionHelperFactory;
import jp.co.valvilio.android.home.emergencyinfo.HomeMaintenanceSectionHelper;
import jp.co.valvilio.android.home.emergencyinfo.HomeMaintenanceSectionHelperFactory;
import jp.co.valvilio.android.home.member.HomeMemberInfoSectionHelper;
import jp.co.valvilio.android.home.member.HomeMemberInfoSectionHelperFactory;
import jp.co.valvilio.android.home.ranking.HomeRankingSectionHelper;
import jp.co.valvilio.android.home.ranking.HomeRankingSectionHelperFactory;
import jp.co.valvilio.android.home.recentgenre.HomeRecentGenreSectionHelper;
import jp.co.valvilio.android.home.recentgenre.HomeRecentGenreSectionHelperFactory;
import jp.co.valvilio.android.home.search.HomeSearchSectionHelper;
import jp.co.valvilio.android.home.search.HomeSearchSectionHelperFactory;
import jp.co.valvilio.android.home.settings.HomeSettingsSectionHelper;
import jp.co.valvilio.android.home.settings.HomeSettingsSectionHelperFactory;
import jp.co.valvilio.android.home.smartcoupon.HomeSmartCouponSectionHelper;
import jp.co.valvilio.android.home.smartcoupon.HomeSmartCouponSectionHelperFactory;
import jp.co.valvilio.android.rat.RatTracker;
import jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem;

/**
 * Manager that creates and holds the home screen section helpers
 * for the logged-in and logged-out states.
 */
@AutoFactory
public class HomeHelperManager {


    /**
     * Written by setLoggedIn and refreshHelpers but not by loadHelpers, and read only by
     * distributeGenreItem to choose which helper list gets the genre.
     */
    boolean loggedIn;

    /**
     * Filled in the order of the matching type list, skipping types that yield no helper, so a
     * helper list can be shorter than its type list; the list objects themselves are never
     * replaced, only cleared and refilled.
     */
    List<HomeHelper> loggedInHelpers = new ArrayList<>();
    List<HomeHelper> loggedOutHelpers = new ArrayList<>();
    /**
     * Replaced by the list object the mapping service delivers; the reference is stored directly,
     * so later changes made to that list by its producer are seen here.
     */
    List<HomeHelperType> loggedInTypes = new ArrayList<>();
    List<HomeHelperType> loggedOutTypes = new ArrayList<>();

    // Section helpers, created on first use
    HomeMemberInfoSectionHelper memberInfoHelper;
    /**
     * Each field holds the single instance for its type; because both helper lists draw from these
     * fields, a type in both orders shows the same view and state whatever the login status.
     */
    HomeTopBannerSectionHelper topBannerHelper;
    HomeEmergencySectionHelper emergencyHelper;
    HomeMaintenanceSectionHelper maintenanceHelper;
    HomeSearchSectionHelper searchHelper;
    HomeCampaignSectionHelper campaignHelper;
    HomeLuckyKujiSectionHelper luckyKujiHelper;
    HomeRankingSectionHelper rankingHelper;
    HomeSettingsSectionHelper settingsHelper;
    HomeBrowsingHistorySectionHelper browsingHistoryHelper;
    HomeBookmarkSectionHelper bookmarkHelper;
    HomeFashionSectionHelper fashionHelper;
    HomeRecentGenreSectionHelper recentGenreHelper;
    HomeSmartCouponSectionHelper smartCouponHelper;

    /**
     * Passed, together with the callbacks, to every factory call in createHelper.
     */
    Context context;
    HomeManagerCallbacks callbacks;

    /**
     * Supplies the ordered helper types per login state through fetchHelperTypes; the manager only
     * calls it while the requested helper list is still empty.
     */
    HomeMappingService mappingService;

    /**
     * Each factory is used at most once in practice, since createHelper caches the helper it
     * returns.
     */
    HomeCampaignSectionHelperFactory campaignFactory;
    HomeRankingSectionHelperFactory rankingFactory;
    HomeSettingsSectionHelperFactory settingsFactory;
    HomeBrowsingHistorySectionHelperFactory browsingHistoryFactory;
    HomeBookmarkSectionHelperFactory bookmarkFactory;
    HomeMemberInfoSectionHelperFactory memberInfoFactory;
    HomeSearchSectionHelperFactory searchFactory;
    HomeSmartCouponSectionHelperFactory smartCouponFactory;
    HomeRecentGenreSectionHelperFactory recentGenreFactory;
    HomeTopBannerSectionHelperFactory topBannerFactory;
    HomeLuckyKujiSectionHelperFactory luckyKujiFactory;
    HomeFashionSectionHelperFactory fashionFactory;
    HomeEmergencySectionHelperFactory emergencyFactory;
    HomeMaintenanceSectionHelperFactory maintenanceFactory;

    /**
     * May be null; it is only forwarded to the smart coupon factory.
     */
    RatTracker tracker;

    /**
     * Callbacks of the helper manager and of the helpers it creates.
     */
    public interface HomeManagerCallbacks extends HomeMemberInfoSectionHelper.HomeMemberInfoHelperCallback,
                HomeRankingSectionHelper.HomeRankingSectionHelperCallback,
                HomeRecentGenreSectionHelper.HomeGenreSectionHelperCallback,
                HomeSearchSectionHelper.HomeSearchSectionHelperCallback {
        /** Invoked with the list of helpers once they are loaded. */
        void onHelpersChanged(List<HomeHelper> helpers);
    }

    public HomeHelperManager(Context context, @Nullable RatTracker tracker,
                             @NonNull HomeManagerCallbacks callbacks,
                             @Provided HomeMappingService mappingService,
                             @Provided HomeBrowsingHistorySectionHelperFactory browsingHistoryFactory,
                             @Provided HomeBookmarkSectionHelperFactory bookmarkFactory,
                             @Provided HomeCampaignSectionHelperFactory campaignFactory,
                             @Provided HomeMemberInfoSectionHelperFactory memberInfoFactory,
                             @Provided HomeRankingSectionHelperFactory rankingFactory,
                             @Provided HomeRecentGenreSectionHelperFactory recentGenreFactory,
                             @Provided HomeSearchSectionHelperFactory searchFactory,
                             @Provided HomeSmartCouponSectionHelperFactory smartCouponFactory,
                             @Provided HomeSettingsSectionHelperFactory settingsFactory,
                             @Provided HomeTopBannerSectionHelperFactory topBannerFactory,
                             @Provided HomeLuckyKujiSectionHelperFactory luckyKujiFactory,
                             @Provided HomeFashionSectionHelperFactory fashionFactory,
                             @Provided HomeEmergencySectionHelperFactory emergencyFactory,
                             @Provided HomeMaintenanceSectionHelperFactory maintenanceFactory) {
        this.mappingService = mappingService;
        this.campaignFactory = campaignFactory;
        this.rankingFactory = rankingFactory;
        this.settingsFactory = settingsFactory;
        this.browsingHistoryFactory = browsingHistoryFactory;
        this.bookmarkFactory = bookmarkFactory;
        this.memberInfoFactory = memberInfoFactory;
        this.searchFactory = searchFactory;
        this.smartCouponFactory = smartCouponFactory;
        this.recentGenreFactory = recentGenreFactory;
        this.topBannerFactory = topBannerFactory;
        this.luckyKujiFactory = luckyKujiFactory;
        this.fashionFactory = fashionFactory;
        this.emergencyFactory = emergencyFactory;
        this.maintenanceFactory = maintenanceFactory;

        this.context = context;
        this.callbacks = callbacks;
        this.tracker = tracker;
    }

    /**
     * Update the helpers to use login status.
     * @param loggedIn if the user is signed in
     */
    private void refreshHelpers(boolean loggedIn) {
        this.loggedIn = loggedIn;

        // Both selections use the same flag, so helpers and types always come from the same login
        // state.
        List<HomeHelper> helpers = loggedIn ? loggedInHelpers : loggedOutHelpers;
        List<HomeHelperType> types = loggedIn ? loggedInTypes : loggedOutTypes;

        // Only update if the lists are different sizes
        if (helpers.size() != types.size()) {
            // Rebuilds only when the counts differ, for example 0 cached helpers against 10
            // fetched types; a new type list of the same length as the cached helpers keeps the
            // existing helpers and their order, and clearing first stops helpers being appended
            // twice.
            helpers.clear();

            for (HomeHelperType type : types) {
                // Returns the cached instance when one exists, so a rebuild reuses earlier helpers
                // rather than making new ones.
                HomeHelper helper = createHelper(type);
                if (helper != null) {
                    helpers.add(helper);
                }
            }
        }
    }

    /**
     * Get the helper for a type. Each helper is created once and then reused.
     * @param type the type to create a helper from
     * @return the helper, or null if the type has no helper.
     */
    private HomeHelper createHelper(HomeHelperType type) {
        // Stays null for NOT_FOUND and any other type without a case, which refreshHelpers skips.
        HomeHelper helper = null;

        // A null type from the mapping service would throw a NullPointerException here, since
        // switching on a null enum does so.
        switch (type) {
            case TOP_BANNER:
                if (topBannerHelper == null) {
                    topBannerHelper = topBannerFactory.create(context, callbacks);
                }
                helper = topBannerHelper;
                break;
            case LUCKY_KUJI:
                if (luckyKujiHelper == null) {
                    luckyKujiHelper = luckyKujiFactory.create(context, callbacks);
                }
                helper = luckyKujiHelper;
                break;
            case FASHION:
                if (fashionHelper == null) {
                    fashionHelper = fashionFactory.create(context, callbacks);
                }
                helper = fashionHelper;
                break;
            case CAMPAIGN:
                if (campaignHelper == null) {
                    campaignHelper = campaignFactory.create(context, callbacks);
                }
                helper = campaignHelper;
                break;
            case MEMBER_INFO:
                if (memberInfoHelper == null) {
                    // Unlike the other cases this factory takes an extra argument, fixed at true
                    // here.
                    memberInfoHelper = memberInfoFactory.create(context, callbacks, true);
                }
                helper = memberInfoHelper;
                break;
            case RANKING:
                if (rankingHelper == null) {
                    // The ranking factory gets a third argument fixed at null; genres reach this
                    // helper later through distributeGenreItem.
                    rankingHelper = rankingFactory.create(context, callbacks, null);
                }
                helper = rankingHelper;
                break;
            case SEARCH:
                if (searchHelper == null) {
                    searchHelper = searchFactory.create(context, callbacks);
                }
                helper = searchHelper;
                break;
            case SMART_COUPON:
                if (smartCouponHelper == null) {
                    // Only this factory receives the tracker, which may be null.
                    smartCouponHelper = smartCouponFactory.create(context, tracker, callbacks);
                }
                helper = smartCouponHelper;
                break;
            case BROWSING_HISTORY:
                if (browsingHistoryHelper == null) {
                    browsingHistoryHelper = browsingHistoryFactory.create(context, callbacks);
                }
                helper = browsingHistoryHelper;
                break;
            case BOOKMARK:
                if (bookmarkHelper == null) {
                    // The bookmark factory is called through createSectionHelper rather than
                    // create.
                    bookmarkHelper = bookmarkFactory.createSectionHelper(context, callbacks);
                }
                helper = bookmarkHelper;
                break;
            case SETTINGS:
                if (settingsHelper == null) {
                    settingsHelper = settingsFactory.create(context, callbacks);
                }
                helper = settingsHelper;
                break;
            case GENRE:
                if (recentGenreHelper == null) {
                    recentGenreHelper = recentGenreFactory.create(context, callbacks);
                }
                helper = recentGenreHelper;
                break;
            case EMERGENCY_INFO:
                if (emergencyHelper == null) {
                    emergencyHelper = emergencyFactory.create(context, callbacks);
                }
                helper = emergencyHelper;
                break;
            case MAINTENANCE_INFO:
                if (maintenanceHelper == null) {
                    maintenanceHelper = maintenanceFactory.create(context, callbacks);
                }
                helper = maintenanceHelper;
                break;
            // NOT_FOUND reaches this branch, as getType returns it for unknown strings.
            default:
                break;
        }

        return helper;
    }

    /**
     * Set the status of whether the current user is logged in
     * @param loggedIn true if user is logged in
     */
    public void setLoggedIn(boolean loggedIn) {
        // Stored before loading so that distributeGenreItem targets the same state's helpers as
        // the load started here.
        this.loggedIn = loggedIn;
        loadHelpers(loggedIn);
    }

    /**
     * Load the helpers for the login state, fetching their types first if none are loaded yet
     * @param loggedIn true if user is logged in
     */
    public void loadHelpers(boolean loggedIn) {
        // Uses the argument, not the field, so a caller can load either state without changing
        // which list receives genres.
        List<HomeHelper> helpers = loggedIn ? loggedInHelpers : loggedOutHelpers;

        if (helpers.isEmpty()) {
            // The lambda captures the requested state, so the result is applied to that state even
            // if setLoggedIn has changed the flag before the consumer runs; a second call before
            // the first result arrives finds the list still empty and fetches again.
            mappingService.fetchHelperTypes(loggedIn, (types) -> onHelperTypesLoaded(loggedIn, types));
        } else {
            // Cached path: each helper is passed the login flag itself, so helpers of the
            // logged-out list receive false.
            for (HomeHelper helper: helpers) {
                helper.setVisible(loggedIn);
            }
            // Hands over the live list object, which later rebuilds clear and refill in place.
            callbacks.onHelpersChanged(helpers);
        }
    }

    /**
     * Callback once the helper types requested in loadHelpers() are fetched.
     * @param loggedIn true if user is logged in
     * @param types home helper types
     */
    private void onHelperTypesLoaded(boolean loggedIn, List types) {
        // Forwards the raw list as List<HomeHelperType>, relying on the consumer typing given in
        // loadHelpers.
        applyHelperTypes(loggedIn, types);
    }

    /**
     * Once the helper order is loaded, apply it to the current helper types.
     * @param loggedIn if the user is logged in
     * @param types the home helper types
     */
    private void applyHelperTypes(boolean loggedIn, List<HomeHelperType> types) {
        if (loggedIn) {
            loggedInTypes = types;
        } else {
            loggedOutTypes = types;
        }

        // Taken before refreshHelpers, which is fine because refreshHelpers mutates this same list
        // object in place rather than replacing it.
        List<HomeHelper> helpers = loggedIn ? loggedInHelpers : loggedOutHelpers;

        refreshHelpers(loggedIn);

        // Same visibility rule as the cached path in loadHelpers, so both paths leave helpers in
        // the same state before onHelpersChanged.
        for (HomeHelper helper: helpers) {
            helper.setVisible(loggedIn);
        }
        // If every fetched type yielded no helper, an empty list is reported, and the next
        // loadHelpers for this state fetches the types again.
        callbacks.onHelpersChanged(helpers);
    }

    /**
     * Send the genre item to the ranking helpers of the current login state
     * @param genre currently selected genre item.
     */
    public void distributeGenreItem(IchibaGenreItem genre) {
        // Only the list of the last set login state is scanned; a ranking helper shared by both
        // lists still gets the genre once per call, since it appears once in each list.
        StreamSupport.stream(loggedIn ? loggedInHelpers : loggedOutHelpers)
                .filter(HomeHelperManager::isRankingHelper)
                .forEach(helper -> sendGenreItem(genre, helper));
    }

    /**
     * Decides by the runtime class, so any HomeRankingSectionHelper in the list qualifies,
     * whatever type string created it.
     */
    private static boolean isRankingHelper(HomeHelper helper) {
        return helper instanceof HomeRankingSectionHelper;
    }

    /**
     * The cast is only reached after isRankingHelper has passed for the same helper in
     * distributeGenreItem.
     */
    private static void sendGenreItem(IchibaGenreItem s, HomeHelper h) {
         ((HomeRankingSectionHelper) h).loadGenre(s);
    }
}
