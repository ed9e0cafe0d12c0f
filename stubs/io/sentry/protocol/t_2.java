// Adapter: Sentry's SentryId (io.sentry:sentry) under its minified name: b is its EMPTY_ID.
package io.sentry.protocol;

public final class t_2 {
    private t_2() {}

    public static final SentryId b = SentryId.EMPTY_ID;
}
