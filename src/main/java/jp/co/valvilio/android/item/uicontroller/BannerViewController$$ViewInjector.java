/*
 * Binds and clears BannerViewController's banner ImageView: inject looks up item_detail_banner in
 * the given source and treats a missing view as an error, and reset sets the field back to null.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.widget.ImageView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

/**
 * ViewInjector for BannerViewController
 */
public class BannerViewController$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, BannerViewController target,
            Object source) {
        target.mItemBannerView = (ImageView) finder.findRequiredView(source, R.id.item_detail_banner,
                "field 'mItemBannerView'");
    }

    public static void reset(BannerViewController target) {
        target.mItemBannerView = null;
    }
}
