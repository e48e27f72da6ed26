package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_others_section_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemOthersSectionItemBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextView textViewTitle;

    public ItemOthersSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider,
            TextView header,
            TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.header = header;
        this.textViewTitle = textViewTitle;
    }
}
