/*
 * Singleton Dagger component built from ApplicationModule that injects the Application and exposes
 * executors and repositories to dependent components.
 */
package es.belletor.presentation.di;

import android.app.Application;

import dagger.Component;

import es.belletor.domain.executor.PostExecutionThread;
import es.belletor.domain.executor.ThreadExecutor;
import es.belletor.domain.repository.AdRepository;
import es.belletor.domain.repository.ChannelRepository;
import es.belletor.domain.repository.ClassificationRepository;
import es.belletor.domain.repository.LeagueRepository;
import es.belletor.domain.repository.MatchRepository;
import es.belletor.domain.repository.SportRepository;
import es.belletor.domain.repository.TeamRepository;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

  void inject(Application application);

  //Exposed to sub-graphs.
  Application getApplication();

  ThreadExecutor getThreadExecutor();

  PostExecutionThread getPostExecutionThread();

  /**
   * A dependent component can reach only the types listed here. A repository missing from this
   * list cannot be injected into activities unless ActivityModule provides it.
   */
  ChannelRepository getChannelRepository();

  SportRepository getSportRepository();

  MatchRepository getMatchRepository();

  AdRepository getAdRepository();

  LeagueRepository getLeagueRepository();

  ClassificationRepository getClassificationRepository();

  TeamRepository getTeamRepository();
}
