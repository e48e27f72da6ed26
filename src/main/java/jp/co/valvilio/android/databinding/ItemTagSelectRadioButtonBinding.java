package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.widget.button.RadioButton;

/**
 * The views of this layout that ItemTagSelectRadioButtonBindingImpl binds, one final field per view with an id; the constructor
 * only assigns them (the subclass looks them up).
 */
public abstract class ItemTagSelectRadioButtonBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final RadioButton radioButton;

    public ItemTagSelectRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider,
            RadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.radioButton = radioButton;
    }
}
