package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * The views of this layout that FragmentMemberInformationBindingImpl binds, one final field per view with an id; the constructor
 * only assigns them (the subclass looks them up).
 */
public abstract class FragmentMemberInformationBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final View divider5;

    @NonNull
    public final View divider6;

    @NonNull
    public final ImageView furusatoNozeiArrow;

    @NonNull
    public final TextView furusatoNozeiButton;

    @NonNull
    public final TextView futurePoint;

    @NonNull
    public final ImageView futurePointArrow;

    @NonNull
    public final ConstraintLayout futurePointContainer;

    @NonNull
    public final TextView futurePointLabel;

    @NonNull
    public final TextView investedPoint;

    @NonNull
    public final ImageView investedPointArrow;

    @NonNull
    public final TextView investedPointBegin;

    @NonNull
    public final TextView investedPointChange;

    @NonNull
    public final LinearLayout investedPointChangeContainer;

    @NonNull
    public final ImageView investedPointChangeIcon;

    @NonNull
    public final TextView investedPointChangeLabel;

    @NonNull
    public final ConstraintLayout investedPointContainer;

    @NonNull
    public final View investedPointDivider;

    @NonNull
    public final TextView investedPointLabel;

    @NonNull
    public final CardView logoutButton;

    @NonNull
    public final ImageView mailsFromShopArrow;

    @NonNull
    public final TextView mailsFromShopButton;

    @NonNull
    public final LinearLayout memberInformationContainer;

    @NonNull
    public final TextView memberName;

    @NonNull
    public final TextView memberNameSuffix;

    @NonNull
    public final CardView memberPointContainer;

    @NonNull
    public final ImageView myCouponArrow;

    @NonNull
    public final TextView myCouponButton;

    @NonNull
    public final ImageView myRakkenArrow;

    @NonNull
    public final TextView myRakkenButton;

    @NonNull
    public final ImageView myRakutenArrow;

    @NonNull
    public final TextView myRakutenButton;

    @NonNull
    public final ConstraintLayout pointClubContainer;

    @NonNull
    public final ImageView pointEdyArrow;

    @NonNull
    public final TextView pointEdyButton;

    @NonNull
    public final ConstraintLayout pointRakutenCashContainer;

    @NonNull
    public final SmoothProgressBar progressBar;

    @NonNull
    public final TextView rakutenCash;

    @NonNull
    public final ImageView rakutenCashArrow;

    @NonNull
    public final TextView rakutenCashLabel;

    @NonNull
    public final ImageView rankBadge;

    @NonNull
    public final AppCompatTextView rankBenefits;

    @NonNull
    public final TextView rankType;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final CardView serviceContainer;

    @NonNull
    public final TextView timedPoint;

    @NonNull
    public final TextView timedPointLabel;

    @NonNull
    public final Space timedPointSpace;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView totalPoint;

    @NonNull
    public final View totalPointDivider;

    @NonNull
    public final TextView totalPointLabel;

    @NonNull
    public final ImageView totalTimedPointArrow;

    public FragmentMemberInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider,
            View divider2,
            View divider3,
            View divider4,
            View divider5,
            View divider6,
            ImageView furusatoNozeiArrow,
            TextView furusatoNozeiButton,
            TextView futurePoint,
            ImageView futurePointArrow,
            ConstraintLayout futurePointContainer,
            TextView futurePointLabel,
            TextView investedPoint,
            ImageView investedPointArrow,
            TextView investedPointBegin,
            TextView investedPointChange,
            LinearLayout investedPointChangeContainer,
            ImageView investedPointChangeIcon,
            TextView investedPointChangeLabel,
            ConstraintLayout investedPointContainer,
            View investedPointDivider,
            TextView investedPointLabel,
            CardView logoutButton,
            ImageView mailsFromShopArrow,
            TextView mailsFromShopButton,
            LinearLayout memberInformationContainer,
            TextView memberName,
            TextView memberNameSuffix,
            CardView memberPointContainer,
            ImageView myCouponArrow,
            TextView myCouponButton,
            ImageView myRakkenArrow,
            TextView myRakkenButton,
            ImageView myRakutenArrow,
            TextView myRakutenButton,
            ConstraintLayout pointClubContainer,
            ImageView pointEdyArrow,
            TextView pointEdyButton,
            ConstraintLayout pointRakutenCashContainer,
            SmoothProgressBar progressBar,
            TextView rakutenCash,
            ImageView rakutenCashArrow,
            TextView rakutenCashLabel,
            ImageView rankBadge,
            AppCompatTextView rankBenefits,
            TextView rankType,
            ScrollView scrollView,
            CardView serviceContainer,
            TextView timedPoint,
            TextView timedPointLabel,
            Space timedPointSpace,
            AppCompatTextView title,
            Toolbar toolbar,
            TextView totalPoint,
            View totalPointDivider,
            TextView totalPointLabel,
            ImageView totalTimedPointArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.furusatoNozeiArrow = furusatoNozeiArrow;
        this.furusatoNozeiButton = furusatoNozeiButton;
        this.futurePoint = futurePoint;
        this.futurePointArrow = futurePointArrow;
        this.futurePointContainer = futurePointContainer;
        this.futurePointLabel = futurePointLabel;
        this.investedPoint = investedPoint;
        this.investedPointArrow = investedPointArrow;
        this.investedPointBegin = investedPointBegin;
        this.investedPointChange = investedPointChange;
        this.investedPointChangeContainer = investedPointChangeContainer;
        this.investedPointChangeIcon = investedPointChangeIcon;
        this.investedPointChangeLabel = investedPointChangeLabel;
        this.investedPointContainer = investedPointContainer;
        this.investedPointDivider = investedPointDivider;
        this.investedPointLabel = investedPointLabel;
        this.logoutButton = logoutButton;
        this.mailsFromShopArrow = mailsFromShopArrow;
        this.mailsFromShopButton = mailsFromShopButton;
        this.memberInformationContainer = memberInformationContainer;
        this.memberName = memberName;
        this.memberNameSuffix = memberNameSuffix;
        this.memberPointContainer = memberPointContainer;
        this.myCouponArrow = myCouponArrow;
        this.myCouponButton = myCouponButton;
        this.myRakkenArrow = myRakkenArrow;
        this.myRakkenButton = myRakkenButton;
        this.myRakutenArrow = myRakutenArrow;
        this.myRakutenButton = myRakutenButton;
        this.pointClubContainer = pointClubContainer;
        this.pointEdyArrow = pointEdyArrow;
        this.pointEdyButton = pointEdyButton;
        this.pointRakutenCashContainer = pointRakutenCashContainer;
        this.progressBar = progressBar;
        this.rakutenCash = rakutenCash;
        this.rakutenCashArrow = rakutenCashArrow;
        this.rakutenCashLabel = rakutenCashLabel;
        this.rankBadge = rankBadge;
        this.rankBenefits = rankBenefits;
        this.rankType = rankType;
        this.scrollView = scrollView;
        this.serviceContainer = serviceContainer;
        this.timedPoint = timedPoint;
        this.timedPointLabel = timedPointLabel;
        this.timedPointSpace = timedPointSpace;
        this.title = title;
        this.toolbar = toolbar;
        this.totalPoint = totalPoint;
        this.totalPointDivider = totalPointDivider;
        this.totalPointLabel = totalPointLabel;
        this.totalTimedPointArrow = totalTimedPointArrow;
    }
}
