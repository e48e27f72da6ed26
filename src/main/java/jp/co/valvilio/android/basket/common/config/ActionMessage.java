package jp.co.valvilio.android.basket.common.config;

import java.io.Serializable;

/**
 * アクションメッセージを保持するJavaBean
 *
 */
public class ActionMessage implements Serializable {

	/**
	 * message resource key
	 */
	protected String key = null;

	/**
	 * 部位置換のパラメータ値
	 */
	protected Object values[] = null;

	/**
	 * メッセージの有効・無効。
	 */
		protected boolean enabled = true;

	/**
	 * <p>Construct an action message for the specific key.</p>
	 *
	 * @param key このメッセージに対応するキー
	 */
	public ActionMessage(String key) {

			// A bare null resolves to the more specific Object[] overload, so values stays null
			// and toString shows only the key between the markers.
			this(key, null);

	}

	/**
	 * 部つきメッセージを生成する
	 * @param key メッセージキー
	 * @param value 部に設定する値
	 */
	public ActionMessage(String key, Object value){

		// The single value is wrapped in a one-element array. For key "k" and value "a", toString
		// gives "k-Es-a-En-".
		this(key, new Object[]{value});

	}

	private ActionMessage(String key, Object values[]) {

		this.key = key;
		this.values = values;

		this.enabled = true;

	}


	/**
	 * キーとパラメータ値を並べたプレーンなアクションメッセージ文字列を返します。
	 * @return プレーンなアクションメッセージ文字列
	 */
	public String toString() {

		StringBuffer stringBuffer = new StringBuffer();

		stringBuffer.append(this.key);
		stringBuffer.append("-Es-");

		if(values != null){
			// Values are joined with ", ". For values {"a", "b"} the middle reads "a, b".
			for( int i=0; i<values.length; i++ ){
				stringBuffer.append(values[i]);
				if(i < values.length-1){
					stringBuffer.append(", ");
				}
			}
		}
		stringBuffer.append("-En-");

		return stringBuffer.toString();

	}

}
