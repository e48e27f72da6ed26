/*
 * ButterKnife binder for HomeSingleBannerView. It binds the superclass's views first, then looks
 * up the banner image view by id, and reset clears the same fields in the same order.
 */
package jp.co.valvilio.android.home;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;
import jp.co.valvilio.android.common.view.SmartProgressView$$ViewInjector;

public class HomeSingleBannerView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, HomeSingleBannerView target, Object source) {
        // Delegating first keeps the SmartProgressView fields bound too, since this view extends
        // it.
        SmartProgressView$$ViewInjector.inject(finder, target, source);
        // findRequiredView fails if the id is absent from the source, and the string names the
        // field in that error.
        target.mImageView = (ExtendedNetworkImageView) finder.findRequiredView(source, R.id.home_banner_image_view, "field 'mImageView'");
    }

    public static void reset(HomeSingleBannerView target) {
        SmartProgressView$$ViewInjector.reset(target);
        target.mImageView = null;
    }
}
