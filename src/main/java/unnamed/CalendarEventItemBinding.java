package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of item_shop_calendar_event.xml (one event line under the shop top's business calendar: colour bar and text): written by hand in the shape of the bindings beside it.
 */
public final class CalendarEventItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View eventBar;

  @NonNull
  public final TextView eventText;

  private CalendarEventItemBinding(@NonNull View rootView, @NonNull View eventBar, @NonNull TextView eventText) {
    this.rootView = rootView;
    this.eventBar = eventBar;
    this.eventText = eventText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_calendar_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.event_bar;
      View eventBar = ViewBindings.findChildViewById(rootView, id);
      if (eventBar == null) {
        break missingId;
      }

      id = R.id.event_text;
      TextView eventText = ViewBindings.findChildViewById(rootView, id);
      if (eventText == null) {
        break missingId;
      }

      return new CalendarEventItemBinding(rootView, eventBar, eventText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
