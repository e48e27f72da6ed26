package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of shop_share_section that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ShopShareSectionBinding extends ViewDataBinding {

    @NonNull
    public final View bookmarkButton;

    @NonNull
    public final View lineButton;

    @NonNull
    public final View shareButton;

    @NonNull
    public final View viberButton;

    public ShopShareSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bookmarkButton,
            View lineButton,
            View shareButton,
            View viberButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmarkButton = bookmarkButton;
        this.lineButton = lineButton;
        this.shareButton = shareButton;
        this.viberButton = viberButton;
    }
}
