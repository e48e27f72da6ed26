package jp.co.valvilio.android.basket.common.config;

/**
 * ファイル関係のモデル用のインタフェース。
 *
 */
public interface FileHandler {

}
