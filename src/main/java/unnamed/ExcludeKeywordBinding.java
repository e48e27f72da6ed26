package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of the item_search_filter_exclude_keyword layout that its fragment uses.
 */
public final class ExcludeKeywordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText ngKeyword;

  public ExcludeKeywordBinding(@NonNull ConstraintLayout rootView, @NonNull EditText ngKeyword) {
    this.rootView = rootView;
    this.ngKeyword = ngKeyword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExcludeKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_filter_exclude_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExcludeKeywordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exclude_keyword;
      EditText ngKeyword = ViewBindings.findChildViewById(rootView, id);
      if (ngKeyword == null) {
        break missingId;
      }

      return new ExcludeKeywordBinding((ConstraintLayout) rootView, ngKeyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
