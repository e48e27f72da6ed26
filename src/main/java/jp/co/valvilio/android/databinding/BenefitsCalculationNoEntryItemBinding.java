package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of benefits_calculation_no_entry_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class BenefitsCalculationNoEntryItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView noEntryText;

    public BenefitsCalculationNoEntryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView noEntryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noEntryText = noEntryText;
    }
}
