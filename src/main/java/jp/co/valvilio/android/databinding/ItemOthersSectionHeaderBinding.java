package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_others_section_header that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemOthersSectionHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView header;

    public ItemOthersSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
    }
}
