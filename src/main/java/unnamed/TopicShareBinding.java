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

/**
 * Binds widget_content_page_topic_share, the topic's share button.
 */
public final class TopicShareBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView topicShare;

  public TopicShareBinding(@NonNull FrameLayout rootView, @NonNull TextView topicShare) {
    this.rootView = rootView;
    this.topicShare = topicShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_content_page_topic_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topic_share;
      TextView topicShare = ViewBindings.findChildViewById(rootView, id);
      if (topicShare == null) {
        break missingId;
      }

      return new TopicShareBinding((FrameLayout) rootView, topicShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
