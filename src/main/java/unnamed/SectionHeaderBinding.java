package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binds item_benefits_calculation_section_header, a point calculation section's header: icon, title, and the SPU explanation link.
 */
public final class SectionHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NetworkImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView spuIcon;

  @NonNull
  public final TextView spuExplanation;

  public SectionHeaderBinding(@NonNull LinearLayout rootView, @NonNull NetworkImageView icon, @NonNull TextView title, @NonNull LinearLayout container, @NonNull ImageView spuIcon, @NonNull TextView spuExplanation) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.container = container;
    this.spuIcon = spuIcon;
    this.spuExplanation = spuExplanation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_benefits_calculation_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      NetworkImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.spu_icon;
      ImageView spuIcon = ViewBindings.findChildViewById(rootView, id);
      if (spuIcon == null) {
        break missingId;
      }

      id = R.id.spu_explanation;
      TextView spuExplanation = ViewBindings.findChildViewById(rootView, id);
      if (spuExplanation == null) {
        break missingId;
      }

      return new SectionHeaderBinding((LinearLayout) rootView, icon, title, container, spuIcon, spuExplanation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
