/*
 * Binds and unbinds the activity's close icon: inject looks up the required close view in the
 * given source and stores it in mCloseIconView, and reset sets that field back to null.
 */
package jp.co.valvilio.android.common.error;

import android.widget.ImageView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class ExternalAppErrorActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, ExternalAppErrorActivity target, Object source) {
        target.mCloseIconView = (ImageView) finder.findRequiredView(source, R.id.home_menu_close, "field 'mCloseIconView'");
    }

    public static void reset(ExternalAppErrorActivity target) {
        target.mCloseIconView = null;
    }
}
