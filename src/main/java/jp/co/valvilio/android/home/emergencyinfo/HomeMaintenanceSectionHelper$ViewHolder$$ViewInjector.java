/*
 * Fills the two view fields of a HomeMaintenanceSectionHelper.ViewHolder. inject looks up the text
 * view and the icon view by id in the source and throws, naming the quoted field, if either is
 * missing. reset sets both fields back to null.
 */
package jp.co.valvilio.android.home.emergencyinfo;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class HomeMaintenanceSectionHelper$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomeMaintenanceSectionHelper.ViewHolder target, Object source) {
    target.mTextView = (TextView) finder.findRequiredView(source, R.id.emergency_info_tv, "field 'mTextView'");
    target.mIconView = (ImageView) finder.findRequiredView(source, R.id.maintenance_info_icon, "field 'mIconView'");
  }

  public static void reset(HomeMaintenanceSectionHelper.ViewHolder target) {
    target.mTextView = null;
    target.mIconView = null;
  }
}
