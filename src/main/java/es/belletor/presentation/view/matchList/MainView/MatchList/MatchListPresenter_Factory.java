/*
 * Builds MatchListPresenter instances from providers of the view, the match-list use case and the
 * channel-map use case. get delegates to provideInstance, which asks each provider for a value and
 * constructs a new presenter on every call, so any reuse of instances depends on the providers
 * supplied. create wraps the three providers in a factory. newMatchListPresenter skips the
 * providers and builds a presenter straight from ready instances.
 */
package es.belletor.presentation.view.matchList.MainView.MatchList;

import dagger.internal.Factory;

import es.belletor.domain.interactor.MainView.GetChannelMapUseCase;
import es.belletor.domain.interactor.MainView.GetMatchListUseCase;

import javax.inject.Provider;

public final class MatchListPresenter_Factory implements Factory<MatchListPresenter> {
  private final Provider<MatchListView> viewProvider;
  private final Provider<GetMatchListUseCase> getMatchListUseCaseProvider;
  private final Provider<GetChannelMapUseCase> getChannelMapUseCaseProvider;

  public MatchListPresenter_Factory(
      Provider<MatchListView> viewProvider,
      Provider<GetMatchListUseCase> getMatchListUseCaseProvider,
      Provider<GetChannelMapUseCase> getChannelMapUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.getMatchListUseCaseProvider = getMatchListUseCaseProvider;
    this.getChannelMapUseCaseProvider = getChannelMapUseCaseProvider;
  }

  @Override
  public MatchListPresenter get() {
    // No caching here: two get calls give two separate presenters.
    return provideInstance(viewProvider, getMatchListUseCaseProvider, getChannelMapUseCaseProvider);
  }

  public static MatchListPresenter provideInstance(
      Provider<MatchListView> viewProvider,
      Provider<GetMatchListUseCase> getMatchListUseCaseProvider,
      Provider<GetChannelMapUseCase> getChannelMapUseCaseProvider) {
    // Each provider is asked once per presenter, in constructor argument order.
    return new MatchListPresenter(
        viewProvider.get(), getMatchListUseCaseProvider.get(), getChannelMapUseCaseProvider.get());
  }

  public static MatchListPresenter_Factory create(
      Provider<MatchListView> viewProvider,
      Provider<GetMatchListUseCase> getMatchListUseCaseProvider,
      Provider<GetChannelMapUseCase> getChannelMapUseCaseProvider) {
    return new MatchListPresenter_Factory(
        viewProvider, getMatchListUseCaseProvider, getChannelMapUseCaseProvider);
  }

  public static MatchListPresenter newMatchListPresenter(
      MatchListView view, GetMatchListUseCase getMatchListUseCase, GetChannelMapUseCase getChannelMapUseCase) {
    return new MatchListPresenter(view, getMatchListUseCase, getChannelMapUseCase);
  }
}
