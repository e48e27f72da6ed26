package jp.co.valvilio.android.basket.model;

/**
 * モデルクラスの共通基底クラス
 */
public abstract class AbstractEvolvable {
}
