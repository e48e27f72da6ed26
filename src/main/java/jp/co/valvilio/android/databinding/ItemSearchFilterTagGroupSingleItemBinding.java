package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_search_filter_tag_group_single_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSearchFilterTagGroupSingleItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;

    @NonNull
    public final CheckBox switchButton;

    @NonNull
    public final TextView value;

    public ItemSearchFilterTagGroupSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView label,
            CheckBox switchButton,
            TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.switchButton = switchButton;
        this.value = value;
    }
}
