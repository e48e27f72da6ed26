/*
 * Inflates or wraps the bookmark icon layout and exposes its root ConstraintLayout and the
 * bookmark image. Both inflate overloads end in bind, the only place the view is looked up. When
 * the image is absent, bind fails at once with a NullPointerException naming the missing ID, so a
 * returned binding always holds non-null views.
 */
package jp.co.valvilio.ichiba.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.R;

/**
 * A view binding class for the layout <code>bookmark_icon_view.xml</code>.
 */
public final class BookmarkIconViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bookmarkContainer;

  @NonNull
  public final ImageView bookmarkImage;

  private BookmarkIconViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookmarkContainer, @NonNull ImageView bookmarkImage) {
    this.rootView = rootView;
    this.bookmarkContainer = bookmarkContainer;
    this.bookmarkImage = bookmarkImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build the root's layout
    // params from the parent without adding it. The add happens below only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.bookmark_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkIconViewBinding bind(@NonNull View rootView) {
    // The root itself serves as bookmarkContainer, so getRoot and bookmarkContainer return the
    // same object. A root that is not a ConstraintLayout fails here with a ClassCastException.
    ConstraintLayout bookmarkContainer = (ConstraintLayout) rootView;

    int id = R.id.bookmark_image;
    ImageView bookmarkImage = ViewBindings.findChildViewById(rootView, id);
    if (bookmarkImage == null) {
      // getResourceName gives the full name, such as package:id/bookmark_image, so the message
      // shows which layout entry is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BookmarkIconViewBinding((ConstraintLayout) rootView, bookmarkContainer,
        bookmarkImage);
  }
}
