/*
 * Turns recorded basket API errors into ActionMessages. buildMessages walks the ErrorContext
 * entries in priority order. For each result code it either formats a template from the
 * messages.conf asset, or wraps the plain text for that code. The template path binds per-error
 * arguments, and PART_TYPES picks which arguments buildArgs makes. Values taken from item, payment
 * and point models are HTML-escaped through a table of five characters before binding. Every
 * message is added under the same global-message key, so the result keeps the entry order.
 */
package jp.co.valvilio.android.basket.common.config;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;

import jp.co.valvilio.android.basket.common.util.StringUtils;
import jp.co.valvilio.android.basket.model.BasketApiError;
import jp.co.valvilio.android.basket.model.ItemError;
import jp.co.valvilio.android.basket.model.ItemModel;
import jp.co.valvilio.android.basket.model.LimittedModel;
import jp.co.valvilio.android.basket.model.PaymentModel;
import jp.co.valvilio.android.basket.model.PointError;
import jp.co.valvilio.android.basket.model.PointModel;

/**
 * バスケットAPIのResultCodeに応じたアクションメッセージの作成/取得を行う
 *
 */
public class ApiErrorMessageCreator {

	/**
	 * 単一インスタンス
	 */
	protected static ApiErrorMessageCreator instance = new ApiErrorMessageCreator();

	/**
	 * 作成対象メッセージパーツ種別
	 */
	public enum MessagePartsType{

		/** {商品名}      */
		ITEM_SIMPLE,
		/** {商品名 横軸名:選択肢 縦軸名:選択肢} */
		ITEM_DETAIL,
		/** 選択肢の印字用。横軸×縦軸の構成。 */
		CHOICE_INVENTORY,
		/** タイムセール。セール期間情報の含まれるアクションメッセージ */
		TIMESALE,
		/** {0}:商品表記 {1}:在庫数 {2}:発注数 */
		SHORT_INVENTORY,
		/** {0}:商品表記 {1}:最大購入可能数 {2}:発注数 */
		OVER_MAX,
		/** {0}:送料 */
		CHARGE,
		/** {0}:支払方法名 {1}:限定品リスト */
		PAYMENT_LIMITED,
		/** {0}:最低利用ポイント */
		POINT_MIN,
		/** ポイント上限 */
	    POINT_MAX,
		/** {0}:注文あたりの上限ポイント */
	    POINT_OVER_ORDER,
		/** {0}:月間上限ポイント {1}:利用可能ポイント */
		POINT_OVER_MONTH,
		/** カードエラー */
	    CARD_ERROR,
		/** {0}:1回あたりの上限ポイント {1}:利用可能ポイント */
		POINT_OVER_ONCE


	};

	/**
	 * バスケットAPIのResultCodeに応じたアクションメッセージ種別。
	 */
	protected static final Map<String, MessagePartsType> PART_TYPES = new HashMap<String, MessagePartsType>();

	static{

		// Maps each result code to the argument shape its template expects; codes absent here take
		// the plain text path in addEntryMessage.
		PART_TYPES.put("R0407", MessagePartsType.ITEM_SIMPLE);
		PART_TYPES.put("R0408", MessagePartsType.ITEM_SIMPLE);
		PART_TYPES.put("R0410", MessagePartsType.ITEM_SIMPLE);
		PART_TYPES.put("R0411", MessagePartsType.ITEM_SIMPLE);
		PART_TYPES.put("R0407", MessagePartsType.ITEM_SIMPLE);
		PART_TYPES.put("R0408", MessagePartsType.ITEM_SIMPLE);

		// The OVER_MAX put further down replaces this value, since a HashMap keeps only the last
		// value per key, so R0409 ends up as OVER_MAX.
		PART_TYPES.put("R0409", MessagePartsType.ITEM_SIMPLE);

		/** itemDetailObject参照 */
		PART_TYPES.put("R0401", MessagePartsType.ITEM_DETAIL);
		PART_TYPES.put("R0403", MessagePartsType.ITEM_DETAIL);
		PART_TYPES.put("R0402", MessagePartsType.ITEM_DETAIL);
		PART_TYPES.put("R0404", MessagePartsType.ITEM_DETAIL);
		PART_TYPES.put("R0412", MessagePartsType.ITEM_DETAIL);

		/** itemObject.item_inventory参照 */
		PART_TYPES.put("P0301", MessagePartsType.CHOICE_INVENTORY);

		/** 販売開始とセール終了日を含むメッセージ */
		PART_TYPES.put("R0406", MessagePartsType.TIMESALE);
		/** itemObject.inventory/units参照 */
		PART_TYPES.put("R0405", MessagePartsType.SHORT_INVENTORY);
		/** itemObject.maxunits/units参照 */
		PART_TYPES.put("R0409", MessagePartsType.OVER_MAX);
		/** charge参照 */
		PART_TYPES.put("R0105", MessagePartsType.CHARGE);
		PART_TYPES.put("R0106", MessagePartsType.CHARGE);
		/** payment.limitted_list参照 */
		PART_TYPES.put("P0503", MessagePartsType.PAYMENT_LIMITED);
		/** point参照 */
		PART_TYPES.put("P0602", MessagePartsType.POINT_MIN);
		PART_TYPES.put("P0604", MessagePartsType.POINT_OVER_MONTH);
		PART_TYPES.put("P0603", MessagePartsType.POINT_OVER_ONCE);

		PART_TYPES.put("R0101", MessagePartsType.ITEM_SIMPLE);

	}

	/**
	 * エラーメッセージプロパティファイルオブジェクト　型
	 */
	private PropertyResourceBundle bundle = null;

	/**
	 * 単一インスタンスを返す
	 * @return ApiErrorMessageCreatorの単一インスタンス
	 */
	public static ApiErrorMessageCreator getInstance(){

		return(instance);

	}

	/**
	 * エラーコンテキストからメッセージを構築する。
	 * 対応するエラー情報をプロパティファイルから取得し、必要なら付加情報を取得してバインドする。
	 *
	 * @param context エラーコンテキスト
	 * @param ctx コンテキスト
	 * @return 構築されたアクションメッセージ
	 */
	public static ActionMessages buildMessages(ErrorContext context, Context ctx){

		// Entries come from getEntries already sorted by priority, and each adds one message, so
		// messages appear in that order.
		ActionMessages messages = new ActionMessages();

		for(ErrorContext.Entry entry : context.getEntries()){

			addEntryMessage(messages, entry, ctx);

		}

		return(messages);

	}

	/**
	 * 指定したアクションメッセージを構築する。
	 * @param messages 構築用アクションメッセージオブジェクト
	 * @param entry エントリ
	 * @param ctx コンテキスト
	 */
	private static void addEntryMessage(ActionMessages messages, ErrorContext.Entry entry, Context ctx){

		// The config entry's code, not the error object, picks both the bundle key and the parts
		// type; code R0405 gives key error.basketapi.R0405 and type SHORT_INVENTORY.
		String resultCode = entry.config.code;

		/** メッセージキー */
		String key = "error.basketapi." + resultCode;

		/** メッセージ部位種別 */
		MessagePartsType partsType = (MessagePartsType) PART_TYPES.get(resultCode);

		/**
		 * 部位種別が定義されたエラーは、部位を置換してメッセージを構築する
		 */
		if( partsType != null ){

			// The formatted text rides as the single value of an ActionMessage whose key is the
			// bundle key.
			messages.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage(key, formatParts(key, entry, partsType, ctx)));

		}

		/**
		 * その他の定型メッセージ。プロパティファイルの文言をそのままバインドする
		 */
		else{

			String rmText = null;
            
            // The asset is reopened and parsed on every call; nothing is cached between entries.
            AssetManager as = ctx.getResources().getAssets();
            InputStream inputStream = null;
            try {
                inputStream = as.open("messages.conf");
                PropertyResourceBundle rb = new PropertyResourceBundle(inputStream);

                // Lookup order is key plus .part, then the bare key, then a fixed fallback text;
                // catching Exception also covers the MissingResourceException a missing key
                // throws.
                try {
                    rmText = rb.getString(key + ".part");
                } catch (Exception e) {
                    try {
                        rmText = rb.getString(key);
                    } catch (Exception e2) {
                        rmText = "予期せぬエラーが発生しました";
                    }
                }
            } catch (IOException ex) {
                // 読み込めない場合は文言なし
            } finally {
                // Runs on every path, so the asset stream is closed whether or not parsing
                // succeeded.
                closeQuietly(inputStream);
            }

			// Without a parts type the whole text becomes the message key, wrapped as error
			// -Es-text-En-. If the asset cannot be opened, rmText stays null and append writes the
			// word null into the text.
			StringBuffer strBuf = new StringBuffer();
			strBuf.append("error");
			strBuf.append(" -Es-");
			strBuf.append(rmText);
			strBuf.append("-En-");
			

			/** raw message 形式でエラー文言を直接本文にする */
			messages.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage(strBuf.toString()));

		}

	}

	/**
	 * エントリの各エラーについて部位を置換したメッセージを連結する
	 * @param resultCode 処理対象メッセージキー
	 * @param entry パーツバインド時に参照するエントリ
	 * @param partsType メッセージ部位種別
	 * @param ctx コンテキスト
	 * @return 生成したメッセージ
	 */
	private static String formatParts(String resultCode, ErrorContext.Entry entry, MessagePartsType partsType, Context ctx){


		/** メッセージの雛形 */
		String msg= null;

        // The resultCode parameter receives the full bundle key, such as error.basketapi.R0405, so
        // the lookups read error.basketapi.R0405.part and then error.basketapi.R0405.
        AssetManager as = ctx.getResources().getAssets();
        InputStream inputStream = null;
        try {
            inputStream = as.open("messages.conf");
            PropertyResourceBundle rb = new PropertyResourceBundle(inputStream);

            try {
                msg = rb.getString(resultCode + ".part");
            } catch (Exception e) {
                try {
                    msg = rb.getString(resultCode);
                } catch (Exception e2) {
                    msg = "予期せぬエラーが発生しました";
                }
            }
        } catch (IOException ex) {
            // An unreadable asset leaves msg null, which the check below turns into {0}, so the
            // template prints only the first argument.
            msg = null;
        } finally {
            closeQuietly(inputStream);
        }

		if(msg == null){
			msg = "{0}";
		}

		/** バインドしたメッセージ断片インスタンス */
		String parts = null;

		/** 複数部位含むメッセージ、つまり、複数制限リストなど部位が繰り返し構成部位になっている場合、
		 * 部位間区切り文字列が必要になる。 */
		String partsSeparator = null;
		// Default text placed between the fragments of consecutive errors; an entry for the key
		// plus .part.separator replaces it.
		String stringBufferSeparator = "<br>";

        // The bundle is opened again just for the separator; a missing separator key throws
        // MissingResourceException, which leaves the default in place.
        try {
            InputStream is = null;
            try {
                is = as.open("messages.conf");
            }catch (IOException ex) {
                is = null;
            }
            PropertyResourceBundle rb1 = null;
            try {
                rb1 = new PropertyResourceBundle(is);
            }catch (IOException ex) {
                rb1 = null;
            } finally {
                closeQuietly(is);
            }
            partsSeparator = rb1.getString(resultCode + ".part.separator");
		}
		catch(MissingResourceException e){
			partsSeparator = null;
		}
		if(partsSeparator  != null ){

			stringBufferSeparator = partsSeparator;

		}

		/** 部数値置換用の配列 */
		Object parameters[] = null;

		StringBuilder stringBuffer = new StringBuilder();

		/**
		 * メッセージ形式を１回だけ生成する
		 */
		MessageFormat messageFormat = new MessageFormat(msg);

		/** 最初の要素か否かを格納するプリミティブ */
		boolean isFirst = true;

		// Errors whose arguments cannot be built get neither a fragment nor a separator: with
		// three errors where the second has no item, the result is A<br>C. If no error yields
		// arguments, the result is an empty string.
		for(BasketApiError temp : entry.errors){

			/** パラメータを生成 */
			parameters = buildArgs(temp, partsType);

			if(parameters != null ){

				// isFirst stays true until a fragment is written, so a separator only ever goes
				// between two fragments.
				if(!isFirst){

					stringBuffer.append(stringBufferSeparator);

				}

				/** 部置換 */
				parts = messageFormat.format(parameters);
				stringBuffer.append(parts);

				isFirst = false;

			}

		}

		return(stringBuffer.toString());

	}

	/**
	 * Builds the template arguments for one error according to the parts type. It returns null
	 * when the model it needs is missing, and formatParts treats null as skip this error. Types
	 * without a branch here also give null.
	 */
	private static Object[] buildArgs(BasketApiError temp, MessagePartsType partsType){

		/** 戻り値 */
		Object[] parameters = null;

		if(partsType == MessagePartsType.ITEM_SIMPLE){

			/** 商品名を返す */
			ItemModel itemModel = resolveItem(temp);

			if(itemModel != null){

				// Only the item name is escaped and bound to {0}.
				parameters = new String[1];
				parameters[0] = escapeHtml(itemModel.getItemName());

			}

		}

		else if(partsType == MessagePartsType.ITEM_DETAIL){

			/** 商品名と選択肢を返す */
			ItemModel itemModel = resolveItem(temp);

			if(itemModel != null){

				parameters = new String[1];
				// itemDescription escapes the whole name-plus-choices string itself, so it is
				// bound as is.
				parameters[0] = itemDescription(itemModel);

			}

		}
		else if(partsType == MessagePartsType.CHOICE_INVENTORY){

			/** 選択肢の表記を返す */
			ItemModel itemModel = resolveItem(temp);

			if(itemModel != null){

				parameters = new String[1];
				parameters[0] = inventoryLabel(itemModel);

			}

		}
		else if(partsType == MessagePartsType.SHORT_INVENTORY){

			ItemModel itemModel = resolveItem(temp);

			if(itemModel != null){

				// The order must match the template: {0} description, {1} inventory, {2} ordered
				// units.
				parameters = new Object[3];
				parameters[0] = itemDescription(itemModel);
				parameters[1] = itemModel.getInventory();
				parameters[2] = itemModel.getUnits();

			}

		}
		else if(partsType == MessagePartsType.OVER_MAX){

			ItemModel itemModel = resolveItem(temp);

			if(itemModel != null){

				// Same shape as SHORT_INVENTORY, with the maximum purchasable count at {1}.
				parameters = new Object[3];
				parameters[0] = itemDescription(itemModel);
				parameters[1] = itemModel.getMaxUnits();
				parameters[2] = itemModel.getUnits();

			}

		}
		else if(partsType == MessagePartsType.CHARGE){

			// Every non-null error passes this check, because temp is already declared as
			// BasketApiError.
			if(temp instanceof BasketApiError){

				/** 送料 */
				BasketApiError error = (BasketApiError) temp;
				parameters = new Object[1];
				parameters[0] = error.getCharge();

			}

		}
		else if(partsType == MessagePartsType.PAYMENT_LIMITED){

			if(temp instanceof BasketApiError){

				/** 支払方法リミッタ */
				BasketApiError error = (BasketApiError) temp;
				PaymentModel payment = error.getPayment();

				if(payment != null){

					// Arguments are built only when the error carries a payment; otherwise the
					// error is skipped.
					parameters = paymentArgs(payment);

				}

			}

		}
		else if(partsType == MessagePartsType.POINT_MIN){

			PointModel pointModel = resolvePoint(temp);

			if(pointModel != null){

				/** 最低ポイント */
				parameters = new Object[1];
				parameters[0] = pointModel.getMinPoint();

			}

		}
		else if(partsType == MessagePartsType.POINT_OVER_ORDER){

			PointModel pointModel = resolvePoint(temp);

			if(pointModel != null){

				parameters = new Object[1];
				parameters[0] = pointModel.getOrderMaxPoint();

			}

		}
		else if(partsType == MessagePartsType.POINT_OVER_MONTH){

			PointModel pointModel = resolvePoint(temp);

			if(pointModel != null){

				parameters = new Object[2];
				// {0} is the monthly cap and {1} the usable points, the order the POINT_OVER_MONTH
				// template expects.
				parameters[0] = pointModel.getMonthMaxPoint();
				parameters[1] = pointModel.getSecAbleRakutenPoint();

			}

		}
		else if(partsType == MessagePartsType.POINT_OVER_ONCE){

			PointModel pointModel = resolvePoint(temp);

			if(pointModel != null){

				parameters = new Object[2];
				// This case reads getOrderMaxPoint for {0}, with usable points at {1}.
				parameters[0] = pointModel.getOrderMaxPoint();
				parameters[1] = pointModel.getSecAbleRakutenPoint();

			}

		}
		else if(partsType == MessagePartsType.TIMESALE){

			/** タイムセール期間等 */
			ItemModel itemModel = resolveItem(temp);

			if(itemModel != null){

				parameters = timeSaleArgs(itemModel);

			}

		}

		return(parameters);

	}

	/**
	 * Gives the error's point model; a null error yields null, which makes buildArgs skip it.
	 */
	private static PointModel resolvePoint(BasketApiError temp){

		PointModel result = null;

		if(temp instanceof PointError || temp instanceof BasketApiError){

			result = temp.getPoint();

		}

		return(result);

	}



	/**
	 * エラー対象の商品を得る。
	 * @param temp エラー情報オブジェクト
	 * @return エラー対象のItemModel
	 */
	private static ItemModel resolveItem(BasketApiError temp){

		ItemModel result = null;

		// For any non-null error the item model is read; a null error yields null.
		if(temp instanceof ItemError || temp instanceof BasketApiError){

			result = temp.getItemModel();

		}

		return(result);

	}



	/**
	 * 支払方法リミッタの構成要素を得る。
	 * @param payment
	 * @return 構成要素
	 */
	private static Object[] paymentArgs(PaymentModel payment){

		// Returns {0} the escaped payment name and {1} the escaped restricted names joined by
		// &nbsp;, so names A and B give A&nbsp;B; an empty list gives an empty {1}.
		Object[] result = new Object[2];

		List<LimittedModel> list = payment.getLimittedList();

		StringBuilder stringBuilder = new StringBuilder();

		boolean isFirst = true;

		for(LimittedModel model : list){

			if(!isFirst){

				stringBuilder.append("&nbsp;");

			}

			stringBuilder.append(escapeHtml(model.getName()));

			isFirst = false;

		}

		/** 支払方法名 */
		result[0] = escapeHtml(payment.getPymntName());

		/** 制限商品リスト */
		result[1] = stringBuilder.toString();

		return(result);

	}

	/**
	 * Close failures are ignored, so a cleanup error never replaces the result or an exception
	 * already in flight.
	 */
	private static void closeQuietly(InputStream in){

		if(in != null){
			try {
				in.close();
			} catch (IOException ex) {
				// 無視する
			}
		}

	}

	/** HTMLエスケープ対象文字の変換表 */
	private static char[][] ESCAPE_TABLE = new char[63][];

	/**
	 * ASCIIキャラクタのHTMLエスケープを実行
	 * 文字単位で置換し、置換対象がなければ元の文字列を返す。
	 * @param in 評価文字列
	 * @return 文字列。
	 */
	private static String escapeHtml(String in){

		// in must not be null, since its length is read at once.
		final int length = in.length();

		boolean conversionNeeded = false;

		char[] inchars = in.toCharArray();

		StringBuilder stringBuilder = null;

		int cursol = 0;

		for(int i=0; i<length; i++){

			char a = inchars[i];

			// Every escaped character is at most '>', code 62, so this check keeps indexes inside
			// the 63-slot table and passes all higher characters, non-ASCII included.
			if(a > '>') continue;

			char[] b = ESCAPE_TABLE[a];

			if(b == null) continue;

			// The builder is created on the first hit only, so strings with nothing to escape
			// allocate no builder.
			if(!conversionNeeded){

				conversionNeeded = true;

				stringBuilder = new StringBuilder(length + 5);

			}

			// Copies the untouched run between the previous replacement and this one before the
			// entity is appended.
			if(cursol < i){

				stringBuilder.append(inchars, cursol, i - cursol);

			}
			cursol = i + 1;

			stringBuilder.append(b);

		}

		// cursol stays 0 only when nothing was replaced, so the original string is returned as is.
		// For example, "a<b" becomes "a&lt;b".
		if(cursol != 0){

			if(cursol < length){

				 stringBuilder.append(inchars, cursol, length - cursol);

			}

			return(stringBuilder.toString());

		}

		return(in);

	}

	static{

		// Only these five slots are filled; every other index below 63 stays null and that
		// character is passed through unchanged.
		ESCAPE_TABLE['&'] = "&amp;".toCharArray();
		ESCAPE_TABLE['<'] = "&lt;".toCharArray();
		ESCAPE_TABLE['>'] = "&gt;".toCharArray();
		ESCAPE_TABLE['"'] = "&#034;".toCharArray();
		ESCAPE_TABLE['\''] = "&#039;".toCharArray();

	}

    /**
     * 選択肢印字用の表記を生成する。
     * @param item ItemModel
     * @return 選択肢印字用の表記
     */
    private static String inventoryLabel(ItemModel item){

        /** 戻り値 */
        String retString;

        // Without inventory data the label is empty. Otherwise it is the horizontal name, plus
        // ×vertical when a vertical name exists, such as Color×Size, escaped as a whole.
        if(item.getItemInventory() == null){

            retString = "";

        }

        else{

            String hor =  item.getItemInventory().getHorizontalName();

            if(StringUtils.isNotEmpty(item.getItemInventory().getVerticalName())){

                hor = hor + "×" + item.getItemInventory().getVerticalName();

            }

            retString = escapeHtml(hor);

        }

        return(retString);

    }

	/**
	 * 商品名と選択肢を含む商品の表記を生成する。
	 * @param itemModel ItemModel
	 * @return HTMLエスケープ済みの商品の表記
	 */
	private static String itemDescription(ItemModel itemModel){

		// Appends the name, then each non-empty axis as name:choice, giving for example Tee
		// Color:Red Size:M, and escapes the joined string once at the end.
		StringBuilder stringBuffer = new StringBuilder();

		stringBuffer.append(itemModel.getItemName());
		if(itemModel.getItemInventory() != null){

			String hor = itemModel.getItemInventory().getHorizontalName();
			if(StringUtils.isNotEmpty(hor)){

				stringBuffer.append(" ");
				stringBuffer.append(hor).append(":").append(itemModel.getItemInventory().getChoiceNameHor());

			}

			String ver = itemModel.getItemInventory().getVerticalName();
			if(StringUtils.isNotEmpty(ver)){

				stringBuffer.append(" ");
				stringBuffer.append(ver).append(":").append(itemModel.getItemInventory().getChoiceNameVer());

			}

		}

		String retStr= escapeHtml(stringBuffer.toString());

		return(retStr);

	}

	private static Object[] timeSaleArgs(ItemModel itemModel){

		Object[] parameters = null;
		// Three strings: {0} the escaped item name, {1} the sale start, {2} the sale end.
		parameters = new String[3];
		// A new formatter on each call means no SimpleDateFormat instance is shared; the pattern
		// writes year, month, day, hour and minute with Japanese unit markers.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH時mm分");
		parameters[0] = escapeHtml(itemModel.getItemName());
		parameters[1] = sdf.format(itemModel.getTimeSale().getTimeSaleStartTimeDateTime().getTime());
		parameters[2] = sdf.format(itemModel.getTimeSale().getTimeSaleEndTimeDateTime().getTime());

		return(parameters);

	}

}
