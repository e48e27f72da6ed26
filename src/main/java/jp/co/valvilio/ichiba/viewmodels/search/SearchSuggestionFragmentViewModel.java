/*
 * Holds one LiveData flag for whether search suggestions are shown; initialize creates it and
 * onReset puts it back to false.
 */
package jp.co.valvilio.ichiba.viewmodels.search;

import androidx.lifecycle.MutableLiveData;

import jp.co.valvilio.ichiba.legacy.mvp.model.BaseViewModel;

public class SearchSuggestionFragmentViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> suggestionVisible;

    @Override
    public void initialize() {
        super.initialize();
        // Created before onReset is called, since onReset writes false into it.
        suggestionVisible = new MutableLiveData<>();
        onReset();
    }

    @Override
    public void onReset() {
        super.onReset();
        suggestionVisible.setValue(false);
    }

    public boolean isSuggestionVisible() {
        // Unboxes the LiveData value; call only after initialize.
        return suggestionVisible.getValue();
    }

    public void setSuggestionVisible(boolean shown) {
        suggestionVisible.setValue(shown);
    }
}
