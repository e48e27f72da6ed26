package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of benefits_calculation_point_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class BenefitsCalculationPointItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    public BenefitsCalculationPointItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText,
            TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
