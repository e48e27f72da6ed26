/*
 * Holds typed references to the views of one inflated layout: a FrameLayout root containing a
 * divider, a login container with its LoginWidget, a TabLayout, and a LockableViewPager inside its
 * own container. inflate builds the tree from ResourceIds8.fragment_browsing_history_main,
 * optionally attaches it to the parent, and hands the root to bind. bind looks up each child by ID
 * in a fixed order and passes them all to the constructor. The constructor does no lookups or
 * checks of its own, so callers normally go through inflate or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import jp.co.valvilio.ichiba.framework.ui.widget.LoginWidget;
import jp.co.valvilio.lib.ui.viewpager.LockableViewPager;

public final class BrowsingHistoryMainBinding implements ViewBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout loginContainer;

    @NonNull
    public final LoginWidget loginWidget;

    /**
     * Root of the bound tree, returned by getRoot; bind casts whatever view it receives to
     * FrameLayout, so a root of another type throws ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LockableViewPager viewPager;

    @NonNull
    public final ConstraintLayout viewPagerContainer;

    public BrowsingHistoryMainBinding(@NonNull FrameLayout rootView, @NonNull View divider, @NonNull ConstraintLayout loginContainer, @NonNull LoginWidget loginWidget, @NonNull TabLayout tabLayout, @NonNull LockableViewPager viewPager, @NonNull ConstraintLayout viewPagerContainer) {
        this.rootView = rootView;
        this.divider = divider;
        this.loginContainer = loginContainer;
        this.loginWidget = loginWidget;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.viewPagerContainer = viewPagerContainer;
    }

    @NonNull
    public static BrowsingHistoryMainBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, when one returns null and the nested checks
        // fall through, the exception below names the first missing view; views after it are never
        // searched.
        int id = ViewIds2.divider_1;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = ViewIds2.login_container;
            ConstraintLayout loginContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (loginContainer != null) {
                id = ViewIds2.login_widget;
                LoginWidget loginWidget = (LoginWidget) ViewBindings.findChildViewById(rootView, id);
                if (loginWidget != null) {
                    id = ViewIds2.tab_layout;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                    if (tabLayout != null) {
                        id = ViewIds2.view_pager;
                        LockableViewPager viewPager = (LockableViewPager) ViewBindings.findChildViewById(rootView, id);
                        if (viewPager != null) {
                            id = ViewIds2.view_pager_container;
                            ConstraintLayout viewPagerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (viewPagerContainer != null) {
                                // Reached only when all six lookups returned non-null views; the
                                // root cast happens here, after the child lookups.
                                return new BrowsingHistoryMainBinding((FrameLayout) rootView, divider, loginContainer, loginWidget, tabLayout, viewPager, viewPagerContainer);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static BrowsingHistoryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so parent, which may be null,
        // only supplies layout parameters; attaching is done explicitly on the next line.
        View root = inflater.inflate(ResourceIds8.fragment_browsing_history_main, parent, false);
        // attachToParent may be true only when parent is non-null, since addView is called on it
        // directly.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
