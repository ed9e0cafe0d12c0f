package modules;

/** The config module of the component: it carries no state of its own. */
public final class ConfigModule {
}
