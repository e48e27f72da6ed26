package jp.co.valvilio.ichiba.viewmodels.search;

import androidx.lifecycle.MutableLiveData;

import jp.co.valvilio.ichiba.legacy.mvp.model.BaseViewModel;

public class SearchSuggestionFragmentViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> suggestionVisible;

    @Override
    public void initViewModel() {
        super.initViewModel();
        suggestionVisible = new MutableLiveData<>();
        // Starts hidden, so after init isSuggestionVisible returns false instead of unboxing null.
        resetState();
    }

    @Override
    public void resetState() {
        super.resetState();
        suggestionVisible.setValue(false);
    }

    public boolean isSuggestionVisible() {
        // Unboxes the LiveData value; call only after initViewModel.
        return suggestionVisible.getValue();
    }

    public void setSuggestionVisible(boolean shown) {
        suggestionVisible.setValue(shown);
    }
}
