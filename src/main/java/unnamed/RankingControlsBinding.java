/*
 * View binding for the shop ranking controls layout. inflate creates the view, and bind looks up
 * the interval TextView and the ViewModeButton under a ConstraintLayout root. bind fails at once
 * when either child is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.ViewModeButton;

public final class RankingControlsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView rankingTimeInterval;
    @NonNull
    public final ViewModeButton viewModeButton;

    public RankingControlsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rankingTimeInterval, @NonNull ViewModeButton viewModeButton) {
        this.rootView = rootView;
        this.rankingTimeInterval = rankingTimeInterval;
        this.viewModeButton = viewModeButton;
    }

    @NonNull
    public static RankingControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The view is inflated with attachToRoot false, so the parent only supplies layout
        // parameters, and the view is added afterwards. A null parent with attachToRoot true fails
        // at addView.
        View view = inflater.inflate(LayoutResourceIds2.item_shop_ranking_controls, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RankingControlsBinding bind(@NonNull View rootView) {
        // id always holds the id of the last lookup tried, so the error below names the missing
        // view. For example, if the interval view is found but the button is not, the error
        // reports view_mode_button.
        int id = ViewIds13.ranking_time_interval;
        TextView rankingTimeInterval = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (rankingTimeInterval != null) {
            id = ViewIds13.view_mode_button;
            ViewModeButton viewModeButton = (ViewModeButton) ViewBindings.findChildViewById(rootView, id);
            if (viewModeButton != null) {
                // The root is cast without a check, so a root that is not a ConstraintLayout
                // throws ClassCastException.
                return new RankingControlsBinding((ConstraintLayout) rootView, rankingTimeInterval, viewModeButton);
            }
        }
        String missingField = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingField));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
