// Adapter: Sentry's CacheUtils (io.sentry.cache, package-private in io.sentry:sentry) under its minified
// name: b reads a cached scope file as the given type.
package io.sentry.cache;

import io.sentry.JsonDeserializer;
import io.sentry.SentryOptions;

public final class a_2 {
    private a_2() {}

    @SuppressWarnings("unchecked")
    public static <T> T b(SentryOptions options, String dirName, String fileName, Class<T> type,
                          JsonDeserializer<?> elementDeserializer) {
        return CacheUtils.read(options, dirName, fileName, type, (JsonDeserializer<Object>) elementDeserializer);
    }
}
