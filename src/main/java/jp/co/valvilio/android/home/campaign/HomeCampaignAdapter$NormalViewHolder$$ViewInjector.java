/*
 * Binds the campaign image view of a NormalViewHolder and clears it again: inject looks the view
 * up in the source and stores it in mImageView, and reset sets the field back to null.
 */
package jp.co.valvilio.android.home.campaign;

import android.view.View;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;

public class HomeCampaignAdapter$NormalViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomeCampaignAdapter.NormalViewHolder target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the string names the field in that error.
    view = finder.findRequiredView(source, R.id.home_campaign_item_image, "field 'mImageView'");
    target.mImageView = (ExtendedNetworkImageView) view;
  }

  public static void reset(HomeCampaignAdapter.NormalViewHolder target) {
    target.mImageView = null;
  }
}
