package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.android.R;

/**
 * Binding of item_bookmark_item_list_move: one bookmark list that the selected items can be moved to (its name).
 */
public final class BookmarkItemListMoveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView listNameText;

  @NonNull
  public static BookmarkItemListMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkItemListMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bookmark_item_list_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private BookmarkItemListMoveBinding(@NonNull FrameLayout rootView, @NonNull TextView listNameText) {
    this.rootView = rootView;
    this.listNameText = listNameText;
  }

  @NonNull
  public static BookmarkItemListMoveBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.list_name_text;
      TextView listNameText = ViewBindings.findChildViewById(rootView, id);
      if (listNameText == null) {
        break missingId;
      }

      return new BookmarkItemListMoveBinding((FrameLayout) rootView, listNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
