package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.HtmlCaptionView;

/**
 * View binding of item_category_description.xml (the category item list's description (HTML caption)): written by hand in the shape of the bindings beside it.
 */
public final class ItemCategoryDescriptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HtmlCaptionView categoryDescription;

  private ItemCategoryDescriptionBinding(@NonNull View rootView, @NonNull HtmlCaptionView categoryDescription) {
    this.rootView = rootView;
    this.categoryDescription = categoryDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_description;
      HtmlCaptionView categoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (categoryDescription == null) {
        break missingId;
      }

      return new ItemCategoryDescriptionBinding(rootView, categoryDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
