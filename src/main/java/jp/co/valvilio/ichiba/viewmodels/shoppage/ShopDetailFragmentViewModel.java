/*
 * Holds the shop detail screen's adapter rows, selected item, enabled flag and the keys already
 * seen; initialize creates them once, and onReset returns them to no rows, nothing selected,
 * enabled and an empty key set.
 */
package jp.co.valvilio.ichiba.viewmodels.shoppage;

import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashSet;

import java8.util.Optional;

import jp.co.valvilio.ichiba.legacy.mvp.model.AbstractBookmarkViewModel;
import jp.co.valvilio.ichiba.legacy.mvp.model.AdapterModel;

public class ShopDetailFragmentViewModel extends AbstractBookmarkViewModel<Parcelable> {
    public MutableLiveData<Optional<Parcelable>> selectedItem;
    public MutableLiveData<Optional<ArrayList<AdapterModel>>> adapterModels;
    public MutableLiveData<Boolean> enabled;
    public HashSet<String> seenKeys;

    @Override
    public void initialize() {
        super.initialize();

        adapterModels = new MutableLiveData<>();
        selectedItem = new MutableLiveData<>();
        enabled = new MutableLiveData<>();
        seenKeys = new HashSet<>();

        // Runs only after every field exists, since onReset clears or writes each of them.
        onReset();
    }

    @Override
    public void onReset() {
        super.onReset();
        seenKeys.clear();
        adapterModels.setValue(Optional.empty());
        // Same as an empty Optional, as nothing is selected.
        selectedItem.setValue(Optional.ofNullable(null));
        enabled.setValue(true);
    }
}
