package jp.co.valvilio.android.common.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.ichiba.common.core.CoreFullScreenBottomSheetDialogFragment;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;

/**
 * The legacy screens' full-screen bottom sheet (the benefits calculation, the smart coupons, the
 * point rates, ...) on the app's CoreFullScreenBottomSheetDialogFragment: the sheet injects its
 * dependencies before it is created, makes its view with {@link #createDialogView} (by default the
 * subclass's {@link #createContentView}), reports a drag of its grip to {@link #onDragging} and
 * sends its page view ({@link #getRatTrackerParam}) once each time it starts.
 */
public abstract class FullScreenBottomSheetDialogFragment extends CoreFullScreenBottomSheetDialogFragment {

    private final BottomSheetBehavior.BottomSheetCallback dragCallback =
            new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        onDragging();
                    } else if (newState == BottomSheetBehavior.STATE_HIDDEN && isAdded()) {
                        dismissAllowingStateLoss();
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        injectDependencies();
        super.onCreate(savedInstanceState);
    }

    /** Injects the sheet's fields; runs before the sheet is created. */
    public void injectDependencies() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return createDialogView(inflater, container, savedInstanceState);
    }

    /** The sheet's whole view; by default the content view alone. */
    @NonNull
    public View createDialogView(LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
        return createContentView(inflater, container, savedInstanceState);
    }

    /** The sheet's content; a sheet that makes its whole view in createDialogView needs none. */
    @NonNull
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState) {
        throw new IllegalStateException(getClass().getName() + " makes no content view");
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetBehavior<FrameLayout> behavior = getBehavior();
        if (behavior != null) {
            behavior.removeBottomSheetCallback(dragCallback);
            behavior.addBottomSheetCallback(dragCallback);
        }
        trackPageView();
    }

    /** The behavior of the sheet's frame, or null before the dialog shows. */
    @Nullable
    public BottomSheetBehavior<FrameLayout> getBehavior() {
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            return ((BottomSheetDialog) dialog).getBehavior();
        }
        return null;
    }

    /** Called each time the member starts dragging the sheet. */
    protected void onDragging() {
    }

    /** The page view the sheet sends when it starts; null sends none. */
    @Nullable
    public RatTrackerParam getRatTrackerParam() {
        return null;
    }

    /** The page name of the sheet's tracking. */
    public String getRatPgn() {
        return "";
    }

    /** The site section of the sheet's tracking. */
    public String getRatSsc() {
        return "";
    }

    /** The page name of the sheet's measurement. */
    public String getPageName() {
        return getRatPgn();
    }

    private void trackPageView() {
        RatTrackerParam param = getRatTrackerParam();
        if (param == null) {
            return;
        }
        sendTrackerParam(param);
    }

    /** Sends the sheet's page view. */
    public void sendTrackerParam(RatTrackerParam param) {
        RatTracker tracker = SingletonComponentFactory.getAppComponent().getRatTracker();
        if (tracker != null) {
            tracker.track(param);
        }
    }
}
