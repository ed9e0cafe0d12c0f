package media;

/**
 * Marks a view component ({@link app.di.generated.ScopedComponent}) as the injector of one of the
 * app's views (Hilt's generated injector interface of that view); it has no members.
 */
public interface MediaListener {
}
