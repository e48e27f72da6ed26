package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout widget_top_emergency: the list of the top feed's emergency messages.
 */
public final class TopEmergencyBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final RecyclerView recyclerView;

    private TopEmergencyBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static TopEmergencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(LayoutResourceIds3.widget_top_emergency, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TopEmergencyBinding bind(@NonNull View rootView) {
        RecyclerView recyclerView = rootView.findViewById(jp.co.valvilio.android.R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: recyclerView");
        }
        return new TopEmergencyBinding(rootView, recyclerView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
