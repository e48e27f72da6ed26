/*
 * Exposes the item recommendation layout's root FrameLayout as a field on a ViewDataBinding, and
 * leaves variables and rebinding to a concrete subclass.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityItemRecommendationBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout itemRecommendationRoot;

    /**
     * Stores the root view once the ViewDataBinding super call returns.
     */
    public ActivityItemRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout itemRecommendationRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRecommendationRoot = itemRecommendationRoot;
    }
}
