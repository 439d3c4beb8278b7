/*
 * Presenter for the sport filter screen; it keeps the view from its injected constructor, and the
 * activity calls its onStart after the list is shown.
 */
package es.belletor.presentation.view.settings.sportfilter;

import javax.inject.Inject;

/**
 * Settings
 */

public class SportSettingsPresenter implements SportSettingsView.ViewInteractionListener {
    private final SportSettingsView mView;

    @Inject public SportSettingsPresenter(SportSettingsView mView) {
        this.mView = mView;
    }

    @Override public void onStart() {
    }

}
