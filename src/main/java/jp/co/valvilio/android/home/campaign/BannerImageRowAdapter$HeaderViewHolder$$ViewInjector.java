/*
 * Binds the header holder's title TextView from a row view using ButterKnife.
 */
package jp.co.valvilio.android.home.campaign;

import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

/**
 * 將 {@link jp.co.valvilio.android.home.campaign.BannerImageRowAdapter.HeaderViewHolder} 與所對應的 view 做 binding。
 */
public class BannerImageRowAdapter$HeaderViewHolder$$ViewInjector {
  /**
   * findRequiredView throws when the id is absent; the quoted field name appears in that error.
   */
  public static void inject(ButterKnife.Finder finder, final BannerImageRowAdapter.HeaderViewHolder target, Object source) {
    target.mTitleView = (TextView) finder.findRequiredView(source, R.id.campaign_tab_header_title, "field 'mTitleView'");
  }

  /**
   * Clears the reference so the holder no longer points at the view.
   */
  public static void reset(BannerImageRowAdapter.HeaderViewHolder target) {
    target.mTitleView = null;
  }
}
