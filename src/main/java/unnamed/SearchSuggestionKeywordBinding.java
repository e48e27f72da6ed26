/*
 * Binds a search suggestion row: a ConstraintLayout root with two ImageViews and two TextViews
 * resolved by ID. inflate creates the row and passes it to bind. bind checks the four children in
 * order and throws on the first missing one, naming it by resource name.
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

public final class SearchSuggestionKeywordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView appendButton;

  @NonNull
  public final TextView condition;

  @NonNull
  public final TextView keyword;

  @NonNull
  public final ImageView searchMagnifyingIcon;

  public SearchSuggestionKeywordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appendButton, @NonNull TextView condition, @NonNull TextView keyword,
      @NonNull ImageView searchMagnifyingIcon) {
    // Stored without checks; bind is the path that ensures every view exists.
    this.rootView = rootView;
    this.appendButton = appendButton;
    this.condition = condition;
    this.keyword = keyword;
    this.searchMagnifyingIcon = searchMagnifyingIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSuggestionKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; addView below attaches it when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_search_suggestion_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSuggestionKeywordBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the view that wasn't found.
    int id;
    missingId: {
      // If append_button and keyword were both absent, the error names append_button, because it
      // is checked first.
      id = R.id.append_button;
      ImageView appendButton = ViewBindings.findChildViewById(rootView, id);
      if (appendButton == null) {
        break missingId;
      }

      id = R.id.condition;
      TextView condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.keyword;
      TextView keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.search_magnifying_icon;
      ImageView searchMagnifyingIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchMagnifyingIcon == null) {
        break missingId;
      }

      // Reached after all four lookups succeed. A root that isn't a ConstraintLayout fails this
      // cast.
      return new SearchSuggestionKeywordBinding((ConstraintLayout) rootView, appendButton,
          condition, keyword, searchMagnifyingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
