/*
 * Gives typed access to a layout whose ConstraintLayout root holds a header ConstraintLayout, a
 * progress bar, the imported RecyclerView type and a title TextView. bind looks up each child in a
 * fixed order and throws at the first one that is absent; inflate builds the views from the layout
 * resource and hands the root to bind. The result exposes each view as a final field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class ItemSearchFilterTagGroupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;

    public ItemSearchFilterTagGroupBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout header, @NonNull final ProgressBar progressBar, @NonNull final RecyclerView recyclerView, @NonNull final TextView title) {
        this.rootView = rootView;
        this.header = header;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchFilterTagGroupBinding bind(@NonNull final View rootView) {
        // id is reassigned before each lookup so that it names whichever child was being sought
        // when a lookup fails.
        int id = ViewIds11.header;
        final ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
            id = ViewIds11.progress_bar;
            final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = ViewIds11.recycler_view;
                final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = ViewIds11.title;
                    final TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // Both the root and the header are typed as ConstraintLayout; a root of
                        // another type makes this cast throw ClassCastException.
                        return new ItemSearchFilterTagGroupBinding((ConstraintLayout) rootView, header, progressBar, recyclerView, title);
                    }
                }
            }
        }
        // For example, if the header and the progress bar are present but recycler_view is absent,
        // the NullPointerException names recycler_view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSearchFilterTagGroupBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates unattached so that the root passed to bind is the layout's own; addView follows
        // only when asked, and then parent must not be null.
        final View root = inflater.inflate(LayoutIds5.item_search_filter_tag_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
