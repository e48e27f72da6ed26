/*
 * Exposes the item category detail layout's root FrameLayout as a field on a ViewDataBinding, and
 * leaves variables and rebinding to a concrete subclass.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityItemCategoryDetailBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout itemCategoryDetailRoot;

    /**
     * Stores the root FrameLayout after passing the rest to ViewDataBinding.
     */
    public ActivityItemCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout itemCategoryDetailRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCategoryDetailRoot = itemCategoryDetailRoot;
    }
}
