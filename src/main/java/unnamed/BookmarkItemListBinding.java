/*
 * Holds typed references to the views of the layout LayoutRes2.fragment_bookmark_item_list_move,
 * whose root is a CoordinatorLayout. inflate builds the view tree without letting the inflater
 * attach it, adds it to the parent only when asked, and passes it to bind. bind looks up the six
 * child views by their ViewIds in a fixed order and builds the binding only when every lookup
 * returns a view. The first missing view ends the search, and its resource name goes into a
 * NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class BookmarkItemListBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView listRecyclerView;

    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final RecyclerView thumbnailRecyclerView;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the given views as they are and checks nothing, so the non-null promise of the fields
     * rests on bind, which calls this only after every lookup has succeeded.
     */
    public BookmarkItemListBinding(@NonNull CoordinatorLayout rootView, @NonNull View divider, @NonNull RecyclerView listRecyclerView, @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView thumbnailRecyclerView, @NonNull AppCompatTextView title, @NonNull Toolbar toolbar) {
        this.root = rootView;
        this.divider = divider;
        this.listRecyclerView = listRecyclerView;
        this.progressBar = progressBar;
        this.thumbnailRecyclerView = thumbnailRecyclerView;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static BookmarkItemListBinding bind(@NonNull View rootView) {
        // viewId always holds the id of the lookup in progress, so a null result drops out of the
        // nest with that id still set; with divider and list_recycler_view found but progress_bar
        // absent, the message names ViewIds.progress_bar.
        int viewId = ViewIds.divider;

        View divider = ViewBindings.findChildViewById(rootView, viewId);
        if (divider != null) {
            viewId = ViewIds.list_recycler_view;
            // A view found under this id but of another class fails the cast with
            // ClassCastException rather than with the missing-view message; the same holds for
            // each cast below.
            RecyclerView listRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
            if (listRecyclerView != null) {
                viewId = ViewIds.progress_bar;
                LinearProgressIndicator progressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, viewId);
                if (progressBar != null) {
                    viewId = ViewIds.thumbnail_recycler_view;
                    RecyclerView thumbnailRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
                    if (thumbnailRecyclerView != null) {
                        viewId = ViewIds.title;
                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (title != null) {
                            viewId = ViewIds.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, viewId);
                            if (toolbar != null) {
                                // The root is cast here, so bind also requires rootView itself to
                                // be a CoordinatorLayout.
                                return new BookmarkItemListBinding(
                                    (CoordinatorLayout) rootView,
                                    divider,
                                    listRecyclerView,
                                    progressBar,
                                    thumbnailRecyclerView,
                                    title,
                                    toolbar
                                );
                            }
                        }
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static BookmarkItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use the parent for layout
        // parameters without adding the view, leaving attachment to the next step.
        View view = inflater.inflate(LayoutRes2.fragment_bookmark_item_list_move, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, since addView is called on it
            // directly.
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
