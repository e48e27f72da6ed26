/*
 * Gives typed access to the controls of a search-result action bar whose root ConstraintLayout
 * also serves as its container. inflate builds the layout, attaches it if asked, and calls bind.
 * bind casts the root, then looks up eight children in a fixed order. It returns a binding only if
 * all are found; otherwise it throws, naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.feature.search.widget.SortBasicButton;
import jp.co.valvilio.ichiba.framework.ui.widget.DisplayModeButton;
import jp.co.valvilio.ichiba.framework.ui.widget.ViewModeButton;

public final class ItemSearchResultActionBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final DisplayModeButton displayModeButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout prefectureContainer;

    @NonNull
    public final TextView prefectureLabel;

    @NonNull
    public final TextView prefix;

    @NonNull
    public final SortBasicButton sortButton;

    @NonNull
    public final Barrier viewModeBarrier;

    @NonNull
    public final ViewModeButton viewModeButton;

    public ItemSearchResultActionBarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull DisplayModeButton displayModeButton, @NonNull ImageView icon, @NonNull ConstraintLayout prefectureContainer, @NonNull TextView prefectureLabel, @NonNull TextView prefix, @NonNull SortBasicButton sortButton, @NonNull Barrier viewModeBarrier, @NonNull ViewModeButton viewModeButton) {
        this.rootView = rootView;
        this.container = container;
        this.displayModeButton = displayModeButton;
        this.icon = icon;
        this.prefectureContainer = prefectureContainer;
        this.prefectureLabel = prefectureLabel;
        this.prefix = prefix;
        this.sortButton = sortButton;
        this.viewModeBarrier = viewModeBarrier;
        this.viewModeButton = viewModeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSearchResultActionBarBinding bind(@NonNull View rootView) {
        // id follows the child being looked up, so a null result falls through with the right id.
        // Example: if the lookups up to prefix succeed and sort_button fails, id is sort_button.
        int id;
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException at once. The same object is then passed as both rootView and
        // container.
        ConstraintLayout container = (ConstraintLayout)rootView;
        DisplayModeButton displayModeButton = (DisplayModeButton)ViewBindings.findChildViewById(rootView, ViewIds11.display_mode_button);
        if (displayModeButton != null) {
            id = ViewIds11.icon;
            ImageView icon = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = ViewIds11.prefecture_container;
                ConstraintLayout prefectureContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                if (prefectureContainer != null) {
                    id = ViewIds11.prefecture_label;
                    TextView prefectureLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (prefectureLabel != null) {
                        id = ViewIds11.prefix;
                        TextView prefix = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (prefix != null) {
                            id = ViewIds11.sort_button;
                            SortBasicButton sortButton = (SortBasicButton)ViewBindings.findChildViewById(rootView, id);
                            if (sortButton != null) {
                                id = ViewIds11.view_mode_barrier;
                                // The Barrier is looked up like any other child and must be
                                // present too.
                                Barrier viewModeBarrier = (Barrier)ViewBindings.findChildViewById(rootView, id);
                                if (viewModeBarrier != null) {
                                    id = ViewIds11.view_mode_button;
                                    ViewModeButton viewModeButton = (ViewModeButton)ViewBindings.findChildViewById(rootView, id);
                                    // Only reached when all eight children are non-null; container
                                    // fills both the rootView and container slots.
                                    if (viewModeButton != null) return new ItemSearchResultActionBarBinding(container, container, displayModeButton, icon, prefectureContainer, prefectureLabel, prefix, sortButton, viewModeBarrier, viewModeButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        else {
            // The first lookup used its id directly, so id is set here for the error message.
            id = ViewIds11.display_mode_button;
        }
        String s = rootView.getResources().getResourceName(id);
        // Each failed lookup ends here, with the id turned into its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    @NonNull
    public static ItemSearchResultActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets parent's layout parameters apply, while bind still
        // receives the inflated root.
        View root = inflater.inflate(LayoutIds5.item_search_result_action_bar, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }

        return ItemSearchResultActionBarBinding.bind(root);
    }
}
