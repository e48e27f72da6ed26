/*
 * Exposes the main app bar offset as mutable LiveData, unset until a value is posted.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import jp.co.valvilio.ichiba.framework.state.MainAppBarOffsetState

class MainAppBarOffsetHolder : MainAppBarOffsetState {
    override val offset: MutableLiveData<Float> = MutableLiveData<Float>()
}
