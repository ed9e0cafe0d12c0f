// Adapter: Sentry's SentryId (io.sentry:sentry) under its minified name: a SentryId made from its text (or the
// real one in id); b is its EMPTY_ID. Equal, hashed and written as the SentryId it holds.
package io.sentry.protocol;

public final class t_2 {
    public final SentryId id;

    public t_2(String text) {
        this(new SentryId(text));
    }

    private t_2(SentryId id) {
        this.id = id;
    }

    public static final t_2 b = new t_2(SentryId.EMPTY_ID);

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && id.equals(((t_2) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
