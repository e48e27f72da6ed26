/*
 * Binds the activity's views. inject first lets the parent class bind its own views, then looks up
 * the close icon and the debug url field by id in source and casts them into target's fields.
 * reset clears both fields after resetting the parent.
 */
package jp.co.valvilio.android.webview;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge$$ViewInjector;

public class WebViewActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final WebViewActivity target, Object source) {

        BaseActivityWithCartBadge$$ViewInjector.inject(finder, target, source);

        View view;
        // findRequiredView fails, naming the quoted field, when the id is absent from the layout,
        // so the activity's layout must contain both ids.
        view = finder.findRequiredView(source, R.id.home_menu_close, "field 'mCloseIconView'");
        target.mCloseIconView = (ImageView) view;

        view = finder.findRequiredView(source, R.id.webview_url, "field 'mUrlEditText'");
        target.mUrlEditText = (EditText) view;
    }

    public static void reset(WebViewActivity target) {
        BaseActivityWithCartBadge$$ViewInjector.reset(target);

        target.mCloseIconView = null;
        target.mUrlEditText = null;
    }
}
