/*
 * Lets callers request team-screen ads by passing a callback that receives an AdBundle through the
 * shared DefaultCallback contract.
 */
package es.belletor.domain.interactor.GetAds;

import es.belletor.domain.interactor.base.DefaultCallback;
import es.belletor.domain.interactor.base.UseCase;
import es.belletor.domain.model.AdBundle;

public interface GetAdsForTeamScreenUseCase extends UseCase {
    void execute(GetAdsForTeamScreenCallback callback);

    /**
     * An empty subtype, so this screen's callback is a type of its own.
     */
    interface GetAdsForTeamScreenCallback extends DefaultCallback<AdBundle> {
    }
}
