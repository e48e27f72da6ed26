/*
 * Exposes the item X detail layout's root FrameLayout as a field on a ViewDataBinding, and leaves
 * binding behaviour to a concrete subclass.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityItemXDetailBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout itemXDetailRoot;

    /**
     * Stores the root view after the super call.
     */
    public ActivityItemXDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout itemXDetailRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemXDetailRoot = itemXDetailRoot;
    }
}
