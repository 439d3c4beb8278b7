/*
 * Binds each use-case interface to its interactor class for Dagger. Every @Provides method takes
 * an interactor that Dagger has already built and returns that same object, typed as the
 * interface, so code that injects a use case receives the interactor. The class has no fields, and
 * its methods keep no state. None of the methods has a scope annotation, so any reuse of instances
 * depends on how the interactor itself is bound. None is marked @Nullable, so a null return is
 * rejected by the factory that calls the method.
 */
package es.belletor.domain.di;

import dagger.Module;
import dagger.Provides;

import es.belletor.domain.interactor.ClassificationDetail.GetClassificationListInteractor;
import es.belletor.domain.interactor.ClassificationDetail.GetClassificationListUseCase;
import es.belletor.domain.interactor.GetAds.GetAdsForLeagueScreenInteractor;
import es.belletor.domain.interactor.GetAds.GetAdsForLeagueScreenUseCase;
import es.belletor.domain.interactor.GetAds.GetAdsForMainScreenInteractor;
import es.belletor.domain.interactor.GetAds.GetAdsForMainScreenUseCase;
import es.belletor.domain.interactor.GetAds.GetAdsForMatchScreenInteractor;
import es.belletor.domain.interactor.GetAds.GetAdsForMatchScreenUseCase;
import es.belletor.domain.interactor.GetAds.GetAdsForTeamScreenInteractor;
import es.belletor.domain.interactor.GetAds.GetAdsForTeamScreenUseCase;
import es.belletor.domain.interactor.LeagueDetail.GetLeagueInteractor;
import es.belletor.domain.interactor.LeagueDetail.GetLeagueListMatchInteractor;
import es.belletor.domain.interactor.LeagueDetail.GetLeagueListMatchUseCase;
import es.belletor.domain.interactor.LeagueDetail.GetLeagueUseCase;
import es.belletor.domain.interactor.MainView.GetChannelMapInteractor;
import es.belletor.domain.interactor.MainView.GetChannelMapUseCase;
import es.belletor.domain.interactor.MainView.GetMatchListInteractor;
import es.belletor.domain.interactor.MainView.GetMatchListUseCase;
import es.belletor.domain.interactor.MainView.filters.GetLeagueListInteractor;
import es.belletor.domain.interactor.MainView.filters.GetLeagueListUseCase;
import es.belletor.domain.interactor.MainView.filters.GetSportListInteractor;
import es.belletor.domain.interactor.MainView.filters.GetSportListUseCase;
import es.belletor.domain.interactor.MatchDetail.GetMatchInfoInteractor;
import es.belletor.domain.interactor.MatchDetail.GetMatchInfoUseCase;
import es.belletor.domain.interactor.TeamDetail.GetTeamInteractor;
import es.belletor.domain.interactor.TeamDetail.GetTeamListLeagueInteractor;
import es.belletor.domain.interactor.TeamDetail.GetTeamListLeagueUseCase;
import es.belletor.domain.interactor.TeamDetail.GetTeamListMatchInteractor;
import es.belletor.domain.interactor.TeamDetail.GetTeamListMatchUseCase;
import es.belletor.domain.interactor.TeamDetail.GetTeamUseCase;

/**
 * Dagger reads this class when it builds the graph, and each method below becomes one binding from
 * interface to implementation.
 */
@Module
public class DomainModule {

    /**
     * Dagger builds the parameter by constructor injection or another binding. Returning it
     * unchanged makes this an interface-to-class alias.
     */
    @Provides
    GetSportListUseCase provideGetSportListUseCase(GetSportListInteractor interactor) {
        return interactor;
    }

    @Provides
    GetLeagueListUseCase provideGetLeagueListUseCase(GetLeagueListInteractor interactor) {
        return interactor;
    }

    @Provides
    GetLeagueUseCase provideGetLeagueUseCase(GetLeagueInteractor interactor) {
        return interactor;
    }

    /**
     * To use a different implementation for a use case, change only the parameter type here. The
     * interface that consumers inject stays the same.
     */
    @Provides
    GetMatchListUseCase provideGetMatchListUseCase(GetMatchListInteractor interactor) {
        return interactor;
    }

    @Provides
    GetChannelMapUseCase provideGetChannelMapUseCase(GetChannelMapInteractor interactor) {
        return interactor;
    }

    @Provides
    GetLeagueListMatchUseCase provideGetLeagueListMatchUseCase(GetLeagueListMatchInteractor interactor) {
        return interactor;
    }

    @Provides
    GetMatchInfoUseCase provideGetMatchInfoUseCase(GetMatchInfoInteractor interactor) {
        return interactor;
    }

    /**
     * The matching factory class calls this method by name and is named after it, so renaming the
     * method means updating that factory class as well.
     */
    @Provides
    GetClassificationListUseCase provideGetClassificationListUseCae(GetClassificationListInteractor interactor) {
        return interactor;
    }

    @Provides
    GetTeamUseCase provideGetTeamUseCase(GetTeamInteractor interactor) {
        return interactor;
    }

    @Provides
    GetTeamListLeagueUseCase provideGetTeamListLeagueUseCase(GetTeamListLeagueInteractor interactor) {
        return interactor;
    }

    @Provides
    GetTeamListMatchUseCase provideGetTeamListMatchUseCase(GetTeamListMatchInteractor interactor) {
        return interactor;
    }

    /**
     * The four ad providers below are named with View while their types say Screen. Each factory
     * class copies the method name, so keep the two in step.
     */
    @Provides
    GetAdsForMainScreenUseCase provideGetAdsForMainViewUseCase(GetAdsForMainScreenInteractor interactor) {
        return interactor;
    }

    @Provides
    GetAdsForLeagueScreenUseCase provideGetAdsForLeagueViewUseCase(GetAdsForLeagueScreenInteractor interactor) {
        return interactor;
    }

    @Provides
    GetAdsForMatchScreenUseCase provideGetAdsForMatchViewUseCase(GetAdsForMatchScreenInteractor interactor) {
        return interactor;
    }

    @Provides
    GetAdsForTeamScreenUseCase provideGetAdsForTeamViewUseCase(GetAdsForTeamScreenInteractor interactor) {
        return interactor;
    }
}
