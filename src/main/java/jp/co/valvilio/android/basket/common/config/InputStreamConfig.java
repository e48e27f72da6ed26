package jp.co.valvilio.android.basket.common.config;

/**
 * 入力ストリームから読み込むコンフィグの基底クラス
 *
 */
public abstract class InputStreamConfig {

}
