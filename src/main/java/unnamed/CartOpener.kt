/*
 * Presenter contract for binding a cart view with a tracking callback, opening the cart, and
 * binding a nullable Context.
 */
package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam

interface CartOpener : BasePresenter {
    fun bindCartView(binding: ItemBinding, cartHelperCallback: CartTrackingContract)
    /**
     * trackParam and btoIndex have defaults of null and -1, but count has no default and must
     * always be passed.
     */
    fun openCartOnly(openCartPattern: Int, trackParam: TrackingParam? = null, btoIndex: Int = -1, count: Int?)
    fun bindContext(context: Context?)
}
