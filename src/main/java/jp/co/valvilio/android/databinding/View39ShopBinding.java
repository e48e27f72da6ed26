package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of view_39_shop that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class View39ShopBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout borderLayout;

    @NonNull
    public final NetworkImageView icon;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final LinearLayout rootLayout;

    public View39ShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout borderLayout,
            NetworkImageView icon,
            TextView labelText,
            LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.borderLayout = borderLayout;
        this.icon = icon;
        this.labelText = labelText;
        this.rootLayout = rootLayout;
    }
}
