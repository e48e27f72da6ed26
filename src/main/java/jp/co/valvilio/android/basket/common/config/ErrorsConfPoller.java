/*
 * One eagerly created instance of an encoding-aware poller fixed to EUC-JP; getInstance returns
 * that same object every time.
 */
package jp.co.valvilio.android.basket.common.config;

/**
 * エラーコード定義を扱うポーラー
 *
 */
public class ErrorsConfPoller extends AbstractEncodingConfigPoller {

	protected static ErrorsConfPoller instance = new ErrorsConfPoller();

	/**
	 * 閉じたコンストラクタ。クラス外インスタンス化不能
	 */
	protected ErrorsConfPoller() {

		/** 文字コードを指定してオブジェクトを構築 */
		super("EUC-JP");

	}

	/**
	 * 単一インスタンスを返す
	 * @return ErrorsConfPollerの単一インスタンス
	 */
	public static ErrorsConfPoller getInstance(){

		return(instance);

	}


}
