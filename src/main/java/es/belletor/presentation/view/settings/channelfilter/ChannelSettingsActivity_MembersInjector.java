/*
 * Fills ChannelSettingsActivity's presenter field. An instance wraps a Provider of the listener,
 * and each injectMembers call takes one listener from that provider and passes it to the static
 * helper. The helper writes the package-private field directly, which works because both classes
 * are in the same package.
 */
package es.belletor.presentation.view.settings.channelfilter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelSettingsActivity_MembersInjector
        implements MembersInjector<ChannelSettingsActivity> {
    private final Provider<ChannelSettingsView.ViewInteractionListener> viewInteractionListenerProvider;

    public ChannelSettingsActivity_MembersInjector(
            Provider<ChannelSettingsView.ViewInteractionListener> viewInteractionListenerProvider) {
        this.viewInteractionListenerProvider = viewInteractionListenerProvider;
    }

    public static MembersInjector<ChannelSettingsActivity> create(
            Provider<ChannelSettingsView.ViewInteractionListener> viewInteractionListenerProvider) {
        return new ChannelSettingsActivity_MembersInjector(viewInteractionListenerProvider);
    }

    @Override
    public void injectMembers(ChannelSettingsActivity instance) {
        injectViewInteractionListener(instance, viewInteractionListenerProvider.get());
    }

    /**
     * Can be called without an injector instance; it assigns whatever value it is given, null
     * included.
     */
    public static void injectViewInteractionListener(ChannelSettingsActivity instance,
            ChannelSettingsView.ViewInteractionListener viewInteractionListener) {
        instance.viewInteractionListener = viewInteractionListener;
    }
}
