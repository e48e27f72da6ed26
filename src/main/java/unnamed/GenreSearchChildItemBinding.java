package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of the item_genre_search_child_genre layout: the genre search's child genre row.
 */
public final class GenreSearchChildItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView genreName;

  @NonNull
  public final TextView genreCount;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View divider;

  public GenreSearchChildItemBinding(@NonNull LinearLayout rootView, @NonNull TextView genreName, @NonNull TextView genreCount, @NonNull ImageView arrow, @NonNull View divider) {
    this.rootView = rootView;
    this.genreName = genreName;
    this.genreCount = genreCount;
    this.arrow = arrow;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenreSearchChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_genre_search_child_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenreSearchChildItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.genre_name;
      TextView genreName = ViewBindings.findChildViewById(rootView, id);
      if (genreName == null) {
        break missingId;
      }

      id = R.id.genre_count;
      TextView genreCount = ViewBindings.findChildViewById(rootView, id);
      if (genreCount == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new GenreSearchChildItemBinding((LinearLayout) rootView, genreName, genreCount, arrow, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
