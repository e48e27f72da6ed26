package jp.co.valvilio.android.common;

import androidx.annotation.Nullable;

/**
 * The legacy screens' device helper, bound app-wide by EnvironmentModule.
 */
public interface AndroidUtil {

    /**
     * @return true when an installed app can open the url (a view intent resolves)
     */
    boolean canHandleUrl(@Nullable String url);

    /**
     * @return true when the package is installed on the device
     */
    boolean isPackageInstalled(@Nullable String packageName);
}
