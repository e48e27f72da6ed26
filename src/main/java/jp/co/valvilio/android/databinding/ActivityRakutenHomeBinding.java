/*
 * Forwards the component, root and local-field count to ViewDataBinding and declares no view
 * fields of its own.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityRakutenHomeBinding extends ViewDataBinding {

    public ActivityRakutenHomeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
