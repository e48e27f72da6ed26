/*
 * Keeps a fragment-local state Bundle that survives view teardown and recreation by storing it
 * under the "localSavedState" key of the fragment's arguments. Subclasses write the bundle in
 * onSaveLocalState and read it back in onRestoreLocalState. onActivityCreated first copies any
 * saved-instance copy into the arguments, then restores from there, and calls onNoLocalState when
 * nothing is found. A new snapshot is built only while getView() is non-null, so the last snapshot
 * taken before the view goes away is the one that is kept.
 */
package jp.co.valvilio.android.common.base;

import android.os.Bundle;

/**
 * Base {@code Fragment} that maintains a local state based on its arguments or saved data
 * provided to it.
 */
@Deprecated
public class BaseStatefulFragment extends BaseFragment {

    public Bundle localSavedState;

    public final void applyLocalState() {
        if (localSavedState != null) {
            onRestoreLocalState(localSavedState);
        }
    }

    /**
     * Returns true only when arguments exist and hold a "localSavedState" bundle, which is then
     * stored in the field and applied; otherwise the field may be left null.
     */
    public final boolean restoreFromArguments() {
        Bundle data = getArguments();
        if (data == null) {
            return false;
        }
        localSavedState = data.getBundle("localSavedState");
        if (localSavedState != null) {
            applyLocalState();
            return true;
        }
        return false;
    }

    public final Bundle buildLocalState() {
        final Bundle data = new Bundle();
        onSaveLocalState(data);
        return data;
    }

    /**
     * With no view, the previous snapshot is kept rather than rebuilt from views that are gone; a
     * null data only refreshes the field.
     */
    public final void saveLocalState(Bundle data) {
        if (getView() != null) {
            localSavedState = buildLocalState();
        }
        if (data != null && localSavedState != null) {
            data.putBundle("localSavedState", localSavedState);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The saved copy is used only when arguments exist; otherwise restoreFromArguments returns
        // false and onNoLocalState runs.
        if (savedInstanceState != null && savedInstanceState.getBundle("localSavedState") != null
                && getArguments() != null) {
            Bundle savedState = getArguments();
            savedState.putBundle("localSavedState",
                    savedInstanceState.getBundle("localSavedState"));
        }
        if (!restoreFromArguments()) {
            onNoLocalState();
        }
    }

    @Override
    public void onDestroyView() {
        // Take the snapshot while the view still exists.
        saveLocalState(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        saveLocalState(null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveLocalState(outState);
    }

    public void onNoLocalState() {
    }

    public void onRestoreLocalState(Bundle localSavedState) {
    }

    public void onSaveLocalState(Bundle localSavedState) {
    }

}
