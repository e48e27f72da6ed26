package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView;

/**
 * An abstract {@link ViewDataBinding} class  for {@link ItemTopRecommendAdBinding}
 */
public abstract class ItemTopRecommendAdBinding extends ViewDataBinding {
    /**
     * Root element.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Base content container.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * First frame.
     */
    @NonNull
    public final FrameLayout firstFrame;

    /**
     * Second frame.
     */
    @NonNull
    public final FrameLayout secondFrame;

    /**
     * Third frame.
     */
    @NonNull
    public final FrameLayout thirdFrame;

    /**
     * Content recycler view.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Header title.
     */
    @NonNull
    public final TextView title;

    /**
     * Header subtitle.
     */
    @NonNull
    public final TextView subtitle;

    /**
     * Footer content container.
     */
    @NonNull
    public final ConstraintLayout footer;

    /**
     * Footer see all button.
     */
    @NonNull
    public final TextView seeAllButton;

    /**
     * Construct the data binding.
     *
     * @param component binding component.
     * @param root root view.
     * @param root2 root element.
     * @param container base content container.
     * @param firstFrame first frame.
     * @param secondFrame second frame.
     * @param thirdFrame third frame.
     * @param recyclerView content recycler view.
     * @param title header title.
     * @param subtitle header subtitle.
     * @param footer footer content container.
     * @param seeAllButton footer see all button.
     */
    public ItemTopRecommendAdBinding(@Nullable final Object component,
                                     @NonNull final View root,
                                     final int localFieldCount,
                                     final ConstraintLayout root2,
                                     final ConstraintLayout container,
                                     final FrameLayout firstFrame,
                                     final FrameLayout secondFrame,
                                     final FrameLayout thirdFrame,
                                     final RecyclerView recyclerView,
                                     final TextView title,
                                     final TextView subtitle,
                                     final ConstraintLayout footer,
                                     final TextView seeAllButton)
    {
        // localFieldCount is the base class's count of observed fields. A subclass must pass
        // mapped views in this parameter order; several share a type, so a swap still compiles.
        super(component, root, localFieldCount);
        // The public root field takes root2, kept apart from the View root handed to super.
        this.root = root2;
        this.container = container;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.recyclerView = recyclerView;
        this.title = title;
        this.subtitle = subtitle;
        // footer here is a ConstraintLayout view, not a child binding.
        this.footer = footer;
        this.seeAllButton = seeAllButton;
    }
}
