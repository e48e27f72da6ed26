/*
 * View binding for a footer layout that holds one text view. inflate builds the layout and then
 * calls bind. bind looks up the required child by ID and wraps it together with the root. If the
 * child is absent, bind throws an exception that names the missing resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBookmarkListMoveFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bookmarkList;

  public ItemBookmarkListMoveFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookmarkList) {
    this.rootView = rootView;
    this.bookmarkList = bookmarkList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkListMoveFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root's layout params come from parent, then
    // attaches it by hand only when asked.
    View root = inflater.inflate(R.layout.item_bookmark_item_list_move_footer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkListMoveFooterBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up, so the code after the block can report which view was
    // missing.
    missingId: {
      id = R.id.bookmark_list;
      TextView bookmarkList = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemBookmarkListMoveFooterBinding((ConstraintLayout) rootView, bookmarkList);
    }
    // Reached only by break, when the lookup returned null; the resource name makes the error
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
