/*
 * Presenter for the channel filter screen; it keeps the view passed to its injected constructor,
 * and the activity calls its onStart once the list is set up.
 */
package es.belletor.presentation.view.settings.channelfilter;

import javax.inject.Inject;

/**
 * Settings
 */

public class ChannelSettingsPresenter implements ChannelSettingsView.ViewInteractionListener {
    private final ChannelSettingsView mView;

    @Inject public ChannelSettingsPresenter(ChannelSettingsView mView) {
        this.mView = mView;
    }

    @Override public void onStart() {
    }

}
