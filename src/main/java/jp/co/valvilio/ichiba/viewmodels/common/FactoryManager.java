/*
 * Declares a single factory method that supplies a SearchParam on request.
 */
package jp.co.valvilio.ichiba.viewmodels.common;

import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam;

public interface FactoryManager {
    SearchParam createSearchParam();
}
