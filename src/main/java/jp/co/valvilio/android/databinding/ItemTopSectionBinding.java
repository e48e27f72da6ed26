package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_top_section that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemTopSectionBinding extends ViewDataBinding {

    @NonNull
    public final View bookmarkButton;

    @NonNull
    public final TextView bookmarkButtonText;

    @NonNull
    public final ImageView bookmarkIcon;

    public ItemTopSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bookmarkButton,
            TextView bookmarkButtonText,
            ImageView bookmarkIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmarkButton = bookmarkButton;
        this.bookmarkButtonText = bookmarkButtonText;
        this.bookmarkIcon = bookmarkIcon;
    }
}
