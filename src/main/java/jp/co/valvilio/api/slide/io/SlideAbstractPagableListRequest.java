/*
 * Base class for list requests whose paging numbers come in response headers. parseHeader reads
 * four X-SlideAPI-Records-* headers into pageContext, and subclasses attach that same object to
 * the result objects they parse.
 */
package jp.co.valvilio.api.slide.io;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.slide.model.SlideAbstractListResult;
import jp.co.valvilio.api.slide.model.SlidePageContext;

abstract class SlideAbstractPagableListRequest<T extends SlideAbstractListResult> extends BaseRequest<T> {


    /**
     * Must be non-null before parseHeader runs, because its fields are written directly.
     * Subclasses pass this same instance to their results.
     */
    SlidePageContext pageContext;


    /**
     * Reads the paging information from the http headers.
     *
     * @param response The response payload
     * @throws com.android.volley.VolleyError
     */
    @Override
    protected void parseHeader(final NetworkResponse response) throws VolleyError {

        try {

            // A missing header yields null, which Integer.valueOf rejects with
            // NumberFormatException just like a non-numeric value, so both cases become a
            // VolleyError. Fields assigned before the failing header keep their new values.
            this.pageContext.totalCount = Integer.valueOf(response.headers.get("X-SlideAPI-Records-Total-Count"));
            this.pageContext.perPage = Integer.valueOf(response.headers.get("X-SlideAPI-Records-Per-Page"));
            this.pageContext.offset = Integer.valueOf(response.headers.get("X-SlideAPI-Records-Offset"));
            this.pageContext.limit = Integer.valueOf(response.headers.get("X-SlideAPI-Records-Limit"));

        } catch (final NumberFormatException e) {
            throw new VolleyError(response);
        }
    }

    protected SlideAbstractPagableListRequest() {
        super(0, null, null, null);
    }

}
