/*
 * Shows one randomly chosen banner image on the item detail screen and opens the banner's link
 * when it is tapped. The banner list is held in an Optional. onCreate restores the list from the
 * saved Bundle, createView either shows the restored list or starts an async fetch through
 * BannerManager, and onSaveInstanceState writes the list back so a recreated screen skips the
 * fetch. Both showBanners and showError end with markReady, so the controller reports ready
 * whether the fetch returns banners, returns nothing, or fails. onDropView cancels a pending fetch
 * and clears the view reference that the image callbacks check.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import java8.util.Optional;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.WebOpenUtil;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.home.banner.service.BannerManager;
import jp.co.valvilio.api.app.ichiba.model.IchibaBanner;

/**
 * Item detail view that displays the app banner
 */
public class BannerViewController extends AbsItemDetailUiController {

    @Inject
    BannerManager bannerManager;
    @Inject
    ImageLoader imageLoader;
    @InjectView(R.id.item_detail_banner)
    ImageView mItemBannerView;

    /**
     * Starts as an already completed task, so onDropView can call cancel even when no fetch was
     * ever started.
     */
    private Async.Cancelable bannerLoadTask;
    /**
     * Resolves to "BannerViewController_banners", the Bundle key for the saved list.
     */
    private static final String bannersStateKey = BannerViewController.class.getSimpleName()
            + "_banners";
    /**
     * Empty means not loaded yet; a present list, even an empty one, counts as loaded and is saved
     * and reused.
     */
    private Optional<List<IchibaBanner>> banners;

    public BannerViewController() {
        super();

        bannerLoadTask = Async.completed();
        banners = Optional.empty();
    }

    @Override
    public void onCreate(Bundle data) {
        super.onCreate(data);

        if (data != null) {
            // Saved banners in the bundle mean restored state, and createView then shows them
            // instead of fetching.
            banners = Optional.ofNullable(data.getParcelableArrayList(bannersStateKey));
        }
    }

    @Nullable
    @Override
    public View createView(final Context context) {
        View controllerView = super.createView(context);

        // Show restored banners, otherwise fetch them
        banners.ifPresentOrElse(this::showBanners, this::loadBanners);

        return controllerView;
    }

    /**
     * Load for Banner
     */
    final void loadBanners() {
        // The fetched list goes to showBanners and a failure goes to showError; keeping the
        // returned handle lets onDropView cancel the fetch.
        bannerLoadTask = Async.task(bannerManager::getItemBanners)
                .listener(this::showBanners)
                .errorListener(this::showError)
                .start();
    }

    @Override
    public void onSaveInstanceState(Bundle data) {
        if (banners.isPresent()) {
            data.putParcelableArrayList(bannersStateKey, new ArrayList<>(banners.get()));
        } else {
            // The key is left out when nothing was loaded, so a restore fetches the banners again.
            data.remove(bannersStateKey);
        }
    }

    @Override
    public void onDropView() {
        bannerLoadTask.cancel();
        mItemBannerView = null;
    }

    @Override
    public void onTearDown() {
        // No-op
    }

    /**
     * show banners
     *
     * @param ichibaBanners list of banners
     */
    private void showBanners(List<IchibaBanner> ichibaBanners) {
        // A null result is stored as an empty list, so the state still counts as loaded and a
        // restore does not fetch again.
        banners = (ichibaBanners != null) ? Optional.ofNullable(ichibaBanners)
                : Optional.ofNullable(new ArrayList<>());

        if (ichibaBanners != null && !ichibaBanners.isEmpty()) {
            // Shuffling and taking index 0 picks a random banner; with 3 banners, each has a
            // 1-in-3 chance. The shuffle reorders the same list object that banners holds.
            Collections.shuffle(ichibaBanners);
            final IchibaBanner banner = ichibaBanners.get(0);

            imageLoader.get(banner.getImageUrl(), new ImageLoader.ImageListener() {
                @Override
                public void onResponse(ImageLoader.ImageContainer imageContainer, boolean flag) {
                    // The view may be dropped before the image arrives, and Volley can report a
                    // response without a bitmap while loading; in both cases the banner is left
                    // untouched.
                    if ((mItemBannerView != null) && (imageContainer.getBitmap() != null)) {
                        mItemBannerView.setImageBitmap(imageContainer.getBitmap());
                        mItemBannerView.setAdjustViewBounds(true);
                        // The listener captures the banner chosen above, so a tap opens that
                        // banner's URL.
                        mItemBannerView.setOnClickListener(view -> onBannerClick(banner, view));
                        mItemBannerView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onErrorResponse(VolleyError volleyerror) {
                    if (mItemBannerView != null) {
                        mItemBannerView.setVisibility(View.GONE);
                    }
                }

                /**
                 * onclick event for banner
                 *
                 * @param banner IchibaBanner selected
                 * @param view   clicked view
                 */
                private void onBannerClick(IchibaBanner banner, View view) {
                    trackClick(AppEffectClickPointEnum.ITEM_APP_HEAD_BELT);
                    // Without an attached activity, the click is still tracked but no URL is
                    // opened.
                    if (getActivity() != null) {
                        WebOpenUtil.openUrl(getActivity(), banner.getUrl());
                    }
                }
            });
        } else {
            mItemBannerView.setVisibility(View.GONE);
        }
        // Ready is marked once the image request is issued, not when the image finishes loading.
        markReady();
    }

    /**
     * A failed fetch hides the banner and still marks ready.
     */
    private void showError(Exception e) {
        // No error UI in this controller
        mItemBannerView.setVisibility(View.GONE);
        markReady();
    }
}
