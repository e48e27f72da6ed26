/*
 * Compile-time constants for member-related web pages, most tagged with a scid query parameter.
 * Because const vals are inlined into call sites, changing a value requires recompiling every
 * module that reads it.
 */
package jp.co.valvilio.ichiba.framework.navigation.constant

object MemberConst {
    const val URL_MY_RAKUTEN =
        "https://my.shop.example/?scid=wi_ich_androidapp_mypage"
    const val URL_POINT_CLUB =
        "https://point.shop.example/?scid=wi_grp_gmx_ich_gadget_point_androidapp"
    const val URL_POINT_EDY =
        "https://point.shop.example/exchange/edy/?scid=wi_ich_androidapp_member_edy"
    const val URL_POINT_HOLDING =
        "https://point.shop.example/?scid=wi_grp_gmx_ich_gadget_my_point_androidapp"
    const val URL_RAKUTEN_CASH =
        "https://cash.shop.example/Top/TopDisplayCash/?scid=wi_grp_gmx_rwd_ich_androidapp"
    /**
     * Unlike most entries, this adds a second query parameter after scid, joined with an
     * ampersand.
     */
    const val URL_POINT_UNYO =
        "https://point.shop.example/?scid=wi_grp_gmx_ich_gadget_invest_androidapp&investeddetail=open"
    const val URL_POINT_HISTORY =
        "https://point.shop.example/history/calendar/?scid=wi_grp_gmx_ich_gadget_future_androidapp"
    const val URL_POINT_INTEREST_ALREADY_USED =
        "https://point.shop.example/interest/?scid=wi_grp_gmx_ich_gadget_interest_androidapp"
    const val URL_POINT_INTEREST_NOT_USED =
        "https://point.shop.example/interest/?scid=wi_grp_gmx_ich_gadget_interest_androidapp"
    const val URL_POINT_INTRODUCTION =
        "https://point.shop.example/guidance/pointpremiumbank/?scid=wi_grp_gmx_ich_gadget_investnotuse_androidapp"
    const val URL_RANK_BENEFITS =
        "https://point.shop.example/club/rank/reward/?scid=wi_grp_gmx_ich_gadget_rank_androidapp"
    const val URL_MY_RAKKEN =
        "https://voucher.shop.example/myvoucher/?scid=wi_ich_voucher_minfo_sp_app_and"
    /**
     * Carries a service parameter instead of scid.
     */
    const val URL_MY_COUPON =
        "https://coupon.shop.example/myCoupon?service=basket"
    const val URL_MAILS_FROM_SHOP =
        "https://message.shop.example/message-my/index_sp.phtml?scid=wi_grp_message_ich_androidapp"
    /**
     * Bare host with no path or query.
     */
    const val URL_LOGIN_HELP = "https://faq.shop.example"
    const val URL_LOGIN_PRIVACY_POLICY =
        "https://privacy.shop.example/app/?scid=wi_ich_androidapp_login_agreepolicy"
    const val URL_LOGIN_TROUBLE_FAQ =
        "https://faq.shop.example/category/log-in-membership/log-in?scid=wi_ich_androidapp_help"
    const val URL_MY_REVIEW =
        "https://review.shop.example/review-mypage/?scid=wi_ich_shopapp_myreview"
    const val URL_FURUSATO_NOZEI =
        "https://hometax.shop.example/mypage/?scid=wi_ich_androidapp_furusatomypage_userinfo"
    /**
     * Its query values are stored already percent-encoded, so running the string through another
     * encoding step would double-encode the percent signs.
     */
    const val URL_FORGOT_USERNAME_PASSWORD =
        "https://redirect.shop.example/s/?R2=https%3A%2F%2Fmember.shop.example%2Frms%2Fnid%2Fupkfwd%3Fappcd%3Dshop_androidapp&D2=1.10025.109690.0.27186900&C3=3976cd0c269284383a3fa46e6526878a95418851"
    /**
     * Three query parameters, with scid in the middle; their order is kept as written.
     */
    const val URL_REGISTER =
        "https://register.shop.example/rms/nid/registfwd?service_id=s240&scid=wi_ich_androidapp_register&page_version=1"
}
