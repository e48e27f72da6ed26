package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout item_top_recommendation_sections (written by hand): the top feed's recommendation widgets list.
 */
public final class RecommendationSectionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView preferenceRecommendations;

  private RecommendationSectionsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView preferenceRecommendations) {
    this.rootView = rootView;
    this.preferenceRecommendations = preferenceRecommendations;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendationSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendationSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_recommendation_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationSectionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.preference_recommendations;
      RecyclerView preferenceRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (preferenceRecommendations == null) {
        break missingId;
      }

      return new RecommendationSectionsBinding((FrameLayout) rootView, preferenceRecommendations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
