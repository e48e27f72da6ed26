/*
 * Aggregates one reference per home screen section plus a status code and message; every field
 * starts null, so a section left unset stays null. Instances can be stored by name in the static
 * registry.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.HomeScreenAppIntro;
import jp.co.valvilio.models.HomeScreenAppSpecialCampaign;
import jp.co.valvilio.models.HomeScreenBuyAgain;
import jp.co.valvilio.models.HomeScreenCoupon;
import jp.co.valvilio.models.HomeScreenFestival;
import jp.co.valvilio.models.HomeScreenJS;
import jp.co.valvilio.models.HomeScreenKuji;
import jp.co.valvilio.models.HomeScreenRecommend;
import jp.co.valvilio.models.HomeScreenSubFestivalA;
import jp.co.valvilio.models.HomeScreenSubFestivalB;

public class HomeScreenResponse_Mocker {

    public static final Map<String, HomeScreenResponse_Mocker> instances = new HashMap<>();
    /**
     * Section fields are independent; none requires another to be set.
     */
    public HomeScreenCoupon coupon = null;
    public HomeScreenBuyAgain buyAgain = null;
    public HomeScreenAppIntro appIntro = null;
    public HomeScreenKuji kuji = null;
    public HomeScreenRecommend recommend = null;
    public HomeScreenJS js = null;
    public HomeScreenFestival festival = null;
    public HomeScreenSubFestivalA subFestivalA = null;
    public HomeScreenSubFestivalB subFestivalB = null;
    public HomeScreenAppSpecialCampaign appSpecialCampaign = null;
    /**
     * statusCode is a String here, while HomeScreenStatus_Mocker holds its statusCode as an
     * Integer.
     */
    public String statusCode = null;
    public String statusMessage = null;
}
