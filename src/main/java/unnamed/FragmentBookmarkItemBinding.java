package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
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
 * Binding of fragment_bookmark_item: the item tab's list selector, menu rows (sort, view mode, edit; cancel, move and delete in edit mode) and the list with its state panels. The fragment shows errorView on a loaded list, emptyView on an error, listContent on maintenance and loadingView when the list is empty; the layout places each panel accordingly.
 */
public final class FragmentBookmarkItemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout actionMenuContainer;

  @NonNull
  public final LinearLayout bookmarkListContainer;

  @NonNull
  public final CloseButton cancelButton;

  @NonNull
  public final DeleteButton deleteButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final EditButton editButton;

  @NonNull
  public final LinearLayout editMenuContainer;

  @NonNull
  public final NestedScrollView emptyView;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final NestedScrollView listContent;

  @NonNull
  public final NestedScrollView loadingView;

  @NonNull
  public final TextView moveButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout reloadContainer;

  @NonNull
  public final SortButton sortButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewModeButton viewModeButton;

  @NonNull
  public static FragmentBookmarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bookmark_item, parent, false);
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

  private FragmentBookmarkItemBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout actionMenuContainer, @NonNull LinearLayout bookmarkListContainer, @NonNull CloseButton cancelButton, @NonNull DeleteButton deleteButton, @NonNull View divider1, @NonNull EditButton editButton, @NonNull LinearLayout editMenuContainer, @NonNull NestedScrollView emptyView, @NonNull FrameLayout errorView, @NonNull NestedScrollView listContent, @NonNull NestedScrollView loadingView, @NonNull TextView moveButton, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull LinearLayout reloadContainer, @NonNull SortButton sortButton, @NonNull TextView titleView, @NonNull Toolbar toolbar, @NonNull ViewModeButton viewModeButton) {
    this.rootView = rootView;
    this.actionMenuContainer = actionMenuContainer;
    this.bookmarkListContainer = bookmarkListContainer;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.divider1 = divider1;
    this.editButton = editButton;
    this.editMenuContainer = editMenuContainer;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.listContent = listContent;
    this.loadingView = loadingView;
    this.moveButton = moveButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.reloadContainer = reloadContainer;
    this.sortButton = sortButton;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.viewModeButton = viewModeButton;
  }

  @NonNull
  public static FragmentBookmarkItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.action_menu_container;
      LinearLayout actionMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionMenuContainer == null) {
        break missingId;
      }

      id = R.id.bookmark_list_container;
      LinearLayout bookmarkListContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkListContainer == null) {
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

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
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

      id = R.id.empty_view;
      NestedScrollView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.error_view;
      FrameLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.list_content;
      NestedScrollView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.loading_view;
      NestedScrollView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.move_button;
      TextView moveButton = ViewBindings.findChildViewById(rootView, id);
      if (moveButton == null) {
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

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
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

      return new FragmentBookmarkItemBinding((CoordinatorLayout) rootView, actionMenuContainer, bookmarkListContainer, cancelButton, deleteButton, divider1, editButton, editMenuContainer, emptyView, errorView, listContent, loadingView, moveButton, progressBar, recyclerView, reloadContainer, sortButton, titleView, toolbar, viewModeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
