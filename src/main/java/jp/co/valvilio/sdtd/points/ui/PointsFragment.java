/*
 * Shows a member's name, point balances and rank progress, as a dialog or embedded view, from
 * three member API calls authenticated with a token passed in the arguments. On attach it reads
 * the token and takes a request queue shared by every instance; on view creation it binds the
 * widgets, redraws whatever data survived in the saved state, and queues all three requests if any
 * of the three results is missing. Each response handler stores its model in a field and calls the
 * matching update method, so the three parts of the screen fill in independently and in any order.
 * Tearing down the view cancels the pending requests by their shared tag before the view
 * references are cleared. The loaded models are written back into the saved state so that a
 * recreated fragment can skip the network.
 */
package jp.co.valvilio.sdtd.points.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.text.NumberFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.valvilio.api.ichiba.io.IchibaMemberNameRequest;
import jp.co.valvilio.api.ichiba.io.IchibaMemberPointsRequest;
import jp.co.valvilio.api.ichiba.io.IchibaMemberRankRequest;
import jp.co.valvilio.api.ichiba.model.IchibaMemberName;
import jp.co.valvilio.api.ichiba.model.IchibaMemberPoints;
import jp.co.valvilio.api.ichiba.model.IchibaMemberRank;
import jp.co.valvilio.sdtd.points.PointsManager;
import jp.co.valvilio.sdtd.points.R;
import jp.co.valvilio.sdtd.points.config.PointsConstants;
import jp.co.valvilio.sdtd.points.type.RankStatusType;
import jp.co.valvilio.sdtd.points.type.RankType;
import jp.co.valvilio.sdtd.points.util.PointsUtil;
import jp.co.valvilio.sdtd.points.util.UIUtils;

/**
 * Dialog to show user points.
 */
public class PointsFragment extends DialogFragment implements View.OnClickListener {


    private static final String logTag = PointsFragment.class.getSimpleName();
    /**
     * Gates the debug toasts, alert dialogs and stack traces below; with it off, clicks on
     * bookmark and the two history links do nothing and request errors are silent.
     */
    private static final boolean debug = PointsConstants.debugMode;

    /**
     * Shared by every instance of this fragment. It is taken from PointsManager on the first
     * attach, so PointsManager must be initialized before the fragment is attached.
     */
    private static RequestQueue requestQueue;

    /**
     * The access token to our member api
     */
    private String token;

    /**
     * Rebuilt on every load so they can be tagged together and added to the queue as one batch.
     */
    private IchibaMemberNameRequest nameRequest;
    private IchibaMemberPointsRequest pointsRequest;
    private IchibaMemberRankRequest rankRequest;

    /**
     * Each model stays null until its response arrives or it is restored from saved state; the
     * matching update method reads it without a null check, so that method may only run once the
     * model is set.
     */
    private IchibaMemberName memberName;
    private IchibaMemberPoints memberPoints;
    private IchibaMemberRank memberRank;

    /**
     * Valid only between onCreateView and onDestroyView; the request callbacks write to these,
     * which is why the requests are cancelled before they are cleared.
     */
    private ImageView rankImage;
    private TextView userNameText;
    private TextView currentRankText;
    private View regularRankBorder;
    private View otherRankBorder;
    private TextView totalPointsText;
    private TextView limitedTermPointsText;
    private TextView cashText;
    private TextView nextMonthRankStatusText;
    private TextView pointsStatusTitle;
    private TextView pointsStatusText;
    private TextView purchasesStatusTitle;
    private TextView purchasesStatusText;
    private TextView cardStatusTitle;
    private TextView cardStatusText;
    private ProgressBar progressBar;

    /**
     * Clickable entries routed to onClick, which tells them apart by view id.
     */
    private TextView myPageLink;
    private TextView pointClubLink;
    private TextView bookmarkLink;
    private TextView browseHistoryLink;
    private TextView purchaseHistoryLink;


    @Override
    public void onAttach(Activity activity) throws IllegalArgumentException {
        super.onAttach(activity);
        // retrieve access token from argument bundle
        token = getArguments().getString("token");

        // Failing here stops the fragment from ever issuing an unauthenticated request; the lookup
        // key is the literal "token" used just above.
        if (token == null) {
            throw new IllegalArgumentException(
                    "An access token should be passed to this Fragment "
                    + "as a argument with its key PointsFragment.EXTRA_TOKEN");
        }

        // The queue is static, so only the first attach in the process asks PointsManager for it;
        // later instances reuse the same queue.
        if (requestQueue == null) {
            requestQueue = PointsManager.INSTANCE.getRequestQueue();
        }

        // Still null means PointsManager had no queue to give, so the fragment refuses to attach
        // rather than fail later in loadUserData.
        if (requestQueue == null) {
            throw new IllegalStateException("Queue has not been initialized.");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // getDialog() is null when the fragment is embedded in a layout instead of shown as a
        // dialog, and then there is no title to set.
        if (getDialog() != null) {
            // Set the title for the dialog
            getDialog().setTitle(R.string.points_dialog_title);
        }
        View view = inflater.inflate(R.layout.points_fragment, container, false);

        // initialize views
        rankImage = (ImageView) view.findViewById(R.id.rank_image);
        // Every widget used by the update methods must be bound here before any of them can run,
        // including the restore calls further down.
        userNameText = (TextView) view.findViewById(R.id.user_name);
        currentRankText = (TextView) view.findViewById(R.id.current_rank_text);
        regularRankBorder = view.findViewById(R.id.rank_theme_border_regular);
        otherRankBorder = view.findViewById(R.id.rank_theme_border_other);
        totalPointsText = (TextView) view.findViewById(R.id.total_points_value);
        limitedTermPointsText = (TextView) view.findViewById(R.id.limited_term_points_value);
        cashText = (TextView) view.findViewById(R.id.rakuten_cash_value);
        nextMonthRankStatusText = (TextView) view.findViewById(R.id.next_month_rank_status_text);

        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        pointsStatusTitle = (TextView) view.findViewById(R.id.points_status_title);
        pointsStatusText = (TextView) view.findViewById(R.id.points_status_text);
        purchasesStatusTitle = (TextView) view.findViewById(R.id.purchases_status_title);
        purchasesStatusText = (TextView) view.findViewById(R.id.purchases_status_text);
        cardStatusTitle = (TextView) view.findViewById(R.id.card_status_title);
        cardStatusText = (TextView) view.findViewById(R.id.card_status_text);

        myPageLink = (TextView) view.findViewById(R.id.my_rakuten);
        pointClubLink = (TextView) view.findViewById(R.id.point_club);
        bookmarkLink = (TextView) view.findViewById(R.id.bookmark);
        browseHistoryLink = (TextView) view.findViewById(R.id.browse_history);
        purchaseHistoryLink = (TextView) view.findViewById(R.id.purchase_history);

        // All five links share this fragment as their listener.
        myPageLink.setOnClickListener(this);
        pointClubLink.setOnClickListener(this);
        bookmarkLink.setOnClickListener(this);
        browseHistoryLink.setOnClickListener(this);
        purchaseHistoryLink.setOnClickListener(this);

        // restore last known state
        if (savedInstanceState != null) {
            // Keys must match those written in onSaveInstanceState; a model saved as null comes
            // back null.
            memberName = savedInstanceState.getParcelable("name");
            memberPoints = savedInstanceState.getParcelable("points");
            memberRank = savedInstanceState.getParcelable("rank");
            // Each part is redrawn on its own, so a partial restore still shows the sections that
            // had loaded.
            if (memberName != null) {
                updateNameView();
            }
            if (memberPoints != null) {
                updatePointsView();
            }
            if (memberRank != null) {
                updateRankView();
            }
        }

        // don't make any further requests when all data is available
        if (memberName == null || memberPoints == null || memberRank == null) {
            // If even one model is missing, all three requests are sent again, so the models that
            // were restored are replaced when their fresh responses arrive.
            loadUserData();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels every queued or running request carrying the tag set in loadUserData, so that no
        // response handler calls an update method after the view fields below are nulled.
        requestQueue.cancelAll("user-points");

        // remove references to views
        rankImage = null;
        userNameText = null;
        currentRankText = null;
        regularRankBorder = null;
        otherRankBorder = null;
        totalPointsText = null;
        limitedTermPointsText = null;
        cashText = null;
        nextMonthRankStatusText = null;
        pointsStatusTitle = null;
        pointsStatusText = null;
        purchasesStatusTitle = null;
        purchasesStatusText = null;
        cardStatusTitle = null;
        cardStatusText = null;
        progressBar = null;

        myPageLink = null;
        pointClubLink = null;
        bookmarkLink = null;
        browseHistoryLink = null;
        purchaseHistoryLink = null;

        // The super call comes last, once the pending work and the view references are gone.
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // save loaded data
        super.onSaveInstanceState(outState);
        // A model that has not loaded yet is stored as null, which makes the next onCreateView
        // request all three again.
        outState.putParcelable("name", memberName);
        outState.putParcelable("points", memberPoints);
        outState.putParcelable("rank", memberRank);
    }

    private void loadUserData() {

        // Each builder takes the token; the listener stores the result and redraws one section,
        // while the error listener only logs in debug mode, so a failed call leaves its section at
        // the layout defaults with no retry.
        nameRequest = new IchibaMemberNameRequest.Builder(token).buildRequest(
                new Response.Listener<IchibaMemberName>() {

                    @Override
                    public void onResponse(IchibaMemberName response) {
                        handleName(response);
                    }

                    private void handleName(IchibaMemberName nameData) {
                        if (debug) {
                            new StringBuilder("First Name:").append(nameData.getFirstName());
                            new StringBuilder("Last Name:").append(nameData.getLastName());
                        }
                        // The field is set before the view update because updateNameView reads the
                        // field, not its argument.
                        memberName = nameData;
                        updateNameView();

                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The model stays null after a failure, so saved state keeps no value for
                        // it and a later recreation tries again.
                        if (debug) {
                            error.printStackTrace();
                        }
                    }
                });

        pointsRequest = new IchibaMemberPointsRequest.Builder(token).buildRequest(
                new Response.Listener<IchibaMemberPoints>() {

                    @Override
                    public void onResponse(IchibaMemberPoints response) {
                        handlePoints(response);
                    }

                    private void handlePoints(IchibaMemberPoints pointsData) {
                        if (debug) {
                            new StringBuilder("Fixed Point:").append(pointsData.getFixedPoint());
                            new StringBuilder("Limited Point:").append(pointsData.getLimitedPoint());
                            new StringBuilder("TemporaryPoint:").append(pointsData.getTemporaryPoint());
                            new StringBuilder("Rank:").append(pointsData.getRank());
                            new StringBuilder("Cash:").append(pointsData.getCash());
                        }
                        // Stored first because updatePointsView reads the field.
                        memberPoints = pointsData;
                        updatePointsView();
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (debug) {
                            error.printStackTrace();
                        }
                    }
                });

        rankRequest = new IchibaMemberRankRequest.Builder(token).buildRequest(
                new Response.Listener<IchibaMemberRank>() {

                    @Override
                    public void onResponse(IchibaMemberRank response) {
                        handleRank(response);
                    }

                    private void handleRank(IchibaMemberRank rankData) {
                        if (debug) {
                            new StringBuilder("Current Rank ID:").append(rankData.getCurrentRankId());
                            new StringBuilder("Next Month Rank ID:").append(rankData.getNextMonthRankId());
                            new StringBuilder("Next Rank ID:").append(rankData.getNextRankId());
                            new StringBuilder("Current Points:").append(rankData.getCurrentPoints());
                            new StringBuilder("Current Purchases:").append(rankData.getCurrentPurchases());
                            new StringBuilder("Next Rank Purchases:")
                                    .append(rankData.getNextRankPurchases());
                            new StringBuilder("Next Rank Total Points:")
                                    .append(rankData.getNextRankTotalPoints());
                            new StringBuilder("Next Rank Total Purchases:")
                                    .append(rankData.getNextRankTotalPurchases());
                            new StringBuilder("Retain Rank Total Points:")
                                    .append(rankData.getRetainRankTotalPoints());
                            new StringBuilder("Retain Rank Total Purchases:")
                                    .append(rankData.getRetainRankTotalPurchases());
                            new StringBuilder("Card Status:").append(rankData.getCardStatus());
                            new StringBuilder("Retain Rank Months:").append(rankData.getRetainRankMonths());
                            new StringBuilder("Retain Rank Months:").append(rankData.getRetainRankMonths());
                            new StringBuilder("Publish Date:").append(rankData.getPublishDate());
                        }
                        // Stored first because updateRankView and its helpers read the field.
                        memberRank = rankData;
                        updateRankView();
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (debug) {
                            error.printStackTrace();
                        }
                    }
                });

        // The same tag on all three is what lets onDestroyView cancel them in one call; it must be
        // set before the requests are queued.
        nameRequest.setTag("user-points");
        pointsRequest.setTag("user-points");
        rankRequest.setTag("user-points");
        // The three requests are independent and their responses may arrive in any order.
        requestQueue.add(nameRequest);
        requestQueue.add(pointsRequest);
        requestQueue.add(rankRequest);
    }

    private void updateNameView() {

        // The format resource is expected to hold the two positional placeholders listed in args.
        String format = getString(R.string.points_user_name);
        // args, values and styles are parallel arrays: entry i of each describes the same
        // placeholder, here first name for %1$s and last name for %2$s, both given the same
        // emphasis style.
        String[] args = new String[] {
                "%1$s", "%2$s"
        };
        String[] values = new String[] {
                memberName.getFirstName(), memberName.getLastName()
        };
        int[] styles = new int[] {
                R.style.PointsEmphasisTextStyle_Middle, R.style.PointsEmphasisTextStyle_Middle
        };
        SpannableString spannableDescription =
                PointsUtil.formatWithSpans(getActivity(), format, args, values, styles);

        userNameText.setText(spannableDescription);
    }

    private void updatePointsView() {
        // The default-locale number format adds grouping separators, for example 1300 becomes
        // "1,300" in an English locale.
        NumberFormat numberFormat = NumberFormat.getNumberInstance();

        // aggregate current items
        int total = memberPoints.getFixedPoint() + memberPoints.getLimitedPoint()
                + memberPoints.getTemporaryPoint();

        // add to text views
        totalPointsText.setText(numberFormat.format(total));
        limitedTermPointsText.setText(numberFormat.format(memberPoints.getLimitedPoint()));
        cashText.setText(numberFormat.format(memberPoints.getCash()));
    }

    private void updateRankView() {
        // determine current rank level
        RankType rankType = RankType.getRankType(memberRank.getCurrentRankId());

        // A value of -1 is the marker for a rank that has no image.
        int rankImageResource = rankType.getRankImageId();

        // set rank image
        if (rankImageResource != -1) {
            // The image is made visible again here because an earlier update may have hidden it.
            rankImage.setImageResource(rankImageResource);
            rankImage.setVisibility(View.VISIBLE);
        } else {
            rankImage.setVisibility(View.GONE);
        }

        // The rank text comes from the rank type, so an id that maps to UNKNOWN still shows that
        // type's text.
        currentRankText.setText(rankType.getCurrentRankText(getActivity()));

        // set the theme color only if other type of rank (regular or unknown will be hidden)
        if (rankType != RankType.REGULAR && rankType != RankType.UNKNOWN) {
            // Only ranks other than REGULAR and UNKNOWN get the coloured border; its colour is
            // taken from the rank type's theme colour resource.
            otherRankBorder.setBackgroundColor(getResources().getColor(rankType.getRankThemeColorId()));
            otherRankBorder.setVisibility(View.VISIBLE);
            regularRankBorder.setVisibility(View.GONE);
        } else {
            // REGULAR and UNKNOWN share the plain border, and the coloured one is hidden so that
            // only one border shows.
            regularRankBorder.setVisibility(View.VISIBLE);
            otherRankBorder.setVisibility(View.GONE);
        }

        // set next month rank status
        nextMonthRankStatusText.setText(PointsUtil.getNextMonthRankText(getActivity(), memberRank));

        // diamond rank does not need any more progress
        if (!PointsUtil.isDiamondRankMaintained(memberRank)) {
            // set point and purchase statuses
            if (PointsUtil.hasReachedPointsThreshold(memberRank)) {
                // show the title and hide the text
                ((View) pointsStatusTitle.getParent()).setVisibility(View.VISIBLE);
                // Reaching the threshold is shown by the title row, whose parent is toggled so
                // that the whole row disappears, while the numeric status text is hidden.
                pointsStatusText.setVisibility(View.GONE);
            } else {
                // Below the threshold the text explains what is still needed, and the title row is
                // hidden.
                pointsStatusText.setText(PointsUtil.getPointsStatusText(getActivity(), memberRank));
                // show the text and hide the title
                ((View) pointsStatusTitle.getParent()).setVisibility(View.GONE);
                pointsStatusText.setVisibility(View.VISIBLE);
            }

            // Same show-title or show-text rule as the points status, applied to purchases.
            if (PointsUtil.hasReachedPurchasesThreshold(memberRank)) {
                // show the title and hide the text
                ((View) purchasesStatusTitle.getParent()).setVisibility(View.VISIBLE);
                purchasesStatusText.setVisibility(View.GONE);
            } else {
                purchasesStatusText.setText(PointsUtil
                        .getPurchaseStatusText(getActivity(), memberRank));
                // show the text and hide the title
                ((View) purchasesStatusTitle.getParent()).setVisibility(View.GONE);
                purchasesStatusText.setVisibility(View.VISIBLE);
            }

            // card status only present to diamond rank with regressing status and platinum rank
            if (shouldShowCardStatus(memberRank)) {
                ((View) cardStatusTitle.getParent()).setVisibility(View.VISIBLE);
                // An active card shows the "has card" title with the cleared criterion text.
                if (PointsUtil.isCardActive(memberRank)) {
                    cardStatusTitle.setText(R.string.points_criteria_next_month_rank_has_card);
                    cardStatusText.setText(getString(R.string.points_criteria_clear));
                } else {
                    // Without a card the sign-up text is shown and then turned into a link.
                    String becomeMemberText = getString(R.string.points_become_member);
                    cardStatusTitle.setText(R.string.points_criteria_next_month_rank_no_card);
                    cardStatusText.setText(becomeMemberText);
                    // The displayed text itself is compiled as the regular expression, so the link
                    // covers the whole message; this relies on the text matching itself literally
                    // as a pattern.
                    Pattern matchPattern = Pattern.compile(becomeMemberText);
                    // make the url clickable
                    Linkify.TransformFilter transformFilter = new Linkify.TransformFilter() {
                        @Override
                        public String transformUrl(Matcher match, String url) {
                            // The transform ignores the matched text and returns one fixed
                            // address, so every match opens the same page.
                            return "http://card.shop.example/diamond/pre.html"
                                    + "&scid=wi_ich_windowsapp_signup-card";
                        }
                    };
                    // The scheme argument is the same full address; with the transform filter
                    // supplied, the final link is whatever transformUrl returns.
                    Linkify.addLinks(cardStatusText, matchPattern,
                            "http://card.shop.example/diamond/pre.html"
                            + "&scid=wi_ich_windowsapp_signup-card", null, transformFilter);
                }
            } else {
                ((View) cardStatusTitle.getParent()).setVisibility(View.GONE);
            }
            // Progress comes from PointsUtil and is shown only in this non-diamond branch.
            progressBar.setProgress(PointsUtil.getPointsProgress(memberRank));
            progressBar.setVisibility(View.VISIBLE);
        } else {
            ((View) pointsStatusTitle.getParent()).setVisibility(View.GONE);
            // A maintained diamond rank has nothing left to reach, so every status row, the card
            // row and the progress bar are hidden together.
            pointsStatusText.setVisibility(View.GONE);
            ((View) purchasesStatusTitle.getParent()).setVisibility(View.GONE);
            purchasesStatusText.setVisibility(View.GONE);
            ((View) cardStatusTitle.getParent()).setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * For diamond members (who are in regressing status) or in platinum members (any status other
     * than regressing), the card status needs to be shown.
     * @param rankData the member rank data
     * @return true if card status is applicable, false otherwise.
     */
    private static boolean shouldShowCardStatus(IchibaMemberRank rankData) {
        RankStatusType rankStatus = RankStatusType.getRankStatusType(rankData);
        RankType rankType = RankType.getRankType(rankData.getCurrentRankId());
        // True for DIAMOND in REGRESSING status and for PLATINUM in any status other than
        // REGRESSING; for example DIAMOND not regressing, PLATINUM regressing, and every other
        // rank give false.
        return (rankType == RankType.DIAMOND && rankStatus == RankStatusType.REGRESSING)
                || (rankType == RankType.PLATINUM && rankStatus != RankStatusType.REGRESSING);
    }

    @Override
    public void onClick(View v) {
        // Links are matched by view id, so each id here must match the one bound in onCreateView.
        if (v.getId() == R.id.my_rakuten) {
            if (debug) {
                Toast.makeText(getActivity(), "myPage Clicked", Toast.LENGTH_SHORT).show();
            }
            Uri myPage = Uri.parse("https://my.shop.example");
            // ACTION_VIEW lets any installed app that handles the address open it; startActivity
            // throws ActivityNotFoundException if none can.
            Intent goToMyPageApp = new Intent(Intent.ACTION_VIEW, myPage);
            startActivity(goToMyPageApp);
        } else if (v.getId() == R.id.point_club) {
            if (debug) {
                Toast.makeText(getActivity(), "PointClub Clicked", Toast.LENGTH_SHORT).show();
            }
            Uri pointClubPage = Uri.parse("https://point.shop.example/");
            // Same external-view pattern as the page link above, with the point page address.
            Intent goToPointClubApp = new Intent(Intent.ACTION_VIEW, pointClubPage);
            startActivity(goToPointClubApp);
        } else if (v.getId() == R.id.bookmark) {
            if (debug) {
                // Outside debug mode these last three links have no effect.
                UIUtils.showAlertDialog(getActivity(), "Bookmark", "Bookmark Clicked!");
                Toast.makeText(getActivity(), "Bookmark Clicked", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.browse_history) {
            if (debug) {
                UIUtils.showAlertDialog(getActivity(), "Browsing History", "Browsing History Clicked!");
                Toast.makeText(getActivity(), "Browse History Clicked", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.purchase_history) {
            if (debug) {
                UIUtils.showAlertDialog(getActivity(), "Purchase History", "Purchase History Clicked!");
                Toast.makeText(getActivity(), "Purchase History Clicked", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
