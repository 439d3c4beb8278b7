package es.belletor.domain.repository;

import es.belletor.domain.interactor.base.DefaultCallback;
import es.belletor.domain.model.Classification;

import java.util.List;

public interface ClassificationRepository {

    /**
     * Shares its name with LeagueRepository's callback but delivers Classification items.
     */
    interface GetListLeagueCallback extends DefaultCallback<List<Classification>>{}

    void loadClassificationByLeague (String leagueId , GetListLeagueCallback callback);

}
