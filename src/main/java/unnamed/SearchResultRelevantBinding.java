package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Holds the views of the search_result_relevant layout that its fragment uses.
 */
public final class SearchResultRelevantBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView relevantText;

  public SearchResultRelevantBinding(@NonNull FrameLayout rootView, @NonNull TextView relevantText) {
    this.rootView = rootView;
    this.relevantText = relevantText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultRelevantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_result_relevant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultRelevantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.relevant_text;
      TextView relevantText = ViewBindings.findChildViewById(rootView, id);
      if (relevantText == null) {
        break missingId;
      }

      return new SearchResultRelevantBinding((FrameLayout) rootView, relevantText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
