/*
 * Binds the tutorial overlay layout, whose root is a FrameLayout, to nine typed child references:
 * four arrow images, the content and dialog containers, the dialog content view, the highlight
 * view and the index text. inflate creates the tree without letting the inflater attach it, adds
 * it to parent only on request, then delegates to bind. bind runs its lookups in field order and
 * stops at the first absent ID, so an instance exists only when all nine children were found.
 */
package jp.co.valvilio.ichiba.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.R;
import jp.co.valvilio.ichiba.framework.ui.widget.tutorial.HighlightTutorialView;

public final class WidgetTutorialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowBottom;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView arrowTop;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Typed as RelativeLayout here, while the bubble layout's dialog_container is a
   * ConstraintLayout. R.id constants are shared across layouts, so the same ID can resolve to
   * different classes, and each holder's field type must match its own layout.
   */
  @NonNull
  public final RelativeLayout dialogContainer;

  @NonNull
  public final LinearLayout dialogContentView;

  /**
   * The view under R.id.highlight must be a HighlightTutorialView or a subclass; any other class
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final HighlightTutorialView highlight;

  @NonNull
  public final TextView index;

  private WidgetTutorialBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrowBottom,
      @NonNull ImageView arrowLeft, @NonNull ImageView arrowRight, @NonNull ImageView arrowTop,
      @NonNull LinearLayout contentContainer, @NonNull RelativeLayout dialogContainer,
      @NonNull LinearLayout dialogContentView, @NonNull HighlightTutorialView highlight,
      @NonNull TextView index) {
    this.rootView = rootView;
    this.arrowBottom = arrowBottom;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.arrowTop = arrowTop;
    this.contentContainer = contentContainer;
    this.dialogContainer = dialogContainer;
    this.dialogContentView = dialogContentView;
    this.highlight = highlight;
    this.index = index;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params that match parent without attaching, so the
    // return value stays the FrameLayout root.
    View root = inflater.inflate(R.layout.widget_tutorial, parent, false);
    // A null parent is allowed only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTutorialBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Nine lookups are chained. For example, if arrow_left and index are both missing, the break
      // happens at arrow_left, so the message names arrow_left and the remaining seven IDs are
      // never checked.
      id = R.id.arrow_bottom;
      ImageView arrowBottom = ViewBindings.findChildViewById(rootView, id);
      if (arrowBottom == null) {
        break missingId;
      }

      id = R.id.arrow_left;
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.arrow_top;
      ImageView arrowTop = ViewBindings.findChildViewById(rootView, id);
      if (arrowTop == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      RelativeLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.dialog_content_view;
      LinearLayout dialogContentView = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentView == null) {
        break missingId;
      }

      id = R.id.highlight;
      HighlightTutorialView highlight = ViewBindings.findChildViewById(rootView, id);
      if (highlight == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a different root class throws
      // ClassCastException.
      return new WidgetTutorialBinding((FrameLayout) rootView, arrowBottom, arrowLeft, arrowRight,
          arrowTop, contentContainer, dialogContainer, dialogContentView, highlight, index);
    }
    // id holds the last ID that was tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
