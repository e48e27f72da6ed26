/*
 * Supplies banner, campaign and ad data to background callers by issuing requests and blocking on
 * their results. Festival, item and Kuji banners and the campaign list go through IchibaClient on
 * the Volley RequestQueue. Ads are fetched by FashionBannerHttpRequest and cached as JSON in the
 * "BannerPrefsFile" shared preferences, keyed by ad URL, with an expiry time per GenderType. Each
 * public method checks that it is off the main thread before blocking. Failed festival and item
 * fetches become empty lists, a failed Kuji fetch gives null, and failed ad fetches give null or
 * an exception.
 */
package jp.co.valvilio.android.home.banner.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.co.valvilio.android.account.member.MemberInfoService;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.bean.AdModel;
import jp.co.valvilio.android.common.bean.GenderType;
import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.api.app.ichiba.model.CampaignListParam;
import jp.co.valvilio.api.app.ichiba.model.CampaignListResult;
import jp.co.valvilio.api.app.ichiba.model.EventBannerParam;
import jp.co.valvilio.api.app.ichiba.model.IchibaBanner;
import jp.co.valvilio.api.app.ichiba.model.type.BannerType;
import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Default implementation of {@link BannerManager}
 */
@Singleton
public class BannerManagerImpl implements BannerManager {

    private List<IchibaBanner> banners = new ArrayList<>();

    @Inject
    IchibaClient ichibaClient;

    @Inject
    RequestQueue requestQueue;

    @Inject
    LoginService loginService;

    @Inject
    FashionBannerHttpRequest fashionBannerRequest;

    @Inject
    MemberInfoService memberInfoService;

    Context context;
    SharedPreferences preferences;

    @Inject
    BannerManagerImpl(Context context) {
        this.context = context;
        // Holds the ad cache: JSON ad lists under the ad URL, and expiry times under "adsExpiry"
        // plus the gender type.
        this.preferences = this.context.getSharedPreferences(
                "BannerPrefsFile", Context.MODE_PRIVATE);
    }

    @Override
    public List<IchibaBanner> getFestivalBanners() {
        // The check comes first because fetchFestivalBanners blocks on future.get() until the
        // response or the error arrives.
        Async.assertNotOnMainThread();
        return callSafely(new Callable<List<IchibaBanner>>() {
            @Override
            public List<IchibaBanner> call() throws Exception {
                return fetchFestivalBanners();
            }
        });
    }

    @Override
    public List<IchibaBanner> getItemBanners() {
        Async.assertNotOnMainThread();
        return callSafely(new Callable<List<IchibaBanner>>() {
            @Override
            public List<IchibaBanner> call() throws Exception {
                return fetchItemBanners();
            }
        });
    }

    @Override
    public IchibaBanner getKujiBanner() {
        Async.assertNotOnMainThread();
        // Unlike the list methods, this is not wrapped in callSafely; fetchKujiBanner itself
        // returns null when the request fails or the list is empty.
        return fetchKujiBanner();
    }

    @Override
    public List<AdModel> getAds(@Nullable String preFetchedAdsUrl) throws Exception {
        Async.assertNotOnMainThread();
        // Can return null when the ad HTTP fetch fails. Exceptions from reading the member's
        // gender propagate, except InterruptedException and ExecutionException.
        return resolveAds(preFetchedAdsUrl);
    }

    @Override
    public CampaignListResult getCampaignList() throws Exception {
        Async.assertNotOnMainThread();
        return getDefaultCampaign();
    }

    private CampaignListResult getDefaultCampaign() throws Exception {
        // -1 selects the first campaign of the fetched list.
        return selectCampaign(-1);
    }

    private CampaignListResult selectCampaign(int position) throws Exception {

        List<CampaignListResult> campaigns = fetchCampaigns();

        CampaignListResult selectedCampaign;
        // Any other position, or an empty list, gives an empty CampaignListResult with an empty
        // target content list, so callers get an object rather than null. For example, fetched [A,
        // B] with -1 gives A, and fetched [] gives the empty result.
        if (!campaigns.isEmpty() && position == -1) {
            selectedCampaign = campaigns.get(0);
        } else {
            selectedCampaign = new CampaignListResult();
            selectedCampaign.setTargetContent(new ArrayList<>());
        }

        return selectedCampaign;
    }

    private List<CampaignListResult> fetchCampaigns() throws ExecutionException, InterruptedException {
        List<CampaignListResult> campaigns = new ArrayList<>();
        RequestFuture<List<CampaignListResult>> future = RequestFuture.newFuture();

        CampaignListParam params = CampaignListParam.builder().build();

        // The future is both the success and the error listener, so future.get() returns the
        // parsed list or throws ExecutionException. Logged-out users send an empty access token,
        // and the response is cached manually with a TTL of 300.
        ichibaClient.createCampaignListRequest(params, future, future)
                .setAccessToken(loginService.isLoggedIn() ? loginService.getToken() : "")
                .setCachingStrategy(BaseRequest.CachingStrategy.MANUAL)
                .setCachingTtl(300L)
                .queue(requestQueue);

        campaigns = future.get();
        return campaigns;
    }

    /* synchronously fetch Festival banners, must be called asynchronously*/
    final List<IchibaBanner> fetchFestivalBanners()
            throws InterruptedException, ExecutionException {
        RequestFuture<List<IchibaBanner>> future = RequestFuture.newFuture();

        EventBannerParam params = EventBannerParam.builder()
                .setBannerType(BannerType.FESTIVAL)
                .build();

        ichibaClient.createEventBannerRequest(params, future, future)
                .queue(requestQueue);
        // Blocks with no timeout; when called through getFestivalBanners, any exception reaches
        // callSafely and becomes an empty list.
        return future.get();
    }

    /* synchronously fetch item banners, must be called asychronously*/
    final List<IchibaBanner> fetchItemBanners()
            throws ExecutionException, InterruptedException {
        RequestFuture<List<IchibaBanner>> future = RequestFuture.newFuture();

        EventBannerParam params = EventBannerParam.builder()
                .setBannerType(BannerType.ITEM)
                .build();

        ichibaClient.createEventBannerRequest(params, future, future)
                .queue(requestQueue);
        // Same blocking path as the festival fetch, with the ITEM banner type.
        return future.get();
    }

    /**
     * synchronously resolve ads.
     */
    @Nullable
    private List<AdModel> resolveAds(@Nullable String preFetchedAdsUrl)
            throws Exception {
        // A null or empty URL falls back to the URL for the current member's gender.
        if (TextUtils.isEmpty(preFetchedAdsUrl)) {
            return loadAds(currentGenderUrl());
        } else {
            return loadAds(preFetchedAdsUrl);
        }
    }

    /**
     * synchronously resolve ads.
     */
    private List<AdModel> loadAds(String url) {
        List<AdModel> resolvedAds = new ArrayList<AdModel>();
        // The gender type derived from the URL decides which expiry key is read and written, while
        // the ad list itself is stored under the URL.
        GenderType genderType = GenderType.getByUrl(url);

        // don't hit the network if we don't have to
        if (!isAdsExpired(genderType)) {
            resolvedAds.addAll(readCachedAds(url));
            if (!resolvedAds.isEmpty()) {
                return resolvedAds;
            }
        }

        List<AdModel> adModelsFromFashion = fashionBannerRequest.fetchAds(url);
        if (adModelsFromFashion != null) {
            resolvedAds.addAll(adModelsFromFashion);
            cacheAds(resolvedAds, url, genderType);
        } else {
            // Null from the fetcher means the HTTP request threw, and it is passed on as null
            // rather than an empty list; nothing is cached then.
            resolvedAds = null;
        }
        return resolvedAds;
    }

    private String currentGenderUrl() throws Exception {
        String genderUrl;
        // Logged-out users, and logged-in users whose profile fetch is interrupted or fails, get
        // the UNKNOWN gender URL.
        if (!loginService.isLoggedIn()) {
            genderUrl = GenderType.UNKNOWN.getURL();
        } else {
            try {
                genderUrl = GenderType.getById(memberInfoService.fetchBasicInfo().getGender().getValue()).getURL();
            } catch (InterruptedException | ExecutionException e) {
                genderUrl = GenderType.UNKNOWN.getURL();
            }
        }
        return genderUrl;
    }

    /**
     * Caches the ads to a file along with an expiration upon success
     * @param ads
     * @param genderUrl
     * @param genderType
     */
    protected void cacheAds(List<AdModel> ads, String genderUrl, GenderType genderType) {
        // An empty list is neither stored nor given a new expiry, so the next call fetches again.
        if (!ads.isEmpty()) {
            SharedPreferences.Editor editor = preferences.edit();
            try {
                Gson gson = new Gson();
                editor.putString(genderUrl,
                        gson.toJson(ads));
                // The expiry is set 5000 ms after the write.
                editor.putLong("adsExpiry" + genderType,
                        System.currentTimeMillis() + 5000L);
                // Any failure while serialising or saving is swallowed.
                editor.commit();
            } catch (Exception ignore) {
                // noinspection EmptyCatchBlock
            }
        }
    }

    /**
     * Reads the cached ads from the shared preferences
     *
     * @param genderUrl
     */
    protected List<AdModel> readCachedAds(String genderUrl) {
        List<AdModel> ads = new ArrayList<AdModel>();
        // A missing or empty entry yields an empty list, which loadAds treats as a cache miss.
        String readSavedAdString = preferences.getString(genderUrl, null);
        if (!TextUtils.isEmpty(readSavedAdString)) {
            Gson gson = new Gson();
            AdModel storedAdModel[] = gson.fromJson(readSavedAdString, AdModel[].class);
            ads.addAll(Arrays.asList(storedAdModel));
        }
        return ads;
    }

    /*
     * synchronously fetch kuji banner, must be called asynchronously
     */
    private IchibaBanner fetchKujiBanner() {
        RequestFuture<List<IchibaBanner>> future = RequestFuture.newFuture();

        EventBannerParam params = EventBannerParam.builder()
                .setBannerType(BannerType.KUJI)
                .build();

        ichibaClient.createEventBannerRequest(params, future, future)
                .setCachingStrategy(BaseRequest.CachingStrategy.MANUAL)
                .setCachingTtl(secondsUntilNextHour())
                .queue(requestQueue);

        IchibaBanner kujiBanner = null;
        try {
            List<IchibaBanner> kujiBanners = future.get();
            // Only the first banner of the response is used; null and empty responses give null.
            if (kujiBanners != null && !kujiBanners.isEmpty()) {
                kujiBanner = kujiBanners.get(0);
            }
        } catch (InterruptedException | ExecutionException e) {
            kujiBanner = null;
        }
        return kujiBanner;
    }

    private long secondsUntilNextHour() {
        // Counts whole hours since the epoch. For example, at 30 minutes 30 seconds past an hour
        // boundary, next is the following boundary, and the result is 1770 seconds, truncated by
        // integer division.
        long hour = System.currentTimeMillis() / DateUtils.HOUR_IN_MILLIS;
        long next = (hour + 1) * DateUtils.HOUR_IN_MILLIS;
        // Covers the clock passing the boundary between two currentTimeMillis reads; in that case
        // the hour after is used instead.
        boolean thisHourExhausted = next <= System.currentTimeMillis();
        if (thisHourExhausted) {
            // flipped this hour, rollover to next
            return (((hour + 2) * DateUtils.HOUR_IN_MILLIS) - System.currentTimeMillis()) / 1000;
        } else {
            return (next - System.currentTimeMillis()) / 1000;
        }
    }

    protected boolean isAdsExpired(GenderType genderType) {
        // A missing key defaults to 0, so a gender type that was never cached counts as expired.
        long expiredAt = preferences.getLong("adsExpiry" + genderType, 0);
        return System.currentTimeMillis() >= expiredAt;
    }


    /**
     * Any exception from the callable, including interruption and ExecutionException, becomes an
     * empty list.
     */
    private List<IchibaBanner> callSafely(Callable<List<IchibaBanner>> callable) {
        List<IchibaBanner> result;
        try {
            result = callable.call();
        } catch (Exception e) {
            result = new ArrayList<>();
        }
        return result;
    }
}
