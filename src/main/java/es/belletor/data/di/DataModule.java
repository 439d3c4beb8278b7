/*
 * Binds each domain repository interface to its data-layer class so that anything injecting the
 * interface receives that class. Every provider returns its argument unchanged, so how the
 * implementation is built depends only on its own injectable construction. The module includes
 * NetModule, so a component using it also needs the network bindings, and those need a NetModule
 * instance that carries the base URL. Each binding is @Singleton, which makes a component hand out
 * one shared repository per interface.
 */
package es.belletor.data.di;

import dagger.Module;
import dagger.Provides;

import es.belletor.data.repository.AdDataRepository;
import es.belletor.data.repository.ChannelDataRepository;
import es.belletor.data.repository.ClassificationDataRepository;
import es.belletor.data.repository.LeagueDataRepository;
import es.belletor.data.repository.MatchDataRepository;
import es.belletor.data.repository.SportDataRepository;
import es.belletor.data.repository.TeamMockRepository;
import es.belletor.domain.repository.AdRepository;
import es.belletor.domain.repository.ChannelRepository;
import es.belletor.domain.repository.ClassificationRepository;
import es.belletor.domain.repository.LeagueRepository;
import es.belletor.domain.repository.MatchRepository;
import es.belletor.domain.repository.SportRepository;
import es.belletor.domain.repository.TeamRepository;

import javax.inject.Singleton;

@Module(includes = {NetModule.class})
public class DataModule {

    @Provides @Singleton AdRepository provideAdRepository(AdDataRepository repository) {
        return repository;
    }

    @Provides @Singleton ChannelRepository provideChannelRepository(
            ChannelDataRepository repository) {
        return repository;
    }

    @Provides @Singleton ClassificationRepository provideClassificationRepository(
            ClassificationDataRepository repository) {
        return repository;
    }

    @Provides @Singleton LeagueRepository provideLeagueRepository(LeagueDataRepository repository) {
        return repository;
    }

    @Provides @Singleton MatchRepository provideMatchRepository(MatchDataRepository repository) {
        return repository;
    }

    @Provides @Singleton SportRepository provideSportRepository(SportDataRepository repository) {
        return repository;
    }

    // Unlike the other bindings, this one is filled by TeamMockRepository, so changing the team
    // source only means changing this parameter type.
    @Provides @Singleton TeamRepository provideTeamRepository(TeamMockRepository repository) {
        return repository;
    }

}
