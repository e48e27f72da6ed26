/*
 * Fills a keyword banner holder's container and banner image fields with views found by id, and
 * clears them in reset; a missing view makes the required lookup fail.
 */
package jp.co.valvilio.android.search;

import android.widget.FrameLayout;

import butterknife.ButterKnife;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.sdtd.user.R;

public class SearchResultBaseAdapter$KeywordBannerHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, SearchResultBaseAdapter.KeywordBannerHolder target, Object source) {
        // The container id is taken from the other R class, unlike the banner image id below.
        target.mContainer = (FrameLayout) finder.findRequiredView(source, R.id.container, "field 'mContainer'");
        target.mBannerImageView = (NetworkImageView) finder.findRequiredView(source, jp.co.valvilio.android.R.id.banner_image, "field 'mBannerImageView'");
    }

    public static void reset(SearchResultBaseAdapter.KeywordBannerHolder target) {
        target.mContainer = null;
        target.mBannerImageView = null;
    }
}
