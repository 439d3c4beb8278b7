/*
 * Loads the classification list for the league named by leagueId, delivering the list or an
 * ErrorBundle through GetClassificationListCallback instead of returning it.
 */
package es.belletor.domain.repository;

import es.belletor.domain.interactor.base.DefaultCallback;
import es.belletor.domain.model.Classification;

import java.util.List;

public interface ClassificationRepository {

    interface GetClassificationListCallback extends DefaultCallback<List<Classification>>{}

    void loadClassificationByLeague (String leagueId , GetClassificationListCallback callback);

}
