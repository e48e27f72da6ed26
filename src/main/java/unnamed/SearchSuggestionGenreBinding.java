/*
 * Wraps one layout's ConstraintLayout root and its four child views. inflate inflates without
 * attaching, adds the view to the parent only when asked, and delegates to bind. bind looks up
 * append_button, condition, keyword and search_magnifying_icon in that order, and builds the
 * binding only if each lookup returns a view; otherwise it throws NullPointerException with the
 * name of the first id it could not resolve.
 */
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

public final class SearchSuggestionGenreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView appendButton;

  @NonNull
  public final TextView condition;

  @NonNull
  public final TextView keyword;

  @NonNull
  public final ImageView searchMagnifyingIcon;

  public SearchSuggestionGenreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appendButton, @NonNull TextView condition, @NonNull TextView keyword,
      @NonNull ImageView searchMagnifyingIcon) {
    this.root = rootView;
    this.appendButton = appendButton;
    this.condition = condition;
    this.keyword = keyword;
    this.searchMagnifyingIcon = searchMagnifyingIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchSuggestionGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout parameters without
    // adding it; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(LayoutResourceIds6.item_search_suggestion_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSuggestionGenreBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id.
    int id;
    missingId: {
      id = ViewIds12.append_button;
      ImageView appendButton = ViewBindings.findChildViewById(rootView, id);
      if (appendButton == null) {
        break missingId;
      }

      id = ViewIds12.condition;
      TextView condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = ViewIds12.keyword;
      // For example, if append_button and condition resolve but keyword does not, id still holds
      // keyword when the block is left, so the message names keyword and search_magnifying_icon is
      // never looked up.
      TextView keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = ViewIds12.search_magnifying_icon;
      ImageView searchMagnifyingIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchMagnifyingIcon == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here.
      return new SearchSuggestionGenreBinding((ConstraintLayout) rootView, appendButton, condition,
          keyword, searchMagnifyingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
