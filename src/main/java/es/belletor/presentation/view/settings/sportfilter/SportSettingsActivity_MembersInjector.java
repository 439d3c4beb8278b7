/*
 * Fills SportSettingsActivity's presenter field. It holds a Provider of the listener, and each
 * injectMembers call takes one listener from it and stores it through the static helper. The
 * helper assigns the package-private field directly because both classes live in the same package.
 */
package es.belletor.presentation.view.settings.sportfilter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportSettingsActivity_MembersInjector
        implements MembersInjector<SportSettingsActivity> {
    private final Provider<SportSettingsView.ViewInteractionListener> viewInteractionListenerProvider;

    public SportSettingsActivity_MembersInjector(
            Provider<SportSettingsView.ViewInteractionListener> viewInteractionListenerProvider) {
        this.viewInteractionListenerProvider = viewInteractionListenerProvider;
    }

    public static MembersInjector<SportSettingsActivity> create(
            Provider<SportSettingsView.ViewInteractionListener> viewInteractionListenerProvider) {
        return new SportSettingsActivity_MembersInjector(viewInteractionListenerProvider);
    }

    @Override
    public void injectMembers(SportSettingsActivity instance) {
        injectViewInteractionListener(instance, viewInteractionListenerProvider.get());
    }

    /**
     * Works without an injector instance and stores whatever value it receives, null included.
     */
    public static void injectViewInteractionListener(SportSettingsActivity instance,
            SportSettingsView.ViewInteractionListener viewInteractionListener) {
        instance.viewInteractionListener = viewInteractionListener;
    }
}
