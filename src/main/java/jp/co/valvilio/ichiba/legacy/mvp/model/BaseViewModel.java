/*
 * Base view model whose constructor calls initialize, which creates a new messageLiveData.
 * Subclasses that override initialize or onReset must call the super version, as @CallSuper
 * requires.
 */
package jp.co.valvilio.ichiba.legacy.mvp.model;

import androidx.annotation.CallSuper;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

@Deprecated
public abstract class BaseViewModel extends ViewModel {
    public MutableLiveData<String> messageLiveData;

    public BaseViewModel() {
        // initialize is overridable, so a subclass override runs here, before that subclass's own
        // field initializers.
        initialize();
    }

    @CallSuper
    public void initialize() {
        this.messageLiveData = new MutableLiveData();
    }

    @CallSuper
    public void onReset() {
    }
}
