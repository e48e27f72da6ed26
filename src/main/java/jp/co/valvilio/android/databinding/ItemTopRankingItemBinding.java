package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView;

/**
 * An abstract {@link ViewDataBinding} class for the top ranking item layout.
 */
public abstract class ItemTopRankingItemBinding extends ViewDataBinding {
    /**
     * Container holding the header and footer.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * Footer element.
     */
    @NonNull
    public final ItemTopRankingItemFooterBinding footer;

    /**
     * Header element.
     */
    @NonNull
    public final ItemTopRankingItemHeaderBinding header;

    /**
     * Loading frame.
     */
    @NonNull
    public final FrameLayout loadingContainer;

    /**
     * Maintenance frame.
     */
    @NonNull
    public final FrameLayout maintenanceContainer;

    /**
     * Error frame.
     */
    @NonNull
    public final FrameLayout errorContainer;

    /**
     * Ranking list.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Reload button.
     */
    @NonNull
    public final TextView reloadButton;

    /**
     * Status container.
     */
    @NonNull
    public final ConstraintLayout statusContainer;

    /**
     * Title element.
     */
    @NonNull
    public final TextView title;

    /**
     * Background element.
     */
    @NonNull
    public final View background;

    /**
     * Root element.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Construct the data binding.
     *
     * @param component binding component.
     * @param root root view.
     * @param background background view.
     * @param frameLayout header and footer container.
     * @param errorContainer the error frame view.
     * @param footer footer view.
     * @param header header view.
     * @param loadingContainer the loading frame view.
     * @param maintenanceContainer maintenance frame view.
     * @param rootContainer the root item.
     * @param recyclerView the ranking list.
     * @param reloadButton error state reload button.
     * @param statusContainer the status container.
     * @param titleTextView the title text view.
     */
    public ItemTopRankingItemBinding(@Nullable final Object component,
                                     @NonNull final View root,
                                     final int numerator,
                                     final View background,
                                     final LinearLayout frameLayout,
                                     final FrameLayout errorContainer,
                                     final ItemTopRankingItemFooterBinding footer,
                                     final ItemTopRankingItemHeaderBinding header,
                                     final FrameLayout loadingContainer,
                                     final FrameLayout maintenanceContainer,
                                     final ConstraintLayout rootContainer,
                                     final RecyclerView recyclerView,
                                     final TextView reloadButton,
                                     final ConstraintLayout statusContainer,
                                     final TextView titleTextView)
    {
        // Parameters are ordered by name, not by mapped slot. numerator is the base class's local
        // field count; the subclass passes 2, one each for header and footer.
        super(component, root, numerator);
        this.background = background;
        // frameLayout is a LinearLayout and is stored as container.
        this.container = frameLayout;
        this.errorContainer = errorContainer;
        // footer and header are child bindings of included layouts, created during mapping rather
        // than passed in as views.
        this.footer = footer;
        this.header = header;
        this.loadingContainer = loadingContainer;
        this.maintenanceContainer = maintenanceContainer;
        // root is the ConstraintLayout from rootContainer, separate from the View root handed to
        // super.
        this.root = rootContainer;
        this.recyclerView = recyclerView;
        this.reloadButton = reloadButton;
        this.statusContainer = statusContainer;
        this.title = titleTextView;
    }
}
