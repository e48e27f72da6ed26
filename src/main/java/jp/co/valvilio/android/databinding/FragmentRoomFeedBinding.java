package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * The views of fragment_room_feed that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up). The error and reload containers are plain Views: the newer room feed
 * binding reads other container types at the same ids, and both screens only show, hide or click them.
 */
public abstract class FragmentRoomFeedBinding extends ViewDataBinding {

    @NonNull
    public final View errorContainer;

    @NonNull
    public final FrameLayout listContainer;

    @NonNull
    public final NestedScrollView maintenanceContainer;

    @NonNull
    public final SmoothProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View reloadContainer;

    public FragmentRoomFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View errorContainer,
            FrameLayout listContainer,
            NestedScrollView maintenanceContainer,
            SmoothProgressBar progressBar,
            RecyclerView recyclerView,
            View reloadContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorContainer = errorContainer;
        this.listContainer = listContainer;
        this.maintenanceContainer = maintenanceContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.reloadContainer = reloadContainer;
    }
}
