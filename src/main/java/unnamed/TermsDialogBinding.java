package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.android.R;

/**
 * Binds dialog_terms_and_condition: the views its users look up.
 */
public final class TermsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainAreaText;

  @NonNull
  public final TextView regularAreaText;

  @NonNull
  public final TextView mainareaAffiliatedLink;

  @NonNull
  public final TextView regularAreaAffiliatedTermsLink;

  @NonNull
  public final TextView regularPrivacyProtectionLink;

  @NonNull
  public final Button notNowButton;

  @NonNull
  public final Button agreeButton;

  private TermsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView mainAreaText, @NonNull TextView regularAreaText, @NonNull TextView mainareaAffiliatedLink, @NonNull TextView regularAreaAffiliatedTermsLink, @NonNull TextView regularPrivacyProtectionLink, @NonNull Button notNowButton, @NonNull Button agreeButton) {
    this.rootView = rootView;
    this.mainAreaText = mainAreaText;
    this.regularAreaText = regularAreaText;
    this.mainareaAffiliatedLink = mainareaAffiliatedLink;
    this.regularAreaAffiliatedTermsLink = regularAreaAffiliatedTermsLink;
    this.regularPrivacyProtectionLink = regularPrivacyProtectionLink;
    this.notNowButton = notNowButton;
    this.agreeButton = agreeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_terms_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_area_text;
      TextView mainAreaText = ViewBindings.findChildViewById(rootView, id);
      if (mainAreaText == null) {
        break missingId;
      }

      id = R.id.regular_area_text;
      TextView regularAreaText = ViewBindings.findChildViewById(rootView, id);
      if (regularAreaText == null) {
        break missingId;
      }

      id = R.id.mainarea_affiliated_link;
      TextView mainareaAffiliatedLink = ViewBindings.findChildViewById(rootView, id);
      if (mainareaAffiliatedLink == null) {
        break missingId;
      }

      id = R.id.regular_area_affiliated_terms_link;
      TextView regularAreaAffiliatedTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (regularAreaAffiliatedTermsLink == null) {
        break missingId;
      }

      id = R.id.regular_privacy_protection_link;
      TextView regularPrivacyProtectionLink = ViewBindings.findChildViewById(rootView, id);
      if (regularPrivacyProtectionLink == null) {
        break missingId;
      }

      id = R.id.not_now_button;
      Button notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.agree_button;
      Button agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      return new TermsDialogBinding((LinearLayout) rootView, mainAreaText, regularAreaText, mainareaAffiliatedLink, regularAreaAffiliatedTermsLink, regularPrivacyProtectionLink, notNowButton, agreeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
