/*
 * Exposes the one FrameLayout of a layout as a final field and passes the component, root and
 * observed-field count straight to ViewDataBinding.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMedamaDetailBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    public ActivityMedamaDetailBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
