package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_shipping_details_prefecture_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShippingDetailsPrefectureItemBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final TextView prefectureName;

    @NonNull
    public final CheckBox radioButton;

    public ItemShippingDetailsPrefectureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider,
            TextView headerTitle,
            TextView prefectureName,
            CheckBox radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.headerTitle = headerTitle;
        this.prefectureName = prefectureName;
        this.radioButton = radioButton;
    }
}
