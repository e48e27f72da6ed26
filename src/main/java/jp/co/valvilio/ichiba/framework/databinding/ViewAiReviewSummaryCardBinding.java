/*
 * Binds a single CardView, content_card_view, for the view_ai_review_summary_card layout. Unlike
 * the other bindings here, inflate requires a parent, inflates the layout straight into it, and
 * binds the parent itself. As a result, getRoot returns the caller's parent rather than a newly
 * created view.
 */
package jp.co.valvilio.ichiba.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.R;

public final class ViewAiReviewSummaryCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView contentCardView;

  private ViewAiReviewSummaryCardBinding(@NonNull View rootView,
      @NonNull CardView contentCardView) {
    this.rootView = rootView;
    this.contentCardView = contentCardView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAiReviewSummaryCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.content_card_view;
      // The card is searched among rootView's children, which is what lets bind(parent) find it
      // after inflate has attached the layout there.
      CardView contentCardView = ViewBindings.findChildViewById(rootView, id);
      if (contentCardView == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any view containing the card can serve
      // as the root.
      return new ViewAiReviewSummaryCardBinding(rootView, contentCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewAiReviewSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check makes a null parent fail
    // with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so no separate addView is
    // needed.
    inflater.inflate(R.layout.view_ai_review_summary_card, parent);
    return bind(parent);
  }
}
