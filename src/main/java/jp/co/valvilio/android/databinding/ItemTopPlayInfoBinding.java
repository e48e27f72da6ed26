package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An abstract {@link ViewDataBinding} class for {@link ItemTopPlayInfoBinding}
 */
public abstract class ItemTopPlayInfoBinding extends ViewDataBinding {

    /**
     * Content background.
     */
    @NonNull
    public final ConstraintLayout background;

    /**
     * Play information list.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Base content container.
     */
    @NonNull
    public final ConstraintLayout contentContainer;

    /**
     * Root element.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Header title.
     */
    @NonNull
    public final TextView title;

    /**
     * Construct the data binding.
     *
     * @param component binding component.
     * @param root root view.
     * @param background content background.
     * @param contentContainer base container.
     * @param rootContainer root item.
     * @param recyclerView play information list.
     * @param title header title.
     */
    public ItemTopPlayInfoBinding(@Nullable final Object component,
                                  @NonNull final View root,
                                  final int numerator,
                                  final ConstraintLayout background,
                                  final ConstraintLayout contentContainer,
                                  final ConstraintLayout rootContainer,
                                  final RecyclerView recyclerView,
                                  final TextView title)
    {
        // numerator is passed to the base class as the local field count; the generated subclass
        // passes 0.
        super(component, root, numerator);
        this.background = background;
        this.contentContainer = contentContainer;
        // The public root field takes rootContainer, not the View root handed to super; the
        // subclass fills it from slot 0 of the mapped array.
        this.root = rootContainer;
        this.recyclerView = recyclerView;
        this.title = title;
    }
}
