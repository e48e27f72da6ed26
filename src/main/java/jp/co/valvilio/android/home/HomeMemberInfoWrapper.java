/*
 * Adapts a HomeMemberInfoSectionHelper for the navigation drawer. It disables the helper's point
 * rate at construction, hands the helper's view to the drawer with a white background, and
 * registers itself as that view's callback. Clicks then reach this class, which forwards each one
 * to the matching helper method with "NAVI_SC_TAG" in place of the tag it receives.
 */
package jp.co.valvilio.android.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.home.member.HomeMemberInfoSectionHelper;

/**
 * HomeMemberInfoSectionHelper wrapper for use in navi drawer.
 */
public class HomeMemberInfoWrapper implements
        HomeMemberInfoView.HomeMemberViewCallback,
        HomeNaviDrawerItemAdapter.NaviDrawerContentProvider {

    HomeMemberInfoSectionHelper sectionHelper;

    HomeMemberInfoSectionHelper.HomeMemberInfoHelperCallback helperCallback;

    Context context;

    public HomeMemberInfoWrapper(Context context,
                                 HomeMemberInfoSectionHelper sectionHelper,
                                 HomeMemberInfoSectionHelper.HomeMemberInfoHelperCallback callback) {
        this.sectionHelper = sectionHelper;
        this.helperCallback = callback;
        this.context = context;
        // Point Rate feature is disabled for Navi Drawer
        sectionHelper.setPointRateEnabled(false);
    }

    @Override
    public View getContentView(Context context, View view, ViewGroup parent) {
        // Uses the helper's view regardless of the recycled view and parent passed in; the cast
        // requires the helper to return a HomeMemberInfoView.
        HomeMemberInfoView memberInfoView = (HomeMemberInfoView) sectionHelper.getView();
        memberInfoView.setBackgroundColor(context.getResources().getColor(R.color.white));
        // Replaces any callback on the view with this wrapper, so the "HOME_SC_TAG" sent by the
        // view's click handlers is swapped for the drawer tag below.
        memberInfoView.setCallback(this);
        return memberInfoView;
    }

    @Override
    public void openRegister(String tagString) {
        sectionHelper.openRegister("NAVI_SC_TAG");
    }

    @Override
    public void openLogin(String tagString) {
        sectionHelper.openLogin("NAVI_SC_TAG");
    }

    @Override
    public void openPoints(String tagString) {
        sectionHelper.openPoints("NAVI_SC_TAG");
    }

    @Override
    public void openMemberInfo(String tagString) {
        sectionHelper.openMemberInfo("NAVI_SC_TAG");
    }

    @Override
    public void openCoupons(String tagString) {
        sectionHelper.openCoupons("NAVI_SC_TAG");
    }

    @Override
    public void openRoom(String tagString) {
        sectionHelper.openRoom("NAVI_SC_TAG");
    }

    /**
     * Reload requests from the view go straight to the helper, with no tag involved.
     */
    @Override
    public void onReload() {
        sectionHelper.onReload();
    }
}
