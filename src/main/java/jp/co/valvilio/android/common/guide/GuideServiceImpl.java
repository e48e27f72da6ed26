/*
 * Shows a snackbar guide message only while a boolean flag stored in private shared preferences is
 * on; the flag counts as enabled when it has never been written.
 */
package jp.co.valvilio.android.common.guide;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.co.valvilio.android.common.message.Messages;

@Singleton
public class GuideServiceImpl implements GuideService {
    Context context;
    SharedPreferences preferences;

    @Inject
    GuideServiceImpl(Context context) {
        this.context = context;
        // Preferences are opened once here and reused by every read and write below.
        preferences = this.context.getSharedPreferences("RakutenPrefsFile", Context.MODE_PRIVATE);
    }

    @Override
    public void showGuide(int guideMessage) {
        if (isGuideEnabled()) {
            Messages.create(context).setMessageResId(guideMessage).showSnackBar(context);
        }
    }

    @Override
    public boolean isGuideEnabled() {
        return preferences.getBoolean("AppGuid", true);
    }

    @Override
    public void setGuideEnabled(boolean enable) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("AppGuid", enable);
        // commit writes synchronously, so a following isGuideEnabled call sees the new value.
        editor.commit();
    }
}
