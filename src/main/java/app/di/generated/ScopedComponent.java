/*
 * Pairs the app component with a scope object. The class declares no methods of its own, so it
 * serves only as the object that implements the listed interfaces, with its two fields as their
 * shared state.
 */
package app.di.generated;

import actions.ActionHandler;
import basket.BasketItemComponent;
import basket.BasketItemProvider;
import connectivity.NetworkCallback;
import connectivity.NetworkHandler;
import connectivity.NetworkListener;
import connectivity.NetworkProvider;
import details.DetailsListener;
import details.DetailsSaver;
import holders.ComponentHolder;
import markers.GeneratedMarker;
import media.MediaCallback;
import media.MediaHandler;
import media.MediaListener;
import media.MediaProvider;
import media.MediaSource;
import persistence.StorageHandler;
import persistence.StorageListener;
import persistence.StorageProvider;
import refs.RefListener;
import refs.RefProvider;
import screens.ScreenComponent;
import startup.StartupListener;
import sync.SyncHandler;

public final class ScopedComponent implements StartupListener, ActionHandler, DetailsListener, DetailsSaver,
        ComponentHolder, RefProvider, RefListener, BasketItemProvider, BasketItemComponent, ScreenComponent,
        MediaHandler, MediaProvider, MediaCallback, MediaListener, MediaSource,
        NetworkHandler, NetworkProvider, NetworkCallback, NetworkListener,
        StorageHandler, StorageProvider, StorageListener,
        SyncHandler,
        GeneratedMarker {
    /**
     * Gives this scope access to the app-wide providers and factory methods.
     */
    public final AppComponent appComponent;
    /**
     * The scope object this component is tied to, stored as passed.
     */
    public final ComponentScope scope;

    /**
     * Both references are stored as given, without null checks.
     */
    public ScopedComponent(AppComponent appComponent, ComponentScope scope) {
        this.appComponent = appComponent;
        this.scope = scope;
    }
}
