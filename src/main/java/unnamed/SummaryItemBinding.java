package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of item_review_ai_summary.xml (the AI summary row of the item reviews' list: the summary, its disclaimer, the topics): written by hand in the shape of the bindings beside it.
 */
public final class SummaryItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView aiSummaryText;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final TextView topicsTitle;

  @NonNull
  public final LinearLayout topicsList;

  private SummaryItemBinding(@NonNull View rootView, @NonNull TextView aiSummaryText, @NonNull TextView disclaimerText, @NonNull TextView topicsTitle, @NonNull LinearLayout topicsList) {
    this.rootView = rootView;
    this.aiSummaryText = aiSummaryText;
    this.disclaimerText = disclaimerText;
    this.topicsTitle = topicsTitle;
    this.topicsList = topicsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review_ai_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ai_summary_text;
      TextView aiSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (aiSummaryText == null) {
        break missingId;
      }

      id = R.id.disclaimer_text;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.topics_title;
      TextView topicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicsTitle == null) {
        break missingId;
      }

      id = R.id.topics_list;
      LinearLayout topicsList = ViewBindings.findChildViewById(rootView, id);
      if (topicsList == null) {
        break missingId;
      }

      return new SummaryItemBinding(rootView, aiSummaryText, disclaimerText, topicsTitle, topicsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
