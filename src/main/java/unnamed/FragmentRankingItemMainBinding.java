/*
 * View binding for a layout with a tab row and a pager: inflate builds the tree from a layout id
 * kept in ResourceIds21, and bind resolves four required children by R.id before building the
 * holder. The root must be a FrameLayout, and an absent child makes bind throw a
 * NullPointerException naming that child's resource.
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

import jp.co.valvilio.lib.ui.viewpager.LockableViewPager;

/**
 * A view Binding for fragment_ranking_item_main.xml.
 */
public final class FragmentRankingItemMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LockableViewPager viewPager;

  @NonNull
  public final ConstraintLayout viewPagerContainer;

  public FragmentRankingItemMainBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull TabLayout tabLayout, @NonNull LockableViewPager viewPager,
      @NonNull ConstraintLayout viewPagerContainer) {
    this.root = rootView;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewPagerContainer = viewPagerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRankingItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Reading the layout id from ResourceIds21 runs that class's static block first, since this
    // field is assigned there.
    View view = inflater.inflate(ResourceIds21.fragment_ranking_item_main, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentRankingItemMainBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in a fixed order and id always holds the current one, so the exception
    // names the first missing child; a layout lacking both tab_layout and view_pager reports
    // tab_layout.
    missingId: {
      // The divider field is found under R.id.divider_1.
      id = R.id.divider_1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      LockableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_container;
      ConstraintLayout viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      return new FragmentRankingItemMainBinding((FrameLayout) rootView, divider, tabLayout,
          viewPager, viewPagerContainer);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
