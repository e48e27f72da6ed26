package jp.co.valvilio.android.common;

import android.content.Context;

import javax.inject.Inject;

/**
 * AndroidUtil on the application context.
 */
public class AndroidUtilImpl implements AndroidUtil {

    public final Context context;

    @Inject
    public AndroidUtilImpl(Context context) {
        this.context = context;
    }
}
