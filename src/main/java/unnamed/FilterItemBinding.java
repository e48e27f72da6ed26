package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of item_review_filter_selection.xml (one choice of the review filter's age or gender list: radio button and its label): written by hand in the shape of the bindings beside it.
 */
public final class FilterItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView radioButtonText;

  private FilterItemBinding(@NonNull View rootView, @NonNull RadioButton radioButton, @NonNull TextView radioButtonText) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.radioButtonText = radioButtonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review_filter_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radio_button_text;
      TextView radioButtonText = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonText == null) {
        break missingId;
      }

      return new FilterItemBinding(rootView, radioButton, radioButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
