package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.widget.button.CartButton;

/**
 * The views of toolbar_non_tab_webview that its callers read, one final field each (the web view
 * screen's toolbar with its back, close and cart buttons); the constructor only assigns them (the
 * subclass looks them up).
 */
public abstract class ToolbarNonTabWebviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final CartButton cartButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final Toolbar toolbar;

    public ToolbarNonTabWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, CartButton cartButton, ImageView closeButton, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.cartButton = cartButton;
        this.closeButton = closeButton;
        this.toolbar = toolbar;
    }
}
