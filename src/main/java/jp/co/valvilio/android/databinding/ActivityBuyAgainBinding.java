/*
 * Exposes the buy-again layout's root FrameLayout as a field on a ViewDataBinding, and leaves
 * binding behaviour to a concrete subclass.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBuyAgainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout buyAgainRoot;

    /**
     * Stores the root view after passing the rest to ViewDataBinding.
     */
    public ActivityBuyAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout buyAgainRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyAgainRoot = buyAgainRoot;
    }
}
