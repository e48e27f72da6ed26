/*
 * Gives typed access to the tutorial bubble layout, whose root is a ConstraintLayout. inflate
 * creates the view tree from the layout resource and passes its root to bind. bind looks up five
 * children, the content container, dialog container, two bottom images and the menu text, and
 * builds the holder only when every one is found. Callers then read those views through final
 * fields, and getRoot returns the root so it can be added to a screen or dialog.
 */
package jp.co.valvilio.ichiba.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.R;

public final class WidgetTutorialBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Typed as ConstraintLayout here, while the tutorial layout types dialog_container as
   * RelativeLayout. Because R.id values are shared, the view under this ID in this layout must be
   * a ConstraintLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final ImageView ivArrowBottom;

  @NonNull
  public final ImageView ivRoundBottom;

  @NonNull
  public final TextView tvMenu;

  private WidgetTutorialBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull ConstraintLayout dialogContainer,
      @NonNull ImageView ivArrowBottom, @NonNull ImageView ivRoundBottom, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.dialogContainer = dialogContainer;
    this.ivArrowBottom = ivArrowBottom;
    this.ivRoundBottom = ivRoundBottom;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTutorialBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTutorialBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent only supplies matching layout params, so
    // the method returns the bubble's root itself whatever attachToParent is.
    View root = inflater.inflate(R.layout.widget_tutorial_bubble, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTutorialBubbleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups run content_container, dialog_container, iv_arrow_bottom, iv_round_bottom,
      // tv_menu. For example, a layout lacking only tv_menu passes four checks and then reports
      // tv_menu.
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow_bottom;
      ImageView ivArrowBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBottom == null) {
        break missingId;
      }

      id = R.id.iv_round_bottom;
      ImageView ivRoundBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivRoundBottom == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // even when every child was found.
      return new WidgetTutorialBubbleBinding((ConstraintLayout) rootView, contentContainer,
          dialogContainer, ivArrowBottom, ivRoundBottom, tvMenu);
    }
    // Reached only by a break, with id set to the child that was not found; its full resource name
    // is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
