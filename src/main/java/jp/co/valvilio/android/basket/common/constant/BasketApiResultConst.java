/*
 * Builds, once when the class is initialized, a fixed lookup table from the basket API's string
 * result codes to Japanese messages. A static initializer fills a local map and then publishes it
 * through a single package-private constant as a read-only view, so the table is complete before
 * any code can read it. Codes are grouped by their letter prefix: bare digits for success, U for
 * an undefined error, S for system errors, P for parameter errors and R for response errors.
 * Looking up a code that has no entry returns null from Map.get.
 */
package jp.co.valvilio.android.basket.common.constant;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * バスケットAPIが返す結果コードが現すメッセージを保持するクラス。
 */
public class BasketApiResultConst {

    // レスポンスコードとメッセージの対応マップ
    static final Map RESULT_MESSAGES;

    static {

        // Raw, untyped map: keys and values are Strings by convention only, so callers must cast
        // what get returns and must look up with a String key, since an Integer 0 would not match
        // the entry "0".
        Map resultMessages = new HashMap();

        // Both of these codes are successes; "2" also signals updated information the user should
        // check, so a caller must not treat every code other than "0" as a failure.
        resultMessages.put("0", "処理は正常終了しました");
        resultMessages.put("2", "処理は正常終了しました。更新情報がありますので確認してください。");

        // システムエラー
        resultMessages.put("U0000", "未定義のエラーが発生しました");
        // System errors: S0000 is generic, S9999 marks maintenance, and each S010x code reports
        // that one dependent service is stopped.
        resultMessages.put("S0000", "システムエラーが発生しました");
        resultMessages.put("S0002", "システムエラー・設定エラーが発生しました");
        resultMessages.put("S9999", "システム・メンテナンス中です");
        resultMessages.put("S0100", "システムエラー・アクセス制限中です");
        resultMessages.put("S0101", "システムエラー・IDサービス停止中です");
        resultMessages.put("S0102", "システムエラー・住所検索サービス停止中です");
        resultMessages.put("S0103", "システムエラー・コンビニ検索検索サービス停止中です");
        resultMessages.put("S0104", "システムエラー・ポイントサービス停止中です");
        resultMessages.put("S0105", "システムエラー・シンプルゲットサービス停止中です");

        // パラメータエラー
        resultMessages.put("P0100", "パラメータが不正です");
        // Parameter codes are numbered by the field family they concern: P01xx general input,
        // P02xx name, postal code, address, phone and mail fields, P03xx item option stock, P04xx
        // credit card, P05xx payment and delivery choices, P06xx points and P0700 coupons.
        resultMessages.put("P0101", "パラメータエラー・入力が長すぎます");
        resultMessages.put("P0102", "パラメータエラー・カートキーが不正です");
        resultMessages.put("P0201", "パラメータエラー・名前が不正です");
        resultMessages.put("P0202", "パラメータエラー・名前が長すぎます");
        resultMessages.put("P0203", "パラメータエラー・名前カナが不正です");
        resultMessages.put("P0204", "パラメータエラー・名前カナが長すぎます");
        resultMessages.put("P0205", "パラメータエラー・郵便番号が不正です");
        resultMessages.put("P0206", "パラメータエラー・郵便番号が数値ではありません");
        resultMessages.put("P0207", "パラメータエラー・郵便番号が長すぎます");
        resultMessages.put("P0208", "パラメータエラー・都道府県が不正です");
        resultMessages.put("P0209", "パラメータエラー・郡市区が不正です");
        resultMessages.put("P0210", "パラメータエラー・郡市区が長すぎます");
        resultMessages.put("P0211", "パラメータエラー・それ以降の住所が不正です");
        resultMessages.put("P0212", "パラメータエラー・それ以降の住所が長すぎます");
        resultMessages.put("P0213", "パラメータエラー・電話番号が不正です");
        resultMessages.put("P0214", "パラメータエラー・電話番号が数値ではありません");
        resultMessages.put("P0215", "パラメータエラー・電話番号が長すぎます");
        resultMessages.put("P0216", "パラメータエラー・メールアドレスが不正です");
        resultMessages.put("P0217", "パラメータエラー・メールアドレスが長すぎます");
        resultMessages.put("P0218", "パラメータエラー・利用禁止のメールアドレスです");
        resultMessages.put("P0219", "パラメータエラー・複数送付先は設定できません。");
        resultMessages.put("P0301", "パラメータエラー・項目選択肢別在庫の指定が不正です");
        resultMessages.put("P0302", "パラメータエラー・項目選択肢の指定が不正です");
        resultMessages.put("P0501", "パラメータエラー・決済IDが不正です");
        resultMessages.put("P0502", "パラメータエラー・配送IDが不正です");
        resultMessages.put("P0503", "パラメータエラー・決済IDが制限されています");
        resultMessages.put("P0504", "パラメータエラー・配送IDが制限されています");
        resultMessages.put("P0505", "パラメータエラー・コンビニ指定インデックスが不正です");
        // These entries sit after P05xx rather than in numeric order, but a HashMap keeps no
        // insertion order, so their position has no effect on lookups or iteration.
        resultMessages.put("P0402", "パラメータエラー・クレジットカードIDが不正です");
        resultMessages.put("P0403", "パラメータエラー・クレジットカード番号が不正です");
        resultMessages.put("P0404", "パラメータエラー・クレジットカード有効期限が不正です");
        resultMessages.put("P0405", "パラメータエラー・クレジットカード所有者が不正です");
        resultMessages.put("P0406", "パラメータエラー・クレジットカード分割回数が不正です");
        // The P06xx point checks have similar response-side codes in the R024x group below; they
        // are separate keys with separate messages.
        resultMessages.put("P0601", "パラメータエラー・所持ポイントが下限ポイント未満です");
        resultMessages.put("P0602", "パラメータエラー・利用ポイントが下限ポイント未満です");
        resultMessages.put("P0603", "パラメータエラー・利用ポイントが注文の上限値を超えています");
        resultMessages.put("P0604", "パラメータエラー・利用ポイントが月利用上限を超えています");
        resultMessages.put("P0605", "パラメータエラー・利用ポイントが確保可能ポイントを超えています");
        resultMessages.put("P0606", "パラメータエラー・利用ポイントが合計金額を超えています");
        resultMessages.put("P0700", "パラメータエラー・指定クーポンコードに対応するクーポンがみつかりません");

        // レスポンスエラー
        resultMessages.put("R0301", "レスポンスエラー・店舗が見つかりませんでした");
        // Response errors follow the same numbering by area: R01xx session and limits, R02xx
        // communication with outside services, R03xx shop state, R04xx item and stock, R05xx
        // next-day delivery, R06xx card and R08xx order confirmation.
        resultMessages.put("R0101", "レスポンスエラー・セッションオブジェクトが見つかりません");
        resultMessages.put("R0102", "レスポンスエラー・店舗数の上限です");
        resultMessages.put("R0103", "レスポンスエラー・商品数の上限です");
        resultMessages.put("R0104", "レスポンスエラー・購入可能な商品がありません");
        resultMessages.put("R0105", "レスポンスエラー・購入金額が下限未満です");
        resultMessages.put("R0106", "レスポンスエラー・購入金額が上限より多いです");
        resultMessages.put("R0107", "レスポンスエラー・情報マップのデータ数が多いです");
        // R0110 stands for several errors at once, so its message names none of the individual
        // causes.
        resultMessages.put("R0110", "レスポンスエラー・複数エラーが発生しました");
        resultMessages.put("R0210", "レスポンスエラー・会員サービスとの通信に失敗しました");
        resultMessages.put("R0213", "レスポンスエラー・RAが不正");
        resultMessages.put("R0211", "レスポンスエラー・RAがみつからない");
        resultMessages.put("R0212", "レスポンスエラー・RAが期限切れ");
        resultMessages.put("R0214", "レスポンスエラー・RAに対応するユーザがみつからない");
        resultMessages.put("R0220", "レスポンスエラー・住所検索サービスとの通信に失敗しました");
        resultMessages.put("R0221", "レスポンスエラー・住所検索サービスの検索結果が０件です");
        resultMessages.put("R0230", "レスポンスエラー・コンビニ検索サービスとの通信に失敗しました");
        resultMessages.put("R0231", "レスポンスエラー・コンビニが未検索です");
        resultMessages.put("R0240", "レスポンスエラー・ポイントサービスとの通信に失敗しました");
        resultMessages.put("R0250", "レスポンスエラー・クーポン利用エラー");
        resultMessages.put("R0251", "レスポンスエラー・クーポンシステムエラー");
        resultMessages.put("R0302", "レスポンスエラー・決済方法がありません");
        resultMessages.put("R0303", "レスポンスエラー・配送方法がありません");
        resultMessages.put("R0304", "レスポンスエラー・店舗改装中です");
        resultMessages.put("R0305", "レスポンスエラー・指定キャリアでは利用できない店舗です");
        resultMessages.put("R0306", "レスポンスエラー・店舗情報が変更されています");
        resultMessages.put("R0307", "レスポンスエラー・モバイルでは利用できない店舗です");
        resultMessages.put("R0401", "レスポンスエラー・商品が見つかりません");
        resultMessages.put("R0402", "レスポンスエラー・商品が倉庫内です");
        resultMessages.put("R0403", "レスポンスエラー・モバイル非対応商品です");
        resultMessages.put("R0404", "レスポンスエラー・在庫がありません");
        resultMessages.put("R0405", "レスポンスエラー・在庫が足りません");
        resultMessages.put("R0406", "レスポンスエラー・販売期間外です");
        resultMessages.put("R0407", "レスポンスエラー・商品情報が変更されました");
        resultMessages.put("R0408", "レスポンスエラー・商品ポイント倍率が変更されました");
        resultMessages.put("R0409", "レスポンスエラー・最大購入個数を超えています");
        resultMessages.put("R0410", "レスポンスエラー・購入形式が不可の商品です");
        resultMessages.put("R0411", "レスポンスエラー・商品の納期情報が変更されました");
        resultMessages.put("R0412", "レスポンスエラー・在庫タイプが変更になり項目選択肢別在庫ではなくなった、あるいは、項目選択肢別在庫になった");
        resultMessages.put("R0800", "レスポンスエラー・注文確定済みです");
        resultMessages.put("R0801", "レスポンスエラー・注文確定できません");
        resultMessages.put("R0802", "レスポンスエラー・注文未確定です");
        resultMessages.put("R0803", "レスポンスエラー・在庫確定に失敗しました。");
        // The R050x codes cover the next-day delivery (あす楽) checks; the R0501 message combines the
        // conditions that R0503 and R0504 report separately.
        resultMessages.put("R0500", "レスポンスエラー・店舗があす楽対応していません");
        resultMessages.put("R0501", "レスポンスエラー・あす楽対応でない商品が含まれています。さらに、指定可能なあす楽対応地域がありません。");
        resultMessages.put("R0503", "レスポンスエラー・あす楽対応でない商品が含まれています");
        resultMessages.put("R0505", "レスポンスエラー・あす楽対応商品が含まれていません");
        resultMessages.put("R0504", "レスポンスエラー・指定可能なあす楽対応地域がありません");
        resultMessages.put("R0502", "レスポンスエラー・指定送付先があす楽対応地域ではありません");
        resultMessages.put("R0600", "レスポンスエラー・クレジットカードが設定されていません");

        resultMessages.put("R0600", "レスポンスエラー・店舗にクレジットカード情報がありません");
        // Point service responses: maintenance, then lower-limit and upper-limit violations for
        // held and used points.
        resultMessages.put("R0241", "レスポンスエラー・ポイントサービスメンテナンス中");
        resultMessages.put("R0242", "レスポンスエラー・保持ポイントが下限ポイント未満");
        resultMessages.put("R0244", "レスポンスエラー・利用ポイントが下限ポイント未満");
        resultMessages.put("R0245", "レスポンスエラー・利用ポイントが注文上限ポイント超え");
        resultMessages.put("R0246", "レスポンスエラー・利用ポイントが保持ポイント越え");
        resultMessages.put("R0247", "レスポンスエラー・利用ポイントが月上限ポイント越え");

        // The unmodifiable view makes put or remove through the constant throw
        // UnsupportedOperationException, and the local map is reachable only inside this block, so
        // the table cannot change after initialization.
        RESULT_MESSAGES = Collections.unmodifiableMap(resultMessages);

    }

}
