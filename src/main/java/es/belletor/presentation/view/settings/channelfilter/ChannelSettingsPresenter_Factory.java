/*
 * Supplies ChannelSettingsPresenter objects. The factory wraps a Provider of the view, and get()
 * goes through provideInstance, which asks that provider for a view and builds a new presenter on
 * every call. create wraps a provider in a factory, and newChannelSettingsPresenter builds a
 * presenter from a view already at hand.
 */
package es.belletor.presentation.view.settings.channelfilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelSettingsPresenter_Factory implements Factory<ChannelSettingsPresenter> {
    private final Provider<ChannelSettingsView> viewProvider;

    public ChannelSettingsPresenter_Factory(Provider<ChannelSettingsView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public ChannelSettingsPresenter get() {
        return provideInstance(viewProvider);
    }

    public static ChannelSettingsPresenter provideInstance(
            Provider<ChannelSettingsView> viewProvider) {
        return new ChannelSettingsPresenter(viewProvider.get());
    }

    public static ChannelSettingsPresenter_Factory create(
            Provider<ChannelSettingsView> viewProvider) {
        return new ChannelSettingsPresenter_Factory(viewProvider);
    }

    public static ChannelSettingsPresenter newChannelSettingsPresenter(ChannelSettingsView view) {
        return new ChannelSettingsPresenter(view);
    }
}
