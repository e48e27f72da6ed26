package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds item_review, its section on the item page.
 */
public final class ItemReviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView averageText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView seeAllButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ReviewActionBinding viewReviewsAction;

  @NonNull
  public final ReviewActionBinding writeReviewAction;

  @NonNull
  public final TextView aiSummaryText;

  @NonNull
  public final TextView aiSummaryDisclaimer;

  @NonNull
  public final View reviewAiSummaryContainer;

  private ItemReviewBinding(@NonNull LinearLayout rootView, @NonNull RatingBar ratingBar, @NonNull TextView averageText, @NonNull TextView countText, @NonNull TextView seeAllButton, @NonNull RecyclerView recyclerView, @NonNull ReviewActionBinding viewReviewsAction, @NonNull ReviewActionBinding writeReviewAction, @NonNull TextView aiSummaryText, @NonNull TextView aiSummaryDisclaimer, @NonNull View reviewAiSummaryContainer) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.averageText = averageText;
    this.countText = countText;
    this.seeAllButton = seeAllButton;
    this.recyclerView = recyclerView;
    this.viewReviewsAction = viewReviewsAction;
    this.writeReviewAction = writeReviewAction;
    this.aiSummaryText = aiSummaryText;
    this.aiSummaryDisclaimer = aiSummaryDisclaimer;
    this.reviewAiSummaryContainer = reviewAiSummaryContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.average_text;
      TextView averageText = ViewBindings.findChildViewById(rootView, id);
      if (averageText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.see_all_button;
      TextView seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_reviews_action;
      View viewReviewsAction = ViewBindings.findChildViewById(rootView, id);
      if (viewReviewsAction == null) {
        break missingId;
      }
      ReviewActionBinding binding_viewReviewsAction = ReviewActionBinding.bind(viewReviewsAction);

      id = R.id.write_review_action;
      View writeReviewAction = ViewBindings.findChildViewById(rootView, id);
      if (writeReviewAction == null) {
        break missingId;
      }
      ReviewActionBinding binding_writeReviewAction = ReviewActionBinding.bind(writeReviewAction);

      id = R.id.ai_summary_text;
      TextView aiSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (aiSummaryText == null) {
        break missingId;
      }

      id = R.id.ai_summary_disclaimer;
      TextView aiSummaryDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (aiSummaryDisclaimer == null) {
        break missingId;
      }

      id = R.id.review_ai_summary_container;
      View reviewAiSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewAiSummaryContainer == null) {
        break missingId;
      }

      return new ItemReviewBinding((LinearLayout) rootView, ratingBar, averageText, countText, seeAllButton, recyclerView, binding_viewReviewsAction, binding_writeReviewAction, aiSummaryText, aiSummaryDisclaimer, reviewAiSummaryContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
