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
import jp.co.valvilio.android.R;

/**
 * Binds view_numeric_page_indicator, the item image gallery's page number.
 */
public final class NumericPageIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewNumericPageIndicatorCurrentPage;

  @NonNull
  public final TextView viewNumericPageIndicatorSeparator;

  @NonNull
  public final TextView viewNumericPageIndicatorTotalPage;

  private NumericPageIndicatorBinding(@NonNull LinearLayout rootView, @NonNull TextView viewNumericPageIndicatorCurrentPage, @NonNull TextView viewNumericPageIndicatorSeparator, @NonNull TextView viewNumericPageIndicatorTotalPage) {
    this.rootView = rootView;
    this.viewNumericPageIndicatorCurrentPage = viewNumericPageIndicatorCurrentPage;
    this.viewNumericPageIndicatorSeparator = viewNumericPageIndicatorSeparator;
    this.viewNumericPageIndicatorTotalPage = viewNumericPageIndicatorTotalPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumericPageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumericPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_numeric_page_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumericPageIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_numeric_page_indicator_current_page;
      TextView viewNumericPageIndicatorCurrentPage = ViewBindings.findChildViewById(rootView, id);
      if (viewNumericPageIndicatorCurrentPage == null) {
        break missingId;
      }

      id = R.id.view_numeric_page_indicator_separator;
      TextView viewNumericPageIndicatorSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewNumericPageIndicatorSeparator == null) {
        break missingId;
      }

      id = R.id.view_numeric_page_indicator_total_page;
      TextView viewNumericPageIndicatorTotalPage = ViewBindings.findChildViewById(rootView, id);
      if (viewNumericPageIndicatorTotalPage == null) {
        break missingId;
      }

      return new NumericPageIndicatorBinding((LinearLayout) rootView, viewNumericPageIndicatorCurrentPage, viewNumericPageIndicatorSeparator, viewNumericPageIndicatorTotalPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
