/*
 * Deprecated implementation that ignores its Context and whose openRPointCard does nothing, so no
 * screen opens and none of the three callbacks is ever called.
 */
package jp.co.valvilio.android.rpointcard;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import javax.inject.Inject;

@Deprecated
public class RPointCardServiceMockImpl implements RPointCardService {


    @Inject
    public RPointCardServiceMockImpl(Context context) {
    }

    @Override
    public void openRPointCard(Activity activity, @Nullable OpenRPointCardListener openListener, @Nullable CloseRPointCardListener closeListener, @Nullable OpenRPointCardErrorListener errorListener) {

    }

}
