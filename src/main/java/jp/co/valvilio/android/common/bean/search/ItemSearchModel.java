package jp.co.valvilio.android.common.bean.search;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * The "ItemSearch" part of the item search response body.
 */
public class ItemSearchModel implements Serializable, Gsonable {
    private static final long serialVersionUID = 1L;
}
