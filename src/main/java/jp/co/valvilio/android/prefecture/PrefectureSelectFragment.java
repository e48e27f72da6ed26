/*
 * Lists prefectures for selection and passes the chosen one to a listener. onAttach picks the
 * listener and resolves the selected prefecture id from the arguments. onCreateView builds the
 * adapter with that selection and attaches it, and each check in the list comes back through
 * onPrefectureSelected. Builder produces the arguments bundle that onAttach reads.
 */
package jp.co.valvilio.android.prefecture;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.prefecture.recent.RecentPrefectureManager;

/**
 * Fragment to display prefecture list to select.
 */
public class PrefectureSelectFragment extends BaseFragment implements PrefectureAdapter.PrefectureAdapterCallback {

    @Inject
    public PrefectureProvider prefectureProvider;

    @Inject
    public RecentPrefectureManager recentPrefectureManager;

    @Inject
    public PrefectureAdapterFactory adapterFactory;

    @InjectView(R.id.prefecture_list)
    public RecyclerView mRecyclerView;

    public PrefectureAdapter adapter;
    public PrefectureSelectListener listener;
    public PrefectureProvider.Prefecture selectedPrefecture;
    public Activity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.activity = activity;

        // A target fragment takes precedence over the activity. If neither one implements
        // PrefectureSelectListener, attaching fails with a ClassCastException that names the
        // activity class.
        if (getTargetFragment() instanceof PrefectureSelectListener) {
            listener = (PrefectureSelectListener) getTargetFragment();
        } else if (activity instanceof PrefectureSelectListener) {
            listener = (PrefectureSelectListener) activity;
        }

        if (listener == null) {
            throw new ClassCastException(activity.getClass().getCanonicalName()
                    + " does not implement " + PrefectureSelectListener.class.getCanonicalName());
        }

        // Arguments must be set, as newInstance does, and prefectureProvider must already be
        // injected. The default -1 matches Builder's default. If getPrefecture returns null,
        // DEFAULT_PREFECTURE is used instead, which keeps selectedPrefecture non-null as the
        // adapter factory requires (index 3).
        final int prefectureId = getArguments().getInt("selectedPrefecture", -1);
        selectedPrefecture = prefectureProvider.getPrefecture(prefectureId);

        if (selectedPrefecture == null) {
            selectedPrefecture = PrefectureProvider.DEFAULT_PREFECTURE;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.prefecture_select_fragment, container, false);

        // Must run before mRecyclerView is used below, because it fills that field from the
        // inflated view.
        ButterKnife.inject(this, v);

        // selectedPrefecture was set in onAttach, which runs before onCreateView.
        adapter = adapterFactory.create(getActivity(), PrefectureSelectFragment.this,
                selectedPrefecture);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        return v;
    }

    @Override
    public void injectDependencies() {
        super.injectDependencies();

        // Field injection goes through the fragment component; the @Inject fields are needed from
        // onAttach onward.
        SingletonComponentFactory.getAppComponent().fragmentComponent().inject(PrefectureSelectFragment.this);
    }

    @Override
    public void onPrefectureSelected(PrefectureProvider.Prefecture prefecture) {

        // The listener learns of the choice before close() is called.
        listener.onPrefectureSelected(prefecture);
        close();
    }

    /**
     * Builder to build new instance of PrefectureSelectFragment
     */
    public static class Builder {

        /**
         * Stays -1 unless set, which matches the default onAttach uses when the key is missing.
         */
        public int selectedPrefecture = -1;

        /**
         * Set the selected prefecture
         * @param selectedPrefecture prefecture Id
         * @return Builder
         */
        public Builder setSelectedPrefecture(int selectedPrefecture) {
            this.selectedPrefecture = selectedPrefecture;
            return this;
        }

        /**
         * Get bundle from Builder
         * @return Bundle
         */
        public Bundle build() {
            Bundle args = new Bundle();
            // Written under the key that onAttach reads. Example:
            // builder().setSelectedPrefecture(13).build() gives a bundle with selectedPrefecture
            // 13, and onAttach then looks up id 13 in the provider.
            args.putInt("selectedPrefecture", selectedPrefecture);

            return args;
        }
    }

    /**
     * Get Builder
     * @return Builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Create new instance of PrefectureSelectFragment based on argument
     * @param args argument bundle
     * @return PrefectureSelectFragment instance
     */
    public static PrefectureSelectFragment newInstance(Bundle args) {
        PrefectureSelectFragment f = new PrefectureSelectFragment();
        f.setArguments(args);

        return f;
    }

    /**
     * PrefectureSelectListener to handle prefecture select event
     */
    public interface PrefectureSelectListener {

        void onPrefectureSelected(PrefectureProvider.Prefecture prefecture);
    }
}
