/*
 * Contract for the channel filter screen; its listener adds nothing to BasePresenter.
 */
package es.belletor.presentation.view.settings.channelfilter;

import es.belletor.presentation.base.BasePresenter;

public interface ChannelSettingsView {
    interface ViewInteractionListener extends BasePresenter {}
}
