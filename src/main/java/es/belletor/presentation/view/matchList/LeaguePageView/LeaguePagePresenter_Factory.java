/*
 * Builds LeaguePagePresenter from five providers for the view and the four use cases. get() calls
 * provideInstance, which asks each provider for one value and passes them to the presenter
 * constructor in its order: view, ads, league, match list, classification. So each get() makes a
 * new presenter object. create wraps the providers into a factory, and newLeaguePagePresenter
 * builds a presenter from values already in hand.
 */
package es.belletor.presentation.view.matchList.LeaguePageView;

import dagger.internal.Factory;

import es.belletor.domain.interactor.ClassificationDetail.GetClassificationListUseCase;
import es.belletor.domain.interactor.GetAds.GetAdsForLeagueScreenUseCase;
import es.belletor.domain.interactor.LeagueDetail.GetLeagueListMatchUseCase;
import es.belletor.domain.interactor.LeagueDetail.GetLeagueUseCase;

import javax.inject.Provider;

public final class LeaguePagePresenter_Factory implements Factory<LeaguePagePresenter> {
  /**
   * Each provider matches one presenter constructor argument; their order in the constructor and
   * calls below must stay the same.
   */
  private final Provider<LeaguePageView> mViewProvider;

  private final Provider<GetAdsForLeagueScreenUseCase> mGetAdsForLeagueScreenUseCaseProvider;

  private final Provider<GetLeagueUseCase> mGetLeagueUseCaseProvider;

  private final Provider<GetLeagueListMatchUseCase> mGetLeagueListMatchUseProvider;

  private final Provider<GetClassificationListUseCase> getClassificationListUseCaseProvider;

  public LeaguePagePresenter_Factory(Provider<LeaguePageView> mViewProvider,
      Provider<GetAdsForLeagueScreenUseCase> mGetAdsForLeagueScreenUseCaseProvider,
      Provider<GetLeagueUseCase> mGetLeagueUseCaseProvider,
      Provider<GetLeagueListMatchUseCase> mGetLeagueListMatchUseProvider,
      Provider<GetClassificationListUseCase> getClassificationListUseCaseProvider) {
    this.mViewProvider = mViewProvider;
    this.mGetAdsForLeagueScreenUseCaseProvider = mGetAdsForLeagueScreenUseCaseProvider;
    this.mGetLeagueUseCaseProvider = mGetLeagueUseCaseProvider;
    this.mGetLeagueListMatchUseProvider = mGetLeagueListMatchUseProvider;
    this.getClassificationListUseCaseProvider = getClassificationListUseCaseProvider;
  }

  /**
   * Every call builds a new presenter with fresh provider values.
   */
  @Override
  public LeaguePagePresenter get() {
    return provideInstance(mViewProvider, mGetAdsForLeagueScreenUseCaseProvider, mGetLeagueUseCaseProvider, mGetLeagueListMatchUseProvider, getClassificationListUseCaseProvider);
  }

  /**
   * Static so the same construction can be done without a factory instance.
   */
  public static LeaguePagePresenter provideInstance(
      Provider<LeaguePageView> mViewProvider,
      Provider<GetAdsForLeagueScreenUseCase> mGetAdsForLeagueScreenUseCaseProvider,
      Provider<GetLeagueUseCase> mGetLeagueUseCaseProvider,
      Provider<GetLeagueListMatchUseCase> mGetLeagueListMatchUseProvider,
      Provider<GetClassificationListUseCase> getClassificationListUseCaseProvider) {
    // Calls each provider once, in argument order, then calls the constructor.
    return new LeaguePagePresenter(mViewProvider.get(), mGetAdsForLeagueScreenUseCaseProvider.get(), mGetLeagueUseCaseProvider.get(), mGetLeagueListMatchUseProvider.get(), getClassificationListUseCaseProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static LeaguePagePresenter_Factory create(
      Provider<LeaguePageView> mViewProvider,
      Provider<GetAdsForLeagueScreenUseCase> mGetAdsForLeagueScreenUseCaseProvider,
      Provider<GetLeagueUseCase> mGetLeagueUseCaseProvider,
      Provider<GetLeagueListMatchUseCase> mGetLeagueListMatchUseProvider,
      Provider<GetClassificationListUseCase> getClassificationListUseCaseProvider) {
    return new LeaguePagePresenter_Factory(mViewProvider, mGetAdsForLeagueScreenUseCaseProvider, mGetLeagueUseCaseProvider, mGetLeagueListMatchUseProvider, getClassificationListUseCaseProvider);
  }

  /**
   * Skips the providers and passes ready values straight to the constructor.
   */
  public static LeaguePagePresenter newLeaguePagePresenter(LeaguePageView view,
      GetAdsForLeagueScreenUseCase getAdsForLeagueScreenUseCase,
      GetLeagueUseCase getLeagueUseCase, GetLeagueListMatchUseCase getLeagueListMatchUse,
      GetClassificationListUseCase getClassificationListUseCase) {
    return new LeaguePagePresenter(view, getAdsForLeagueScreenUseCase, getLeagueUseCase, getLeagueListMatchUse, getClassificationListUseCase);
  }
}
