package de.talvovan.tools.rest.gen.auth;

import de.talvovan.tools.rest.gen.ApiException;
import de.talvovan.tools.rest.gen.Pair;

import java.net.URI;
import java.util.List;
import java.util.Map;

/**
 * Implemented by each authentication scheme. It is given the request's query list, header and
 * cookie maps, body, method and URI, and may add to or change those collections in place before
 * the request is sent.
 */
public interface Authentication {
    /**
     * Apply authentication settings to header and query params.
     *
     * @param queryParams List of query parameters
     * @param headerParams Map of header parameters
     * @param cookieParams Map of cookie parameters
     * @param payload HTTP request body
     * @param method HTTP method
     * @param uri URI
     * @throws ApiException if failed to update the parameters
     */
    void applyToParams(List<Pair> queryParams, Map<String, String> headerParams, Map<String, String> cookieParams,
            String payload, String method, URI uri) throws ApiException;
}
