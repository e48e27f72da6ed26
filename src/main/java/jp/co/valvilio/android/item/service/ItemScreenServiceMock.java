/*
 * Implements ItemScreenService without sending anything over the network. It asks the injected
 * IchibaClient to build the usual item screen request, then passes a fixed JSON string straight
 * into that request's own parseResponse method by reflection. The returned ItemScreenResponse
 * therefore goes through the same parsing code as a response the request would receive. The
 * request and its RequestFuture are used here only to reach that parser: this method neither
 * queues the request nor reads the future. ichibaClient must be set by the generated inject
 * adapter before getItemScreen is called, and the call must come from a thread other than the main
 * thread.
 */
package jp.co.valvilio.android.item.service;

import com.android.volley.toolbox.RequestFuture;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.api.app.ichiba.model.ItemScreenParam;
import jp.co.valvilio.api.app.ichiba.model.ItemScreenResponse;
import jp.co.valvilio.api.core.BaseRequest;

/**
 * A Mock class for getting the data for Item Screen
 */

public class ItemScreenServiceMock implements ItemScreenService {

    /**
     * Package-private so the inject adapter in this package can assign it directly. It stays null
     * when the class is created with new outside Dagger, and getItemScreen then fails with a
     * NullPointerException at the request-building step.
     */
    @Inject
    IchibaClient ichibaClient;

    /**
     * Builds the item screen request and parses a canned JSON response through it instead of sending it.
     *
     * @param mParam item screen request parameters
     */
    @Override
    public ItemScreenResponse getItemScreen(ItemScreenParam mParam)
            throws ExecutionException, InterruptedException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // Runs the main-thread check before any request is built or any reflection is attempted.
        Async.assertNotOnMainThread();

        // Passed below as both the success and the error listener only so that the request can be
        // constructed. Nothing in this method waits on the future or calls get on it, because the
        // response is produced locally.
        RequestFuture<ItemScreenResponse> future = RequestFuture.newFuture();
        // Building the client's real request ties this class to the same parser the client uses,
        // so whatever parseResponse does with the body also applies here. mParam only shapes the
        // request itself and has no effect on the JSON below.
        BaseRequest<ItemScreenResponse> request = ichibaClient.createItemScreenRequest(mParam, future, future);
        // The response body is a single constant. It has a top-level status, a list of spu
        // sections (each with a section_type and items), and an itemRoot object holding catalog,
        // inventory, point and price fields. It also has shopper, couponAcquisition and cartDomain
        // entries. Every mParam gets the same body. The doubled backslashes leave \n escapes in
        // the JSON text, which a JSON parser turns into line breaks inside titles and captions.
        String mMockJsonResponse = "{\"status\":\"success\",\"spu\":[{\"section_type\":1,\"items\":[{\"type\":1,\"title\":\"今この商品は\\nポイント\",\"point_rate\":33,\"point_rate_suffix\":\"倍\\n以上\"}]},{\"section_type\":2,\"items\":[{\"type\":2,\"title\":\"今この商品はポイント合計\",\"point_rate\":33,\"point_rate_suffix\":\"倍以上\"}]},{\"section_type\":3,\"items\":[{\"type\":3,\"title\":\"ベースポイント合計\",\"point_rate\":5,\"point_rate_suffix\":\"倍以上\"},{\"type\":4,\"title\":\"通常購入分\",\"point_rate\":1,\"point_rate_prefix\":\"\",\"point_rate_suffix\":\"倍\",\"active\":true},{\"type\":4,\"title\":\"サンプルカードご利用\",\"point_rate\":3,\"point_rate_prefix\":\"＋\",\"point_rate_suffix\":\"倍\",\"active\":true},{\"type\":4,\"title\":\"アプリから当月１回以上ご購入\",\"point_rate\":1,\"point_rate_prefix\":\"＋\",\"point_rate_suffix\":\"倍\",\"active\":true},{\"type\":4,\"title\":\"サンプルプレミアムカードご利用\",\"point_rate\":1,\"point_rate_prefix\":\"＋\",\"point_rate_suffix\":\"倍\",\"active\":false,\"url\":\"http://www.shop.example?extbrowser=true\"},{\"type\":4,\"title\":\"サンプルモバイルご加入\",\"point_rate\":1,\"point_rate_prefix\":\"＋\",\"point_rate_suffix\":\"倍\",\"active\":false,\"url\":\"http://www.shop.example\"}]},{\"section_type\":3,\"items\":[{\"type\":3,\"title\":\"ボーナスポイント合計\",\"point_rate\":28,\"point_rate_suffix\":\"倍以上\"},{\"type\":4,\"title\":\"お買い物マラソン買い回り達成\",\"point_rate\":9,\"point_rate_prefix\":\"＋\",\"point_rate_suffix\":\"倍\",\"active\":true},{\"type\":4,\"title\":\"ショップボーナスポイント\",\"point_rate\":19,\"point_rate_prefix\":\"＋\",\"point_rate_suffix\":\"倍\",\"active\":true},{\"type\":4,\"title\":\"ショップボーナスポイント\",\"point_rate\":19,\"point_rate_prefix\":\"＋\",\"point_rate_suffix\":\"倍\",\"active\":true}]},{\"section_type\":4,\"items\":[{\"type\":5,\"title\":\"「今この商品は〜倍」について\",\"url\":\"http://www.shop.example?extbrowser=true\"},{\"type\":5,\"title\":\"ポイント利用獲得履歴\",\"url\":\"http://www.shop.example\"}]},{\"section_type\":5,\"items\":[{\"type\":6,\"image\":\"http://static.shop.example/com/img/home/smart/topbanner/campaign/201602/20160218_app_fes_spu7.gif\",\"url\":\"http://event.shop.example/smart/campaign/point-up/everyday/point/?scid=wi_ich_androidapp_festival_20160218_1100\"},{\"type\":6,\"image\":\"http://static.shop.example/com/img/home/smart/topbanner/campaign/201602/20160218_app_fes_spu7.gif\",\"url\":\"http://event.shop.example/smart/campaign/point-up/everyday/point/?scid=wi_ich_iphoneapp_festival_item_7times\"}]}],\"itemRoot\":{\"overseasDelvId\":\"1\",\"limited\":false,\"includedTax\":false,\"asuraku\":{\"asurakuDelvAreas\":{\"asurakuDelvArea\":[\"1\",\"10\",\"11\",\"12\",\"13\",\"14\",\"15\",\"16\",\"17\",\"18\",\"19\",\"2\",\"20\",\"21\",\"22\",\"23\",\"24\",\"25\",\"26\",\"27\",\"28\",\"29\",\"3\",\"30\",\"31\",\"32\",\"33\",\"34\",\"35\",\"36\",\"37\",\"38\",\"39\",\"4\",\"40\",\"41\",\"42\",\"43\",\"44\",\"45\",\"46\",\"47\",\"5\",\"6\",\"7\",\"8\",\"9\"]}},\"maxUnits\":-1,\"type\":0,\"stepCaption\":\"\",\"releaseDate\":\"2014-06-30T00:00:00+09:00\",\"postage\":-1,\"postageSegment1\":1,\"postageSegment2\":1,\"noshiEnable\":false,\"mobileCatchCopy\":\"<p>日本未発売!!ジョーダンブランドのバケットハット</p>\",\"isPanfButtonOn\":false,\"availableForMobile\":true,\"parties\":{\"party\":[{\"seqId\":1,\"partyItemName\":\"1\"},{\"seqId\":2,\"partyItemName\":\"2\"},{\"seqId\":3,\"partyItemName\":\"3\"},{\"seqId\":4,\"partyItemName\":\"4\"},{\"seqId\":5,\"partyItemName\":\"5\"},{\"seqId\":6,\"partyItemName\":\"6\"},{\"seqId\":7,\"partyItemName\":\"7\"}]},\"shopId\":259094,\"includedCashOnDeliveryPostage\":false,\"depot\":false,\"layoutStyle\":1,\"catchCopy\":\"日本未発売!!ジョーダンブランドのバケットハット\",\"detailSellType\":0,\"timeSale\":true,\"timeSaleStartTime\":\"2014-02-12T11:19:00+09:00\",\"timeSaleEndTime\":\"2015-03-12T11:19:00+09:00\",\"catalog\":{\"itemName\":\"JORDAN BRAND 【JUMPMAN BUCKET HAT】<br> ジョーダンブランド バケットハット<br> [帽子 ヘッドギア new era cap ニューエラキャップ new eraキャップ neweraキャップ 大きい サイズ メンズ レディースLA NY BK]\",\"itemCaption\":\"今だ衰えぬ人気のジョーダンシリーズからバケットハットのアイテムです。<br>\\nセメント柄さりげなく配した注目のアイテムです。<br><br>\\n\\n素材：ポリエステル 100% (セントラルパネル)<br>\\nコットン 100% (その他部分) <br>\\n生産国：台湾<br><br>\\n\\n※お使いのモニタにより色味が若干<br>\\n異なる場合がございます。<br>\\n予めご理解の上ご購入下さい。\",\"catalogImages\":{\"catalogImage\":[{\"orderBy\":1,\"imageAlt\":\"JORDANBRAND【JUMPMANBUCKETHAT】ジョーダンブランドバケットハット\",\"imageUrl\":\"http://image.shop.example/sample-store/cabinet/03885351/img67124539.jpg\"},{\"orderBy\":2,\"imageAlt\":\"JORDANBRAND【JUMPMANBUCKETHAT】ジョーダンブランドバケットハット\",\"imageUrl\":\"http://image.shop.example/sample-store/cabinet/03709708/img66757178.jpg\"},{\"orderBy\":3,\"imageAlt\":\"JORDANBRAND【JUMPMANBUCKETHAT】ジョーダンブランドバケットハット\",\"imageUrl\":\"http://image.shop.example/sample-store/cabinet/03506971/img67042832.jpg\"},{\"orderBy\":4,\"imageAlt\":\"JORDANBRAND【JUMPMANBUCKETHAT】ジョーダンブランドバケットハット\",\"imageUrl\":\"http://image.shop.example/sample-store/cabinet/03709708/img66757180.jpg\"}]},\"choices\":{\"choice\":{\"orderBy\":1,\"choiceStyle\":1,\"choiceId\":1,\"choiceValues\":{\"choiceValue\":[{\"orderBy\":1,\"value\":\"かわいい\",\"valueId\":3},{\"orderBy\":2,\"value\":\"まったり\",\"valueId\":4},{\"orderBy\":3,\"value\":\"のんびり\",\"valueId\":5}]},\"choiceName\":\"いつも\"}},\"tagIds\":{\"tagId\":[\"1000388\",\"1000389\",\"1000390\"]},\"directoryId\":0,\"catalogId\":10012992,\"itemNumber\":\"NK617911\",\"mobileItemCaption\":\"今だ衰えぬ人気のジョーダンシリーズからバケットハットのアイテムです。<br>\\nセメント柄さりげなく配した注目のアイテムです。<br><br>\\n\\n素材：ポリエステル 100% (セントラルパネル)<br>\\nコットン 100% (その他部分) <br>\\n生産国：台湾<br><br>\\n\\n※お使いのモニタにより色味が若干<br>\\n異なる場合がございます。<br>\\n予めご理解の上ご購入下さい。\",\"genreId\":551186,\"regularPrice\":50000},\"shippingCycle\":0,\"shippingTimes\":9,\"isShippingDateFlag\":true,\"isShippingWeekFlag\":true,\"isShippingIntervalFlag\":false,\"isDetailFlag\":true,\"discountPrice\":-1,\"caption\":\"\",\"isAskButtonOn\":true,\"overseas\":{\"overseasDelvAreas\":{\"overseasDelvArea\":\"99\"}},\"itemId\":10012992,\"itemInventory\":{\"inventoryDisp\":1,\"inventoryFlag\":2,\"horizontalName\":\"カラー\",\"inventoryList\":{\"inventoryInfo\":[{\"appointDays1\":1,\"appointDays2\":-1,\"choiceIdHor\":1,\"choiceNameHor\":\"ブラック/レッド/セメント\",\"choiceNameVer\":\"S/M(約57〜約58cm)\",\"isOrderMessage\":false,\"inventory\":30,\"isBackOrderFlag\":false,\"orderByVer\":1,\"orderByHor\":1,\"choiceIdVer\":1,\"inventoryId\":35564,\"childNoVer\":\"\",\"childNoHor\":\"\",\"delvdateCaption1\":\"在庫あり\",\"delvdateCaption2\":\"メーカー問い合わせ後、発送いたします。\"},{\"appointDays2\":-1,\"choiceIdHor\":1,\"choiceNameHor\":\"ブラック/レッド/セメント\",\"choiceNameVer\":\"L/XL(約59〜約60cm)\",\"isOrderMessage\":false,\"inventory\":30,\"isBackOrderFlag\":false,\"orderByVer\":2,\"orderByHor\":1,\"choiceIdVer\":2,\"inventoryId\":35567,\"childNoVer\":\"\",\"childNoHor\":\"\",\"delvdateCaption2\":\"メーカー問い合わせ後、発送いたします。\"},{\"appointDays2\":-1,\"choiceIdHor\":2,\"choiceNameHor\":\"グレー/ブラック/セメント\",\"choiceNameVer\":\"S/M(約57〜約58cm)\",\"isOrderMessage\":false,\"inventory\":5,\"isBackOrderFlag\":false,\"orderByVer\":1,\"orderByHor\":2,\"choiceIdVer\":1,\"inventoryId\":35565,\"childNoVer\":\"\",\"childNoHor\":\"\",\"delvdateCaption2\":\"メーカー問い合わせ後、発送いたします。\"},{\"appointDays2\":-1,\"choiceIdHor\":2,\"choiceNameHor\":\"グレー/ブラック/セメント\",\"choiceNameVer\":\"L/XL(約59〜約60cm)\",\"isOrderMessage\":false,\"inventory\":3,\"isBackOrderFlag\":false,\"orderByVer\":2,\"orderByHor\":2,\"choiceIdVer\":2,\"inventoryId\":35568,\"childNoVer\":\"\",\"childNoHor\":\"\",\"delvdateCaption2\":\"メーカー問い合わせ後、発送いたします。\"},{\"appointDays2\":-1,\"choiceIdHor\":3,\"choiceNameHor\":\"レッド/ブラック/セメント\",\"choiceNameVer\":\"S/M(約57〜約58cm)\",\"isOrderMessage\":false,\"inventory\":30,\"isBackOrderFlag\":false,\"orderByVer\":1,\"orderByHor\":3,\"choiceIdVer\":1,\"inventoryId\":35566,\"childNoVer\":\"\",\"childNoHor\":\"\",\"delvdateCaption2\":\"メーカー問い合わせ後、発送いたします。\"},{\"appointDays2\":-1,\"choiceIdHor\":3,\"choiceNameHor\":\"レッド/ブラック/セメント\",\"choiceNameVer\":\"L/XL(約59〜約60cm)\",\"isOrderMessage\":false,\"inventory\":30,\"isBackOrderFlag\":false,\"orderByVer\":2,\"orderByHor\":3,\"choiceIdVer\":2,\"inventoryId\":35569,\"childNoVer\":\"\",\"childNoHor\":\"\",\"delvdateCaption2\":\"メーカー問い合わせ後、発送いたします。\"}]},\"nokori\":0,\"verticalName\":\"サイズ\",\"inventoryAxis\":3},\"sizeLink\":\"mensfashion\",\"point\":{\"rate\":10,\"start\":\"2014-05-23T15:00:00+09:00\",\"end\":\"2014-07-22T14:59:59+09:00\"},\"firstPrice\":1500,\"lastPrice\":500,\"price\":5800,\"isSaleButtonOn\":true,\"includedPostage\":false,\"manageNumber\":\"nk617911\",\"asurakuDelvId\":\"\",\"superDealFlag\":1,\"superDealBannerLinkForSP\":\"http://event.shop.example/smart/superdeal/?l-id=deal_item_headbelt_SP\",\"superDealPointRateForSP\":\"20\",\"superDealBannerImageForSP\":\"http://static.shop.example/com/img/home/201412/hd_banner_sp_item_20150106.gif\",\"superDealTotalPointForSP\":\"30\",\"superDealEventPointRate\":\"10\",\"medicine\":{\"medCaption\":\"■医薬品販売店舗について<br>お届け先都道府県で販売店舗が変わります。<br>医薬品に関するご質問及びご購入の検討、ご購入後のお問い合わせ等は、以下をご確認の上、ご連絡ください。お電話、メールでのお問合せは、受付後、お届け先に応じて担当する薬剤師、登録販売者へおつなぎいたします。ご注文方法、配送、返品その他のサービスに関するお問い合わせは<a href=http://www.shop-pages.example/gold/sample-pharmacy/faq/ target=_top>FAQ（よくある質問と回答集）</a>からご確認ください。尚、現在第1類医薬品は、大阪店舗のみからの販売となっております。<br><br>\"},\"eventStatus\":2},\"shopper\":{\"pointValueInfo\":\"87ポイント(円相当)\",\"pointRateInfo\":\"(スーパーDEAL35%)\"},\"couponAcquisition\":{\"status\":\"ok\",\"acq_result\":\"0\"},\"cartDomain\":\"https://sp.basket.shop.example/\"}";

        // getDeclaredMethod searches only the runtime class of the request, not its superclasses.
        // parseResponse must therefore be declared on the exact class that createItemScreenRequest
        // returns, with one String parameter. Otherwise NoSuchMethodException reaches the caller,
        // as the throws clause allows.
        Method mMethod = request.getClass().getDeclaredMethod("parseResponse", String.class);
        // Lets the call go through even if parseResponse is private or protected. Without this
        // step, invoke would throw IllegalAccessException.
        mMethod.setAccessible(true);
        // invoke passes the JSON as the one argument and returns the result typed as Object, hence
        // the cast. Any exception thrown inside parseResponse arrives wrapped in
        // InvocationTargetException. A result of another type would fail here with
        // ClassCastException.
        ItemScreenResponse mItemScreenResponse = (ItemScreenResponse) mMethod.invoke(request, mMockJsonResponse);

        // The parsed object is handed back as is, including null if parseResponse returned null.
        // The future above stays unused.
        return mItemScreenResponse;
    }
}
