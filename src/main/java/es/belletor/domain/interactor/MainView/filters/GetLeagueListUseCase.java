/*
 * Declares the league-list use case: execute takes a callback, and GetLeagueListCallback fixes,
 * through DefaultCallback, that the delivered result is a list of League objects.
 */
package es.belletor.domain.interactor.MainView.filters;

import es.belletor.domain.interactor.base.DefaultCallback;
import es.belletor.domain.interactor.base.UseCase;
import es.belletor.domain.model.League;

import java.util.List;

public interface GetLeagueListUseCase extends UseCase {

    void execute(GetLeagueListCallback callback);

    /**
     * Callback to notify if something happened during operation
     */
    interface GetLeagueListCallback extends DefaultCallback<List<League>> {

    }
}
