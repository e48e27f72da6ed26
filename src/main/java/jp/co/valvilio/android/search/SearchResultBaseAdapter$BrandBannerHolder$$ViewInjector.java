/*
 * Binds the six view fields of a brand banner holder to views found by id in the source, and
 * clears them again in reset. Each lookup is required, so a missing id fails with an error that
 * names the field.
 */
package jp.co.valvilio.android.search;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.sdtd.user.R;

public class SearchResultBaseAdapter$BrandBannerHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, SearchResultBaseAdapter.BrandBannerHolder target, Object source) {
        // The container id comes from a different R class than the other five ids, so both
        // resource sets must define ids that are present in this layout.
        target.mContainer = (ConstraintLayout) finder.findRequiredView(source, R.id.container, "field 'mContainer'");
        target.mShopIcon = (NetworkImageView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.iv_shop_icon, "field 'mShopIcon'");
        target.mBanner = (NetworkImageView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.iv_visual_banner, "field 'mBanner'");
        target.mTitle = (TextView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.title, "field 'mTitle'");
        target.mText = (TextView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.text, "field 'mText'");
        target.mNativeBanner = (ConstraintLayout) finder.findRequiredView(source, jp.co.valvilio.android.R.id.native_banner_layout, "field 'mNativeBanner'");
    }

    /**
     * Sets every bound field to null so the holder keeps no references to the old views.
     */
    public static void reset(SearchResultBaseAdapter.BrandBannerHolder target) {
        target.mContainer = null;
        target.mShopIcon = null;
        target.mBanner = null;
        target.mTitle = null;
        target.mText = null;
        target.mNativeBanner = null;
    }
}
