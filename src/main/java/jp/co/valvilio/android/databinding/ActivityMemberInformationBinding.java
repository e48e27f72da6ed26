/*
 * Keeps the FrameLayout of a layout in a public final field, handing the component, root and
 * local-field count to ViewDataBinding unchanged.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMemberInformationBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    public ActivityMemberInformationBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
