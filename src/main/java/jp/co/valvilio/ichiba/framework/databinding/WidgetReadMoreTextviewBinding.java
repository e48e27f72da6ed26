/*
 * Gives typed access to the read-more text widget layout. inflate turns the layout resource into a
 * view tree and passes its root to bind. bind finds the four required children under that root,
 * and the private constructor stores them beside the root in final fields, so callers use fields
 * instead of repeated ID lookups. Every instance comes from bind, so no field is ever null, and a
 * layout that lacks one of the four IDs fails at bind time instead of later.
 */
package jp.co.valvilio.ichiba.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.R;
import jp.co.valvilio.ichiba.framework.ui.widget.selectabletextview.SelectableTextView;

public final class WidgetReadMoreTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView readMoreCollapsedLineLast;

  @NonNull
  public final TextView readMoreCollapsedReadMore;

  @NonNull
  public final TextView readMoreCollapsedReadMoreAnchor;

  /**
   * Typed as the project's SelectableTextView, so the view under read_more_main_text must be that
   * class or a subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SelectableTextView readMoreMainText;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private WidgetReadMoreTextviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView readMoreCollapsedLineLast, @NonNull TextView readMoreCollapsedReadMore,
      @NonNull TextView readMoreCollapsedReadMoreAnchor,
      @NonNull SelectableTextView readMoreMainText) {
    this.rootView = rootView;
    this.readMoreCollapsedLineLast = readMoreCollapsedLineLast;
    this.readMoreCollapsedReadMore = readMoreCollapsedReadMore;
    this.readMoreCollapsedReadMoreAnchor = readMoreCollapsedReadMoreAnchor;
    this.readMoreMainText = readMoreMainText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetReadMoreTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's own
    // layout_ attributes have no effect until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetReadMoreTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets layout params that match it, and false so the inflater
    // does not attach it. Attaching is done below, which keeps the return value the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.widget_read_more_textview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetReadMoreTextviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.read_more_collapsed_line_last;
      TextView readMoreCollapsedLineLast = ViewBindings.findChildViewById(rootView, id);
      if (readMoreCollapsedLineLast == null) {
        break missingId;
      }

      id = R.id.read_more_collapsed_read_more;
      TextView readMoreCollapsedReadMore = ViewBindings.findChildViewById(rootView, id);
      if (readMoreCollapsedReadMore == null) {
        break missingId;
      }

      id = R.id.read_more_collapsed_read_more_anchor;
      TextView readMoreCollapsedReadMoreAnchor = ViewBindings.findChildViewById(rootView, id);
      if (readMoreCollapsedReadMoreAnchor == null) {
        break missingId;
      }

      id = R.id.read_more_main_text;
      SelectableTextView readMoreMainText = ViewBindings.findChildViewById(rootView, id);
      if (readMoreMainText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new WidgetReadMoreTextviewBinding((ConstraintLayout) rootView,
          readMoreCollapsedLineLast, readMoreCollapsedReadMore, readMoreCollapsedReadMoreAnchor,
          readMoreMainText);
    }
    // Reached only through a break, when id still holds the resource ID that was just looked up
    // and not found; its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
