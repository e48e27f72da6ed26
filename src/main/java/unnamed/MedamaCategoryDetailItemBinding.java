package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * View binding of item_medama_category_detail.xml (a cell of the medama category detail grid: image and name): written by hand in the shape of the bindings beside it.
 */
public final class MedamaCategoryDetailItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NetworkImageView featuredItemImage;

  @NonNull
  public final TextView featuredItemName;

  private MedamaCategoryDetailItemBinding(@NonNull View rootView, @NonNull NetworkImageView featuredItemImage, @NonNull TextView featuredItemName) {
    this.rootView = rootView;
    this.featuredItemImage = featuredItemImage;
    this.featuredItemName = featuredItemName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MedamaCategoryDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedamaCategoryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_medama_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedamaCategoryDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.featured_item_image;
      NetworkImageView featuredItemImage = ViewBindings.findChildViewById(rootView, id);
      if (featuredItemImage == null) {
        break missingId;
      }

      id = R.id.featured_item_name;
      TextView featuredItemName = ViewBindings.findChildViewById(rootView, id);
      if (featuredItemName == null) {
        break missingId;
      }

      return new MedamaCategoryDetailItemBinding(rootView, featuredItemImage, featuredItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
