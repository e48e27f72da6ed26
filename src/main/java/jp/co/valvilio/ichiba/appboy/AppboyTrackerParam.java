/*
 * Tracking parameters whose referrer is set to push_apb on construction, with an added url
 * parameter, always reported as pass-through.
 */
package jp.co.valvilio.ichiba.appboy;

import jp.co.valvilio.android.rat.ReferrerDataTrackerParam;

public class AppboyTrackerParam extends ReferrerDataTrackerParam {

    public AppboyTrackerParam() {
        setReferrer("push_apb");
    }

    public void setUrl(final String url) {
        putParam("url", url);
    }

    @Override
    public boolean isPassThrough() {
        return true;
    }
}
