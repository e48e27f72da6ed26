/*
 * Callback whose single method, onHome, is handed a home object.
 */
package unnamed;

import jp.co.valvilio.android.home.RakutenHome;

public interface HomeCallback {
    public void onHome(RakutenHome home);
}
