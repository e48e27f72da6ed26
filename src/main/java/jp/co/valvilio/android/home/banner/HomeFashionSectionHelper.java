/*
 * Drives one home-screen card that shows a single randomly chosen fashion banner under a titled
 * header. Loading runs in two async steps: first the member's gender is fetched, or UNKNOWN is
 * used when nobody is logged in, then the banner list for that gender is fetched, shuffled, and
 * its first entry displayed. The two Cancelable fields hold the in-flight requests. onResume,
 * setVisible, setActive and onReload restart loading, and onPause cancels both requests. Clicks on
 * the banner or the header action are tracked and handed to the host callback.
 */
package jp.co.valvilio.android.home.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.ImageLoader;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.Collections;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.account.member.MemberInfoService;
import jp.co.valvilio.android.common.WebOpenUtil;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.bean.AdModel;
import jp.co.valvilio.android.common.bean.GenderType;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.view.CardTitleView;
import jp.co.valvilio.android.home.HomeHelper;
import jp.co.valvilio.android.home.HomeHelperCallback;
import jp.co.valvilio.android.home.HomeSingleBannerView;
import jp.co.valvilio.android.home.HomeTabType;
import jp.co.valvilio.android.home.banner.service.BannerManager;
import jp.co.valvilio.api.app.ichiba.model.MemberBasicInfo;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.NotLoggedInException;

@AutoFactory
public class HomeFashionSectionHelper implements HomeHelper, HomeSingleBannerView.HomeSingleBannerCallback {

    @InjectView(R.id.home_banner_title_view)
    CardTitleView mTitleView;
    @InjectView(R.id.home_banner)
    HomeSingleBannerView mFashionBanner;
    /**
     * Starts as an already-completed task, so the first isDone check in loadMemberInfo passes;
     * each new member fetch replaces it.
     */
    Async.Cancelable memberInfoRequest = Async.completed();
    /**
     * Same pattern for the banner fetch: loadBanners only starts a new fetch once this one reports
     * done, so banner fetches never overlap.
     */
    Async.Cancelable bannerRequest = Async.completed();
    View rootView;
    Context context;
    /**
     * The banner currently shown. It stays null until a non-empty list arrives, and setActive uses
     * that to decide whether to reload.
     */
    AdModel currentAd;
    HomeHelperCallback callback;
    MemberBasicInfo memberInfo;
    BannerManager bannerManager;
    MemberInfoService memberInfoService;
    LoginService loginService;
    ImageLoader imageLoader;

    HomeFashionSectionHelper(
            @Provided BannerManager bannerManager,
            @Provided MemberInfoService memberInfoService,
            @Provided LoginService loginService,
            @Provided ImageLoader imageLoader,
            Context context, HomeHelperCallback callback) {
        super();
        this.context = context;
        this.callback = callback;
        this.bannerManager = bannerManager;
        this.memberInfoService = memberInfoService;
        this.loginService = loginService;
        this.imageLoader = imageLoader;
        setUpView();
    }

    private void setUpView() {
        // Inflated without a parent, so the host must attach rootView itself. ButterKnife.inject
        // has to come before any use of mTitleView or mFashionBanner, since both are null until
        // then.
        rootView = LayoutInflater.from(context).inflate(R.layout.home_title_banner_view, null);
        ButterKnife.inject(this, rootView);

        mTitleView.setTitle(context.getString(R.string.special_recommendation));
        mTitleView.setSeparatorVisibility(View.INVISIBLE);
        mTitleView.setActionViewTextColor(context.getResources().getColor(R.color.rakuten_red));
        mTitleView.setActionIconVisible(false);
        mTitleView.setActionViewTitle(context.getString(R.string.view_others));
        mTitleView.setOnActionClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCampaignTab();
            }
        });

        // Routes banner clicks and reload taps back to onBannerClick and onReload.
        mFashionBanner.setCallback(this);
    }

    @Override public void onBannerClick() {

        // Clicks that arrive before any banner has loaded are ignored.
        if (currentAd != null) {

            // Track the click.
            AppMeasurementWrapper.create().sendClickPoint(
                    AppEffectPointEnum.HOME_HOME_TAB,
                    AppEffectClickPointEnum.HOME_FASHION_ITEM);

            GenderType type = GenderType.getById(memberInfo.getGender().getValue());

            String genderStr = type.toString();
            int itemNumber = currentAd.getItemNumber();
            // The page name embeds the gender string and the ad's item number; for item number 7,
            // the name ends in _rand_banner_7.
            String pageName =  String.format("wi_ich_androidapp_homeHomeTab_fashionbanner_%s_rand_banner_%s", genderStr,  itemNumber);
            String url = currentAd.getPageURL();

            // The page name is attached to the ad's page URL through appendScid, and the result is
            // what the host opens.
            String finalURL = WebOpenUtil.appendScid(url, pageName, false);
            callback.openUrl(finalURL);

        }
    }

    private void openCampaignTab() {

        // Track the click.
        AppMeasurementWrapper.create().sendClickPoint(
                AppEffectPointEnum.HOME_HOME_TAB,
                AppEffectClickPointEnum.HOME_FASHION_ALL);

        callback.selectTab(HomeTabType.CAMPAIGN, true);
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void onResume() {
        loadMemberInfo();
    }

    private void loadMemberInfo() {
        // Made visible again on every load, which undoes the GONE set when an earlier banner list
        // came back empty.
        rootView.setVisibility(View.VISIBLE);
        // Does nothing while a member fetch is still in flight, so repeated resume or reload calls
        // do not stack requests.
        if (memberInfoRequest.isDone()) {

            // Cancel any pending banner request.
            bannerRequest.cancel();

            // Without a logged-in user, load the banners for an unknown gender:
            if (!loginService.isLoggedIn()){
                // The placeholder member info gives loadBanners a gender to read without any
                // fetch.
                memberInfo = new MemberBasicInfo();
                memberInfo.setGender(jp.co.valvilio.api.app.ichiba.model.type.GenderType.UNKNOWN);
                memberInfoRequest.cancel();
                loadBanners();
            } else {
                // Shows the delayed state while the member fetch runs; onMemberInfoLoaded later
                // switches to content and moves on to banner loading.
                mFashionBanner.showDelayed();
                // fetchBasicInfo runs as an Async task, and its result or exception comes back
                // through the listener or errorListener below.
                memberInfoRequest = Async.task(memberInfoService::fetchBasicInfo)
                        .listener(o -> onMemberInfoLoaded(o))
                        .errorListener(e -> onMemberInfoError(e))
                        .start();
            }
        }
    }

    private void onMemberInfoLoaded(MemberBasicInfo info) {
        this.memberInfo = info;
        mFashionBanner.showContent();
        loadBanners();
    }

    private void loadBanners() {
        if (bannerRequest.isDone()) {
            mFashionBanner.showDelayed();
            // The member's API gender value is mapped to the app's GenderType, whose URL form
            // becomes the key passed to getAds.
            GenderType type = GenderType.getById(memberInfo.getGender().getValue());
            String gender = type.getURL();
            // The gender is captured in a local, so the task uses the value from the moment it
            // starts even if memberInfo changes later.
            bannerRequest = Async.task(() -> fetchBanners(gender))
                    .listener(o -> onBannersLoaded(o))
                    .errorListener(e -> onMemberInfoError(e))
                    .start();
        }
    }

    private List<AdModel> fetchBanners(String gender) throws Exception {
        return bannerManager.getAds(gender);
    }


    @Override
    public void onPause() {
        bannerRequest.cancel();
        memberInfoRequest.cancel();
    }

    @Override
    public boolean hasContent() {
        // True while either fetch is still running, false once both are done.
        return !memberInfoRequest.isDone() || !bannerRequest.isDone();
    }

    @Override
    public void setVisible(boolean isVisible) {
        // The pending member fetch is cancelled before loadMemberInfo runs again.
        memberInfoRequest.cancel();
        loadMemberInfo();
    }

    @Override
    public void setActive(boolean isActive) {
        // Reloads on activation only when no banner has been picked yet.
        if (isActive && currentAd == null) {
            loadMemberInfo();
        }
    }

    private void onMemberInfoError(Exception e) {

        // Auth failures and the not-logged-in case fall back to UNKNOWN gender and still load
        // banners, while any other exception shows the reload state. Banner fetch errors from
        // loadBanners also arrive here.
        if (e instanceof AuthFailureError || e instanceof NotLoggedInException) {

            // Unknown gender, since user is not logged in:
            memberInfo = new MemberBasicInfo();
            memberInfo.setGender(jp.co.valvilio.api.app.ichiba.model.type.GenderType.UNKNOWN);
            loadBanners();
        } else {

            mFashionBanner.showReload();
        }
    }

    private void onBannersLoaded(List<AdModel> adModels) {
        // A null list shows the reload state, an empty list hides the whole card, and a non-empty
        // list yields a random pick.
        if (adModels == null) {
            mFashionBanner.showReload();
        } else if (!adModels.isEmpty()) {
            // shuffle reorders the returned list in place and the first element is taken, so with
            // three ads each has a one-in-three chance of being shown.
            Collections.shuffle(adModels);
            currentAd = adModels.get(0);
            // A null entry at the front of the list also falls back to the reload state.
            if (currentAd != null) {
                mFashionBanner.setBannerUrl(currentAd.getBannerURL(), imageLoader);
                mFashionBanner.showContent();

            } else {
                mFashionBanner.showReload();
            }
        } else {
            rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReload() {
        // A reload tap restarts the whole chain from the member fetch.
        loadMemberInfo();
    }
}
