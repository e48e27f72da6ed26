/*
 * Holds typed references to the views of the fragment_browsing_history_shop layout so callers can
 * reach them without repeated lookups. inflate builds the view tree from that layout and hands the
 * root to bind. bind looks up each of the eighteen child views by id, in a fixed order, and passes
 * them with the root to the constructor. The first lookup that finds nothing stops bind with a
 * NullPointerException naming that id, so a binding returned by bind has every field set.
 */
package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import jp.co.valvilio.ichiba.framework.ui.widget.CloseButton;
import jp.co.valvilio.ichiba.framework.ui.widget.DeleteButton;
import jp.co.valvilio.ichiba.framework.ui.widget.EditButton;
import jp.co.valvilio.ichiba.framework.ui.widget.SelectAllButton;
import jp.co.valvilio.ichiba.framework.ui.widget.SortButton;
import jp.co.valvilio.ichiba.framework.ui.widget.ViewModeButton;
import jp.co.valvilio.lib.ui.coordinatorlayout.NestedCoordinatorLayout;
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class BrowsingHistoryShopBinding implements ViewBinding {
  /**
   * The root view of the layout; bind casts it to NestedCoordinatorLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  public final NestedCoordinatorLayout root;

  @NonNull
  public final ConstraintLayout actionMenuContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CloseButton cancelButton;

  @NonNull
  public final DeleteButton deleteButton;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditButton editButton;

  @NonNull
  public final ConstraintLayout editMenuContainer;

  @NonNull
  public final NestedScrollView errorContainer;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final NestedScrollView maintenanceContainer;

  @NonNull
  public final NestedScrollView noItemContainer;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout reloadContainer;

  @NonNull
  public final SelectAllButton selectAllButton;

  @NonNull
  public final SortButton sortButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewModeButton viewModeButton;

  /**
   * Stores each view as given, without checks; bind is the path that guarantees none is null, so a
   * direct caller of this constructor takes on that duty.
   */
  public BrowsingHistoryShopBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull ConstraintLayout actionMenuContainer, @NonNull AppBarLayout appBarLayout,
      @NonNull CloseButton cancelButton, @NonNull DeleteButton deleteButton, @NonNull View divider2,
      @NonNull EditButton editButton, @NonNull ConstraintLayout editMenuContainer,
      @NonNull NestedScrollView errorContainer, @NonNull FrameLayout listContainer,
      @NonNull NestedScrollView maintenanceContainer, @NonNull NestedScrollView noItemContainer,
      @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout reloadContainer, @NonNull SelectAllButton selectAllButton,
      @NonNull SortButton sortButton, @NonNull Toolbar toolbar,
      @NonNull ViewModeButton viewModeButton) {
    this.root = rootView;
    this.actionMenuContainer = actionMenuContainer;
    this.appBarLayout = appBarLayout;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.divider2 = divider2;
    this.editButton = editButton;
    this.editMenuContainer = editMenuContainer;
    this.errorContainer = errorContainer;
    this.listContainer = listContainer;
    this.maintenanceContainer = maintenanceContainer;
    this.noItemContainer = noItemContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.reloadContainer = reloadContainer;
    this.selectAllButton = selectAllButton;
    this.sortButton = sortButton;
    this.toolbar = toolbar;
    this.viewModeButton = viewModeButton;
  }

  /**
   * Returns the same root object on every call, as ViewBinding requires.
   */
  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static BrowsingHistoryShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build the root's layout
    // params from parent, while the explicit addView below decides whether the root is attached.
    View root = inflater.inflate(R.layout.fragment_browsing_history_shop, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path runs whether or not the root was attached, so a missing id fails the same
    // way in both cases.
    return bind(root);
  }

  @NonNull
  public static BrowsingHistoryShopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup writes its id before searching, and a failed search breaks out of this block
    // with that id still set; only a full pass reaches the return inside. For example, if the
    // layout lacks app_bar_layout, the action_menu_container check passes, id is left at
    // R.id.app_bar_layout, and the message ends in id/app_bar_layout. Later ids are never looked
    // up, so only the first missing view is reported.
    missingId: {
      id = R.id.action_menu_container;
      // ViewBindings.findChildViewById searches below rootView, skipping rootView itself, and
      // returns null when no view carries the id; a found view of an unexpected class fails with
      // ClassCastException at the typed assignment.
      ConstraintLayout actionMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionMenuContainer == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      CloseButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      DeleteButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.divider_2;
      // divider2 is declared as plain View, so unlike the typed lookups it accepts a view of any
      // class with this id.
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.edit_button;
      EditButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.edit_menu_container;
      ConstraintLayout editMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (editMenuContainer == null) {
        break missingId;
      }

      id = R.id.error_container;
      NestedScrollView errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.list_container;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.maintenance_container;
      NestedScrollView maintenanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceContainer == null) {
        break missingId;
      }

      id = R.id.no_item_container;
      NestedScrollView noItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (noItemContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reload_container;
      LinearLayout reloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (reloadContainer == null) {
        break missingId;
      }

      id = R.id.select_all_button;
      SelectAllButton selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      id = R.id.sort_button;
      SortButton sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_mode_button;
      ViewModeButton viewModeButton = ViewBindings.findChildViewById(rootView, id);
      if (viewModeButton == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast assumes the layout's root
      // element is a NestedCoordinatorLayout.
      return new BrowsingHistoryShopBinding((NestedCoordinatorLayout) rootView,
          actionMenuContainer, appBarLayout, cancelButton, deleteButton, divider2, editButton,
          editMenuContainer, errorContainer, listContainer, maintenanceContainer, noItemContainer,
          progressBar, recyclerView, reloadContainer, selectAllButton, sortButton, toolbar,
          viewModeButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; every
    // id assigned above comes from R.id, so it names a defined resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers that catch failures of bind
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
