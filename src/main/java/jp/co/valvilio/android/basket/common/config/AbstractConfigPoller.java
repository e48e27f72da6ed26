/*
 * Base for config pollers that carries ConfigHolder state and is a FileHandler.
 */
package jp.co.valvilio.android.basket.common.config;

/**
 * コンフィグファイル読み込みクラスの基底クラス
 *
 */
public abstract class AbstractConfigPoller extends ConfigHolder implements
																FileHandler {
	protected AbstractConfigPoller() {
		super();
	}
}
