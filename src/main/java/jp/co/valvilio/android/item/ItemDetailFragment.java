/*
 * Hosts the item detail page: it gathers the item code, item, coupon, search origin, cookie, deep
 * link and referrer from its arguments or saved state, then hands the first three to a root view
 * controller that builds and drives the child views. The fragment passes lifecycle calls, config
 * refreshes and activity results on to that controller. When showPage is called, it reports a
 * sponsored click, handles a coupon result, records browsing history and sends item view tracking.
 * Boolean flags that survive saved state keep the one-time actions from repeating across repeated
 * calls or recreation.
 */
package jp.co.valvilio.android.item;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import auto.parcelgson.AutoParcelGson;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.adjust.AdjustTrackerParam;
import jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.common.bean.AdjustProductModel;
import jp.co.valvilio.android.common.bean.CartType;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.sitecatalyst.SearchInfoModel;
import jp.co.valvilio.android.config.manager.IchibaAppInfo;
import jp.co.valvilio.android.item.factory.ItemDetailUiControllerFactory;
import jp.co.valvilio.android.item.factory.ItemDetailUiControllerInfo;
import jp.co.valvilio.android.item.factory.ItemDetailViewProvider;
import jp.co.valvilio.android.item.factory.UiControllerInfo;
import jp.co.valvilio.android.item.service.CpcReportService;
import jp.co.valvilio.android.item.uicontroller.ItemDetailRootViewController;
import jp.co.valvilio.android.rat.ItemDetailTrackerParam;
import jp.co.valvilio.android.rat.RatTracker;
import jp.co.valvilio.android.search.SearchManager;
import jp.co.valvilio.android.smartcoupon.service.SmartCouponAdReportService;
import jp.co.valvilio.android.type.AdjustTrackEventType;
import jp.co.valvilio.api.app.ichiba.model.CPCItem;
import jp.co.valvilio.api.app.ichiba.model.Cookie;
import jp.co.valvilio.api.app.ichiba.model.CouponAcquisitionInfo;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemWithShopId;
import jp.co.valvilio.api.app.ichiba.model.IchibaRankingItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;
import jp.co.valvilio.api.app.ichiba.model.PointRateItem;
import jp.co.valvilio.api.app.ichiba.model.SmartCoupon;
import jp.co.valvilio.api.app.ichiba.model.SmartCouponAdReportResponse;
import jp.co.valvilio.api.app.ichiba.model.type.CouponAcquisitionResultType;
import jp.co.valvilio.api.app.ichiba.model.type.CouponAcquisitionStatusType;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Item Detail Fragment Container.
 */
public class ItemDetailFragment extends BaseFragment implements PageView<ItemDetailFragment.PageViewParam> {

    /**
     * Copies the intent's extras into the arguments, then adds the intent data as "deeplink_uri"
     * and the referrer name as "referrer_uri", the keys that restoreState reads back on first
     * creation.
     */
    public static ItemDetailFragment newInstanceFromIntent(final Intent intent) {
        ItemDetailFragment instance = new ItemDetailFragment();
        instance.setArguments(intent.getExtras());
        instance.getArguments().putParcelable("deeplink_uri", intent.getData());
        instance.getArguments().putString("referrer_uri",
                intent.getStringExtra(Intent.EXTRA_REFERRER_NAME));
        return instance;
    }

    /**
     * Sets no "item_code" argument, so getItemCode later falls back to the item's own code.
     */
    public static ItemDetailFragment newInstance(final IchibaItem item, int searchFrom) {
        ItemDetailFragment fragment = new ItemDetailFragment();
        fragment.setArguments(new Bundle());
        fragment.getArguments().putParcelable("item", item);
        fragment.getArguments().putInt("search_from", searchFrom);
        return fragment;
    }

    /**
     * Created in onCreateView, so calls that may arrive before then (config refresh, activity
     * result) check it for null.
     */
    private ItemDetailRootViewController rootViewController;

    @Inject
    SearchManager searchManager;

    @Inject
    CpcReportService cpcReportService;

    @Inject
    AdjustTracker adjustTracker;

    @Inject
    RatTracker ratTracker;

    @Inject
    BrowsingHistoryService browsingHistoryService;

    @Inject
    LoginService loginService;

    @Inject
    SmartCouponAdReportService smartCouponAdReportService;

    private String itemCode;
    private IchibaItem item;
    private SmartCoupon smartCoupon;
    private int searchFrom;
    /**
     * Cookie carried in from search results; reportCpcClick hands it to the search manager before
     * any sponsored-click report.
     */
    private Cookie dispcidCookie;
    /**
     * Read only by getSearchFromLabel, for origin 13.
     */
    private String searchEventType;
    private Uri deeplinkUri;
    /**
     * Sent as the title in the item page measurement.
     */
    private String referrerUri;

    /**
     * Guards trackItemView, cpcReported guards reportCpcClick and browsingHistoryAdded guards
     * recordBrowsingHistory; all three are saved and restored, so a recreated fragment does not
     * resend.
     */
    private boolean eventSent = false;
    private boolean cpcReported = false;
    private boolean browsingHistoryAdded = false;

    public ItemDetailFragment() {
        super();
    }

    /**
     * The legacy graph fills the fields that this fragment injects (its $$InjectAdapter).
     */
    @Override
    public void injectDependencies() {
        super.injectDependencies();
        Services.getGraph().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on first creation; after recreation the saved bundle holds the
        // same keys plus the flags, so the arguments are not read again.
        if (getArguments() != null && savedInstanceState == null) {
            restoreState(getArguments());
        }
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reset try again button
        rootViewController.setAddToCartClickable(true);
        // Runs on every return to the foreground, so the add-to-cart button is usable again and
        // point rates are reloaded each time.
        rootViewController.refreshPointRates();
    }

    private void restoreState(final Bundle savedInstanceState) {
        itemCode = savedInstanceState.getString("item_code");
        item = savedInstanceState.getParcelable("item");
        smartCoupon = savedInstanceState.getParcelable("smart_coupon");
        searchFrom = savedInstanceState.getInt("search_from");
        dispcidCookie = savedInstanceState.getParcelable("dispcid_cookie");
        searchEventType = savedInstanceState.getString("search_event_type");
        deeplinkUri = savedInstanceState.getParcelable("deeplink_uri");
        referrerUri = savedInstanceState.getString("referrer_uri");

        cpcReported = savedInstanceState.getBoolean("cpc_reported");
        eventSent = savedInstanceState.getBoolean("event_sent");
        browsingHistoryAdded = savedInstanceState.getBoolean("browsing_history_added");
        // Fills itemCode from the item or smart coupon when no explicit code was stored;
        // getItemCode throws an AssertionError if none of the three is present.
        itemCode = getItemCode();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Every controller info value is passed to the view provider, so each declared child
        // controller gets a view.
        ItemDetailUiControllerInfo[] values = ItemDetailUiControllerInfo.values();
        List<UiControllerInfo> controllerInfoList = Arrays.asList(values);

        ItemDetailViewProvider viewProvider = new ItemDetailViewProvider((controllerInfoList));
        ItemDetailUiControllerFactory factory = new ItemDetailUiControllerFactory(getActivity(),
                viewProvider);

        // Create child uiControllers
        rootViewController = new ItemDetailRootViewController(getActivity(), factory, this,
                itemCode, item, smartCoupon);

        // override default itemDetailFragment viewProvider
        rootViewController.setViewProvider((uiControllerInfo, context) -> inflateItemDetailView(inflater,
                uiControllerInfo,
                context));

        // Order matters: the activity is set and onCreate runs with the same saved bundle before
        // createView builds the view tree.
        rootViewController.setActivity(getActivity());

        // Call uiController lifecycle methods
        rootViewController.onCreate(savedInstanceState);

        // Create the views
        return rootViewController.createView(getActivity());
    }

    static View inflateItemDetailView(LayoutInflater inflater, UiControllerInfo info, Context context) {
        // A null parent means the layout's root layout params are not applied and the view is not
        // attached here; the controller places it.
        return inflater.inflate(R.layout.item_detail_fragment, null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The controller writes its own state into the same bundle, so its keys must not clash
        // with the ones below.
        rootViewController.onSaveInstanceState(outState);
        // Each key matches one read in restoreState; adding a field means adding it in both
        // places.
        outState.putString("item_code", itemCode);
        outState.putParcelable("item", item);
        outState.putParcelable("smart_coupon", smartCoupon);
        outState.putInt("search_from", searchFrom);
        outState.putParcelable("dispcid_cookie", dispcidCookie);
        outState.putString("search_event_type", searchEventType);
        outState.putParcelable("deeplink_uri", deeplinkUri);
        outState.putString("referrer_uri", referrerUri);

        outState.putBoolean("cpc_reported", cpcReported);
        outState.putBoolean("event_sent", eventSent);
        outState.putBoolean("browsing_history_added", browsingHistoryAdded);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are dropped before the controller is torn down.
        rootViewController.onDropView();
        rootViewController.onTearDown();

    }

    @Override
    public void onConfigRefreshed(IchibaAppInfo info) {
        super.onConfigRefreshed(info);
        // The config may be refreshed before onCreateView has created the controller.
        if (rootViewController != null) {
            rootViewController.onConfigLoaded(info);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (rootViewController != null) {
            rootViewController.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showPage(PageViewParam param) {
        // Any of the four values may be null, as PageViewParam declares; each step below checks
        // its own input.
        IchibaItem item = param.getItem();
        CPCItem cpcItem = param.getCpcItem();
        // Only search results carry what the CPC report and browsing history need, so other item
        // types pass null here.
        IchibaSearchItem searchItem = item instanceof IchibaSearchItem
                ? (IchibaSearchItem) item : null;
        PointRateItem pointRateItem = param.getPointRateItem();
        CouponAcquisitionInfo couponAcqInfo = param.getCouponAcquisitionInfo();

        // report sponsored item clicks
        reportCpcClick(cpcItem, searchItem);
        // report coupon acquisitions
        handleCouponAcquisition(couponAcqInfo);
        // add to browsing history
        if (item instanceof IchibaSearchItem) {
            recordBrowsingHistory((IchibaSearchItem)item);
        }
        // track item view events
        trackItemView(item, pointRateItem);
    }

    private void reportCpcClick(CPCItem cpcItem, final IchibaSearchItem searchItem) {
        // The flag is set whenever a CPC item is present, even with no cookie, so a later call
        // never retries.
        if (!cpcReported && cpcItem != null) {
            if (dispcidCookie != null) {
                // store the cookie from search results in SearchManager
                searchManager.setCookie(dispcidCookie);
                // The cookie is read back from the search manager rather than used directly, so
                // the report uses whatever the manager now holds.
                final Cookie cookie = searchManager.getCookie();
                if (searchItem == null) {
                    // not a search item: open the item page in a web view instead
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.startActivity(CartType.WEB_ITEM_PAGE.getIntent(
                                activity,
                                cpcItem.getAdUrl(),
                                null,
                                cpcItem.getAdUrl()));
                        // The detail fragment's activity closes, leaving the web item page in its
                        // place.
                        activity.finish();
                    }

                } else {
                    // The report runs off the main thread; its result is ignored.
                    Async.task(() -> {
                        sendCpcReport(cpcItem, cookie);
                        return null;
                    }).start();
                }
                // Only the argument copy is cleared; the field keeps its value and is still saved
                // in onSaveInstanceState.
                getArguments().putParcelable("dispcid_cookie", null);
            }
            cpcReported = true;
        }
    }

    private void sendCpcReport(
            CPCItem value, Cookie dispcidCookie) throws Exception {

        // Uses the ad URL as the report target together with the cookie captured before the task
        // started.
        cpcReportService.sendReport(getActivity(), value.getAdUrl(), dispcidCookie);
    }

    private void handleCouponAcquisition(final CouponAcquisitionInfo couponAcquisitionInfo) {
        // All four must hold: a non-empty redirect URL, status OK and result SUCCESS; anything
        // else skips the report. No flag guards this step, so each showPage call with a matching
        // result fetches again.
        if (couponAcquisitionInfo != null &&
                !TextUtils.isEmpty(couponAcquisitionInfo.getRedirectUrl()) &&
                couponAcquisitionInfo.getStatus() == CouponAcquisitionStatusType.OK &&
                couponAcquisitionInfo.getAcqResult() == CouponAcquisitionResultType.SUCCESS) {

            // The fetch runs in the background and its response goes to storeReportCookie.
            Async.task(() -> requestSmartCouponAdReport(couponAcquisitionInfo))
                    .listener(this::storeReportCookie)
                    .start();
        }
    }

    private SmartCouponAdReportResponse requestSmartCouponAdReport(
            CouponAcquisitionInfo couponAcquisitionInfo) throws Exception {

        return smartCouponAdReportService.fetchAdReport(
                couponAcquisitionInfo.getRedirectUrl());
    }

    private void storeReportCookie(SmartCouponAdReportResponse smartCouponAdReportResponse) {
        // A null response or a response without a cookie leaves the search manager's cookie
        // unchanged.
        if (smartCouponAdReportResponse != null &&
                smartCouponAdReportResponse.getCookie() != null) {
            // store the cookie from coupon acquisition in SearchManager
            searchManager.setCookie(smartCouponAdReportResponse.getCookie());
        }
    }

    private void trackItemView(final IchibaItem item, final PointRateItem pointRateItem) {
        if (!eventSent && item != null) {

            // Defaults for item types that lack these values: a ranking item, for example, gives
            // shopId 0, its own genre and null tags.
            int genreId = 0;
            long shopId = 0L;
            int[] tagIds = null;
            if (item instanceof IchibaSearchItem) {
                shopId = ((IchibaSearchItem) item).getShopId();
                genreId = ((IchibaSearchItem) item).getGenreId();
                tagIds = ((IchibaSearchItem) item).getTagIds();

            } else if (item instanceof IchibaRankingItem) {
                genreId = ((IchibaRankingItem) item).getGenreId();
            }

            // Both Adjust events need an item code; with an empty code only the RAT and
            // measurement tracking below run.
            if (!TextUtils.isEmpty(item.getItemCode())) {
                AdjustProductModel adjustProductModel = AdjustProductModel.create(
                        item.getItemCode(),
                        item.getShopCode(),
                        shopId,
                        genreId);

                AdjustTrackerParam param;
                // The deep link launch event is sent only for deep-linked pages, before the native
                // item event, so such a page sends two Adjust events.
                if (deeplinkUri != null) {
                    AdjustTrackerParam.Builder adjustParamBuilder = new AdjustTrackerParam.Builder()
                            .setEventType(AdjustTrackEventType.DEEP_LINK_LAUNCH_ITEM)
                            .setUri(deeplinkUri)
                            .setProductModel(adjustProductModel);
                    if (item instanceof IchibaItemWithShopId) {
                        // Read from IchibaItemWithShopId, while the product model's shopId came
                        // only from IchibaSearchItem, so the two can differ for other item types.
                        long shopId1 = ((IchibaItemWithShopId) item).getShopId();
                        adjustParamBuilder.setValue(shopId1);
                    }
                    param = adjustParamBuilder.build();
                    adjustTracker.track(param);
                }

                param = new AdjustTrackerParam.Builder()
                        .setEventType(AdjustTrackEventType.ITEM_NATIVE)
                        .setProductModel(adjustProductModel)
                        .build();
                adjustTracker.track(param);
            }

            // Sent for any non-null item; shopId is passed as the account id and the item id as
            // the app id.
            ItemDetailTrackerParam itemDetailTrackerParam =
                    new ItemDetailTrackerParam.Builder()
                            .setAccountId(shopId)
                            .setAppId(item.getItemId())
                            .setPrice((float) item.getItemPrice())
                            .setGenre(genreId)
                            .setCoupon(smartCoupon)
                            .setTags(tagIds)
                            .build();
            ratTracker.track(itemDetailTrackerParam);


            SearchInfoModel searchInfoModel = new SearchInfoModel();
            searchInfoModel.setItemCode(item.getItemCode());
            // Becomes "0" when the item type carries no genre.
            searchInfoModel.setGenre(String.valueOf(genreId));
            searchInfoModel.setShop(item.getShopName());
            searchInfoModel.setItemName(item.getItemName());
            // Point rate is sent only when the page supplied one.
            if (pointRateItem != null) {
                searchInfoModel.setPointRate(pointRateItem.getPointRate());
            }

            AppMeasurementWrapper.create()
                    .withSearchInfo(searchInfoModel)
                    .withUri(deeplinkUri)
                    .withTitle(this.referrerUri)
                    .trackParams(AppEffectPointEnum.ITEM);

            // Send event only once
            eventSent = true;

        }
    }

    private void recordBrowsingHistory(final IchibaSearchItem item) {
        // Recorded only when the user is logged in. The flag is set right away, before the
        // async write finishes.
        if (loginService.isLoggedIn() && !browsingHistoryAdded && item != null) {
            Async.task(() -> addBrowsingHistory(item)).start();
            browsingHistoryAdded = true;
        }
    }

    /**
     * Returns the service's result, typed Void, so the call fits a task body that returns a value.
     */
    private Void addBrowsingHistory(IchibaSearchItem value) throws Exception {
        return browsingHistoryService.addItem(
                value.getShopId(),
                value.getItemId(),
                value.getGenreId());
    }

    // Maps the search origin to its tracking label
    public String getSearchFromLabel(int searchFrom) {
        // Origins outside 1 to 16 fall to the default and return this empty string.
        String result = "";
        switch (searchFrom) {
            case 1:
                result = "wi_ich_androidapp_item_bookmark";
                break;
            case 2:
                result = "wi_ich_androidapp_item_ranking";
                break;
            case 3:
                result = "wi_ich_androidapp_item_recommend";
                break;
            case 4:
                result = "wi_ich_androidapp_item_search";
                break;
            case 5:
                result = "wi_ich_androidapp_item_cpc";
                break;
            case 6:
                result = "wi_ich_androidapp_inshopsearch";
                break;
            case 7:
                result = "wi_ich_androidapp_item_search_voice";
                break;
            case 8:
                result = "wi_ich_androidapp_item_bookmark_home";
                break;
            case 9:
                result = "wi_ich_androidapp_item_browsing";
                break;
            case 10:
                result = "wi_ich_androidapp_item_browsing_home";
                break;
            case 11:
                result = "wi_ich_androidapp_item_purchase";
                break;
            case 12:
                result = "wi_ich_androidapp_item_ranking_home";
                break;
            case 13:
                // For example, searchEventType "A" gives
                // "wi_ich_androidapp_item_search_eventStatusA"; null or empty gives
                // "wi_ich_androidapp_item".
                result = TextUtils.isEmpty(searchEventType)
                        ? "wi_ich_androidapp_item"
                        : "wi_ich_androidapp_item_search_eventStatus" + searchEventType;
                break;
            case 14:
                result = "wi_ich_androidapp_item_search_genreThumbnail";
                break;
            case 15:
                result = "wi_ich_androidapp_item_search_inshopitems";
                break;
            case 16:
                result = "wi_ich_androidapp_item_search_hybrid";
                break;
            default:
                break;
        }
        return result;
    }

    public int getSearchFrom() {
        return searchFrom;
    }

    public String getItemCode() {
        // Precedence is the explicit code, then the item's code, then the smart coupon's code; for
        // example, an empty itemCode with an item present returns the item's code.
        String targetItemCode;
        if (!TextUtils.isEmpty(itemCode)) {
            targetItemCode = itemCode;

        } else if (item != null) {
            targetItemCode = item.getItemCode();

        } else if (smartCoupon != null) {
            targetItemCode = smartCoupon.getItemCode();

        } else {
            // Thrown from restoreState as well, so a fragment created with none of the three fails
            // during onCreate.
            throw new AssertionError("item code, ichiba item or smart coupon data should be set");
        }

        return targetItemCode;

    }

    @AutoParcelGson
    public static abstract class PageViewParam implements Parcelable {
        /**
         * Bundles the inputs of one showPage call; any argument may be null, matching the getters
         * below.
         */
        public static PageViewParam create(IchibaItem item,
                                           CPCItem cpcItem,
                                           PointRateItem pointRateItem,
                                           CouponAcquisitionInfo couponAcquisitionInfo) {

            // The arguments are passed in the same order as the abstract getters are declared.
            return new AutoParcelGson_ItemDetailFragment_PageViewParam(item, cpcItem,
                    pointRateItem, couponAcquisitionInfo);
        }

        @Nullable
        public abstract IchibaItem getItem();
        @Nullable
        public abstract CPCItem getCpcItem();
        @Nullable
        public abstract PointRateItem getPointRateItem();
        @Nullable
        public abstract CouponAcquisitionInfo getCouponAcquisitionInfo();
    }
}
