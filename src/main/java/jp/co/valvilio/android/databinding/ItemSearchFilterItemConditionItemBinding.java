package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_search_filter_item_condition_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSearchFilterItemConditionItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView count;

    @NonNull
    public final View divider;

    @NonNull
    public final CompoundButton radioButton;

    public ItemSearchFilterItemConditionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView count,
            View divider,
            CompoundButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.divider = divider;
        this.radioButton = radioButton;
    }
}
