/*
 * Fetches every sport as a list, delivered through GetSportListCallback's onSuccess or reported
 * through onError.
 */
package es.belletor.domain.repository;

import es.belletor.domain.interactor.base.DefaultCallback;
import es.belletor.domain.model.Sport;

import java.util.List;

public interface SportRepository {

    interface GetSportListCallback extends DefaultCallback<List<Sport>> {
    }

    void getSportList(GetSportListCallback callback);
}
