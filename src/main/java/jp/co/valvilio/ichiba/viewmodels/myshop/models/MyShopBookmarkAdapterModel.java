package jp.co.valvilio.ichiba.viewmodels.myshop.models;

import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShop;
import jp.co.valvilio.ichiba.legacy.mvp.model.AdapterModel;

/**
 * Declares nothing beyond binding AdapterModel to BookmarkShop.
 */
public class MyShopBookmarkAdapterModel extends AdapterModel<BookmarkShop> {
}
