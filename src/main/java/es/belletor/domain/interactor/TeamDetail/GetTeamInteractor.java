/*
 * Loads one Team by id on the thread executor and delivers the result through BaseInteractor on
 * the post execution thread. execute stores the id and callback in fields, then queues this
 * Runnable; run passes the stored id to the repository along with dataCallback, which forwards the
 * Team or the error.
 */
package es.belletor.domain.interactor.TeamDetail;

import es.belletor.domain.exception.ErrorBundle;
import es.belletor.domain.executor.PostExecutionThread;
import es.belletor.domain.executor.ThreadExecutor;
import es.belletor.domain.interactor.base.BaseInteractor;
import es.belletor.domain.model.Team;
import es.belletor.domain.repository.TeamRepository;

import javax.inject.Inject;

/**
 * Loads one Team by id away from the calling thread. Each instance holds one request's id and
 * callback at a time.
 */
public class GetTeamInteractor
    extends BaseInteractor<Team> implements GetTeamUseCase {

  private final ThreadExecutor mExecutor;
  private TeamRepository mTeamRepository;
  private String mId;

  private GetTeamCallback mCallback;

  @Inject
  public GetTeamInteractor(PostExecutionThread postExecutionThread,
      ThreadExecutor executor, TeamRepository teamRepository) {
    super(postExecutionThread);
    mExecutor = executor;
    mTeamRepository = teamRepository;
  }

  @Override
  public void run() {
    mTeamRepository.getTeam(mId, this.dataCallback);
  }

  @Override
  public void execute(String id, GetTeamCallback callback) {
    mId = id;
    // mCallback is read only when the repository answers, so a second execute before the first
    // finishes sends the earlier result to the newer callback.
    mCallback = callback;
    mExecutor.execute(GetTeamInteractor.this);
  }

  TeamRepository.GetTeamCallback dataCallback = new TeamRepository.GetTeamCallback() {

    @Override
    public void onError(ErrorBundle errorBundle) {
      notifyOnError(errorBundle, mCallback);
    }

    @Override
    public void onSuccess(Team team) {
      notifyOnSuccess(team, mCallback);
    }
  };

}
