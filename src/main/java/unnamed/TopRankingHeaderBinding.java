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
 * View binding of layout include_top_ranking_header (written by hand): the top feed ranking's header: genre, genre drop-down, see-all.
 */
public final class TopRankingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView genreNameText;

  @NonNull
  public final LinearLayout dropDownContainer;

  @NonNull
  public final TextView seeAllButton;

  private TopRankingHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView genreNameText, @NonNull LinearLayout dropDownContainer, @NonNull TextView seeAllButton) {
    this.rootView = rootView;
    this.genreNameText = genreNameText;
    this.dropDownContainer = dropDownContainer;
    this.seeAllButton = seeAllButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopRankingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopRankingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_top_ranking_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopRankingHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.genre_name_text;
      TextView genreNameText = ViewBindings.findChildViewById(rootView, id);
      if (genreNameText == null) {
        break missingId;
      }

      id = R.id.drop_down_container;
      LinearLayout dropDownContainer = ViewBindings.findChildViewById(rootView, id);
      if (dropDownContainer == null) {
        break missingId;
      }

      id = R.id.see_all_button;
      TextView seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      return new TopRankingHeaderBinding((LinearLayout) rootView, genreNameText, dropDownContainer, seeAllButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
