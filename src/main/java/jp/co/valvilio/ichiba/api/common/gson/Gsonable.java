package jp.co.valvilio.ichiba.api.common.gson;

import jp.co.valvilio.ichiba.logger.Loggable;

/**
 * All objects that can be mapped to JSON extends this interface
 */
public interface Gsonable extends Loggable {
}
