/*
 * Serves canned HTTP replies for the point-rate endpoint, so calling code can run without a live
 * server. Each scenario pairs a string key with a JSON body and an OkHttp Response.Builder that
 * already carries the matching status code. The responses map joins each key to its builder, so a
 * caller holding a key can pick a reply. Builders and bodies are created once, when the object is
 * first initialized, and the same builder instance comes back on every lookup of its key. No
 * request is set on any builder, and OkHttp refuses to build a Response without one, so a caller
 * must attach a request before calling build().
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * As an object there is a single instance, and its vals are initialized in declaration order on
 * first access; responses is declared last, so every builder it refers to already exists when the
 * map is built.
 */
object SpuPointRateMocks : ApiMock {
    /**
     * Path only, with no scheme or host, exposed as the ApiMock id.
     */
    override val id: String = "/engine/api/Ichiba/SpuPointRate"

    override val name: String = "SpuPointRate"

    /**
     * Scenario keys such as this are labels in the responses map and are not HTTP statuses; each
     * status is set separately on its builder.
     */
    const val successCode: String = "SPUPOINTRATE_SUCCESS"

    /**
     * As a raw string this keeps its leading newline and indentation, which JSON accepts as
     * whitespace. Rates are quoted strings, while userRank, limit and priceToReach are bare
     * numbers. The figures agree: in the base section the qualified services give 1 + 4.0 + 1 =
     * 6.0, matching both totalRate values, and all ten rates sum to its maxRate of 14.0. The bonus
     * rates 3 + 1 + 1 give its maxRate of 5.0, its totalRate is 0.0 because no bonus service
     * qualifies, and 14.0 + 5.0 gives the top-level maxRate of 19.0.
     */
    const val successBody: String = """
        {
          "totalRate" : "6.0",
          "maxRate" : "19.0",
          "userRank" : 5,
          "sections" : [ {
            "id" : "spuBasePoint",
            "maxRate" : "14.0",
            "name" : "ポイント内訳",
            "subName" : "各サービス利用で倍率UP",
            "totalRate" : "6.0",
            "services" : [ {
              "description" : "サンプル会員に登録すれば、誰でもサンプル市場の通常購入でポイント1倍(100円につき1ポイント)。次回のお買い物からご利用できます！",
              "id" : "normal",
              "name" : "通常購入分",
              "qualified" : true,
              "rate" : "1",
              "serviceIcon" : "https://static.shop.example/com/inc/home/20080930/ris/img/spux/icon_service_normal.png",
              "subName" : "サンプル会員"
            }, {
              "description" : "サンプルプレミアムカード・サンプルゴールドカードご利用でポイント＋2倍！（サンプルカードご利用分を含むと＋4倍となります。）",
              "id" : "rakutenPremiumCard",
              "limit" : 5000,
              "link" : "https://ad2.trafficgate.net/t/r/8853/1441/99636_99636/",
              "name" : "サンプルプレミアムカード･サンプルゴールドカードご利用",
              "qualified" : true,
              "rate" : "4.0",
              "serviceIcon" : "https://static.shop.example/com/inc/home/20080930/ris/img/spux/icon_service_premium_card.png",
              "statusIcon" : "https://static.shop.example/com/inc/home/20080930/ris/img/spux/icon_status_qualifies.png",
              "subName" : "サンプルゴールドカード･サンプルプレミアムカード"
            }, {
              "description" : "サンプルカード＋サンプル銀行",
              "id" : "rakutenBank",
              "limit" : 15000,
              "link" : "https://ad2.trafficgate.net/t/r/9062/1441/99636_99636/",
              "name" : "サンプルカード＋サンプル銀行",
              "qualified" : false,
              "rate" : "1",
              "serviceIcon" : "https://static.shop.example/com/inc/home/20080930/ris/img/spux/icon_service_bank.png",
              "statusIcon" : "https://static.shop.example/com/inc/home/20080930/ris/img/spux/icon_status_new.png",
              "subName" : "サンプルカード＋サンプル銀行"
            }, {
              "description" : "サンプルモバイル通話SIMにお申し込みいただくとご契約期間中、サンプル市場の商品がいつでもポイント＋2倍に！",
              "id" : "rakutenMobile",
              "limit" : 5000,
              "link" : "https://ac.ebis.ne.jp/tr_set.php?argument=ZMhPE4GP&ai=rgp_ichi_160113_01",
              "name" : "サンプルモバイルご加入",
              "qualified" : false,
              "rate" : "2",
              "serviceIcon" : "https://static.shop.example/com/inc/home/20080930/ris/img/spux/icon_service_mobile.png",
              "subName" : "サンプルモバイル"
            }, {
              "description" : "月1回対象サービスご予約し、旅行対象期間中に旅行された方はサンプル市場のお買い物がポイント＋1倍に！",
              "id" : "rakutenTravel",
              "limit" : 15000,
              "link" : "https://travel.shop.example/camp/spu/?scid=wi_trv_spu_tlb",
              "name" : "サンプルトラベルご利用",
              "qualified" : false,
              "rate" : "1",
              "serviceIcon" : "https://static.shop.example/com/inc/home/20080930/ris/img/spux/icon_service_travel.png?v=201803261200",
              "subName" : "サンプルトラベル"
            }, {
              "description" : "サンプル市場アプリから当月1回以上お買い物するとサンプル市場の商品がいつでもポイント＋1倍！",
              "id" : "mobileApp",
              "limit" : 15000,
              "link" : "https://event.shop.example/campaign/point-up/app/always/",
              "name" : "サンプル市場アプリから月1回以上ご購入",
              "qualified" : true,
              "rate" : "1",
              "serviceIcon" : "https://static.shop.example/com/inc/home/20080930/ris/img/spux/icon_service_app.png",
              "statusIcon" : "https://static.shop.example/com/inc/home/20080930/ris/img/spux/icon_status_qualifies.png",
              "subName" : "サンプル市場アプリ"
            }, {
              "description" : "サンプルブックスまたはサンプルKoboで当月1000円以上お買い物するとサンプル市場の商品がいつでもポイント+1倍！",
              "id" : "rakutenBooks",
              "limit" : 15000,
              "link" : "https://books.shop.example/event/campaign/pointup-program/?scid=wi_ich_special_all_spu_details_app",
              "name" : "サンプルブックス･サンプルKoboで月に合計1000円以上ご購入",
              "priceToReach" : 2000,
              "qualified" : false,
              "rate" : "1",
              "serviceIcon" : "https://static.shop.example/com/inc/home/20080930/ris/img/spux/icon_service_books.png",
              "statusIcon" : "https://static.shop.example/com/inc/home/20080930/ris/img/spux/icon_status_change.png",
              "subName" : "サンプルブックス･サンプルKobo"
            }, {
              "description" : "月に1回サンプルブランドアベニューでご購入いただくと、同じ月のサンプル市場でのお買い物がすべてポイント＋1倍！",
              "id" : "rakutenRBA",
              "limit" : 15000,
              "link" : "https://brandavenue.shop.example/guide/spu?l-id=brn_spu_main",
              "name" : "サンプルブランドアベニュー月1回以上ご購入",
              "qualified" : false,
              "rate" : "1",
              "serviceIcon" : "https://static.shop.example/com/inc/home/20080930/ris/img/spux/icon_service_rba.png",
              "subName" : "サンプルブランドアベニュー"
            }, {
              "description" : "「Sample NBA Special」または「Sample パ･リーグ Special」にご加入・契約更新でポイント+1倍！",
              "id" : "rakutenNBA",
              "limit" : 15000,
              "link" : "https://tv.shop.example/static/cpn/pointup_program/?scid=wi_ich_spulink",
              "name" : "サンプルTVのNBA Specialまたはパ･リーグSpecialご加入･契約更新",
              "qualified" : false,
              "rate" : "1",
              "serviceIcon" : "https://static.shop.example/com/inc/home/20080930/ris/img/spux/icon_service_tv.png",
              "subName" : "サンプルTV"
            }, {
              "description" : "サンプルビューティでの月1回ネット予約＆ご来店で、サンプル市場のお買い物がいつでもポイント+1倍に！",
              "id" : "rakutenBeauty",
              "limit" : 15000,
              "link" : "https://beauty.shop.example/cnt/topics/campaign/spu/?scid=wi_ich_spu_gadget",
              "name" : "サンプルビューティ月1回1500円以上ご利用",
              "qualified" : false,
              "rate" : "1",
              "serviceIcon" : "https://static.shop.example/com/inc/home/20080930/ris/img/spux/icon_service_beauty.png",
              "subName" : "サンプルビューティ"
            } ]
          }, {
            "id" : "bonusPoint",
            "maxRate" : "5.0",
            "name" : "キャンペーンポイント内訳",
            "subName" : "キャンペーン利用でさらにポイントUP!",
            "totalRate" : "0.0",
            "services" : [ {
              "description" : "エントリーしていただくと、ダイヤモンド会員はポイント+4倍、プラチナ会員はポイント+3倍、ゴールド会員はポイント+2倍に！",
              "id" : "DPG",
              "name" : "ダイヤモンド会員ポイント4倍、プラチナ会員3倍、ゴールド会員2倍",
              "qualified" : false,
              "rate" : "3",
              "serviceIcon" : "https://static.shop.example/com/inc/home/20080930/ris/img/spux/icon_bonus_dpg.png",
              "subName" : "DPG会員限定！ポイント優待キャンペーン"
            }, {
              "description" : "サンプルイーグルス、ヴィッセル神戸、FCバルセロナが勝った翌日は全ショップポイント2倍・W勝利で全ショップポイント3倍！トリプル勝利で全ショップポイント4倍！",
              "id" : "Eagles",
              "name" : "イーグルスかヴィッセルが勝ったら翌日2倍",
              "qualified" : false,
              "rate" : "1",
              "serviceIcon" : "https://static.shop.example/com/inc/home/20080930/ris/img/spux/icon_bonus_evb.png",
              "subName" : "イーグルス・ヴィッセル・バルセロナ"
            }, {
              "description" : "サンプルイーグルス、ヴィッセル神戸、FCバルセロナが勝った翌日は全ショップポイント2倍・W勝利で全ショップポイント3倍！トリプル勝利で全ショップポイント4倍！",
              "id" : "FCB",
              "name" : "FCバルセロナ勝利で2倍",
              "qualified" : false,
              "rate" : "1",
              "serviceIcon" : "https://static.shop.example/com/inc/home/20080930/ris/img/spux/icon_bonus_evb.png",
              "subName" : "イーグルス・ヴィッセル・バルセロナ"
            } ]
          } ]
        }
    """

    /**
     * The Content-Type header and the body's media type are set separately here, the header as a
     * literal and the body through mediaType, which this object does not define; changing one does
     * not change the other.
     */
    val successResponse: Response.Builder = Response.Builder()
            .code(200)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(Protocol.HTTP_1_1)
            .body(ResponseBody.create(mediaType, successBody))

    /**
     * Key for the HTTP 400 scenario.
     */
    const val wrongParameterCode: String = "WRONG_PARAMETER"

    /**
     * Every error body shares this two-field shape, an error code string plus a human-readable
     * error_description, so one parser can handle all the failure scenarios below.
     */
    const val wrongParameterBody: String = """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """

    /**
     * Status 400, with the same header, message and protocol as the success builder; only the code
     * and the body differ.
     */
    val wrongParameterResponse: Response.Builder = Response.Builder()
            .code(400)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(Protocol.HTTP_1_1)
            .body(ResponseBody.create(mediaType, wrongParameterBody))

    /**
     * Key for the HTTP 404 scenario.
     */
    const val notFoundCode: String = "NOT_FOUND"

    /**
     * The description says an item was not found, although the endpoint returns point rates; the
     * text is returned as written.
     */
    const val notFoundBody: String = """
        {
          "error" : "not_found",
          "error_description" : "Item not found"
        }
    """

    /**
     * Status 404 builder carrying the not_found body.
     */
    val notFoundResponse: Response.Builder = Response.Builder()
            .code(404)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(Protocol.HTTP_1_1)
            .body(ResponseBody.create(mediaType, notFoundBody))

    /**
     * This key and systemErrorCode both lead to status 500, so a caller that must tell them apart
     * has to read the error field of the body.
     */
    const val unexpectedErrorCode: String = "UNEXPECTED_ERROR"

    /**
     * Here error and error_description hold the same text.
     */
    const val unexpectedErrorBody: String = """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """

    /**
     * First of the two 500 builders; it differs from systemErrorResponse only in its body.
     */
    val unexpectedErrorResponse: Response.Builder = Response.Builder()
            .code(500)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(Protocol.HTTP_1_1)
            .body(ResponseBody.create(mediaType, unexpectedErrorBody))

    /**
     * Key for the second 500 scenario.
     */
    const val systemErrorCode: String = "SYSTEM_ERROR"

    /**
     * The error value system_error is what separates this reply from the unexpected_error one at
     * the same status.
     */
    const val systemErrorBody: String = """
        {
          "error" : "system_error",
          "error_description" : "system error"
        }
    """

    /**
     * Second status 500 builder, carrying the system_error body.
     */
    val systemErrorResponse: Response.Builder = Response.Builder()
            .code(500)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(Protocol.HTTP_1_1)
            .body(ResponseBody.create(mediaType, systemErrorBody))

    /**
     * Key for the 503 scenario, the only one whose status marks the service as temporarily down.
     */
    const val unavailableCode: String = "SERVICE_UNAVAILABLE"

    /**
     * The description reports maintenance, which matches the meaning of status 503.
     */
    const val unavailableBody: String = """
        {
          "error" : "service_unavailable",
          "error_description" : "Service is under maintenance"
        }
    """

    /**
     * Status 503 builder; as with the others, no Retry-After or other extra header is added, only
     * Content-Type.
     */
    val unavailableResponse: Response.Builder = Response.Builder()
            .code(503)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(Protocol.HTTP_1_1)
            .body(ResponseBody.create(mediaType, unavailableBody))

    /**
     * All six keys are distinct constants, so no entry overwrites another; with mapOf a repeated
     * key would keep only the last builder. Looking up a key that is not listed here returns null,
     * and each value is the one shared builder, so any change a caller makes to it carries over to
     * later lookups.
     */
    override val responses: Map<String, Response.Builder> = mapOf(
            successCode to successResponse,
            wrongParameterCode to wrongParameterResponse,
            notFoundCode to notFoundResponse,
            unexpectedErrorCode to unexpectedErrorResponse,
            systemErrorCode to systemErrorResponse,
            unavailableCode to unavailableResponse
    )
}
