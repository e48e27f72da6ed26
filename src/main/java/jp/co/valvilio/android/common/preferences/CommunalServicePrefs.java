package jp.co.valvilio.android.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

@Deprecated
public class CommunalServicePrefs implements CommunalService {

    public Context context;
    public SharedPreferences prefs;

    @Inject
    public CommunalServicePrefs(Context context) {
        this.context = context;
        // Every instance opens the same private preferences file.
        this.prefs = context.getSharedPreferences("RakutenPrefsFile", Context.MODE_PRIVATE);
    }
}
