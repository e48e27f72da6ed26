package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of fragment_review_shop_filter.xml (the shop reviews' filter: toolbar, age and gender rows, clear and search buttons): written by hand in the shape of the bindings beside it.
 */
public final class FragmentReviewShopFilterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View ageSelectionButtonContainer;

  @NonNull
  public final TextView ageSelectionText;

  @NonNull
  public final View genderSelectionButtonContainer;

  @NonNull
  public final TextView genderSelectionText;

  @NonNull
  public final View clearButton;

  @NonNull
  public final View searchButton;

  private FragmentReviewShopFilterBinding(@NonNull View rootView, @NonNull Toolbar toolbar, @NonNull View ageSelectionButtonContainer, @NonNull TextView ageSelectionText, @NonNull View genderSelectionButtonContainer, @NonNull TextView genderSelectionText, @NonNull View clearButton, @NonNull View searchButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ageSelectionButtonContainer = ageSelectionButtonContainer;
    this.ageSelectionText = ageSelectionText;
    this.genderSelectionButtonContainer = genderSelectionButtonContainer;
    this.genderSelectionText = genderSelectionText;
    this.clearButton = clearButton;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewShopFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewShopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_review_shop_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewShopFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.age_selection_button_container;
      View ageSelectionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (ageSelectionButtonContainer == null) {
        break missingId;
      }

      id = R.id.age_selection_text;
      TextView ageSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (ageSelectionText == null) {
        break missingId;
      }

      id = R.id.gender_selection_button_container;
      View genderSelectionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (genderSelectionButtonContainer == null) {
        break missingId;
      }

      id = R.id.gender_selection_text;
      TextView genderSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (genderSelectionText == null) {
        break missingId;
      }

      id = R.id.clear_button;
      View clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.search_button;
      View searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      return new FragmentReviewShopFilterBinding(rootView, toolbar, ageSelectionButtonContainer, ageSelectionText, genderSelectionButtonContainer, genderSelectionText, clearButton, searchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
