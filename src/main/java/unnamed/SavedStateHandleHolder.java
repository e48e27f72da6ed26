package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Holds the creation extras of a Hilt activity, kept across configuration changes by the
 * activity-retained component manager, so the activity's view models can get their
 * SavedStateHandle. Invalid until the activity hands in its extras in onCreate; cleared in
 * onDestroy.
 */
public final class SavedStateHandleHolder {
  private CreationExtras extras;

  private SavedStateHandle handle;

  SavedStateHandleHolder() {}

  public boolean isInvalid() {
    return handle == null && extras == null;
  }

  public void setExtras(CreationExtras extras) {
    if (handle == null) {
      this.extras = extras;
    }
  }

  public void clear() {
    extras = null;
  }

  /** The handle is made once from the extras and then kept. */
  public SavedStateHandle getSavedStateHandle() {
    if (handle == null) {
      if (extras == null) {
        throw new IllegalStateException(
            "The SavedStateHandle is asked for before the activity's onCreate or after onDestroy.");
      }
      handle = SavedStateHandleSupport.createSavedStateHandle(extras);
      extras = null;
    }
    return handle;
  }
}
