package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of benefits_calculation_point_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class BenefitsCalculationPointItemBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    public BenefitsCalculationPointItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }
}
