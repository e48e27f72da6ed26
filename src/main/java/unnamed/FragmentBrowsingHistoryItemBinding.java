package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import jp.co.valvilio.ichiba.framework.ui.widget.CloseButton;
import jp.co.valvilio.ichiba.framework.ui.widget.DeleteButton;
import jp.co.valvilio.ichiba.framework.ui.widget.EditButton;
import jp.co.valvilio.ichiba.framework.ui.widget.SelectAllButton;
import jp.co.valvilio.ichiba.framework.ui.widget.SortButton;
import jp.co.valvilio.ichiba.framework.ui.widget.ViewModeButton;
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

/**
 * Binding class for the fragment_browsing_history_item layout, written by hand: the views that its callers use.
 */
public final class FragmentBrowsingHistoryItemBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout normalControls;

  @NonNull
  public final LinearLayout editControls;

  @NonNull
  public final LinearLayout selectionControls;

  @NonNull
  public final SortButton sortButton;

  @NonNull
  public final ViewModeButton viewModeButton;

  @NonNull
  public final EditButton editButton;

  @NonNull
  public final SelectAllButton selectAllView;

  @NonNull
  public final DeleteButton deleteButton;

  @NonNull
  public final CloseButton cancelButton;

  @NonNull
  public final FrameLayout itemsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final FrameLayout noLoginLayout;

  @NonNull
  public final FrameLayout reloadLayout;

  @NonNull
  public final LinearLayout reloadContainer;

  @NonNull
  public final FrameLayout progressLayout;

  private FragmentBrowsingHistoryItemBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar, @NonNull LinearLayout normalControls, @NonNull LinearLayout editControls, @NonNull LinearLayout selectionControls, @NonNull SortButton sortButton, @NonNull ViewModeButton viewModeButton, @NonNull EditButton editButton, @NonNull SelectAllButton selectAllView, @NonNull DeleteButton deleteButton, @NonNull CloseButton cancelButton, @NonNull FrameLayout itemsLayout, @NonNull RecyclerView recyclerView, @NonNull FrameLayout emptyLayout, @NonNull FrameLayout noLoginLayout, @NonNull FrameLayout reloadLayout, @NonNull LinearLayout reloadContainer, @NonNull FrameLayout progressLayout) {
    this.root = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.normalControls = normalControls;
    this.editControls = editControls;
    this.selectionControls = selectionControls;
    this.sortButton = sortButton;
    this.viewModeButton = viewModeButton;
    this.editButton = editButton;
    this.selectAllView = selectAllView;
    this.deleteButton = deleteButton;
    this.cancelButton = cancelButton;
    this.itemsLayout = itemsLayout;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.noLoginLayout = noLoginLayout;
    this.reloadLayout = reloadLayout;
    this.reloadContainer = reloadContainer;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBrowsingHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowsingHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_browsing_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowsingHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.normal_controls;
      LinearLayout normalControls = ViewBindings.findChildViewById(rootView, id);
      if (normalControls == null) {
        break missingId;
      }
      id = R.id.edit_controls;
      LinearLayout editControls = ViewBindings.findChildViewById(rootView, id);
      if (editControls == null) {
        break missingId;
      }
      id = R.id.selection_controls;
      LinearLayout selectionControls = ViewBindings.findChildViewById(rootView, id);
      if (selectionControls == null) {
        break missingId;
      }
      id = R.id.sort_button;
      SortButton sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }
      id = R.id.view_mode_button;
      ViewModeButton viewModeButton = ViewBindings.findChildViewById(rootView, id);
      if (viewModeButton == null) {
        break missingId;
      }
      id = R.id.edit_button;
      EditButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }
      id = R.id.select_all_view;
      SelectAllButton selectAllView = ViewBindings.findChildViewById(rootView, id);
      if (selectAllView == null) {
        break missingId;
      }
      id = R.id.delete_button;
      DeleteButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }
      id = R.id.cancel_button;
      CloseButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.items_layout;
      FrameLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.empty_layout;
      FrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      id = R.id.no_login_layout;
      FrameLayout noLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLoginLayout == null) {
        break missingId;
      }
      id = R.id.reload_layout;
      FrameLayout reloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (reloadLayout == null) {
        break missingId;
      }
      id = R.id.reload_container;
      LinearLayout reloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (reloadContainer == null) {
        break missingId;
      }
      id = R.id.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      return new FragmentBrowsingHistoryItemBinding((CoordinatorLayout) rootView, appBarLayout, toolbar, normalControls, editControls, selectionControls, sortButton, viewModeButton, editButton, selectAllView, deleteButton, cancelButton, itemsLayout, recyclerView, emptyLayout, noLoginLayout, reloadLayout, reloadContainer, progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
