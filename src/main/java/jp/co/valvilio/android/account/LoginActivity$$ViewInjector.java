/*
 * Binds the close icon view of LoginActivity's layout to `mCloseIconView`, which `reset` clears.
 */
package jp.co.valvilio.android.account;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class LoginActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final jp.co.valvilio.android.account.LoginActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_menu_close, "field 'mCloseIconView'");
    target.mCloseIconView = (ImageView) view;
  }

  public static void reset(jp.co.valvilio.android.account.LoginActivity target) {
    // Drops the reference so the activity holds no view from a discarded layout.
    target.mCloseIconView = null;
  }
}
