package jp.co.valvilio.android.common.backstack;

import androidx.fragment.app.Fragment;

/**
 * Hears the fragments that are pushed onto and popped off a fragment manager's back stack
 * ({@link FragmentBackstackStateManager}).
 */
public interface BackstackCallback {

    /**
     * @param fragment the fragment that the push put on top
     */
    void onFragmentPushed(Fragment fragment);

    /**
     * @param fragment the fragment that the pop took off
     */
    void onFragmentPopped(Fragment fragment);
}
