package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.framework.ui.widget.CloseButton;
import jp.co.valvilio.ichiba.framework.ui.widget.DeleteButton;
import jp.co.valvilio.ichiba.framework.ui.widget.EditButton;
import jp.co.valvilio.ichiba.framework.ui.widget.SortButton;
import jp.co.valvilio.ichiba.framework.ui.widget.ViewModeButton;
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

/**
 * Binding of fragment_bookmark_shop: the shop tab's menu bar (sort, view mode, edit; delete and cancel in edit mode), the list and its empty, error and maintenance panels.
 */
public final class FragmentBookmarkShopBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout actionMenuContainer;

  @NonNull
  public final CloseButton cancelButton;

  @NonNull
  public final DeleteButton deleteButton;

  @NonNull
  public final EditButton editButton;

  @NonNull
  public final LinearLayout editMenuContainer;

  @NonNull
  public final NestedScrollView errorContainer;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final NestedScrollView maintenanceContainer;

  @NonNull
  public final NestedScrollView noItemContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout reloadContainer;

  @NonNull
  public final SortButton sortButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewModeButton viewModeButton;

  @NonNull
  public static FragmentBookmarkShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bookmark_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private FragmentBookmarkShopBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout actionMenuContainer, @NonNull CloseButton cancelButton, @NonNull DeleteButton deleteButton, @NonNull EditButton editButton, @NonNull LinearLayout editMenuContainer, @NonNull NestedScrollView errorContainer, @NonNull FrameLayout listContainer, @NonNull NestedScrollView maintenanceContainer, @NonNull NestedScrollView noItemContainer, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull LinearLayout reloadContainer, @NonNull SortButton sortButton, @NonNull Toolbar toolbar, @NonNull ViewModeButton viewModeButton) {
    this.rootView = rootView;
    this.actionMenuContainer = actionMenuContainer;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.editMenuContainer = editMenuContainer;
    this.errorContainer = errorContainer;
    this.listContainer = listContainer;
    this.maintenanceContainer = maintenanceContainer;
    this.noItemContainer = noItemContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.reloadContainer = reloadContainer;
    this.sortButton = sortButton;
    this.toolbar = toolbar;
    this.viewModeButton = viewModeButton;
  }

  @NonNull
  public static FragmentBookmarkShopBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.action_menu_container;
      LinearLayout actionMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionMenuContainer == null) {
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

      id = R.id.edit_button;
      EditButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.edit_menu_container;
      LinearLayout editMenuContainer = ViewBindings.findChildViewById(rootView, id);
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
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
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

      return new FragmentBookmarkShopBinding((CoordinatorLayout) rootView, actionMenuContainer, cancelButton, deleteButton, editButton, editMenuContainer, errorContainer, listContainer, maintenanceContainer, noItemContainer, progressBar, recyclerView, reloadContainer, sortButton, toolbar, viewModeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
