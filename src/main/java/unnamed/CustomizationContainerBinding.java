/*
 * Binds the views of the item_detail_customization_container layout to typed fields, so callers
 * need no repeated lookups. inflate creates the layout and hands its root to bind. bind finds each
 * required child by ID and builds the binding, or throws if a child is absent. The root view
 * serves as both rootView and customizationContainer.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomizationContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView choiceRequiredErrorMsg;

  @NonNull
  public final FrameLayout customizationContainer;

  @NonNull
  public final FrameLayout customizationContentsView;

  @NonNull
  public final TextView optionTitle;

  public CustomizationContainerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView choiceRequiredErrorMsg, @NonNull FrameLayout customizationContainer,
      @NonNull FrameLayout customizationContentsView, @NonNull TextView optionTitle) {
    this.rootView = rootView;
    this.choiceRequiredErrorMsg = choiceRequiredErrorMsg;
    this.customizationContainer = customizationContainer;
    this.customizationContentsView = customizationContentsView;
    this.optionTitle = optionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomizationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned view as the
    // layout root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_detail_customization_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomizationContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking the result. A break out of this labeled
    // block therefore leaves id naming the first missing view, and the code after the block
    // reports that view.
    missingId: {
      id = R.id.choice_required_error_msg;
      TextView choiceRequiredErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (choiceRequiredErrorMsg == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup is needed. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout customizationContainer = (FrameLayout) rootView;

      id = R.id.customization_contents_view;
      FrameLayout customizationContentsView = ViewBindings.findChildViewById(rootView, id);
      if (customizationContentsView == null) {
        break missingId;
      }

      id = R.id.option_title;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      return new CustomizationContainerBinding((FrameLayout) rootView, choiceRequiredErrorMsg,
          customizationContainer, customizationContentsView, optionTitle);
    }
    // Reached only after a break. For example, if option_title is absent, id still holds
    // R.id.option_title and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
