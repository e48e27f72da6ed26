package jp.co.valvilio.android.basket.common.config;

/**
 * アプリケーションの設定用のプロパティクラス
 */
public class PropertiesConfig extends InputStreamConfig {

}
