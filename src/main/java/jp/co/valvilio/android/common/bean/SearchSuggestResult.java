package jp.co.valvilio.android.common.bean;

import java.io.Serializable;

/**
 * A search suggestion that the legacy cache keeps per keyword.
 */
public class SearchSuggestResult implements Serializable {
    private static final long serialVersionUID = 1L;
}
