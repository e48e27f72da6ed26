package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.android.R;

/**
 * Binding of fragment_bookmark_item_list_select: the bookmark lists to choose from, with the edit controls (edit; select mode, delete and finish while editing).
 */
public final class BookmarkListSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView finishButton;

  @NonNull
  public final LinearLayout normalControls;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectModeButton;

  @NonNull
  public final LinearLayout selectionControls;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static BookmarkListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bookmark_item_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private BookmarkListSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteButton, @NonNull TextView editButton, @NonNull TextView finishButton, @NonNull LinearLayout normalControls, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull TextView selectModeButton, @NonNull LinearLayout selectionControls, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.finishButton = finishButton;
    this.normalControls = normalControls;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.selectModeButton = selectModeButton;
    this.selectionControls = selectionControls;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BookmarkListSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.finish_button;
      TextView finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.normal_controls;
      LinearLayout normalControls = ViewBindings.findChildViewById(rootView, id);
      if (normalControls == null) {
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

      id = R.id.select_mode_button;
      TextView selectModeButton = ViewBindings.findChildViewById(rootView, id);
      if (selectModeButton == null) {
        break missingId;
      }

      id = R.id.selection_controls;
      LinearLayout selectionControls = ViewBindings.findChildViewById(rootView, id);
      if (selectionControls == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BookmarkListSelectBinding((LinearLayout) rootView, deleteButton, editButton, finishButton, normalControls, progressBar, recyclerView, selectModeButton, selectionControls, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
