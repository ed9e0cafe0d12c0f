package config;

/** The application module of the component: it carries no state of its own. */
public final class ConfigHolder {
}
