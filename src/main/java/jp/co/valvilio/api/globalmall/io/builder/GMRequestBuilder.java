/*
 * Empty subclass of RaeRequestBuilder that request builders extend, each passing its own type as
 * T.
 */
package jp.co.valvilio.api.globalmall.io.builder;

import jp.co.valvilio.api.common.io.RaeRequestBuilder;

public abstract class GMRequestBuilder<T> extends RaeRequestBuilder<T> {}
