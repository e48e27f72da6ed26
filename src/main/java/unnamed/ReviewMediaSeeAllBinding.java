package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of item_review_media_see_all.xml (the see-all cell at the end of the item reviews' media strip): written by hand in the shape of the bindings beside it.
 */
public final class ReviewMediaSeeAllBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView seeAllText;

  private ReviewMediaSeeAllBinding(@NonNull View rootView, @NonNull TextView seeAllText) {
    this.rootView = rootView;
    this.seeAllText = seeAllText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewMediaSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewMediaSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review_media_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewMediaSeeAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.see_all_text;
      TextView seeAllText = ViewBindings.findChildViewById(rootView, id);
      if (seeAllText == null) {
        break missingId;
      }

      return new ReviewMediaSeeAllBinding(rootView, seeAllText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
