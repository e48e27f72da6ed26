/*
 * Holds direct references to the root of the fragment_ranking_item layout and sixteen of its named
 * child views, so callers avoid repeated id lookups. inflate builds the view tree from that layout
 * and hands it to bind. bind looks up each child by id in a fixed order, casts the root to
 * NestedCoordinatorLayout and passes all seventeen views to the constructor. In bind, the local id
 * always holds the id being searched, so a failed lookup can be reported by name. Every field is
 * final and set once, in the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import jp.co.valvilio.ichiba.framework.ui.widget.FilterButton;
import jp.co.valvilio.ichiba.framework.ui.widget.ViewModeButton;
import jp.co.valvilio.lib.ui.coordinatorlayout.NestedCoordinatorLayout;
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class RankingItemBinding2 implements ViewBinding {
    /**
     * Set from the rootView passed to bind after a cast to this type, so the layout's top-level
     * element must be a NestedCoordinatorLayout.
     */
    @NonNull
    public final NestedCoordinatorLayout root;
    @NonNull
    public final ConstraintLayout actionMenuContainer;

    /**
     * divider2 and divider3 are both plain View, so only argument order tells them apart in the
     * constructor call; the compiler cannot catch a swap.
     */
    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    /**
     * errorContainer, maintenanceContainer and noItemContainer share the NestedScrollView type,
     * and actionMenuContainer and genreContainer share ConstraintLayout, so swapping any of these
     * constructor arguments still compiles.
     */
    @NonNull
    public final NestedScrollView errorContainer;

    @NonNull
    public final FilterButton filterButton;

    @NonNull
    public final ConstraintLayout genreContainer;

    @NonNull
    public final ImageView genreDropDown;

    @NonNull
    public final TextView genreName;

    @NonNull
    public final FrameLayout listContainer;

    @NonNull
    public final NestedScrollView maintenanceContainer;

    @NonNull
    public final NestedScrollView noItemContainer;

    @NonNull
    public final LinearProgressIndicator progressBar;

    /**
     * This RecyclerView comes from the imported lib.ui.recyclerview package and is not the
     * androidx class that has the same simple name.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout reloadContainer;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshView;

    @NonNull
    public final ViewModeButton viewModeButton;

    public RankingItemBinding2(
        @NonNull NestedCoordinatorLayout root2,
        @NonNull ConstraintLayout actionMenuContainer,
        @NonNull View divider2,
        @NonNull View divider3,
        @NonNull NestedScrollView errorContainer,
        @NonNull FilterButton filterButton,
        @NonNull ConstraintLayout genreContainer,
        @NonNull ImageView genreDropDown,
        @NonNull TextView genreName,
        @NonNull FrameLayout listContainer,
        @NonNull NestedScrollView maintenanceContainer,
        @NonNull NestedScrollView noItemContainer,
        @NonNull LinearProgressIndicator progressBar,
        @NonNull RecyclerView recyclerView,
        @NonNull LinearLayout reloadContainer,
        @NonNull SwipeRefreshLayout swipeRefreshView,
        @NonNull ViewModeButton viewModeButton
    ) {
        this.root = root2;
        this.actionMenuContainer = actionMenuContainer;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.errorContainer = errorContainer;
        this.filterButton = filterButton;
        this.genreContainer = genreContainer;
        this.genreDropDown = genreDropDown;
        this.genreName = genreName;
        this.listContainer = listContainer;
        this.maintenanceContainer = maintenanceContainer;
        this.noItemContainer = noItemContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.reloadContainer = reloadContainer;
        this.swipeRefreshView = swipeRefreshView;
        this.viewModeButton = viewModeButton;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to NestedCoordinatorLayout, which Java
     * allows as a covariant override.
     */
    @Override
    @NonNull
    public NestedCoordinatorLayout getRoot() {
        return this.root;
    }

    /**
     * parent may be null only when attachToParent is false; with true, the addView call on a null
     * parent throws NullPointerException.
     */
    @NonNull
    public static RankingItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent. The
        // inflater can still build layout params from parent when it is non-null.
        final View rankingItemView = inflater.inflate(R.layout.fragment_ranking_item, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps rankingItemView as the value passed to bind;
            // inflating with attachToRoot true would return parent instead.
            parent.addView(rankingItemView);
        }
        return bind(rankingItemView);
    }

    /**
     * Requires rootView to be the inflated root of this layout. A tree missing any of the sixteen
     * ids, or a root of another type, ends in an exception rather than a partial binding.
     */
    @NonNull
    public static RankingItemBinding2 bind(@NonNull View rootView) {
        // Holds the id of the view currently being looked up, reported if it is missing
        int id = R.id.action_menu_container;
        // Lookups run in constructor-argument order and stop at the first null. For example, if
        // divider_3 is absent, id still holds R.id.divider_3 when control falls out of the
        // nesting. The error then names divider_3, and nothing after it is searched.
        final ConstraintLayout actionMenuContainerView = ViewBindings.findChildViewById(rootView, id);
        if (actionMenuContainerView != null) {
            id = R.id.divider_2;
            final View divider2View = ViewBindings.findChildViewById(rootView, id);
            if (divider2View != null) {
                id = R.id.divider_3;
                final View divider3View = ViewBindings.findChildViewById(rootView, id);
                if (divider3View != null) {
                    id = R.id.error_container;
                    final NestedScrollView errorContainerView = ViewBindings.findChildViewById(rootView, id);
                    if (errorContainerView != null) {
                        id = R.id.filter_button;
                        // findChildViewById is generic, so the cast happens at this assignment; a
                        // view of another class under filter_button throws ClassCastException
                        // here.
                        final FilterButton filterButtonView = ViewBindings.findChildViewById(rootView, id);
                        if (filterButtonView != null) {
                            id = R.id.genre_container;
                            final ConstraintLayout genreContainerView = ViewBindings.findChildViewById(rootView, id);
                            if (genreContainerView != null) {
                                id = R.id.genre_drop_down;
                                final ImageView genreDropDownView = ViewBindings.findChildViewById(rootView, id);
                                if (genreDropDownView != null) {
                                    id = R.id.genre_name;
                                    final TextView genreNameView = ViewBindings.findChildViewById(rootView, id);
                                    if (genreNameView != null) {
                                        id = R.id.list_container;
                                        final FrameLayout listContainerView = ViewBindings.findChildViewById(rootView, id);
                                        if (listContainerView != null) {
                                            id = R.id.maintenance_container;
                                            final NestedScrollView maintenanceContainerView = ViewBindings.findChildViewById(rootView, id);
                                            if (maintenanceContainerView != null) {
                                                id = R.id.no_item_container;
                                                final NestedScrollView noItemContainerView = ViewBindings.findChildViewById(rootView, id);
                                                if (noItemContainerView != null) {
                                                    id = R.id.progress_bar;
                                                    final LinearProgressIndicator progressBarView = ViewBindings.findChildViewById(rootView, id);
                                                    if (progressBarView != null) {
                                                        id = R.id.recycler_view;
                                                        final RecyclerView recyclerViewView = ViewBindings.findChildViewById(rootView, id);
                                                        if (recyclerViewView != null) {
                                                            id = R.id.reload_container;
                                                            final LinearLayout reloadContainerView = ViewBindings.findChildViewById(rootView, id);
                                                            if (reloadContainerView != null) {
                                                                id = R.id.swipe_refresh_view;
                                                                final SwipeRefreshLayout swipeRefreshViewView = ViewBindings.findChildViewById(rootView, id);
                                                                if (swipeRefreshViewView != null) {
                                                                    id = R.id.view_mode_button;
                                                                    final ViewModeButton viewModeButtonView = ViewBindings.findChildViewById(rootView, id);
                                                                    if (viewModeButtonView != null) {
                                                                        // The cast runs only after every child has been
                                                                        // found, so a wrong root type shows up as
                                                                        // ClassCastException rather than as the missing-view
                                                                        // error.
                                                                        return new RankingItemBinding2(
                                                                            (NestedCoordinatorLayout) rootView,
                                                                            actionMenuContainerView,
                                                                            divider2View,
                                                                            divider3View,
                                                                            errorContainerView,
                                                                            filterButtonView,
                                                                            genreContainerView,
                                                                            genreDropDownView,
                                                                            genreNameView,
                                                                            listContainerView,
                                                                            maintenanceContainerView,
                                                                            noItemContainerView,
                                                                            progressBarView,
                                                                            recyclerViewView,
                                                                            reloadContainerView,
                                                                            swipeRefreshViewView,
                                                                            viewModeButtonView
                                                                        );
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message. For an id the resources don't know, it throws Resources.NotFoundException
        // instead.
        final String missingId = rootView.getResources().getResourceName(id);
        // Failure is signalled only by this exception, so bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
