package components;

/** A component that builds new objects from its providers on each factory call. */
public interface ComponentFactory {
}
