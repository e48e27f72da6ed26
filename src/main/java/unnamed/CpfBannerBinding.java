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
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Holds the views of the cpf_banner layout that its fragment uses.
 */
public final class CpfBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout cpfBannerContainer;

  @NonNull
  public final NetworkImageView image;

  public CpfBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cpfBannerContainer, @NonNull NetworkImageView image) {
    this.rootView = rootView;
    this.cpfBannerContainer = cpfBannerContainer;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpfBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cpf_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpfBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cpf_banner_container;
      FrameLayout cpfBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (cpfBannerContainer == null) {
        break missingId;
      }

      id = R.id.image;
      NetworkImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new CpfBannerBinding((FrameLayout) rootView, cpfBannerContainer, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
