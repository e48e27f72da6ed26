/*
 * Drives the home screen's member-info section: it builds the view lazily, loads member data and
 * then point rates in the background, and turns taps into tracking events plus navigation through
 * the callback. getView and onReload go through loadCoupons, whose result reaches showMemberInfo
 * and whose failures pass through memberInfoInterceptor to onMemberInfoError. A successful load
 * binds the view, saves name and rank to preferences and, if enabled, chains loadPointRate, which
 * schedules a retry on handler when it fails. onPause cancels both calls and that retry.
 */
package jp.co.valvilio.android.home.member;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.AuthFailureError;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.List;

import java8.util.Optional;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.account.LoginActivity;
import jp.co.valvilio.android.account.member.MemberInfo;
import jp.co.valvilio.android.account.member.MemberInfoService;
import jp.co.valvilio.android.common.ErrorUtils;
import jp.co.valvilio.android.common.WebOpenUtil;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.home.HomeHelper;
import jp.co.valvilio.android.home.HomeHelperCallback;
import jp.co.valvilio.android.home.HomeMemberInfoView;
import jp.co.valvilio.android.home.ResponseStoreInterceptor;
import jp.co.valvilio.android.superpoint.PointRateUtil;
import jp.co.valvilio.android.superpoint.service.PointRateService;
import jp.co.valvilio.api.app.ichiba.model.CouponSelectedListParam;
import jp.co.valvilio.api.app.ichiba.model.CouponSelectedListRequestAuth;
import jp.co.valvilio.api.app.ichiba.model.PointRateItem;
import jp.co.valvilio.api.app.ichiba.model.PointRateSection;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.NotLoggedInException;

/**
 * Handles showing and updating the member info on the home screen.
 */
@AutoFactory
public class HomeMemberInfoSectionHelper implements HomeHelper, HomeMemberInfoView.HomeMemberViewCallback {

    /**
     * Null until getView first runs; loadCoupons and the result handlers dereference it, so
     * getView must come before onReload or setActive.
     */
    @InjectView(R.id.member_info_view) HomeMemberInfoView mContentView;
    MemberInfoService memberInfoService;
    /**
     * Last member info received, set by applyMemberInfo or showMemberInfo and read by
     * bindMemberInfo, openMemberInfo and saveMemberInfo.
     */
    MemberInfo memberInfo;
    LoginService loginService;
    PointRateService pointRateService;
    Environment environment;
    /**
     * Both handles start already completed, so the first loadCoupons sees isDone and starts a
     * fetch.
     */
    Async.Cancelable couponCall = Async.completed();
    Async.Cancelable pointRateCall = Async.completed();
    private boolean roomButtonVisible = false;
    /**
     * When false, showMemberInfo skips the rate fetch and shows the detail button instead.
     */
    private boolean pointRateEnabled = true;

    private final Context context;
    private final HomeMemberInfoHelperCallback callback;
    /**
     * Error listener for the member fetch; it hands errors to onMemberInfoError, and setActive
     * later polls it for a stored exception.
     */
    ResponseStoreInterceptor<MemberInfo> memberInfoInterceptor;
    /**
     * First rate item found in the last non-empty rate response; stays empty until one arrives.
     */
    private Optional<PointRateItem> pointRateItem = Optional.empty();

    /**
     * Arguments marked Provided are filled in by the generated factory; context, callback and the
     * room-button flag come from the caller.
     */
    public HomeMemberInfoSectionHelper(
            @Provided LoginService loginService,
            @Provided MemberInfoService memberInfoService,
            @Provided PointRateService pointRateService,
            @Provided Environment environment,
            Context context,
            HomeMemberInfoHelperCallback callback,
            boolean roomButtonVisible) {
        this.context = context;
        this.callback = callback;
        this.memberInfoService = memberInfoService;
        this.environment = environment;
        this.loginService = loginService;
        this.memberInfoInterceptor = new ResponseStoreInterceptor<>(
                null, this::onMemberInfoError);
        this.roomButtonVisible = roomButtonVisible;
        this.pointRateService = pointRateService;

    }

    /**
     * Reload only re-runs the member fetch; the point rate follows from a successful result when
     * enabled.
     */
    @Override
    public void onReload() {
        loadCoupons();
    }

    /**
     * Inflates with no parent, then injection re-resolves mContentView by id inside the inflated
     * layout before login state, room button and this tap callback are set on it.
     */
    private void createContentView() {
        mContentView = (HomeMemberInfoView) LayoutInflater.from(context).inflate(
                R.layout.home_member_info_section, null);
        ButterKnife.inject(this, mContentView);
        mContentView.setIsLoggedIn(loginService.isLoggedIn());
        mContentView.setRoomButtonVisibility(roomButtonVisible);
        mContentView.setCallback(this);
    }

    /**
     * A null memberInfo leaves the view unchanged, as before the first fetch returns.
     */
    private void bindMemberInfo() {
        if (memberInfo != null) {
            mContentView.setTotalTimedPoints(memberInfo.getTimedPoints());
            mContentView.setUserName(
                    memberInfo.getFirstName(), memberInfo.getLastName());
            mContentView.setTotalPoints(memberInfo.getTotalPoints());
            mContentView.setRankBadge(memberInfo.getRank());
            mContentView.setTotalCoupons(memberInfo.getTotalCouponNumber());
            mContentView.showContent();
        }
    }

    /**
     * The first call builds the view, later calls only refresh login state; every call asks
     * loadCoupons to load, which is ignored while a fetch is still running.
     */
    @Override
    public View getView() {
        if (mContentView == null) {
            createContentView();
        } else {
            mContentView.setIsLoggedIn(loginService.isLoggedIn());
        }
        loadCoupons();
        return mContentView;
    }

    @Override
    public void onResume() {

    }

    /**
     * Cancelling the pending retryPointRate too keeps the three-minute retry from firing while
     * paused.
     */
    @Override
    public void onPause() {
        couponCall.cancel();
        pointRateCall.cancel();
        handler.removeCallbacks(retryPointRate);
    }

    /**
     * Returns true only while the member fetch is still in flight.
     */
    @Override
    public boolean hasContent() {
        return !couponCall.isDone();
    }

    /**
     * Hiding the section marks the service's point rates as refreshed; showing it only resyncs
     * login state.
     */
    @Override
    public void setVisible(boolean isVisible) {
        if (mContentView != null) {
            mContentView.setIsLoggedIn(loginService.isLoggedIn());
        }

        if (!isVisible) {
            pointRateService.markRefreshed();
        }
    }

    @Override
    public void setActive(boolean isActive) {
        // On becoming active, any exception the interceptor stored is taken out and retryOnError
        // reloads if ErrorUtils classifies it as retryable.
        if (isActive) {
            memberInfoInterceptor.pollException(
                    HomeMemberInfoSectionHelper::isRetryable)
                    .ifPresent(this::retryOnError);
        }
    }

    /**
     * Accepts every exception, so the retry decision rests entirely with retryOnError.
     */
    private static boolean isRetryable(Exception exception) {
        return true;
    }

    private void retryOnError(Exception exception) {
        if (ErrorUtils.analyze(exception).isRetryable()) {
            loadCoupons();
        }
    }

    @Override
    public void openRegister(String scid) {
        // The scid only chooses which tracking event fires; an unknown value skips tracking but
        // still opens the register page.
        switch (scid) {
            case "NAVI_SC_TAG":
                AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.NAVIGATION_MENU,
                        AppEffectClickPointEnum.NAVI_SIGN_UP_MENU_ITEM);
                break;
            case "HOME_SC_TAG":
                AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.HOME_HOME_TAB,
                        AppEffectClickPointEnum.HOME_REGISTER);
                break;
            default:
                break;
        }
        callback.openUrl("https://grp01.id.shop.example/rms/nid/registfwd?service_id=s240&scid=wi_ich_androidapp_register");
    }

    @Override
    public void openLogin(String scid) {
        // Unlike the other tap handlers, an unknown scid does nothing here; both known tags start
        // login with request code 300, the home variant built by createHomeLoginIntent with true.
        switch (scid) {
            case "NAVI_SC_TAG":
                AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.NAVIGATION_MENU,
                        AppEffectClickPointEnum.NAVI_LOGIN_MENU_ITEM);
                Intent intent = LoginActivity.createIntent(context);
                callback.startActivityForResult(intent, 300);
                break;
            case "HOME_SC_TAG":
                AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.HOME_HOME_TAB,
                        AppEffectClickPointEnum.HOME_LOGIN_BUTTON);
                Intent loginIntent = LoginActivity.createHomeLoginIntent(context, true);
                callback.startActivityForResult(loginIntent, 300);
                break;
            default:
                break;
        }
    }

    @Override
    public void openPoints(String scid) {
        String url = "https://point.shop.example/?scid=wi_ich_androidapp_icon_pointclub";
        // Unknown tags open the default address unchanged; known tags get a drawer- or
        // home-specific scid through appendScid.
        switch (scid) {
            case "NAVI_SC_TAG":
                AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.NAVIGATION_MENU,
                        AppEffectClickPointEnum.HOME_POINT_CLUB_BUTTON);
                url = WebOpenUtil.appendScid("https://point.shop.example/?scid=wi_ich_androidapp_icon_pointclub",
                        "wi_ich_androidapp_pointclub_drawer", true);
                break;
            case "HOME_SC_TAG":
                AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.HOME_HOME_TAB,
                        AppEffectClickPointEnum.HOME_POINT_CLUB_BUTTON);
                url = WebOpenUtil.appendScid("https://point.shop.example/?scid=wi_ich_androidapp_icon_pointclub",
                        "wi_ich_androidapp_pointclub_home", true);
                break;
            default:
                break;
        }
        callback.openUrl(url);

    }

    @Override
    public void openMemberInfo(String scid) {
        switch (scid) {
            case "NAVI_SC_TAG":
                AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.NAVIGATION_MENU,
                        AppEffectClickPointEnum.HOME_USER_INFO_BUTTON);
                break;
            case "HOME_SC_TAG":
                AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.HOME_HOME_TAB,
                        AppEffectClickPointEnum.HOME_USER_INFO_BUTTON);
                break;
            default:
                break;
        }
        // The full name comes from what saveMemberInfo stored, falling back to an empty string if
        // nothing was saved yet; rank and balances come from memberInfo as set by the last fetch.
        SharedPreferences settings = context.getSharedPreferences("RakutenPrefsFile", Context.MODE_PRIVATE);
        String rankName = context.getString(memberInfo.getRank().getStringId());
        String fullName = settings.getString("fullName", "");

        // Also passes the service's current point-rate sections so the summary can show them.
        callback.showMemberSummary(memberInfo.getRakutenCash(),
                memberInfo.getTotalPoints(), memberInfo.getTimedPoints(),
                memberInfo.getFutureGrantedPoints(), memberInfo.getRank().getIconId(),
                rankName, fullName, pointRateService.getPointRates());
    }

    @Override
    public void openCoupons(String scid) {
        String url = "https://coupon.shop.example/myCoupon/shop";
        // Same pattern as openPoints: default address for unknown tags, a tag-specific scid
        // appended for known ones.
        switch (scid) {
            case "NAVI_SC_TAG":
                AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.NAVIGATION_MENU,
                        AppEffectClickPointEnum.HOME_MY_COUPON_BUTTON);
                url = WebOpenUtil.appendScid("https://coupon.shop.example/myCoupon/shop",
                        "wi_ich_androidapp_coupon_drawer", true);
                break;
            case "HOME_SC_TAG":
                AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.HOME_HOME_TAB,
                        AppEffectClickPointEnum.HOME_MY_COUPON_BUTTON);
                url = WebOpenUtil.appendScid("https://coupon.shop.example/myCoupon/shop",
                        "wi_ich_androidapp_coupon_home", true);
                break;
            default:
                break;
        }
        callback.openUrl(url);
    }

    @Override
    public void openRoom(String scid) {
        // Only the home tag acts, opening the page directly through WebOpenUtil rather than
        // through the callback.
        switch (scid) {
            case "HOME_SC_TAG":
                AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.HOME_HOME_TAB, AppEffectClickPointEnum.HOME_ROOM_BUTTON);
                WebOpenUtil.openUrl(context,
                        "https://room.shop.example/?scid=wi_ich_androidapp_home_memberinfo-room&extbrowser=true");
                break;
            default:
                break;
        }

    }

    /**
     * Read only in showMemberInfo, so a change applies from the next successful member load.
     */
    public void setPointRateEnabled(boolean enabled) {
        this.pointRateEnabled = enabled;
    }

    /**
     * Logged-out users get the static content with no fetch; when logged in, a new fetch starts
     * only once the previous one is done, so calls during a load are dropped.
     */
    private void loadCoupons() {
        if (!loginService.isLoggedIn()) {
            mContentView.showContent();
        } else if (couponCall.isDone()) {
            mContentView.showDelayed();
            // Credentials differ between the two environments.
            CouponSelectedListRequestAuth auth = CouponSelectedListRequestAuth.builder().systemId(
                    environment.isProduction() ? "1" : "2")
                    .accessKey(environment.isProduction() ? "YOUR_CLIENT_SECRET_A" : "YOUR_CLIENT_SECRET_B")
                    .build();
            CouponSelectedListParam param = CouponSelectedListParam.builder().auth(auth).build();

            // The handle is kept so onPause can cancel it and isDone can gate the next load.
            couponCall = Async.task(() -> fetchMemberInfo(param))
                    .listener(this::showMemberInfo)
                    .errorListener(memberInfoInterceptor)
                    .start();
        }
    }

    /**
     * Gives the service applyMemberInfo as a callback besides taking its return value, so member
     * info can reach the view through either path.
     */
    private MemberInfo fetchMemberInfo(CouponSelectedListParam param) throws Exception {
        return memberInfoService.fetchMemberInfo(this::applyMemberInfo, param);
    }

    /**
     * Unlike showMemberInfo, this path neither notifies the callback nor loads point rates; a null
     * value is ignored.
     */
    private void applyMemberInfo(MemberInfo memberInfo) {
        if (memberInfo != null) {
            this.memberInfo = memberInfo;
            bindMemberInfo();
            saveMemberInfo(memberInfo);
        }
    }

    /**
     * A null result shows the reload state; otherwise the view is bound, the callback refreshed,
     * the data saved, and then either the rate is fetched or the detail button shown.
     */
    private void showMemberInfo(MemberInfo memberInfo) {
        if (memberInfo == null) {
            mContentView.showReload();
        } else {
            this.memberInfo = memberInfo;
            bindMemberInfo();
            callback.onRefresh();
            saveMemberInfo(memberInfo);
            if (pointRateEnabled) {
                loadPointRate();
            } else {
                mContentView.setPointRateVisibility(View.GONE);
                mContentView.setDetailButtonVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Null or empty lists fall back to the detail button; otherwise the first item PointRateUtil
     * finds is stored and shown, and if it finds none the rate row is left as it was.
     */
    private void applyPointRates(List<PointRateSection> pointRates) {
        if (pointRates == null || pointRates.isEmpty()) {
            mContentView.setPointRateVisibility(View.GONE);
            mContentView.setDetailButtonVisibility(View.VISIBLE);
        } else {
            pointRateItem = PointRateUtil.findFirstPointRateItem(pointRates);
            pointRateItem.ifPresent(this::showPointRate);
        }
    }

    /**
     * Falls back to the detail button so the member data stays usable while the rate is missing.
     */
    private void onPointRateError(Exception exception) {
        mContentView.setPointRateVisibility(View.GONE);
        mContentView.setDetailButtonVisibility(View.VISIBLE);
        // Retry loading the point rate after three minutes.
        handler.postDelayed(retryPointRate, 180000L);
    }

    /**
     * The rate row and detail button are kept mutually exclusive here as in the fallback paths,
     * and the whole section is made visible.
     */
    private void showPointRate(PointRateItem pointRateItem) {
        mContentView.setPointRateTitle(pointRateItem.getTitle());
        mContentView.setPointRateCounter(pointRateItem.getPointRate());
        mContentView.setPointRateSuffix(pointRateItem.getPointRateSuffix());
        mContentView.setPointRateVisibility(View.VISIBLE);
        mContentView.setDetailButtonVisibility(View.GONE);
        mContentView.setVisibility(View.VISIBLE);
    }
    
    /**
     * Both callers assign this.memberInfo just before, so the name and the rank come from the same
     * object; commit writes synchronously.
     */
    private void saveMemberInfo(MemberInfo memberInfo) {
        SharedPreferences settings = context.getSharedPreferences("RakutenPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("fullName", context.getString(R.string.members_full_name, this.memberInfo.getFirstName(), this.memberInfo.getLastName()));
        editor.putInt("user_rank", memberInfo.getRank().getTag());
        editor.commit();
    }

    /**
     * Logged-out users and auth failures get the plain content rather than a reload button, since
     * reloading would fail the same way; the callback is refreshed in every case.
     */
    private void onMemberInfoError(Exception exception) {
        if (!loginService.isLoggedIn()) {
            mContentView.showContent();
        } else if (exception instanceof NotLoggedInException ||
                exception instanceof AuthFailureError) {
            mContentView.showContent();
        } else {
            mContentView.showReload();
        }
        callback.onRefresh();
    }

    /**
     * Field initializers run before the constructor body, so this runnable exists before any load
     * schedules it.
     */
    Runnable retryPointRate = this::loadPointRate;

    /**
     * Bound to the looper of the thread that constructs the helper, so retries run on that thread.
     */
    Handler handler = new Handler(Looper.myLooper());

    /**
     * Replaces pointRateCall on each call, so onPause cancels only the latest rate fetch.
     */
    final void loadPointRate() {
        pointRateCall = Async.task(this::fetchPointRates)
                .listener(this::applyPointRates)
                .errorListener(this::onPointRateError)
                .start();
    }

    /**
     * Returns a raw List that the task hands to applyPointRates as point-rate sections.
     */
    final List fetchPointRates() throws Exception {
        return pointRateService.fetchPointRates();
    }

    /**
     * Beyond the inherited callbacks used here (openUrl, startActivityForResult, onRefresh), the
     * host must show the member summary with balances, rank icon and name, full name and rate
     * sections.
     */
    public interface HomeMemberInfoHelperCallback extends HomeHelperCallback {
        void showMemberSummary(int rCash, int rPoint, int timedPoints,
                               int futurePoints, int rankIconId, String rankName,
                               String fullname, List<PointRateSection> pointRateItems);
    }
}
