/*
 * Supplies SportSettingsPresenter objects. get() goes through provideInstance, which takes a view
 * from the wrapped provider and builds a new presenter on every call. create wraps a provider in a
 * factory, and newSportSettingsPresenter builds a presenter straight from a given view.
 */
package es.belletor.presentation.view.settings.sportfilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportSettingsPresenter_Factory implements Factory<SportSettingsPresenter> {
    private final Provider<SportSettingsView> viewProvider;

    public SportSettingsPresenter_Factory(Provider<SportSettingsView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public SportSettingsPresenter get() {
        return provideInstance(viewProvider);
    }

    public static SportSettingsPresenter provideInstance(Provider<SportSettingsView> viewProvider) {
        return new SportSettingsPresenter(viewProvider.get());
    }

    public static SportSettingsPresenter_Factory create(Provider<SportSettingsView> viewProvider) {
        return new SportSettingsPresenter_Factory(viewProvider);
    }

    public static SportSettingsPresenter newSportSettingsPresenter(SportSettingsView view) {
        return new SportSettingsPresenter(view);
    }
}
