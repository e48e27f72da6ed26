package jp.co.valvilio.android.common.backstack;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import javax.inject.Inject;

/**
 * Watches an activity's fragment manager from attach (its onStart) to detach (its onStop) and
 * tells the callback of each change of the back stack: a push when the stack grew (with the
 * fragment now on top), a pop when it shrank (with the fragment that was on top before).
 */
public class FragmentBackstackStateManager implements FragmentManager.OnBackStackChangedListener {

    private FragmentManager fragmentManager;

    private BackstackCallback backstackCallback;

    private int backStackCount;

    private Fragment topFragment;

    @Inject
    public FragmentBackstackStateManager() {
    }

    public void attach(FragmentManager fragmentManager) {
        detach();
        this.fragmentManager = fragmentManager;
        backStackCount = fragmentManager.getBackStackEntryCount();
        topFragment = findTopFragment();
        fragmentManager.addOnBackStackChangedListener(this);
    }

    public void detach() {
        if (fragmentManager != null) {
            fragmentManager.removeOnBackStackChangedListener(this);
            fragmentManager = null;
        }
        topFragment = null;
    }

    public void setBackstackCallback(BackstackCallback backstackCallback) {
        this.backstackCallback = backstackCallback;
    }

    @Override
    public void onBackStackChanged() {
        if (fragmentManager == null) {
            return;
        }
        int count = fragmentManager.getBackStackEntryCount();
        Fragment previousTop = topFragment;
        topFragment = findTopFragment();
        if (backstackCallback != null) {
            if (count > backStackCount && topFragment != null) {
                backstackCallback.onFragmentPushed(topFragment);
            } else if (count < backStackCount && previousTop != null) {
                backstackCallback.onFragmentPopped(previousTop);
            }
        }
        backStackCount = count;
    }

    @Nullable
    private Fragment findTopFragment() {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isAdded()) {
                return fragment;
            }
        }
        return null;
    }
}
