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
 * View binding of item_medama_category.xml (a medama category cell of the category top's strip: image and name): written by hand in the shape of the bindings beside it.
 */
public final class MedamaItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NetworkImageView medamaItemImage;

  @NonNull
  public final TextView medamaItemName;

  private MedamaItemBinding(@NonNull View rootView, @NonNull NetworkImageView medamaItemImage, @NonNull TextView medamaItemName) {
    this.rootView = rootView;
    this.medamaItemImage = medamaItemImage;
    this.medamaItemName = medamaItemName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MedamaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedamaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_medama_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedamaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.medama_item_image;
      NetworkImageView medamaItemImage = ViewBindings.findChildViewById(rootView, id);
      if (medamaItemImage == null) {
        break missingId;
      }

      id = R.id.medama_item_name;
      TextView medamaItemName = ViewBindings.findChildViewById(rootView, id);
      if (medamaItemName == null) {
        break missingId;
      }

      return new MedamaItemBinding(rootView, medamaItemImage, medamaItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
