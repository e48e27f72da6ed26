/*
 * Runs the festival banner section on the home screen. The constructor inflates the layout and
 * routes taps on the container to onBannerClick. Each onResume hides the section and starts
 * fetching the festival banner list. A non-empty result is shuffled, and its first entry is
 * remembered and shown; null, an empty list or an error keeps the section hidden. A tap records a
 * click point and opens the remembered banner's URL.
 */
package jp.co.valvilio.android.home.banner;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.toolbox.ImageLoader;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.Collections;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;
import jp.co.valvilio.android.home.HomeHelper;
import jp.co.valvilio.android.home.HomeHelperCallback;
import jp.co.valvilio.android.home.banner.service.BannerManager;
import jp.co.valvilio.api.app.ichiba.model.IchibaBanner;

/**
 * Controller for the Festival Information Section.
 */
@AutoFactory
public class HomeTopBannerSectionHelper implements HomeHelper {
    private final Context context;
    private final HomeHelperCallback callback;
    private final BannerManager bannerManager;
    private final ImageLoader imageLoader;
    private View rootView;
    /**
     * Starts from Async.completed() so onPause has something to cancel even before the first
     * onResume.
     */
    private Async.Future<List<IchibaBanner>> bannerLoad = Async.completed();
    private IchibaBanner banner;

    @InjectView(R.id.home_top_festival_banner)
    ExtendedNetworkImageView mFestivalView;

    @InjectView(R.id.home_top_banner_container)
    View mClickableContainer;

    HomeTopBannerSectionHelper(Context context, HomeHelperCallback callback,
            @Provided BannerManager bannerManager,
            @Provided ImageLoader imageLoader) {
        this.context = context;
        this.callback = callback;
        this.bannerManager = bannerManager;
        this.imageLoader = imageLoader;
        initViews();
    }

    /**
     * Initialize views
     */
    private void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.home_top_banner_section_view,
                null);
        ButterKnife.inject(this, rootView);
        mClickableContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBannerClick();
            }
        });
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void onResume() {
        // The section stays hidden until the new list arrives, so it is not shown while the fetch
        // is still running.
        rootView.setVisibility(View.GONE);
        bannerLoad = Async.task(this::loadBanners)
                .listener(this::showBanners)
                .errorListener(this::onLoadError)
                .start();
    }

    /**
     * Runs as the body of the task started in onResume; an exception thrown here is delivered to
     * onLoadError.
     */
    final List<IchibaBanner> loadBanners() throws Exception {
        return bannerManager.getFestivalBanners();
    }

    private void onLoadError(final Exception e) {
        // Sends failures down the same null path as an empty result, so an error and having no
        // banners both hide the section.
        showBanners(null);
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
    public void setVisible(boolean isVisible) {
        // no-op
    }

    @Override
    public void setActive(boolean isActive) {
        // no-op
    }

    private void showBanners(@Nullable List<IchibaBanner> result) {
        if (result == null || result.isEmpty()) {
            rootView.setVisibility(View.GONE);
        } else {
            // Reorders the list in place so each resume picks a random banner. With three banners,
            // each has one chance in three of landing at index 0, so the list must be modifiable.
            Collections.shuffle(result);
            banner = result.get(0);
            mFestivalView.setImageUrl(banner.getImageUrl(), imageLoader);
            rootView.setVisibility(View.VISIBLE);
        }

    }

    private void onBannerClick() {
        // A tap before any banner has been shown does nothing.
        if (banner != null) {
            AppMeasurementWrapper.create()
                    .sendClickPoint(AppEffectPointEnum.HOME_HOME_TAB,
                            AppEffectClickPointEnum.HOME_TAB_FESTIVAL_BANNER);
            callback.openUrl(banner.getUrl());
        }
    }
}
