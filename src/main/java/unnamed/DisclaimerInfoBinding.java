package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of the fragment_disclaimer_info layout that its fragment uses.
 */
public final class DisclaimerInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView disclaimerInfoTitle;

  @NonNull
  public final TextView disclaimerInfoDescription;

  public DisclaimerInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView disclaimerInfoTitle, @NonNull TextView disclaimerInfoDescription) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.disclaimerInfoTitle = disclaimerInfoTitle;
    this.disclaimerInfoDescription = disclaimerInfoDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_disclaimer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.disclaimer_info_title;
      TextView disclaimerInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerInfoTitle == null) {
        break missingId;
      }

      id = R.id.disclaimer_info_description;
      TextView disclaimerInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerInfoDescription == null) {
        break missingId;
      }

      return new DisclaimerInfoBinding((LinearLayout) rootView, closeButton, disclaimerInfoTitle, disclaimerInfoDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
