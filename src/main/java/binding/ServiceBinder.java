/*
 * Lets Hilt's view model factory find this component's view model providers. getHiltViewModelMap
 * casts the component to ServiceFactory and builds the map from that factory's provider fields
 * through ViewModelCBuilder.viewModelMap. getHiltViewModelAssistedMap reports no assisted view
 * models.
 */
package binding;

import androidx.lifecycle.ViewModel;

import app.di.base.ComponentImpl;
import app.di.generated.ServiceFactory;
import app.di.generated.ViewModelCBuilder;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

/**
 * The view model component as HiltViewModelFactory sees it: the map of its view model providers.
 */
public interface ServiceBinder extends ViewModelComponent, ComponentImpl,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    @Override
    default Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // The class that implements this interface must be a ServiceFactory, or this cast throws
        // ClassCastException.
        ServiceFactory f = (ServiceFactory) this;
        // The map is rebuilt from this array on every call, so a provider field left out of the
        // array is not passed to viewModelMap.
        return ViewModelCBuilder.viewModelMap(new Provider<?>[] {
                f.channelProvider, f.userProvider, f.messageProvider, f.fileProvider, f.pollProvider,
                f.settingsProvider, f.sessionProvider, f.cacheProvider, f.eventProvider, f.pushProvider,
                f.tagProvider, f.cardProvider, f.formProvider, f.faqProvider, f.themeProvider,
                f.ticketProvider, f.notificationProvider, f.sharedCache, f.profileProvider, f.roomProvider,
                f.threadProvider, f.searchProvider, f.dialogProvider, f.emojiProvider, f.stickerProvider,
                f.avatarProvider, f.gifProvider, f.imageProvider, f.videoProvider, f.linkProvider,
                f.widgetProvider, f.botProvider, f.surveyProvider, f.cursorProvider, f.stateProvider,
                f.tabProvider, f.queueProvider, f.uploadProvider, f.keyProvider, f.vaultProvider,
                f.fingerprintProvider, f.sessionCacheProvider, f.syncProvider, f.backoffProvider,
                f.callbackProvider, f.reactionProvider});
    }

    /** No view model here takes assisted arguments. */
    @Override
    default Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
