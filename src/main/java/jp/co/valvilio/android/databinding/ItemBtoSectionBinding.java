/*
 * Keeps a final reference to a section's LinearLayout container, stored by the constructor after
 * ViewDataBinding receives the component, root and observed-field count.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBtoSectionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout sectionContainer;

    public ItemBtoSectionBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout sectionContainer) {
        super(bindingComponent, root, localFieldCount);
        this.sectionContainer = sectionContainer;
    }
}
