/*
 * Binds the four view fields of a NormalViewHolder to child views looked up by id in a source
 * object, and later clears them. inject asks the Finder for each required view, casts it to the
 * field's type and stores it; reset nulls the same four fields so the holder stops referring to
 * those views.
 */
package jp.co.valvilio.android.home.bookmark;

import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;

public class HomeBookmarkAdapter$NormalViewHolder$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final HomeBookmarkAdapter.NormalViewHolder target, Object source) {
        // findRequiredView fails when the id is absent, and the quoted field name is the
        // description used in that failure message.
        target.mImageView = (ExtendedNetworkImageView) finder.findRequiredView(source, R.id.home_bookmark_item_image, "field 'mImageView'");
        target.mSoldOut = (TextView) finder.findRequiredView(source, R.id.soldOut, "field 'mSoldOut'");
        target.mTitle = (TextView) finder.findRequiredView(source, R.id.home_bookmark_item_title, "field 'mTitle'");
        target.mPrice = (TextView) finder.findRequiredView(source, R.id.home_bookmark_item_price, "field 'mPrice'");
    }

    public static void reset(HomeBookmarkAdapter.NormalViewHolder target) {
        target.mImageView = null;
        target.mSoldOut = null;
        target.mTitle = null;
        target.mPrice = null;
    }
}
