package app.di.generated;

/**
 * The enclosing component (an activity's or a fragment's) that a view component
 * ({@link ScopedComponent}) is made in; it has no members.
 */
public interface ComponentScope {
}
