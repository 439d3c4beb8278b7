/*
 * Retrieves the information for a match, chosen by date and programIds, away from the caller and
 * relays the outcome to the caller's callback. execute records the callback and both query
 * arguments in fields, substituting the current time for a missing date, and then hands the
 * interactor to the thread executor. run passes the recorded date and programIds to the match
 * repository, with dataCallback as the listener. dataCallback forwards the Match or the error,
 * together with the stored callback, to the inherited notify methods.
 */
package es.belletor.domain.interactor.MatchDetail;

import es.belletor.domain.exception.ErrorBundle;
import es.belletor.domain.executor.PostExecutionThread;
import es.belletor.domain.executor.ThreadExecutor;
import es.belletor.domain.interactor.base.BaseInteractor;
import es.belletor.domain.model.Match;
import es.belletor.domain.repository.MatchRepository;

import java.util.Date;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link GetMatchInfoUseCase} that represents a use case
 * for retrieving match info.
 *
 * */

public class GetMatchInfoInteractor extends BaseInteractor<Match>
        implements GetMatchInfoUseCase {

    private final ThreadExecutor executor;
    private MatchRepository matchRepository;
    /**
     * Written by execute and read by run. Because run uses the field values at the moment it runs,
     * an execute call made before an earlier run starts replaces the earlier request's arguments.
     */
    private Date date;
    private String programIds;
    private GetMatchInfoUseCase.GetMatchInfoCallback callback;

    /**
     * Callback to the data repository
     */
    MatchRepository.GetMatchInfoCallback dataCallback =
            new MatchRepository.GetMatchInfoCallback() {
                @Override
                public void onSuccess(Match match) {
                    notifyOnSuccess(match, callback);
                }

                @Override
                public void onError(ErrorBundle errorBundle) {
                    notifyOnError(errorBundle, callback);
                }

            };

    @Inject
    public GetMatchInfoInteractor(PostExecutionThread postExecutionThread,
                                  ThreadExecutor threadExecutor,
                                  MatchRepository matchRepository) {
        super(postExecutionThread);
        executor = threadExecutor;
        this.matchRepository = matchRepository;

    }

    @Override
    public void execute(Date date,
                        String programIds,
                        GetMatchInfoUseCase.GetMatchInfoCallback callback) {
        this.callback = callback;
        // A null date becomes the current time taken here in execute, not when run later runs. For
        // example, execute(null, ids, cb) queries with the Date created during this call.
        // programIds is passed on unchanged, including null.
        this.date = date == null ? new Date() : date;
        this.programIds = programIds;
        // All three fields are assigned before this hand-off, so run reads this request's values.
        executor.execute(this);
    }

    @Override
    public void run() {
        matchRepository.getMatchInfo(date, programIds, dataCallback);
    }

}
