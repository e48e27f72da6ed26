/*
 * Keeps the index of the shown image as observable live data, starting at 0.
 */
package jp.co.valvilio.ichiba.viewmodels.item;

import androidx.lifecycle.MutableLiveData;

import jp.co.valvilio.ichiba.legacy.mvp.model.BaseViewModel;

public class ItemDetailImageActivityViewModel extends BaseViewModel {
    public MutableLiveData<Integer> imageIndex;

    @Override
    public void initialize() {
        super.initialize();
        imageIndex = new MutableLiveData<>();
        // Runs only after the live data exists, because onReset writes to it; calling onReset
        // before initialize would hit a null field.
        onReset();
    }

    @Override
    public void onReset() {
        super.onReset();
        imageIndex.setValue(0);
    }

    public Integer getImageIndex() {
        return imageIndex.getValue();
    }

    public void setImageIndex(Integer index) {
        imageIndex.setValue(index);
    }
}
