/*
 * Exposes the category narrow-down layout's root FrameLayout as a field on a ViewDataBinding, and
 * leaves variables and rebinding to a concrete subclass.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCategoryNarrowDownBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout categoryNarrowDownRoot;

    /**
     * Stores the root FrameLayout once ViewDataBinding has its arguments.
     */
    public ActivityCategoryNarrowDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout categoryNarrowDownRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryNarrowDownRoot = categoryNarrowDownRoot;
    }
}
