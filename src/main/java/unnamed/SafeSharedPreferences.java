/*
 * Opens preferences by name. When the registry resolves the name to an empty string, a new
 * in-memory instance is returned. Otherwise the platform preferences are opened in mode 0 while a
 * per-thread guard, which must read true on entry, is held false.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SafeSharedPreferences {
   public static final ThreadLocal<Boolean> reentryGuard = new ReentryGuardThreadLocal();

   public static SharedPreferences openSharedPreferences(Context c, String name, int mode, UploadPolicy uploadPolicy) {
      StorageKind kind = StorageKind.SHARED_PREFS_TYPE;
      InMemorySharedPreferences inMemory;
      if (DefaultRegistryHolder.getInstance().resolve(name, uploadPolicy, kind).equals("")) {
         inMemory = new InMemorySharedPreferences();
      } else {
         inMemory = null;
      }

      if (inMemory != null) {
         return inMemory;
      } else {
         ThreadLocal<Boolean> guard = reentryGuard;
         Preconditions4.checkState(guard.get());

         SharedPreferences preferences;
         // The guard is cleared while the platform preferences are being opened.
         guard.set(false);

         try {
            preferences = c.getSharedPreferences(name, 0);
         } finally {
            // Restored in finally so the guard reads true again even when opening throws.
            reentryGuard.set(true);
         }

         return preferences;
      }
   }
}
