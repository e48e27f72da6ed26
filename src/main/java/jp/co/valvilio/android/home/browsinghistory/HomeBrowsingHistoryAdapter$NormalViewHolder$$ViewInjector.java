/*
 * Binds the four views of a browsing history item to NormalViewHolder fields by resource id, and
 * clears them again. inject is reached through ButterKnife.inject in the holder's constructor.
 * findRequiredView fails when an id is absent from the layout, and it uses the quoted field text
 * in its message.
 */
package jp.co.valvilio.android.home.browsinghistory;

import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;

public class HomeBrowsingHistoryAdapter$NormalViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.home.browsinghistory.HomeBrowsingHistoryAdapter.NormalViewHolder target, Object source) {
    target.mImageView = (ExtendedNetworkImageView) finder.findRequiredView(source, R.id.home_browsing_history_item_image, "field 'mImageView'");
    target.mSoldOut = (TextView) finder.findRequiredView(source, R.id.soldOut, "field 'mSoldOut'");
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.home_browsing_history_item_title, "field 'mTitle'");
    target.mPrice = (TextView) finder.findRequiredView(source, R.id.home_browsing_history_item_price, "field 'mPrice'");
  }

  /**
   * Nulling the fields drops the references to the views, so a holder must be injected again
   * before bind can use them.
   */
  public static void reset(jp.co.valvilio.android.home.browsinghistory.HomeBrowsingHistoryAdapter.NormalViewHolder target) {
    target.mImageView = null;
    target.mSoldOut = null;
    target.mTitle = null;
    target.mPrice = null;
  }
}
