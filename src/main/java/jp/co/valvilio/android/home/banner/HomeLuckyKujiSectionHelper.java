/*
 * Runs the lucky kuji card on the home screen. The constructor inflates a title-and-banner layout,
 * binds its views and sets the title. A background fetch of one banner starts on resume, or on
 * activation while no banner is held. A loaded banner is shown and the card made visible, while a
 * null result or an error hides the whole card. Taps arrive through the banner view's callback and
 * open the held banner's URL; onPause cancels the running fetch.
 */
package jp.co.valvilio.android.home.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.toolbox.ImageLoader;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.view.CardTitleView;
import jp.co.valvilio.android.home.HomeHelper;
import jp.co.valvilio.android.home.HomeHelperCallback;
import jp.co.valvilio.android.home.HomeSingleBannerView;
import jp.co.valvilio.android.home.banner.service.BannerManager;
import jp.co.valvilio.api.app.ichiba.model.IchibaBanner;

/**
 * Controller class for the lucky kuji image.
 */
@AutoFactory
public class HomeLuckyKujiSectionHelper implements HomeHelper,
        HomeSingleBannerView.HomeSingleBannerCallback {
    Context context;
    View rootView;
    HomeHelperCallback callback;
    BannerManager bannerManager;
    ImageLoader imageLoader;
    /**
     * Starts from Async.completed() so onPause can call cancel, and loadBanner can test isDone,
     * before any real fetch exists.
     */
    Async.Cancelable bannerLoad = Async.completed();
    /**
     * Set only by showBanner and cleared on error; clicks are ignored while it is null.
     */
    IchibaBanner banner;
    @InjectView(R.id.home_banner_title_view)
    CardTitleView mTitleView;
    @InjectView(R.id.home_banner)
    HomeSingleBannerView mBannerView;

    /**
     * Constructor for AutoFactory
     *
     * @param context       Context used to inflate the views.
     * @param callback      Callback for the banner.
     * @param bannerManager To get single banner.
     * @param imageLoader   For banner image loading.
     */
    HomeLuckyKujiSectionHelper(Context context, HomeHelperCallback callback,
                               @Provided BannerManager bannerManager,
                               @Provided ImageLoader imageLoader) {
        this.context = context;
        this.callback = callback;
        this.bannerManager = bannerManager;
        this.imageLoader = imageLoader;
        initViews();
    }

    private void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.home_title_banner_view, null);
        // Has to run before the next two lines, which dereference the fields it fills.
        ButterKnife.inject(this, rootView);
        mTitleView.setTitle(context.getString(R.string.lucky_kuji));
        mBannerView.setCallback(this);
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void onResume() {
        loadBanner();
    }

    @Override
    public void onPause() {
        bannerLoad.cancel();
    }

    @Override
    public boolean hasContent() {
        return false;
    }

    @Override
    public void setVisible(final boolean isVisible) {
        // no-op
    }

    @Override
    public void setActive(boolean isActive) {
        // Fetches only when activated with nothing loaded yet, so reactivating a filled card does
        // not fetch again.
        if (isActive && banner == null) {
            loadBanner();
        }
    }

    private void loadBanner() {
        // Avoids starting a second request while one is still running, for example when onResume
        // and setActive(true) arrive close together.
        if (bannerLoad.isDone()) {
            bannerLoad = Async.task(bannerManager::getKujiBanner)
                    .listener(this::showBanner)
                    .errorListener(this::onLoadError)
                    .start();
        }
    }

    private void showBanner(final IchibaBanner ichibaBanner) {
        banner = ichibaBanner;
        // A null banner from getKujiBanner means there is nothing to show, so the card is hidden
        // rather than left empty.
        if (banner == null) {
            rootView.setVisibility(View.GONE);
        } else {
            mBannerView.setBannerUrl(banner.getImageUrl(), imageLoader);
            rootView.setVisibility(View.VISIBLE);
        }
    }

    private void onLoadError(final Exception e) {
        // Clearing the banner makes later taps no-ops until a fetch succeeds again.
        banner = null;
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void onReload() {
        // no-op
    }

    @Override
    public void onBannerClick() {
        if (banner != null) {
            AppMeasurementWrapper.create()
                    .sendClickPoint(AppEffectPointEnum.HOME_HOME_TAB,
                            AppEffectClickPointEnum.HOME_LUCKY_KUJI);
            callback.openUrl(banner.getUrl());
        }
    }
}
