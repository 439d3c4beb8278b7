/*
 * Declares the match-info use case, whose execute takes a date, a programIds string and a
 * callback. GetMatchInfoCallback is a DefaultCallback that delivers a single Match.
 */
package es.belletor.domain.interactor.MatchDetail;

import es.belletor.domain.interactor.base.DefaultCallback;
import es.belletor.domain.interactor.base.UseCase;
import es.belletor.domain.model.Match;

import java.util.Date;

public interface GetMatchInfoUseCase extends UseCase {

    void execute(Date date,
                 String programIds,
                 GetMatchInfoCallback callback);

    /**
     * Callback to notify if something happened during operation
     */
    interface GetMatchInfoCallback extends DefaultCallback<Match> {}

}
