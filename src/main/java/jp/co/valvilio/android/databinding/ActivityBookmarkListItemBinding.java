/*
 * Exposes the bookmark list item layout's root FrameLayout as a field on a ViewDataBinding, and
 * leaves variables and rebinding to a concrete subclass.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBookmarkListItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bookmarkListItemRoot;

    /**
     * Stores the root FrameLayout after passing the remaining arguments to ViewDataBinding.
     */
    public ActivityBookmarkListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout bookmarkListItemRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmarkListItemRoot = bookmarkListItemRoot;
    }
}
