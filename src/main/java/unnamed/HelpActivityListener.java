/*
 * Callback contract for receiving a help activity instance.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.help.HelpActivity;

public interface HelpActivityListener {
    void onHelpActivityRequested(HelpActivity activity);
}
