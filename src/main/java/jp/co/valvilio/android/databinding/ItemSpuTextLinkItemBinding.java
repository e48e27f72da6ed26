package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_spu_text_link_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSpuTextLinkItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView textLinkTitle;

    public ItemSpuTextLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textLinkTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textLinkTitle = textLinkTitle;
    }
}
