/*
 * Binds the fly-animation popup's image view from the inflated layout, casting it to
 * NetworkImageView. The id must exist in the layout, and reset clears the field.
 */
package jp.co.valvilio.android.item.bulkcart;

import android.view.View;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public class AddToCartFlyAnimPopup$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, AddToCartFlyAnimPopup target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_image_popup, "field 'mItemImgView'");
    target.mItemImgView = (NetworkImageView) view;
  }

  public static void reset(AddToCartFlyAnimPopup target) {
    target.mItemImgView = null;
  }
}
