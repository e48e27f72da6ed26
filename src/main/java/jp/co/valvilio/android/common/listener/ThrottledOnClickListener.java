/*
 * Forwards a click to the delegate only when more than intervalMillis has passed since the last
 * forwarded click, measured on the elapsed-realtime clock.
 */
package jp.co.valvilio.android.common.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * 一回クリックした後に一定のインターバルの間に再度クリックすることが出来なくなる機能付きのOnClickListenerです。
 */
public class ThrottledOnClickListener implements View.OnClickListener {

    public View.OnClickListener delegate;

    public long intervalMillis;

    public long lastClickTime;

    @Override
    public void onClick(View view) {
        long currentTime = SystemClock.elapsedRealtime();

        // With an interval of 500, a forwarded click at 10000 and a new one at 10400 gives 400, so
        // the new click is dropped.
        if (currentTime - lastClickTime > intervalMillis) {
            if (delegate != null) {
                lastClickTime = currentTime;
                delegate.onClick(view);
            }
        }
    }
}
