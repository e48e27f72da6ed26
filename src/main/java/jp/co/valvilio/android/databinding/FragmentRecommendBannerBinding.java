/*
 * Holds final, typed references to the recommend banner layout's views: an outer ConstraintLayout,
 * a project CloseButton, a divider View, a RecyclerView and a label TextView. A subclass passes
 * them to the constructor, which stores each once.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.ichiba.widget.button.CloseButton;

public abstract class FragmentRecommendBannerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final CloseButton closeButton;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView label;
    /**
     * Unlike the other base classes here, this parameter list is not alphabetical: it runs
     * container, closeButton, divider, recyclerView, label, and callers must match that exact
     * order.
     */
    public FragmentRecommendBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , CloseButton closeButton
        , View divider
        , RecyclerView recyclerView
        , TextView label
        ) {
        // ViewDataBinding is initialized before the five view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.closeButton = closeButton;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.label = label;
    }
}
