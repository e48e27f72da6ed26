/*
 * Holds a Context and a private SharedPreferences handle. Injection builds the object empty, so
 * initialize must run before either field is used; the module's provide method does this.
 */
package jp.co.valvilio.android.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HomeSharedPreferenceImpl implements HomeSharedPreference {

    Context context;
    SharedPreferences preferences;

    @Inject
    protected HomeSharedPreferenceImpl() {
    }

    public void initialize(Context context) {
        this.context = context;
        preferences = this.context.getSharedPreferences("RakutenPrefsFile", Context.MODE_PRIVATE);
    }
}
