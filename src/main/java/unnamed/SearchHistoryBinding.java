/*
 * Binds the search history screen's inflated layout to typed view references, so callers reach
 * each widget through a field instead of looking it up by ID. Either inflate builds the view tree
 * from LayoutIds5.fragment_search_history and hands its root to bind, or a caller passes an
 * already inflated root to bind directly. bind looks up each of the twenty-one child views by its
 * ViewIds11 constant and constructs the binding only if every one is found. All fields are final
 * and set once in the constructor, so a binding keeps pointing at the views found when it was
 * built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import jp.co.valvilio.ichiba.framework.ui.widget.BackButton;
import jp.co.valvilio.ichiba.framework.ui.widget.EditTextThemed;
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

/**
 * View binding for the search history fragment layout.
 */
public final class SearchHistoryBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the view it receives to CoordinatorLayout before
     * storing it here, and getRoot returns it.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout actionBar;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout clearButtonContainer;

    @NonNull
    public final ImageView clearKeywordButton;

    @NonNull
    public final BackButton closeButton;

    @NonNull
    public final FrameLayout containerFragment;

    @NonNull
    public final AppCompatButton deleteAllButton;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider1;

    /**
     * Required like every other field, so bind fails if this Guideline is absent even though it
     * only positions constraints inside its ConstraintLayout.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final EditTextThemed keyword;

    @NonNull
    public final ConstraintLayout mainScreen;

    @NonNull
    public final ConstraintLayout noResultScreen;

    @NonNull
    public final ImageView noSearchHistoryIcon;

    @NonNull
    public final LinearProgressIndicator progressBar;

    /**
     * Typed as the project library's RecyclerView, so the layout element with this ID must be that
     * class or a subclass for bind to succeed.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout searchHistorySearchBar;

    @NonNull
    public final TextView searchResultNoResultMatch;

    @NonNull
    public final TextView searchResultNoResultMatchTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores each reference exactly as passed, with no null checks; bind is the path that confirms
     * every view exists before calling this constructor.
     */
    public SearchHistoryBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout actionBar, @NonNull AppBarLayout appBarLayout,
            @NonNull ConstraintLayout clearButtonContainer,
            @NonNull ImageView clearKeywordButton, @NonNull BackButton closeButton,
            @NonNull FrameLayout containerFragment, @NonNull AppCompatButton deleteAllButton,
            @NonNull View divider, @NonNull View divider1, @NonNull Guideline guideline,
            @NonNull EditTextThemed keyword, @NonNull ConstraintLayout mainScreen,
            @NonNull ConstraintLayout noResultScreen, @NonNull ImageView noSearchHistoryIcon,
            @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView recyclerView,
            @NonNull ConstraintLayout searchHistorySearchBar,
            @NonNull TextView searchResultNoResultMatch,
            @NonNull TextView searchResultNoResultMatchTitle, @NonNull TextView title,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.appBarLayout = appBarLayout;
        this.clearButtonContainer = clearButtonContainer;
        this.clearKeywordButton = clearKeywordButton;
        this.closeButton = closeButton;
        this.containerFragment = containerFragment;
        this.deleteAllButton = deleteAllButton;
        this.divider = divider;
        this.divider1 = divider1;
        this.guideline = guideline;
        this.keyword = keyword;
        this.mainScreen = mainScreen;
        this.noResultScreen = noResultScreen;
        this.noSearchHistoryIcon = noSearchHistoryIcon;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchHistorySearchBar = searchHistorySearchBar;
        this.searchResultNoResultMatch = searchResultNoResultMatch;
        this.searchResultNoResultMatchTitle = searchResultNoResultMatchTitle;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Overrides ViewBinding's View-typed getRoot with the narrower CoordinatorLayout type, so
     * callers get the coordinator without casting.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds it; parent may be null only when attachToParent is false,
     * because the attach step calls parent.addView.
     */
    @NonNull
    public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than parent,
        // which is what bind expects; parent is still passed so the root's layout params are
        // generated from it.
        final View root = inflater.inflate(LayoutIds5.fragment_search_history, parent, false);
        // Attaching separately keeps the view given to bind the layout root whether or not it ends
        // up inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run against root's subtree, so the binding is identical whether or not root was
        // just added to parent.
        return bind(root);
    }

    /**
     * Resolves every required child of rootView in a fixed order and stops at the first one
     * absent; rootView must be the layout's CoordinatorLayout root, or the final cast throws
     * ClassCastException.
     */
    @NonNull
    public static SearchHistoryBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Any break leaves this block and falls through to the error path below; only a full set
        // of successful lookups reaches the return inside it.
        missingId:
        {
            // findChildViewById searches rootView's children and their descendants, not rootView
            // itself, and returns null when nothing has the ID or rootView is not a ViewGroup.
            id = ViewIds11.action_bar;
            ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            // Example: if action_bar is found but app_bar_layout is not, id is left as
            // ViewIds11.app_bar_layout when the break fires, and the exception names that entry.
            id = ViewIds11.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = ViewIds11.clear_button_container;
            ConstraintLayout clearButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (clearButtonContainer == null) {
                break missingId;
            }

            id = ViewIds11.clear_keyword_button;
            ImageView clearKeywordButton = ViewBindings.findChildViewById(rootView, id);
            if (clearKeywordButton == null) {
                break missingId;
            }

            id = ViewIds11.close_button;
            BackButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = ViewIds11.container_fragment;
            FrameLayout containerFragment = ViewBindings.findChildViewById(rootView, id);
            if (containerFragment == null) {
                break missingId;
            }

            id = ViewIds11.delete_all_button;
            AppCompatButton deleteAllButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteAllButton == null) {
                break missingId;
            }

            id = ViewIds11.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds11.divider_1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = ViewIds11.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = ViewIds11.keyword;
            EditTextThemed keyword = ViewBindings.findChildViewById(rootView, id);
            if (keyword == null) {
                break missingId;
            }

            id = ViewIds11.main_screen;
            ConstraintLayout mainScreen = ViewBindings.findChildViewById(rootView, id);
            if (mainScreen == null) {
                break missingId;
            }

            id = ViewIds11.no_result_screen;
            ConstraintLayout noResultScreen = ViewBindings.findChildViewById(rootView, id);
            if (noResultScreen == null) {
                break missingId;
            }

            id = ViewIds11.no_search_history_icon;
            ImageView noSearchHistoryIcon = ViewBindings.findChildViewById(rootView, id);
            if (noSearchHistoryIcon == null) {
                break missingId;
            }

            id = ViewIds11.progress_bar;
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds11.recycler_view;
            // The generic result is cast to the declared local type, so a view with this ID but of
            // another class throws ClassCastException at this assignment instead of producing
            // null.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds11.search_history_search_bar;
            ConstraintLayout searchHistorySearchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchHistorySearchBar == null) {
                break missingId;
            }

            id = ViewIds11.search_result_no_result_match;
            TextView searchResultNoResultMatch = ViewBindings.findChildViewById(rootView, id);
            if (searchResultNoResultMatch == null) {
                break missingId;
            }

            id = ViewIds11.search_result_no_result_match_title;
            TextView searchResultNoResultMatchTitle = ViewBindings.findChildViewById(rootView, id);
            if (searchResultNoResultMatchTitle == null) {
                break missingId;
            }

            id = ViewIds11.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // toolbar is the last lookup, so getting past this check means all twenty-one views
            // were found.
            id = ViewIds11.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Every argument besides rootView is known non-null from the checks above; the cast is
            // the one remaining assumption about the layout.
            return new SearchHistoryBinding((CoordinatorLayout) rootView, actionBar, appBarLayout,
                    clearButtonContainer, clearKeywordButton, closeButton, containerFragment,
                    deleteAllButton, divider, divider1, guideline, keyword, mainScreen,
                    noResultScreen, noSearchHistoryIcon, progressBar, recyclerView,
                    searchHistorySearchBar, searchResultNoResultMatch, searchResultNoResultMatchTitle,
                    title, toolbar);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding a layout that lacks any required view therefore ends here, with the missing
        // view's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
