/*
 * Supplies HomeSharedPreference by taking the injected implementation and a Context, calling
 * initialize on it, then returning it as the interface.
 */
package jp.co.valvilio.android.preferences;

import android.content.Context;

import dagger.Provides;

@dagger.Module(library = true, complete = false)
public class SharedPreferenceModule {

    @Provides
    HomeSharedPreference provideHomeSharedPreferences(HomeSharedPreferenceImpl implementation, Context context) {
        implementation.initialize(context);
        return implementation;
    }
}
