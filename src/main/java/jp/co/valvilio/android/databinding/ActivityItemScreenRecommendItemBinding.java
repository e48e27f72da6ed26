/*
 * Exposes the item screen recommend item layout's root FrameLayout as a field on a
 * ViewDataBinding, and leaves binding behaviour to a concrete subclass.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityItemScreenRecommendItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout itemScreenRecommendItemRoot;

    /**
     * Stores the root FrameLayout after passing the remaining arguments to ViewDataBinding.
     */
    public ActivityItemScreenRecommendItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout itemScreenRecommendItemRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemScreenRecommendItemRoot = itemScreenRecommendItemRoot;
    }
}
