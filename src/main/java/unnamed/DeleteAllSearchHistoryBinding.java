/*
 * Binds a layout whose only needed view is its ConstraintLayout root, so there are no child
 * lookups. inflate builds the view detached, adds it to parent when asked and passes it to bind,
 * which rejects null and casts the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DeleteAllSearchHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DeleteAllSearchHistoryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAllSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, so bind always
    // gets the view it casts; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_suggestion_delete_all_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAllSearchHistoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new DeleteAllSearchHistoryBinding((ConstraintLayout) rootView);
  }
}
