package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_detail_customization_spinner that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemDetailCustomizationSpinnerBinding extends ViewDataBinding {

    @NonNull
    public final VariantSelectorSpinnerBinding spinnerCandidates;

    public ItemDetailCustomizationSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            VariantSelectorSpinnerBinding spinnerCandidates) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinnerCandidates = spinnerCandidates;
    }
}
