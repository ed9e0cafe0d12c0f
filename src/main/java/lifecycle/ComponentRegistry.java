package lifecycle;

/** A component that holds the application-wide providers. */
public interface ComponentRegistry {
}
