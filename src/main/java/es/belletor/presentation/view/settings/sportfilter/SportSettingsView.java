/*
 * Contract for the sport filter screen; its listener adds nothing to BasePresenter.
 */
package es.belletor.presentation.view.settings.sportfilter;

import es.belletor.presentation.base.BasePresenter;

public interface SportSettingsView {
    interface ViewInteractionListener extends BasePresenter {}
}
