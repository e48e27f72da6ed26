package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.ratingbar.RatingBar;

/**
 * View binding of fragment_review_item_filter.xml (the item reviews' filter: toolbar, star switch and stars, age and gender rows, media switch, clear and search buttons): written by hand in the shape of the bindings beside it.
 */
public final class FragmentReviewItemFilterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar title;

  @NonNull
  public final SwitchCompat ratingSwitch;

  @NonNull
  public final TextView ratingValueTv;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final View ageSelectionButtonContainer;

  @NonNull
  public final TextView ageValueTv;

  @NonNull
  public final View genderSelectionButtonContainer;

  @NonNull
  public final TextView genderValueTv;

  @NonNull
  public final SwitchCompat mediaSwitch;

  @NonNull
  public final View clearButton;

  @NonNull
  public final View searchButton;

  private FragmentReviewItemFilterBinding(@NonNull View rootView, @NonNull Toolbar title, @NonNull SwitchCompat ratingSwitch, @NonNull TextView ratingValueTv, @NonNull RatingBar ratingBar, @NonNull View ageSelectionButtonContainer, @NonNull TextView ageValueTv, @NonNull View genderSelectionButtonContainer, @NonNull TextView genderValueTv, @NonNull SwitchCompat mediaSwitch, @NonNull View clearButton, @NonNull View searchButton) {
    this.rootView = rootView;
    this.title = title;
    this.ratingSwitch = ratingSwitch;
    this.ratingValueTv = ratingValueTv;
    this.ratingBar = ratingBar;
    this.ageSelectionButtonContainer = ageSelectionButtonContainer;
    this.ageValueTv = ageValueTv;
    this.genderSelectionButtonContainer = genderSelectionButtonContainer;
    this.genderValueTv = genderValueTv;
    this.mediaSwitch = mediaSwitch;
    this.clearButton = clearButton;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_review_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewItemFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      Toolbar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.rating_switch;
      SwitchCompat ratingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ratingSwitch == null) {
        break missingId;
      }

      id = R.id.rating_value_tv;
      TextView ratingValueTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingValueTv == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.age_selection_button_container;
      View ageSelectionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (ageSelectionButtonContainer == null) {
        break missingId;
      }

      id = R.id.age_value_tv;
      TextView ageValueTv = ViewBindings.findChildViewById(rootView, id);
      if (ageValueTv == null) {
        break missingId;
      }

      id = R.id.gender_selection_button_container;
      View genderSelectionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (genderSelectionButtonContainer == null) {
        break missingId;
      }

      id = R.id.gender_value_tv;
      TextView genderValueTv = ViewBindings.findChildViewById(rootView, id);
      if (genderValueTv == null) {
        break missingId;
      }

      id = R.id.media_switch;
      SwitchCompat mediaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mediaSwitch == null) {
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

      return new FragmentReviewItemFilterBinding(rootView, title, ratingSwitch, ratingValueTv, ratingBar, ageSelectionButtonContainer, ageValueTv, genderSelectionButtonContainer, genderValueTv, mediaSwitch, clearButton, searchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
