package jp.co.valvilio.android.basket.common.config;

/**
 * コンフィグファイル文字コード指定バージョン読み込みクラスの基底クラス
 *
 */
public abstract class AbstractEncodingConfigPoller extends AbstractConfigPoller {

	/** 文字コード */
	private volatile String charset;

	/**
	 * Construct object with encoding.
	 * @param charset エンコーディング文字コード
	 */
	protected AbstractEncodingConfigPoller(String charset){
		super();
		// The charset is fixed when the object is built; ErrorsConfPoller passes EUC-JP here.
		this.charset = charset;
	}


}
