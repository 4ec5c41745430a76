/*
 * Part of the stand-in for the tournament backend (see BackendServer): an error answer, written as
 * {"message": ..., "errors": {field: [messages]}} with its HTTP status.
 */
package com.fenmero.stubs.backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ApiError extends RuntimeException {
    final int status;
    final Map<String, List<String>> errors = new LinkedHashMap<>();

    ApiError(int status, String message) {
        super(message);
        this.status = status;
    }

    /** A 422 answer naming the field, as the app's ErrorMessageResolver reads it. */
    static ApiError field(String field, String message) {
        ApiError e = new ApiError(422, message);
        e.errors.put(field, List.of(message));
        return e;
    }

    static ApiError notFound(String what) {
        return new ApiError(404, what + " not found.");
    }
}
