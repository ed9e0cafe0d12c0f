package com.dordavel.channel.plugin.svg;

import app.di.generated.AppComponent;
import app.di.generated.DependencyProvider;
import com.exponea.sdk.Exponea;
import com.exponea.sdk.models.PropertiesList;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.HashMap;
import java.util.Map;

/** Static helpers merged into one class: the component's providers, string joins, Exponea events. */
public final class a_2 {
    private a_2() {
    }

    /**
     * The provider of the singleton object that id stands for in AppComponent, built on the first
     * get() and then kept (the DependencyProvider wrapped in DoubleCheck).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Provider r(AppComponent component, int id) {
        return DoubleCheck.provider(new DependencyProvider(component, id));
    }

    /** The three parts joined, e.g. a message around a name or a cache key. */
    public static String g(String prefix, Object middle, String suffix) {
        return prefix + middle + suffix;
    }

    /**
     * Tracks eventType with these properties in Exponea; a null timestamp stands for now, in
     * seconds, as the SDK's default.
     */
    @SuppressWarnings("unchecked")
    public static void t(Map<String, ?> properties, Exponea exponea, Double timestamp, String eventType) {
        Double time = timestamp != null ? timestamp : System.currentTimeMillis() / 1000.0;
        exponea.trackEvent(new PropertiesList(new HashMap<String, Object>((Map<String, Object>) properties)), time, eventType);
    }
}
