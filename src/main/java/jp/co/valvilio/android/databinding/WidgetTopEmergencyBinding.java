/*
 * Declares the binding type for a layout whose only bound view is a RecyclerView, which is exposed
 * as a final field that the constructor assigns exactly once.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WidgetTopEmergencyBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public WidgetTopEmergencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
