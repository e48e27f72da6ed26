/*
 * Binds the reload holder's button and error-message views from an inflated row using ButterKnife.
 */
package jp.co.valvilio.android.home.campaign;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

/**
 * 將 {@link jp.co.valvilio.android.home.campaign.BannerImageRowAdapter.ReloadViewHolder} 與所對應的 view 做 binding。
 */
public class BannerImageRowAdapter$ReloadViewHolder$$ViewInjector {
  /**
   * Both views are required, so a layout missing either id fails here and not later at click time.
   */
  public static void inject(ButterKnife.Finder finder, final BannerImageRowAdapter.ReloadViewHolder target, Object source) {
    target.mReloadButton = finder.findRequiredView(source, R.id.campaign_row_reload_button, "field 'mReloadButton'");
    target.mErrorMessage = finder.findRequiredView(source, R.id.campaign_row_error_message, "field 'mErrorMessage'");
  }

  /**
   * Drops both view references, which undoes inject.
   */
  public static void reset(BannerImageRowAdapter.ReloadViewHolder target) {
    target.mReloadButton = null;
    target.mErrorMessage = null;
  }
}
