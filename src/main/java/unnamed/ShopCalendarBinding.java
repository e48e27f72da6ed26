package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of item_shop_top_calendar.xml (the shop top's business calendar: title, months and events): written by hand in the shape of the bindings beside it.
 */
public final class ShopCalendarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView shopCalendarTitle;

  @NonNull
  public final RecyclerView shopCalendarMonths;

  @NonNull
  public final RecyclerView shopCalendarDetails;

  private ShopCalendarBinding(@NonNull View rootView, @NonNull TextView shopCalendarTitle, @NonNull RecyclerView shopCalendarMonths, @NonNull RecyclerView shopCalendarDetails) {
    this.rootView = rootView;
    this.shopCalendarTitle = shopCalendarTitle;
    this.shopCalendarMonths = shopCalendarMonths;
    this.shopCalendarDetails = shopCalendarDetails;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_top_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shop_calendar_title;
      TextView shopCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopCalendarTitle == null) {
        break missingId;
      }

      id = R.id.shop_calendar_months;
      RecyclerView shopCalendarMonths = ViewBindings.findChildViewById(rootView, id);
      if (shopCalendarMonths == null) {
        break missingId;
      }

      id = R.id.shop_calendar_details;
      RecyclerView shopCalendarDetails = ViewBindings.findChildViewById(rootView, id);
      if (shopCalendarDetails == null) {
        break missingId;
      }

      return new ShopCalendarBinding(rootView, shopCalendarTitle, shopCalendarMonths, shopCalendarDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
