package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_detail_customization_checkbox that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemDetailCustomizationCheckboxBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox optionCheckbox;

    @NonNull
    public final TextView optionNameText;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemDetailCustomizationCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox optionCheckbox,
            TextView optionNameText,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionCheckbox = optionCheckbox;
        this.optionNameText = optionNameText;
        this.rootLayout = rootLayout;
    }
}
