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

/**
 * Binding class for the item_ranking_item_last_update layout, written by hand: the views that its callers use.
 */
public final class LastUpdateDateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView lastUpdateText;

  private LastUpdateDateBinding(@NonNull FrameLayout rootView, @NonNull TextView lastUpdateText) {
    this.root = rootView;
    this.lastUpdateText = lastUpdateText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LastUpdateDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastUpdateDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ranking_item_last_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastUpdateDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.last_update_text;
      TextView lastUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateText == null) {
        break missingId;
      }
      return new LastUpdateDateBinding((FrameLayout) rootView, lastUpdateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
