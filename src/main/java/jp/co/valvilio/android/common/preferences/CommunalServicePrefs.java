/*
 * Stores the item list view mode as one integer id in the app's private shared preferences. Both
 * view mode types read and write the same key, so both getters read the id saved by either setter.
 */
package jp.co.valvilio.android.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import jp.co.valvilio.android.common.bean.ViewModeType;

@Deprecated
public class CommunalServicePrefs implements CommunalService {

    public Context context;
    public SharedPreferences prefs;

    @Inject
    public CommunalServicePrefs(Context context) {
        this.context = context;
        // Opened once, at construction. MODE_PRIVATE limits the file to this app.
        this.prefs = context.getSharedPreferences("RakutenPrefsFile", Context.MODE_PRIVATE);
    }

    /**
     * The view mode is kept by its id, which both view mode types share.
     */
    @Override
    public ViewModeType getViewMode() {
        // When nothing has been saved yet, LIST's id is the fallback.
        return ViewModeType.getTypeViaId(prefs.getInt("view_mode_id", ViewModeType.LIST.getViewModeId()));
    }

    @Override
    public void setViewMode(ViewModeType viewMode) {
        prefs.edit().putInt("view_mode_id", viewMode.getViewModeId()).apply();
    }

    @Override
    public jp.co.valvilio.ichiba.common.utils.ViewModeType getDisplayViewMode() {
        return jp.co.valvilio.ichiba.common.utils.ViewModeType.getTypeViaId(getViewMode().getViewModeId());
    }

    @Override
    public void saveViewMode(jp.co.valvilio.ichiba.common.utils.ViewModeType viewMode) {
        // Writes the same key as setViewMode. apply() commits in the background without blocking
        // the caller.
        prefs.edit().putInt("view_mode_id", viewMode.getViewModeId()).apply();
    }
}
