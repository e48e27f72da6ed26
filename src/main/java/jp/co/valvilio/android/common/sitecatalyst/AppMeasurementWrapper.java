/*
 * Collects analytics data for an Adobe AppMeasurement tracker and triggers the send once a screen
 * or action is tracked. Static methods save click points, events and notification values through
 * AppMeasurementHelper, and create() loads those saved values into a new wrapper, then clears them
 * so they are reported only once. Callers chain the with... setters to store per-screen state on
 * the instance, then call trackParams, trackEvent, trackClickPoint or sendClickPoint. These fill
 * the shared AppMeasurement object in a fixed order: common fields, then point-specific fields,
 * then click point, events and login status. The filled object is then attached to the state log,
 * optionally logged to CSV, and passed to resetMeasurement.
 */
package jp.co.valvilio.android.common.sitecatalyst;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.omniture.AppMeasurement;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.App;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.account.member.MemberRankType;
import jp.co.valvilio.android.common.EmptyUtils;
import jp.co.valvilio.android.common.bean.ItemAvailabilityType;
import jp.co.valvilio.android.common.bean.ItemPostageType;
import jp.co.valvilio.android.common.bean.RakutenCreditCardType;
import jp.co.valvilio.android.common.bean.SearchParam;
import jp.co.valvilio.android.common.bean.SearchSourceType;
import jp.co.valvilio.android.common.bean.ViewModeType;
import jp.co.valvilio.android.search.SearchRefineActivity;
import jp.co.valvilio.android.search.SearchResultActivity;

/**
 * サイトカタリスト・wrapper
 */
public final class AppMeasurementWrapper implements Measurement {

    public static boolean enabled = false;

    /**
     * スキップ対象のアプリ内トラッキングCollection
     */
    private static final Set<AppEffectPointEnum> skippedPoints = Collections.unmodifiableSet(
            new HashSet<AppEffectPointEnum>() {{
                // Points in this set skip the page name, app version, device and screen-name
                // fields in fillCommonFields; the timestamp, OS version and custom-variable
                // references are still set for them.
                add(AppEffectPointEnum.SEARCHDETAIL_CLEAR);
            }});

    /**
     * Process-wide flag, so the CSV header row is written only on the first CSV log after the
     * process starts.
     */
    static boolean csvLogged = false;
    /**
     * Process-wide flag, so version status and version events are added only to the first tracked
     * home, search, barcode, favorites, web-transition or all-cart point per process.
     */
    static boolean firstRun = true;

    /**
     * Set by withTitle; reported as cv and cx for the REFERRER point and as cv when a deep link
     * path is present.
     */
    String referrer;
    String rankingCategory;

    AppMeasurement measurement;

    /**
     * Set only by sendClickPoint; when true the click point name is built with
     * getFullClickPointName(effectPoint) instead of getClickPoint().
     */
    boolean hasEffectPoint = false;
    AppEffectPointEnum effectPoint;
    AppEffectEventEnum eventType;
    AppEffectClickPointEnum clickPoint;
    String[] clickParams;
    /**
     * Set from the saved out-of-app notification flag; for ITEM, WEB_TRANSITION, EXTERNAL_BROWSER
     * and NOTICE it moves the click point name from cr to cv and puts noticeBadge in cr.
     */
    boolean alternateClickFlow = false;
    /**
     * Set by withCategory from the saved notification URL; written to cB for NOTICE_OUTOFAPP and
     * the click-point switch cases, and only when non-empty.
     */
    String noticeMessage;
    /**
     * Set by withSection from the saved notification event parameter; written to cX or cr, and
     * only when non-empty.
     */
    String noticeBadge;
    SearchInfoModel searchInfo;
    /**
     * Set by withHybrid; while true, the six home and cart points write a Widget:4x1 value to cv
     * and add event21.
     */
    boolean widgetEnabled = false;
    Application application;
    /**
     * Taken from AppMeasurementHelper.getUserAgent in the constructor and reported as both aF and
     * aG.
     */
    String deviceId;

    /**
     * Holds the deep link without its scheme prefix; once set by withUri it overrides cB and cv on
     * every later track call from this instance.
     */
    private String deepLinkPath = null;
    private String pointRateLink = null;

    /**
     * Set by withResultCount and appended after ",cpc-" in cX for the search result points, but
     * only when a view mode was also set.
     */
    private int cpcValue;
    private ViewModeType viewMode;

    private AppMeasurementWrapper(Application app) {
        application = app;

        measurement = new AppMeasurement(application);
        // Starts the event list empty so that later joinWithComma calls have a base to append to.
        measurement.aB = "";
        widgetEnabled = false;

        deviceId = AppMeasurementHelper.getUserAgent(application);
    }

    /**
     * Builds a wrapper for the application instance and loads the values the static track methods
     * saved for it. Each loaded value is cleared after loading, so a value is applied to one
     * created wrapper only.
     */
    public static Measurement create() {
        Application application = App.getInstance();
        AppMeasurementWrapper measurementWrapper = new AppMeasurementWrapper(application);

        // 保持されたデータを処理
        AppEffectClickPointEnum clickPoint = AppMeasurementHelper.loadClickPoint(application);
        String[] clickPointParams = AppMeasurementHelper.loadClickPointParams(application);
        if (clickPoint != null) {
            measurementWrapper.withClickPoint(clickPoint, clickPointParams);
            // The saved click point is cleared only when one was found; the stored params are
            // loaded either way.
            AppMeasurementHelper.clearClickPoint(application);
        }

        // The saved event is applied even when none was stored (presumably null from loadEvent)
        // and is always cleared afterwards.
        measurementWrapper.withEvent(AppMeasurementHelper.loadEvent(application));
        AppMeasurementHelper.clearEvent(application);

        // The out-of-app flag, URL and event parameter saved by setOptOut, trackScreen and
        // trackAction map to alternateClickFlow, noticeMessage and noticeBadge, then all three are
        // cleared.
        measurementWrapper.withNotification(AppMeasurementHelper.isOutOfAppNotification(application));
        measurementWrapper.withCategory(AppMeasurementHelper.loadNotificationUrl(application));
        measurementWrapper.withSection(AppMeasurementHelper.loadNotificationEventParam(application));
        AppMeasurementHelper.clearOutOfAppNotification(application);
        AppMeasurementHelper.clearNotificationEventParam(application);
        AppMeasurementHelper.clearNotificationUrl(application);
        return measurementWrapper;
    }

    /**
     * @return the click point saved by trackClickPoint, which the next measurement reports; it
     * stays saved
     */
    public static AppEffectClickPointEnum getClickPoint() {
        return AppMeasurementHelper.loadClickPoint(App.getInstance());
    }

    /**
     * {@link AppEffectClickPointEnum} を保存する
     *
     * @param clickPoint click point
     * @param params     挿入パラメータ
     */
    public static void trackClickPoint(AppEffectClickPointEnum clickPoint, String... params) {
        // Saves the click point and its params so that the next create() loads them into the
        // wrapper that tracks the following screen.
        AppMeasurementHelper.saveClickPoint(Services.getContext(), clickPoint, params);

        // Also records the click point in the state log, separately from the saved copy.
        Services.getStateLog().logClickPoint(clickPoint);
    }

    /**
     * {@link AppEffectEventEnum} を保存する
     *
     * @param eventEnum event
     */
    public static void trackEvent(AppEffectEventEnum eventEnum) {
        // Saves the event for the next create(), which loads it into eventType and then clears it.
        AppMeasurementHelper.saveEvent(Services.getContext(), eventEnum);
    }

    public static AppEffectClickPointEnum findClickPointByFlags(int categoryId,
                                                                boolean shopFlag, boolean tagFlag, boolean reviewFlag) {
        // Delegates the choice of a search click point from the category id and the three flags to
        // AppMeasurementHelper.
        return AppMeasurementHelper.getSearchClickPoint(categoryId, shopFlag, tagFlag, reviewFlag);
    }

    public static AppEffectClickPointEnum findClickPointById(int id) {
        // Delegates the lookup of a product click point by id to AppMeasurementHelper.
        return AppMeasurementHelper.getProductClickPoint(id);
    }

    public static void setOptOut(boolean enabled) {
        // Stores the flag under the out-of-app notification key, so create() passes it to
        // withNotification and it sets alternateClickFlow.
        AppMeasurementHelper.saveOutOfAppNotification(Services.getContext(), enabled);
    }

    /**
     * @param screenId 保存する値
     */
    public static void trackScreen(String screenId) {
        // Saved under the notification URL key; create() loads it through withCategory into
        // noticeMessage.
        AppMeasurementHelper.saveNotificationUrl(Services.getContext(), screenId);
    }

    /**
     * @param actionId 保存する値
     */
    public static void trackAction(String actionId) {
        // Saved under the notification event parameter key; create() loads it through withSection
        // into noticeBadge.
        AppMeasurementHelper.saveNotificationEventParam(Services.getContext(), actionId);
    }

    /**
     * 検索実行時検索条件のSC文字列を生成する
     * @param searchParam 検索パラメータ
     * @return 検索条件文字列
     */
    public static String buildSearchCondition(SearchParam searchParam) {
        // Builds 18 fields joined by 17 "|" separators; a field is empty when its condition is
        // absent, so positions never shift. For example, a keyword-only search with the hybrid
        // flag off and high relevancy on gives KEYWORD, then seven empty fields, the sort id, six
        // more empty fields, HYBRID_OFF and a trailing empty field.
        StringBuilder builder = new StringBuilder();
        // 1．キーワード検索
        if (searchParam.getKeyword() != null && !"".equals(searchParam.getKeyword().trim())) {
            builder.append(SearchInfoModel.SearchCondition.KEYWORD.getConditionName());
        }

        builder.append("|");
        // 2．ジャンル
        if (searchParam.getGenre() != null) {
            builder.append(SearchInfoModel.SearchCondition.GENRE.getConditionName());
        }

        builder.append("|");
        // 3．最低価格
        if (searchParam.getMinPrice() > 0) {
            builder.append(SearchInfoModel.SearchCondition.PRICE_LOW.getConditionName());
        }

        builder.append("|");
        // 4．最高価格
        if (searchParam.getMaxPrice() > 0) {
            builder.append(SearchInfoModel.SearchCondition.PRICE_HIGH.getConditionName());
        }

        builder.append("|");
        // 5．除外キーワード
        if (searchParam.getNGword() != null && !"".equals(searchParam.getNGword().trim())) {
            builder.append(SearchInfoModel.SearchCondition.EXCLUDE_KEYWORD.getConditionName());
        }

        builder.append("|");
        // 6．在庫あり
        if (searchParam.getAvailability() == ItemAvailabilityType.AVAILABILITY) {
            builder.append(SearchInfoModel.SearchCondition.STOCK.getConditionName());
        }

        builder.append("|");
        // 7．送料無料
        if (searchParam.getPostage() == ItemPostageType.POSTAGE) {
            builder.append(SearchInfoModel.SearchCondition.DELIVERY.getConditionName());
        }

        builder.append("|");
        // 8．カードOK
        if (searchParam.getCreditCard() == RakutenCreditCardType.CREDIT_CARD) {
            builder.append(SearchInfoModel.SearchCondition.CARD_OK.getConditionName());
        }

        builder.append("|");
        // 9．並び順
        builder.append(searchParam.getSort().getScSortId());

        builder.append("|");
        // 10．ショップ絞込み
        if (searchParam.getShopCode() != null && !"".equals(searchParam.getShopCode())) {
            builder.append(SearchInfoModel.SearchCondition.SHOP.getConditionName());
        }

        builder.append("|");
        // 11．あすらく
        if (searchParam.getPrefectureCode() > 0) {
            builder.append(SearchInfoModel.SearchCondition.ASURAKU.getConditionName());
        }

        builder.append("|");
        // 12. EventStatus
        if (searchParam.getEventStatus() != null && !searchParam.getEventStatus().isEmpty()) {
            // Each element is cast to Integer and joined with "/", so an event status list of 1
            // and 3 yields "EventStatus1/3".
            builder.append("EventStatus")
                    .append(StreamSupport.stream(searchParam.getEventStatus())
                            .map(o -> ((Integer) o).toString()).collect(Collectors.joining("/")));
        }

        builder.append("|");
        // 13．履歴数
        if (searchParam.getTypeOfSearch() == SearchSourceType.HISTORY) {
            builder.append(SearchInfoModel.SearchCondition.HIST.getConditionName());
        }

        builder.append("|");
        // 14．サジェスト数
        if (searchParam.getTypeOfSearch() == SearchSourceType.SUGGEST) {
            builder.append(SearchInfoModel.SearchCondition.SUGGE.getConditionName());
        }

        builder.append("|");
        // 15．絞り込み
        if (searchParam.getAppended()) {
            builder.append(SearchInfoModel.SearchCondition.PLUS.getConditionName());
        }

        builder.append("|");
        // 16．タグ絞込
        if (searchParam.getSearchTagSize() > 0) {
            builder.append(SearchInfoModel.SearchCondition.TAG.getConditionName());
        }

        builder.append("|");
        // 17．ハイブリッド検索
        if (searchParam.getHybridForceOff()) {
            builder.append(SearchInfoModel.SearchCondition.HYBRID_OFF.getConditionName());
        } else {
            // The hybrid field is never empty: it always holds either the on or the off name.
            builder.append(SearchInfoModel.SearchCondition.HYBRID_ON.getConditionName());
        }

        builder.append("|");
        // 18．関連度順
        if (!searchParam.getSortByHighRelevancy()) {
            // Only the off state is written; a search sorted by high relevancy leaves this last
            // field empty.
            builder.append(SearchInfoModel.SearchCondition.HIGH_RELEVANT_OFF.getConditionName());
        }

        return builder.toString();
    }

    @Override
    public Measurement withTitle(String title) {
        // The value is kept as referrer and used for the REFERRER point and for the deep link cv,
        // not as a page name.
        referrer = title;
        return this;
    }

    @Override
    public Measurement withSearchInfo(SearchInfoModel searchInfoModel) {
        searchInfo = searchInfoModel;
        return this;
    }

    @Override
    public Measurement withPageName(String category) {
        // Kept as rankingCategory and written to cH only for RANKING_GENRE and RANKING_REALTIME.
        rankingCategory = category;
        return this;
    }

    @Override
    public Measurement withUri(@Nullable Uri deepLink) {
        // A null link leaves any earlier deepLinkPath unchanged.
        if (deepLink != null) {
            // Scheme抜きのパスを取得
            String scheme = deepLink.getScheme();
            if (scheme != null && deepLink.toString().contains(scheme + "://")) {
                deepLinkPath = deepLink.toString().substring((scheme + "://").length());
            } else {
                deepLinkPath = deepLink.toString();
            }
        }
        return this;
    }

    /**
     * ポイント倍率詳細のリンクを設定する
     * @param pointRateLink link
     * @return self
     */
    public Measurement setPointRateLink(String pointRateLink) {
        // Used only when the point is USER_INFO or ITEM_POINT_RATE and the click point is
        // POINT_RATE_DETAILS, and a deep link path set on the same instance overrides it.
        this.pointRateLink = pointRateLink;
        return this;
    }

    @Override
    public void trackClickPoint(AppEffectPointEnum pointEnum, AppEffectClickPointEnum clickPoint,
                                String... params) {
        // Stores the click point and params, then tracks the same params; hasEffectPoint stays as
        // it was, so the short click point name is used unless sendClickPoint ran before.
        withClickPoint(clickPoint, params);
        trackParams(pointEnum, params);
    }

    @Override
    public void sendClickPoint(AppEffectPointEnum pointEnum, AppEffectClickPointEnum clickPoint, String... params) {
        // Marks the effect point so fillPointFields builds the full click point name for this
        // point and for every later track call on this instance.
        hasEffectPoint = true;
        effectPoint = pointEnum;
        trackClickPoint(pointEnum, clickPoint, params);
    }

    @Override
    public void trackEvent(AppEffectPointEnum pointEnum, AppEffectEventEnum eventEnum) {
        // The event stays stored after this call, so a later track call on the same instance
        // reports it again.
        eventType = eventEnum;
        trackParams(pointEnum);
    }

    @Override
    public void trackParams(AppEffectPointEnum pointEnum, String... params) {
        // Common fields must be filled first: fillPointFields reads cd and cf from them, and both
        // steps write to the same measurement fields.
        fillCommonFields(pointEnum, params);
        fillPointFields(pointEnum);

        // Attaches the filled measurement to the state log before the CSV log and the
        // network-dependent reset.
        Services.getStateLog().attachMeasurement(measurement);

        // CSV出力
        if (AppMeasurementConst.DEV_MODE) {
            // The last argument asks for the header row only when nothing has been logged yet in
            // this process.
            AppMeasurementHelper.logMeasurementCsv(measurement, "ichiba_sitecatalyst.csv", "TIMESTAMP,prop34,prop42", !csvLogged);
            csvLogged = true;
        }

        // resetMeasurement runs only when tracking is enabled and the network is available;
        // otherwise the fields set here stay on the measurement object.
        if (AppMeasurementHelper.isTrackingEnabled() && AppMeasurementHelper.isNetworkAvailable(application)) {
            AppMeasurementHelper.resetMeasurement(measurement);
        }
    }

    @Override
    public Measurement withEvent(AppEffectEventEnum eventEnum) {
        this.eventType = eventEnum;
        return this;
    }

    @Override
    public Measurement withClickPoint(AppEffectClickPointEnum clickPoint, String... params) {
        this.clickPoint = clickPoint;
        // Params are kept with the click point and later fill its format placeholders in
        // fillPointFields.
        this.clickParams = params;
        return this;
    }

    @Override
    public Measurement withNotification(boolean isOutOfAppNotification) {
        alternateClickFlow = isOutOfAppNotification;
        return this;
    }

    @Override
    public Measurement withCategory(String category) {
        noticeMessage = category;
        return this;
    }

    @Override
    public Measurement withSection(String section) {
        noticeBadge = section;
        return this;
    }

    @Override
    public Measurement withHybrid(boolean widgetEnabled) {
        this.widgetEnabled = widgetEnabled;
        return this;
    }

    @Override
    public Measurement withViewMode(ViewModeType viewMode) {
        this.viewMode = viewMode;
        return this;
    }

    @Override
    public Measurement withResultCount(int value) {
        this.cpcValue = value;
        return this;
    }

    /**
     * {@link AppEffectPointEnum} ごとに、カスタムフィールドも設定する
     *
     * @param pointEnum effect point
     */
    private void fillPointFields(AppEffectPointEnum pointEnum) {
        // The first switch adds version status and events once per process for the widget-capable
        // points, before the second switch can add to or replace aB.
        switch (pointEnum) {
            case HOME_HOME_TAB:
            case HOME_SEARCH_TAB:
            case BARCODE:
            case HOME_FAVORITES_TAB:
            case WEB_TRANSITION:
            case CART_ALL_CART:
                if (firstRun) {
                    measurement.aU = AppMeasurementHelper.getVersionStatus(application);
                    measurement.aB = AppMeasurementHelper.getVersionEvents(application);
                    firstRun = false;
                }
                break;
            default:
                break;
        }

        switch (pointEnum) {
            case HOME_HOME_TAB:
                if (widgetEnabled) {
                    // 1.ウィジェット経由でトップ画面を開く
                    measurement.cv = "Widget:4x1:Home";
                    // Only the home tab appends event21 to the existing events; the other widget
                    // cases below replace aB with "event21", which drops any version events just
                    // set.
                    measurement.aB = AppMeasurementHelper.joinWithComma(measurement.aB, "event21");
                }
                break;
            case HOME_SEARCH_TAB:
                if (widgetEnabled) {
                    // 2.ウィジェット経由でキーワード検索を開く
                    measurement.cv = "Widget:4x1:KeywordSearch";
                    measurement.aB = "event21";
                }
                break;
            case BARCODE:
                if (widgetEnabled) {
                    // 3.ウィジェット経由でバーコード検索を開く
                    measurement.cv = "Widget:4x1:Barcode";
                    measurement.aB = "event21";
                }
                break;
            case HOME_FAVORITES_TAB:
                if (widgetEnabled) {
                    // 4.ウィジェット経由でBookmarkを開く
                    measurement.cv = "Widget:4x1:Bookmark";
                    measurement.aB = "event21";
                }
                break;
            case WEB_TRANSITION:
                if (widgetEnabled) {
                    // 5.ウィジェット経由でカート（Web）を開く
                    measurement.cv = "Widget:4x1:AllCartWeb";
                    measurement.aB = "event21";
                }
                break;
            case CART_ALL_CART:
                if (widgetEnabled) {
                    // 6.ウィジェット経由でカートを開く
                    measurement.cv = "Widget:4x1:AllCart";
                    measurement.aB = "event21";
                }
                break;
            case SEARCHRESULT:
            case SEARCHRESULT_SUPERSALE:
            case SEARCHRESULT_HYBRID_SEARCH:
            case SEARCHRESULT_SUPERSALE_HYBRID_SEARCH:
            case SEARCHDETAIL_NO_HIT:
                if (searchInfo != null) {
                    // Genre, keyword and the search condition string from buildSearchCondition are
                    // reported only when search info was provided.
                    measurement.cH = searchInfo.getGenre();
                    measurement.cT = searchInfo.getKeyword();
                    measurement.cV = searchInfo.getSearchConditions();
                }

                if (viewMode != null) {
                    // For example, a result count of 40 gives cX ending in ",cpc-40" after the
                    // view mode name.
                    measurement.cX = "search_" + AppMeasurementHelper.getViewModeName(viewMode)
                            + ",cpc-" + cpcValue;
                }
                break;
            case ITEM:
                if (searchInfo != null) {
                    // Replaces any events set so far with prodView; eventType is still appended
                    // near the end of this method.
                    measurement.aB = "prodView";   // Product View Event
                    measurement.cH = searchInfo.getGenre();
                    measurement.cJ = searchInfo.getShop();
                    measurement.cN = searchInfo.getGenre();
                    measurement.cP = searchInfo.getItemCode();
                    measurement.cR = searchInfo.getItemName();

                    // The item name is cut to its first 20 characters.
                    if (measurement.cR.length() > 20) {
                        measurement.cR = measurement.cR.substring(0, 20);
                    }

                    // Joins genre and item code with ";" after turning ":" into "-", so genre
                    // "100" and code "shop:123" give "100;shop-123".
                    measurement.aD = measurement.cH + ";" + measurement.cP
                            .replace(':', '-');

                    // show a text like item_pointHeader-12x
                    String pointName;
                    if (!TextUtils.isEmpty(searchInfo.getPointRate())) {
                        // A point rate of "12" gives "item_pointHeader-12x"; an empty or null rate
                        // gives "item_pointHeader-None".
                        pointName = String.format("item_pointHeader-%sx", searchInfo.getPointRate());
                    } else {
                        pointName = "item_pointHeader-None";
                    }
                    measurement.cX = pointName;
                }
                break;
            case REVIEW_ITEM:
                if (searchInfo != null) {
                    measurement.cH = searchInfo.getGenre();
                    measurement.cJ = searchInfo.getShop();
                    measurement.cN = searchInfo.getGenre();
                    measurement.cP = searchInfo.getItemCode();
                }
                break;
            case SEARCHDETAIL_CLEAR:
                // The clear points and the bookmark points replace aB with a single fixed event
                // code.
                measurement.aB = "event25";
                break;
            case SHOP_SHOP_BOOKMARK:
                measurement.aB = "event24";
                break;
            case SHOP:
            case ITEM_RECOMMEND:
            case REVIEW_SHOP:
                if (searchInfo != null) {
                    measurement.cJ = searchInfo.getShop();
                }
                break;
            case REVIEW_ITEM_BOOKMARK:
                measurement.aB = "event23";
                break;
            case REVIEW_ITEM_CLEAR:
                measurement.aB = "event25";
                break;
            case REVIEW_SHOP_CLEAR:
                measurement.aB = "event25";
                break;
            case HELP_APP_SHARE:
                measurement.aB = "event26";   // Share app
                break;
            case GROUP_APP_LINKSHARE:
                measurement.cv = "android.linkshare.original";
                measurement.aB = "event20";
                break;
            case REFERRER:
                // Both cv and cx take the title stored by withTitle; a deep link path below
                // overrides cv.
                measurement.cv = referrer;
                measurement.cx = referrer;
                break;
            case NOTICE_OUTOFAPP:
                // Message and badge are written only when non-empty, so earlier values in cB and
                // cX stay otherwise.
                if (!TextUtils.isEmpty(noticeMessage)) {
                    measurement.cB = noticeMessage;
                }
                if (!TextUtils.isEmpty(noticeBadge)) {
                    measurement.cX = noticeBadge;
                }
                break;
            case TOP_NOTIFICATIONBADGE:
                if (!TextUtils.isEmpty(noticeBadge)) {
                    measurement.cX = noticeBadge;
                }
                break;
            case RANKING_GENRE:
            case RANKING_REALTIME:
                // Uses the category set by withPageName; it may be null if that setter was not
                // called.
                measurement.cH = rankingCategory;
                break;
            default:
                break;
        }

        // ポイント倍率詳細のリンクを設定
        if ((pointEnum == AppEffectPointEnum.USER_INFO || pointEnum == AppEffectPointEnum.ITEM_POINT_RATE)
                && clickPoint == AppEffectClickPointEnum.POINT_RATE_DETAILS) {
            // An empty link leaves cB unchanged; a deep link path set on this instance overrides
            // this value in the next step.
            if (!TextUtils.isEmpty(pointRateLink)) {
                measurement.cB = pointRateLink;
            }
        }

        // deepLink URLの設定
        if (!TextUtils.isEmpty(deepLinkPath)) {
            // Scheme抜きのパスを追加
            measurement.cB = deepLinkPath;

            // With a deep link, cv always gets a value, the stored title or the fixed no-referrer
            // marker, overriding any cv set above.
            if (!TextUtils.isEmpty(referrer)) {
                measurement.cv = referrer;
            } else {
                measurement.cv = "DeepLink:NoReferrer";
            }
        }

        // クリックポイントを設定する
        if (clickPoint != null) {
            // The name is built even when clickParams is null; formatting is attempted only when
            // params exist.
            String clickPointName = hasEffectPoint ?
                    clickPoint.getFullClickPointName(effectPoint) : clickPoint.getClickPoint();

            if (clickParams != null) {
                try {
                    // For example, a name "Search:%s" with the param "abc" becomes "Search:abc";
                    // if the arguments do not fit the template, the unformatted name is kept.
                    clickPointName = String.format(Locale.ENGLISH, clickPointName, (Object[]) clickParams);
                } catch (IllegalFormatException ignored) {
                }
            }

            // This runs after the deep link step, so for these four points a non-empty
            // noticeMessage replaces the deep link path in cB.
            switch (pointEnum) {
                case ITEM:
                case WEB_TRANSITION:
                case EXTERNAL_BROWSER:
                case NOTICE:
                    if (!TextUtils.isEmpty(noticeMessage)) {
                        measurement.cB = noticeMessage;
                    }

                    // For out-of-app flows the click point goes to cv and the badge to cr; cr is
                    // left unchanged when the badge is empty.
                    if (alternateClickFlow) {
                        measurement.cv = clickPointName;
                        if (!TextUtils.isEmpty(noticeBadge)) {
                            measurement.cr = noticeBadge;
                        }
                    } else {
                        measurement.cr = clickPointName;
                    }
                    break;
                case PUSH_APPBOY:
                    measurement.cv = clickPointName;
                    measurement.cr = clickPointName;
                    break;
                default:
                    measurement.cr = clickPointName;
                    break;
            }
        }

        // Appends the event code to whatever aB holds; with no event, an empty string is joined
        // (behaviour of joinWithComma on empty input is in AppMeasurementHelper).
        measurement.aB = AppMeasurementHelper.joinWithComma(measurement.aB, eventType == null ? "" : eventType.getEventCode());

        // With no stored rank, the member is treated as REGULAR.
        SharedPreferences preferences = application.getSharedPreferences("RakutenPrefsFile", Context.MODE_PRIVATE);
        // With no stored rank, the REGULAR tag is used; an unknown rank also maps to the Regular
        // label below.
        MemberRankType rank = MemberRankType.getMemberRank(preferences.
                getInt("user_rank", MemberRankType.REGULAR.getTag()));
        // bj is written only for logged-in users; on logout only bh changes and bj keeps any
        // earlier value.
        if (Services.getLoginService().isLoggedIn()) {
            // Create loginStatus string
            measurement.bh = "Android:RakutenIchibaApp:Login";
            // Create userType string
            if (rank == MemberRankType.REGULAR) {
                measurement.bj = "Android:RakutenIchibaApp:Regular";
            } else if (rank == MemberRankType.SILVER) {
                measurement.bj = "Android:RakutenIchibaApp:Silver";
            } else if (rank == MemberRankType.GOLD) {
                measurement.bj = "Android:RakutenIchibaApp:Gold";
            } else if (rank == MemberRankType.PLATINUM) {
                measurement.bj = "Android:RakutenIchibaApp:Platinum";
            } else if (rank == MemberRankType.DIAMOND) {
                measurement.bj = "Android:RakutenIchibaApp:Diamond";
            } else {
                measurement.bj = "Android:RakutenIchibaApp:Regular";
            }
        } else {
            measurement.bh = "Android:RakutenIchibaApp:Logout";
        }

    }

    /**
     * {@link AppEffectPointEnum} 共通のフィールド設定を行う
     *
     * @param pointEnum effect point
     * @param params    optional parameters
     */
    private void fillCommonFields(AppEffectPointEnum pointEnum, String... params) {
        // The visitor id is copied into bb so both fields report the same value.
        measurement.Y = AppMeasurementHelper.getVisitorId(application);
        measurement.bb = measurement.Y;

        boolean dev = AppMeasurementConst.DEV_MODE;

        // DEV_MODE picks the report suite; the tracking server and the other identifiers below are
        // fixed.
        measurement.w = dev ? "rakutenichibasmrappdev" : "rakutenichibasmrappprod";
        measurement.x = false;
        measurement.ae = "rakuten";
        measurement.au = "RakutenIchibaApp";
        measurement.av = "Android";
        measurement.ad = "UTF-8";
        measurement.al = "JPY";

        measurement.O = "rakuten.112.2o7.net";
        measurement.y = false;

        // Points in skippedPoints keep whatever page name, screen and device fields the
        // measurement already holds.
        if (!skippedPoints.contains(pointEnum)) {
            // Each template below is filled with the call's params by formatTemplate, so the same
            // params feed the page name and every screen-name level.
            measurement.ah = formatTemplate(pointEnum.getPageName(), params);
            // app version
            measurement.aZ = "Android:RakutenIchibaApp:" + AppMeasurementHelper.getAppVersion(application);
            measurement.aF = deviceId;
            measurement.aJ = Build.MODEL + "(" + Build.PRODUCT + ")";
            // Device Group
            measurement.bV = pointEnum.getDeviceName();
            // Device Group Ichiba App
            measurement.bX = pointEnum.getDeviceName() + ":RakutenIchibaApp";

            // Screen Name Big
            measurement.bZ = formatTemplate(pointEnum.getScreenBigName(), params);
            // Screen Name Small
            measurement.cb = formatTemplate(pointEnum.getScreenSmallName(), params);

            // Device Group Name Big
            measurement.cd = formatTemplate(pointEnum.getDeviceScreenBigName(), params);
            // Device Group Name Middle
            measurement.cf = formatTemplate(pointEnum.getDeviceScreenMiddleName(), params);

            // cn falls back to the big device screen name (cd) unless some point in
            // deviceScreenPoints, resolved with the same params, passes matchesDeviceScreen.
            if (!StreamSupport.stream(Arrays.asList(deviceScreenPoints))
                    .map(o -> resolveDeviceScreen(params, o)).anyMatch(o -> matchesDeviceScreen(o))) {
                measurement.cn = measurement.cd;
            }

            // If cf contains the resolved big name of PURCHASE_HISTORY or REVIEW_ITEM, cn becomes
            // the middle name instead, overriding the step above.
            if (StreamSupport.stream(Arrays.asList(reviewPoints))
                    .map(o -> resolveDeviceBigName(params, o)).anyMatch(o -> measurement.cf.contains(o))) {
                measurement.cn = measurement.cf;
            }

            // An existing non-empty ch is prefixed with cf and a dash; it is not reset here, so a
            // value left from an earlier call is prefixed again.
            if (EmptyUtils.isNotEmpty(measurement.ch)) {
                measurement.ch =
                    measurement.cf + "-" + measurement.ch;
            }
        }

        // timestamp
        measurement.aR = AppMeasurementHelper.getHalfHourTimestamp();

        // OS version
        measurement.bf = "Android " + Build.VERSION.RELEASE;

        // aG repeats the same device id that aF carries, but unlike aF it is set even for skipped
        // points.
        measurement.aG = deviceId;

        // Custom Variables
        measurement.aK = "D=c2";
        // From aK to cY these fields hold AppMeasurement dynamic-variable references "D=c2"
        // through "D=c58", one per prop number, so each field reports the value of the matching
        // prop.
        measurement.aO = "D=c3";
        measurement.aS = "D=c4";
        measurement.aV = "D=c5";
        measurement.aY = "D=c6";
        measurement.ba = "D=c7";
        measurement.bc = "D=c8";
        measurement.be = "D=c9";
        measurement.bg = "D=c10";

        measurement.bi = "D=c11";
        measurement.bk = "D=c12";
        measurement.bm = "D=c13";
        measurement.bo = "D=c14";

        measurement.bq = "D=c15";
        measurement.bs = "D=c16";
        measurement.bu = "D=c17";
        measurement.bw = "D=c18";

        measurement.by = "D=c19";
        measurement.bA = "D=c20";
        measurement.bC = "D=c21";
        measurement.bE = "D=c22";
        measurement.bG = "D=c23";
        measurement.bI = "D=c24";
        measurement.bK = "D=c25";
        measurement.bM = "D=c26";
        measurement.bO = "D=c27";
        measurement.bQ = "D=c28";
        measurement.bS = "D=c29";
        measurement.bU = "D=c30";
        measurement.bW = "D=c31";
        measurement.bY = "D=c32";
        measurement.ca = "D=c33";
        measurement.cc = "D=c34";
        measurement.ce = "D=c35";
        measurement.cg = "D=c36";
        measurement.ci = "D=c37";
        measurement.ck = "D=c38";
        measurement.cm = "D=c39";
        // For ITEM the "D=c40" reference is not set, so co keeps whatever value it already holds.
        if (!AppEffectPointEnum.ITEM.equals(pointEnum)) {
            measurement.co = "D=c40";
        }
        measurement.cq = "D=c41";
        measurement.cs = "D=c42";
        measurement.cu = "D=c43";
        measurement.cw = "D=c44";
        measurement.cy = "D=c45";
        measurement.cA = "D=c46";
        measurement.cC = "D=c47";
        measurement.cE = "D=c48";
        measurement.cG = "D=c49";
        measurement.cI = "D=c50";
        measurement.cK = "D=c51";
        measurement.cM = "D=c52";
        measurement.cO = "D=c53";
        measurement.cQ = "D=c54";
        measurement.cS = "D=c55";
        measurement.cU = "D=c56";
        measurement.cW = "D=c57";
        measurement.cY = "D=c58";
    }

    /**
     * Candidate points whose resolved device screen name is compared with the current cd or cf to
     * decide whether cn keeps its default.
     */
    private AppEffectPointEnum[] deviceScreenPoints = {AppEffectPointEnum.ITEM, AppEffectPointEnum.CART,
            AppEffectPointEnum.PURCHASE, AppEffectPointEnum.STEP,
            AppEffectPointEnum.WEB_TRANSITION, AppEffectPointEnum.NOTICE, AppEffectPointEnum.SEARCH_DETAIL_GENRE,
            AppEffectPointEnum.HOME_HOME_NAVI, AppEffectPointEnum.NAVIGATION_MENU, AppEffectPointEnum.USER_INFO,
            AppEffectPointEnum.DIALOG, AppEffectPointEnum.EXTERNAL_BROWSER, AppEffectPointEnum.GENRE_LIST, AppEffectPointEnum.SEARCH_DETAIL_TAG,
            AppEffectPointEnum.SSO_LOGOUT_CONFIRM_APP_ONLY, AppEffectPointEnum.GENRE, AppEffectPointEnum.SSO_AUTHENTICATION_ERROR,
            AppEffectPointEnum.SHOP, AppEffectPointEnum.SSO_LOGOUT_CONFIRM_ALL_APPS,
            AppEffectPointEnum.REFERRER, AppEffectPointEnum.SSO_ACCESS_RATIONALE, AppEffectPointEnum.SSO_ACCESS_DENIED,
            AppEffectPointEnum.BARCODE_ACCESS_RATIONALE, AppEffectPointEnum.BARCODE_ACCESS_DENIED};

    /**
     * @param params    exist parameters
     * @param pointEnum effect point
     * @return device String
     */
    private String resolveDeviceScreen(String[] params, AppEffectPointEnum pointEnum) {
        // These three points are compared against cf in matchesDeviceScreen, so they resolve to
        // their middle name; all others resolve to their big name.
        if (pointEnum == AppEffectPointEnum.BARCODE_ACCESS_RATIONALE
                || pointEnum == AppEffectPointEnum.BARCODE_ACCESS_DENIED
                || pointEnum == AppEffectPointEnum.HOME_HOME_NAVI) {
            return formatTemplate(pointEnum.getDeviceScreenMiddleName(), params);
        }
        return formatTemplate(pointEnum.getDeviceScreenBigName(), params);
    }

    /**
     * @param callerStartVal 比較する画面名
     * @return matches
     */
    final boolean matchesDeviceScreen(String callerStartVal) {
        // When cf does not name the barcode or home-navigation small screen, the check uses cd or
        // the ITEM special case; otherwise cf is compared exactly.
        if (!measurement.cf.contains(AppEffectPointEnum.BARCODE.getScreenSmallName())
                && !measurement.cf.contains(AppEffectPointEnum.HOME_HOME_NAVI.getScreenSmallName())) {
            // If cf contains the ITEM big name, the result ignores callerStartVal: it is true
            // unless cf is exactly that name.
            if (measurement.cf.contains(AppEffectPointEnum.ITEM.getDeviceScreenBigName())) {
                return !measurement.cf.equals(AppEffectPointEnum.ITEM.getDeviceScreenBigName());
            }
            return measurement.cd.equals(callerStartVal);
        } else {
            // The barcode and home-navigation screens need an exact cf match with the middle name
            // from resolveDeviceScreen.
            return measurement.cf.equals(callerStartVal);
        }
    }

    /**
     * Points whose big name found inside cf makes cn use cf rather than cd.
     */
    private AppEffectPointEnum[] reviewPoints = {AppEffectPointEnum.PURCHASE_HISTORY, AppEffectPointEnum.REVIEW_ITEM};

    private String resolveDeviceBigName(String[] params, AppEffectPointEnum pointEnum) {
        // Resolves the big device screen name with the call's params for the review check in
        // fillCommonFields.
        return formatTemplate(pointEnum.getDeviceScreenBigName(), params);
    }

    /**
     * Fills "%s" placeholders in a template with the given params. For example, "Item:%s" with "X"
     * gives "Item:X". A null template, no params, no "%s" or any exception during formatting
     * returns the template unchanged.
     */
    private String formatTemplate(String format, String... params) {
        try {
            if (format != null && params.length > 0) {
                // resolve placeholder with parameters
                if (format.contains("%s")) {
                    format = String.format(Locale.ENGLISH, format, (Object[]) params);
                }
            }
        } catch (Exception ignored) {
        }
        return format;
    }

    /**
     * @param activity searchClick
     * @return AppEffectClickPointEnum click Point
     */
    public static AppEffectClickPointEnum clickPointForActivity(Activity activity) {
        // Returns a click point only for the search refine and search result activities; any other
        // activity gives null.
        AppEffectClickPointEnum point = null;
        if (activity instanceof SearchRefineActivity) {
            point = AppEffectClickPointEnum.SEARCH_DETAIL_LOGO;
        } else if (activity instanceof SearchResultActivity) {
            point = AppEffectClickPointEnum.SEARCH_RESULT_ICHIBA;
        }
        return point;
    }


}
