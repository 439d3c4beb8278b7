/*
 * Fills LeaguePageActivity's injected presenter field. injectMembers takes a fresh value from the
 * provider on each call and hands it to the static helper, which writes the package-private field
 * directly; that direct write only works from the activity's own package.
 */
package es.belletor.presentation.view.matchList.LeaguePageView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaguePageActivity_MembersInjector implements MembersInjector<LeaguePageActivity> {
  private final Provider<LeaguePageView.ViewInteractionListener> viewInteractionListenerProvider;

  public LeaguePageActivity_MembersInjector(
      Provider<LeaguePageView.ViewInteractionListener> viewInteractionListenerProvider) {
    this.viewInteractionListenerProvider = viewInteractionListenerProvider;
  }

  public static MembersInjector<LeaguePageActivity> create(
      Provider<LeaguePageView.ViewInteractionListener> viewInteractionListenerProvider) {
    return new LeaguePageActivity_MembersInjector(viewInteractionListenerProvider);
  }

  @Override
  public void injectMembers(LeaguePageActivity instance) {
    injectViewInteractionListener(instance, viewInteractionListenerProvider.get());
  }

  /**
   * Static so the same assignment can be done with a value already in hand, without a provider.
   */
  public static void injectViewInteractionListener(LeaguePageActivity instance,
      LeaguePageView.ViewInteractionListener viewInteractionListener) {
    instance.viewInteractionListener = viewInteractionListener;
  }
}
