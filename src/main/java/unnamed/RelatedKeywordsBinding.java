package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import android.widget.TextView;
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.relatedkeywords.layout.CustomFlowLayout;

/**
 * Holds the views of the related_keywords layout that its fragment uses.
 */
public final class RelatedKeywordsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView relatedKeywordsTitle;

  @NonNull
  public final CustomFlowLayout relatedKeywordsList;

  public RelatedKeywordsBinding(@NonNull LinearLayout rootView, @NonNull TextView relatedKeywordsTitle, @NonNull CustomFlowLayout relatedKeywordsList) {
    this.rootView = rootView;
    this.relatedKeywordsTitle = relatedKeywordsTitle;
    this.relatedKeywordsList = relatedKeywordsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedKeywordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.related_keywords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedKeywordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.related_keywords_title;
      TextView relatedKeywordsTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedKeywordsTitle == null) {
        break missingId;
      }

      id = R.id.related_keywords_list;
      CustomFlowLayout relatedKeywordsList = ViewBindings.findChildViewById(rootView, id);
      if (relatedKeywordsList == null) {
        break missingId;
      }

      return new RelatedKeywordsBinding((LinearLayout) rootView, relatedKeywordsTitle, relatedKeywordsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
