/*
 * Holds the layout's FrameLayout as a public final field, giving the component, root and
 * observed-field count unchanged to ViewDataBinding.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchFilterAsurakuBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    public ActivitySearchFilterAsurakuBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
