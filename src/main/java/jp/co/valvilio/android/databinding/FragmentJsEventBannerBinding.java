/*
 * Stores final references to the action bar, close button, divider, list and title of an
 * event-banner layout, so code can reach those views through fields; a subclass locates them and
 * passes them in.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentJsEventBannerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionBar;
    @NonNull
    public final jp.co.valvilio.ichiba.widget.button.CloseButton closeButton;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView title;
    public FragmentJsEventBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionBar
        , jp.co.valvilio.ichiba.widget.button.CloseButton closeButton
        , android.view.View divider1
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView title
    ) {
        // ViewDataBinding is constructed first; the five views are then kept exactly as passed,
        // with no null checks behind the @NonNull annotations.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.closeButton = closeButton;
        this.divider1 = divider1;
        this.recyclerView = recyclerView;
        this.title = title;
    }

}
