/*
 * Binds the views of the fragment_aisummary_topics layout. inflate builds the layout from
 * LayoutResourceIds5.fragment_aisummary_topics, adds it to a parent if asked, and passes the root
 * to bind. bind looks up seven child views by ID and stores them, with the root, in final fields.
 * If any lookup fails, bind throws a NullPointerException naming that ID, so a binding returned by
 * bind or inflate holds only non-null views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class to access each element of the fragment_aisummary_topics.xml layout easily.
 */
public final class AiSummaryTopicsBinding implements ViewBinding {
    /**
     * The view that bind received, cast to LinearLayout; getRoot returns it, and unlike the other
     * fields it is not looked up by ID.
     */
    @NonNull
    public final LinearLayout rootView;

    /** See fragment_aisummary_topics.xml. */
    @NonNull
    public final ImageView closeButton;

    /** See fragment_aisummary_topics.xml. */
    @NonNull
    public final ConstraintLayout dialogBar;

    /** See fragment_aisummary_topics.xml. */
    @NonNull
    public final View dividerLine;

    /** See fragment_aisummary_topics.xml. */
    @NonNull
    public final NestedScrollView nestedScrollView;

    /** See fragment_aisummary_topics.xml. */
    @NonNull
    public final TabLayout tabLayout;

    /** See fragment_aisummary_topics.xml. */
    @NonNull
    public final TextView title;

    /** See fragment_aisummary_topics.xml. */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the references as given, with no checks of its own; the non-null guarantee comes from
     * bind, which calls this only after every lookup succeeds.
     */
    public AiSummaryTopicsBinding(
            @NonNull
            LinearLayout rootView,
            @NonNull
            ImageView closeButton,
            @NonNull
            ConstraintLayout dialogBar,
            @NonNull
            View dividerLine,
            @NonNull
            NestedScrollView nestedScrollView,
            @NonNull
            TabLayout tabLayout,
            @NonNull
            TextView title,
            @NonNull
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.dialogBar = dialogBar;
        this.dividerLine = dividerLine;
        this.nestedScrollView = nestedScrollView;
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AiSummaryTopicsBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the ID whose
        // lookup returned null, which the error message then names.
        int id;
        // Each failed lookup breaks out of this block, so the first missing view ends the search;
        // the block returns only when all seven views are found.
        missingId: {
            id = ViewIds10.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = ViewIds10.dialog_bar;
            ConstraintLayout dialogBar = ViewBindings.findChildViewById(rootView, id);
            if (dialogBar == null) {
                break missingId;
            }

            id = ViewIds10.divider_line;
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            id = ViewIds10.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = ViewIds10.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds10.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds10.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the bound view is not a
            // LinearLayout.
            return new AiSummaryTopicsBinding((LinearLayout) rootView, closeButton, dialogBar,
                    dividerLine, nestedScrollView, tabLayout, title, viewPager);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message shows which view is missing instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AiSummaryTopicsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout parameters from the XML are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiSummaryTopicsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than
        // parent; parent still supplies layout parameters, and the root is added by hand below,
        // which throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(LayoutResourceIds5.fragment_aisummary_topics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
