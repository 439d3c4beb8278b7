/*
 * Declares the sport-list use case, whose execute takes a GetSportListCallback. Through
 * DefaultCallback, that callback is typed to deliver a list of Sport objects.
 */
package es.belletor.domain.interactor.MainView.filters;

import es.belletor.domain.interactor.base.DefaultCallback;
import es.belletor.domain.interactor.base.UseCase;
import es.belletor.domain.model.Sport;

import java.util.List;

public interface GetSportListUseCase extends UseCase {

    void execute(GetSportListUseCase.GetSportListCallback callback);

    /**
     * Callback to notify if something happened during operation
     */
    interface GetSportListCallback extends DefaultCallback<List<Sport>> {

    }
}
