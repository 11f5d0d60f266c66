/*
 * Process-wide mutable map from string keys to arbitrary objects, shared safely across threads.
 */
package utils;

import java.util.concurrent.ConcurrentHashMap;

public final class Caches {

    /**
     * Starts with capacity 64; like any ConcurrentHashMap it rejects null keys and null values.
     */
    public static final ConcurrentHashMap<String,Object> cache = ((new ConcurrentHashMap<String, Object>(64)));
}
