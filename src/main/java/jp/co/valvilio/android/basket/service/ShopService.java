package jp.co.valvilio.android.basket.service;

/**
 * ショップ情報に関するサービスクラス
 */
public class ShopService extends AbstractSpService {
}
