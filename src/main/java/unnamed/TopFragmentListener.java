/*
 * Callback contract that receives a TopFragment through one bind method.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.top.TopFragment;

public interface TopFragmentListener {
    void bindTopFragment(TopFragment value);
}
