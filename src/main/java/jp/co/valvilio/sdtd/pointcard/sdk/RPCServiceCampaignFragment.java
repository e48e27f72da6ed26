/*
 * Shows a list of campaigns fetched over the network. onViewCreated binds the views and issues a
 * request through RPCManager, with this fragment as both success and error listener, then shows
 * the progress bar. onResponse keeps only Android-targeted campaigns running at the moment, orders
 * them by priority, end and start, and installs a fresh adapter. Its click listener reports a
 * tracking code and opens the campaign link. Requests carry TAG so onDestroyView can cancel them.
 * The error layout and the list always switch visibility together.
 */
package jp.co.valvilio.sdtd.pointcard.sdk;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import jp.co.valvilio.sdtd.pointcard.sdk.api.model.DataResponse;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.RPCServiceCampaignResponse;

public class RPCServiceCampaignFragment extends Fragment implements Response.Listener<RPCServiceCampaignResponse>, Response.ErrorListener {

    /**
     * Used both to tag outgoing requests and to cancel them in onDestroyView.
     */
    public static final String TAG = RPCServiceCampaignFragment.class.getSimpleName();

    /**
     * Ordering: higher priority first; on equal priority, earlier end first, then later start
     * first. Missing or unparseable dates get defaults that push such campaigns after dated ones.
     */
    public final Comparator<DataResponse> campaignPriorityComparator = new Comparator<DataResponse>() {

        // A null string makes SimpleDateFormat.parse throw NullPointerException, which is why it
        // is caught alongside ParseException. Either failure substitutes defaultDate.
        private int compareCampaignDateString(String leftDateString, String rightDateString, Date defaultDate) {
            final SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            Date date1, date2;
            try {
                date1 = input.parse(leftDateString);
            } catch (ParseException | NullPointerException e) {
                date1 = defaultDate;
            }
            try {
                date2 = input.parse(rightDateString);
            } catch (ParseException | NullPointerException e) {
                date2 = defaultDate;
            }
            return date1.compareTo(date2);
        }

        @Override
        public int compare(DataResponse d1, DataResponse d2) {
            // Descending priority, e.g. priority 5 sorts before priority 3.
            if (d1.getPriority() > d2.getPriority()) {
                return -1;
            } else if (d1.getPriority() < d2.getPriority()) {
                return 1;
            }

            // Long.MAX_VALUE treats a missing end as never ending, so it sorts after any real end
            // date.
            int result = compareCampaignDateString(d1.getEndDatetime(), d2.getEndDatetime(), new Date(Long.MAX_VALUE));
            // Arguments are swapped to put later starts first. A missing start becomes
            // Long.MIN_VALUE, the earliest possible, so it sorts last among ties.
            if (result == 0) {
                /* later start date first */
                return compareCampaignDateString(d2.getStartDatetime(), d1.getStartDatetime(), new Date(Long.MIN_VALUE));
            }

            return result;
        }
    };

    private RecyclerView mRecyclerView;

    private View mProgressBar;
    private View mErrorLayout;

    /**
     * Items whose link fails URLUtil.isValidUrl are ignored entirely: no tracking and no
     * navigation.
     */
    private RPCServiceCampaignListAdapter.OnItemClickListener mClickListener = new RPCServiceCampaignListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(final DataResponse item) {
            if (URLUtil.isValidUrl(item.getLink())) {
                String trackingCode = item.getScCode();
                // With no campaign code, the link itself is reported as the tracking code.
                if (TextUtils.isEmpty(trackingCode)) {
                    trackingCode = item.getLink();
                }
                RPCManager.INSTANCE.getTracker(getContext()).clickCampaign(trackingCode);

                final Uri uri = Uri.parse(item.getLink());
                /**
                 * Item is to be opened in external Browser
                 */
                if (item.getBrowser() != 1) {
                    // Only a browser value of exactly 1 takes the in-app branch; every other value
                    // lands here.
                    final Intent startIntent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(startIntent);
                }
                /**
                 * Item is to be opened in In-App-Browser
                 */
                else {
                    final Intent intent = RPCManager.INSTANCE.getUrlHandlerIntent(getActivity(), uri);
                    // Passes the campaigns screen title under this extra key on the intent from
                    // getUrlHandlerIntent.
                    intent.putExtra("rpcsdk.intent.extra.TITLE", getString(R.string.rpcsdk_screen_campaigns));
                    startActivity(intent);
                }
            }
        }
    };

    @NonNull
    public static RPCServiceCampaignFragment newInstance() {
        final RPCServiceCampaignFragment fragment = new RPCServiceCampaignFragment();
        return fragment;
    }

    /**
     * The result arrives at onResponse or onErrorResponse. The tag lets cancelRequestAll(TAG) drop
     * it.
     */
    private void fetchData() {
        final Request request = RPCManager.INSTANCE.fetchCampaignList(this, this);
        request.setTag(TAG);
        RPCManager.INSTANCE.addRequest(request);

    }

    private List<DataResponse> formatCampaignList(DataResponse[] data) {

        // Null or empty input yields an empty list, so the adapter shows no rows.
        if (data == null || data.length <= 0) {
            return new ArrayList<>();
        }
        // Arrays.asList is fixed-size and cannot have elements removed, so it is copied into an
        // ArrayList before nulls are stripped.
        final List<DataResponse> campaigns = new ArrayList<>(Arrays.asList(data));
        // Removes every null, so the comparator never receives a null element.
        campaigns.removeAll(Collections.singleton(null));

        final List<DataResponse> activeCampaigns = removeInvalidCampaigns(campaigns);
        Collections.sort(activeCampaigns, campaignPriorityComparator);
        return activeCampaigns;
    }

    private void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Does nothing when offline, so the error layout stays up.
     */
    private void reload() {
        if (RPCUtils.isConnectingToInternet(getActivity())) {
            showNetworkError(false);
            fetchData();
            showProgressBar();
        }
    }

    private void showNetworkError(boolean show) {
        mErrorLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rpcsdk_fragment_services_campaigns, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Volley does not deliver cancelled requests, so no callback touches views after they are
        // gone.
        RPCManager.INSTANCE.cancelRequestAll(TAG);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        hideProgressBar();
        showNetworkError(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // A request still in flight at stop leaves the spinner hidden when its result arrives.
        hideProgressBar();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView = view.findViewById(R.id.list);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mProgressBar = view.findViewById(R.id.rpcsdk_campaigns_progress);
        mErrorLayout = view.findViewById(R.id.layout_common_error);
        view.findViewById(R.id.base_refresh_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });

        // When offline, the error is shown but the fetch is still issued, and its error or success
        // callback settles the screen.
        if (!RPCUtils.isConnectingToInternet(getActivity())) {
            showNetworkError(true);
        }
        fetchData();
        showProgressBar();
    }

    /**
     * A missing start becomes Long.MIN_VALUE, meaning already started, and a missing end becomes
     * Long.MAX_VALUE, meaning never ending. Non-Android campaigns are dropped.
     */
    public List<DataResponse> removeInvalidCampaigns(List<DataResponse> campaigns) {
        final List<DataResponse> activeCampaigns = new ArrayList<>();
        final SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        final Date now = new Date();

        for (DataResponse campaign : campaigns) {
            if (campaign == null) {
                continue;
            }
            if (!campaign.isAndroidTargeted()) {
                continue;
            }
            Date startDate;
            try {
                startDate = input.parse(campaign.getStartDatetime());
            } catch (ParseException | NullPointerException e) {
                startDate = new Date(Long.MIN_VALUE);
            }
            Date endDate;
            try {
                endDate = input.parse(campaign.getEndDatetime());
            } catch (ParseException | NullPointerException e) {
                endDate = new Date(Long.MAX_VALUE);
            }
            // Both comparisons are strict, so a campaign whose start or end equals the current
            // millisecond is excluded.
            if (now.after(startDate) && now.before(endDate)) {
                activeCampaigns.add(campaign);
            }
        }
        return activeCampaigns;
    }

    @Override
    public void onResponse(@Nullable RPCServiceCampaignResponse response) {
        hideProgressBar();
        // A null body is handled the same way as a failed request.
        if (response == null) {
            showNetworkError(true);
            return;
        }
        final List<DataResponse> activeCampaigns = formatCampaignList(response.getData());
        // A new adapter is built for every response rather than updating the existing one.
        mRecyclerView.setAdapter(new RPCServiceCampaignListAdapter(getContext(), activeCampaigns, mClickListener));
    }
}
