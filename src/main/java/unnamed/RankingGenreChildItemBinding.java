package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for the item_ranking_item_genre_child_genre layout, written by hand: the views that its callers use.
 */
public final class RankingGenreChildItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView genreName;

  @NonNull
  public final ImageView childIndicator;

  @NonNull
  public final View divider;

  private RankingGenreChildItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView genreName, @NonNull ImageView childIndicator, @NonNull View divider) {
    this.root = rootView;
    this.genreName = genreName;
    this.childIndicator = childIndicator;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RankingGenreChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingGenreChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ranking_item_genre_child_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingGenreChildItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.genre_name;
      TextView genreName = ViewBindings.findChildViewById(rootView, id);
      if (genreName == null) {
        break missingId;
      }
      id = R.id.child_indicator;
      ImageView childIndicator = ViewBindings.findChildViewById(rootView, id);
      if (childIndicator == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      return new RankingGenreChildItemBinding((ConstraintLayout) rootView, genreName, childIndicator, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
