package jp.co.valvilio.android.common.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import jp.co.valvilio.ichiba.common.core.CoreActivity;

/**
 * Host of a full-screen bottom sheet: the subclass shows its sheet (a DialogFragment) on the
 * support fragment manager, and this activity finishes once no sheet is left, so that closing the
 * sheet leaves the screen.
 */
public class FullScreenBottomSheetActivity extends CoreActivity {

    public final FragmentManager.FragmentLifecycleCallbacks sheetCallbacks =
            new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                    if (f instanceof DialogFragment && !isChangingConfigurations() && !hasSheet(fm, f)) {
                        finish();
                        if (isBottomSheetMode()) {
                            overridePendingTransition(0, 0);
                        }
                    }
                }
            };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(sheetCallbacks, false);
    }

    @Override
    public void onDestroy() {
        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(sheetCallbacks);
        super.onDestroy();
    }

    /**
     * Whether the sheet is shown over the previous screen; such a host leaves without a transition.
     */
    public boolean isBottomSheetMode() {
        return false;
    }

    private static boolean hasSheet(FragmentManager fm, Fragment destroyed) {
        for (Fragment fragment : fm.getFragments()) {
            if (fragment != destroyed && fragment instanceof DialogFragment) {
                return true;
            }
        }
        return false;
    }
}
