/*
 * Stores the layout's FrameLayout in a public final field and forwards the component, root and
 * observed-field count to ViewDataBinding as given.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchFilterItemConditionBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    public ActivitySearchFilterItemConditionBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
