/*
 * Binds the AI summary topics item layout. inflate creates the view tree and passes its root to
 * bind, which looks up six required child views by id and returns a binding that holds them
 * together with the root CoordinatorLayout. If any child is absent, bind throws a
 * NullPointerException naming that id's resource, so a binding never holds a null view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.AIReviewSummaryCardView;
import jp.co.valvilio.ichiba.framework.ui.widget.selectabletextview.SelectableTextView;
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class AiSummaryTopicsItemBinding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TextView aiDisclaimerText;

  @NonNull
  public final SelectableTextView aiSummaryText;

  @NonNull
  public final ImageView poweredByRakutenaiIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AIReviewSummaryCardView summaryTextContainer;

  @NonNull
  public final TextView topicsTitle;

  public AiSummaryTopicsItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView aiDisclaimerText, @NonNull SelectableTextView aiSummaryText,
      @NonNull ImageView poweredByRakutenaiIcon, @NonNull RecyclerView recyclerView,
      @NonNull AIReviewSummaryCardView summaryTextContainer, @NonNull TextView topicsTitle) {
    this.root = rootView;
    this.aiDisclaimerText = aiDisclaimerText;
    this.aiSummaryText = aiSummaryText;
    this.poweredByRakutenaiIcon = poweredByRakutenaiIcon;
    this.recyclerView = recyclerView;
    this.summaryTextContainer = summaryTextContainer;
    this.topicsTitle = topicsTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static AiSummaryTopicsItemBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so that when a lookup fails, the code after the
    // labeled block knows which view was missing.
    int id;
    // Lookups run one after another, and the first null result breaks out of this block, skipping
    // the rest and the constructor call. For example, if ai_summary_text is absent, the disclaimer
    // is found, the second lookup returns null, and id still equals ViewIds10.ai_summary_text.
    missingId: {
      id = ViewIds10.ai_disclaimer_text;
      TextView aiDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (aiDisclaimerText == null) {
        break missingId;
      }

      id = ViewIds10.ai_summary_text;
      SelectableTextView aiSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (aiSummaryText == null) {
        break missingId;
      }

      id = ViewIds10.powered_by_rakutenai_icon;
      ImageView poweredByRakutenaiIcon = ViewBindings.findChildViewById(rootView, id);
      if (poweredByRakutenaiIcon == null) {
        break missingId;
      }

      id = ViewIds10.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds10.summary_text_container;
      AIReviewSummaryCardView summaryTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextContainer == null) {
        break missingId;
      }

      id = ViewIds10.topics_title;
      TextView topicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicsTitle == null) {
        break missingId;
      }

      // Reached only when all six children were found. The root is cast, so a root that is not a
      // CoordinatorLayout throws ClassCastException.
      return new AiSummaryTopicsItemBinding((CoordinatorLayout) rootView, aiDisclaimerText,
          aiSummaryText, poweredByRakutenaiIcon, recyclerView, summaryTextContainer, topicsTitle);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AiSummaryTopicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so bind always receives the item root itself.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds5.ai_summary_topics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
