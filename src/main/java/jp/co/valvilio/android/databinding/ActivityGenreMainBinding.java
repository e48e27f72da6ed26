/*
 * Exposes the genre main layout's root FrameLayout as a field on a ViewDataBinding, and leaves
 * binding behaviour to a concrete subclass.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGenreMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout genreMainRoot;

    /**
     * Stores the root view after the ViewDataBinding super call.
     */
    public ActivityGenreMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout genreMainRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genreMainRoot = genreMainRoot;
    }
}
