/*
 * Holds final, typed references to nine views: a root ConstraintLayout, an app bar with its
 * toolbar, two NestedScrollViews, a FilterButton, a FrameLayout with a RecyclerView, and a
 * LinearLayout. A subclass constructor supplies them already cast, along with the count of
 * observed local fields, which this class passes to ViewDataBinding before storing the views.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentReviewShopBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final jp.co.valvilio.ichiba.widget.button.FilterButton filterButton;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView secondaryScrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Unlike the other binding classes here, the parameters are not in field-name order. Callers
     * must follow this exact sequence, because scrollView and secondaryScrollView share a type and
     * swapping them would still compile.
     */
    public FragmentReviewShopBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.core.widget.NestedScrollView scrollView
        , jp.co.valvilio.ichiba.widget.button.FilterButton filterButton
        , android.widget.FrameLayout frameLayout
        , androidx.core.widget.NestedScrollView secondaryScrollView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout linearLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.scrollView = scrollView;
        this.filterButton = filterButton;
        this.frameLayout = frameLayout;
        this.secondaryScrollView = secondaryScrollView;
        this.recyclerView = recyclerView;
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
    }

}
