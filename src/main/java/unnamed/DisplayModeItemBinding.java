/*
 * Holds typed references to the views of one display-mode row: a radio button with title and
 * subtitle text, a right-side icon and a divider, all under a ConstraintLayout root. inflate
 * builds the view tree and passes it to bind. bind looks up each child by id and either returns
 * the binding or throws, naming the first id it could not find.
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

import jp.co.valvilio.ichiba.framework.ui.widget.RadioButton;

public final class DisplayModeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icRight;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final ConstraintLayout radioButtonLayout;

  @NonNull
  public final TextView radioButtonSubtitleText;

  @NonNull
  public final TextView radioButtonText;

  public DisplayModeItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView icRight, @NonNull RadioButton radioButton,
      @NonNull ConstraintLayout radioButtonLayout, @NonNull TextView radioButtonSubtitleText,
      @NonNull TextView radioButtonText) {
    this.rootView = rootView;
    this.divider = divider;
    this.icRight = icRight;
    this.radioButton = radioButton;
    this.radioButtonLayout = radioButtonLayout;
    this.radioButtonSubtitleText = radioButtonSubtitleText;
    this.radioButtonText = radioButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only supplies layout params; attaching
    // happens below only on request, and requesting it with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(LayoutIds5.item_display_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayModeItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the id of the first missing one is reported.
    int id;
    // Each lookup stores its id before searching and breaks out of this block on null, so the code
    // after the block sees the id of the first missing view; a complete set returns from inside
    // the block.
    missingId: {
      id = ViewIds11.divider;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself, and casts to the assigned type, so a view of the wrong class here throws
      // ClassCastException instead of breaking out.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds11.ic_right;
      ImageView icRight = ViewBindings.findChildViewById(rootView, id);
      if (icRight == null) {
        break missingId;
      }

      id = ViewIds11.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = ViewIds11.radio_button_layout;
      ConstraintLayout radioButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLayout == null) {
        break missingId;
      }

      id = ViewIds11.radio_button_subtitle_text;
      TextView radioButtonSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSubtitleText == null) {
        break missingId;
      }

      id = ViewIds11.radio_button_text;
      TextView radioButtonText = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonText == null) {
        break missingId;
      }

      // The root is cast only after all six lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only once every child was found.
      return new DisplayModeItemBinding((ConstraintLayout) rootView, divider, icRight, radioButton,
          radioButtonLayout, radioButtonSubtitleText, radioButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
