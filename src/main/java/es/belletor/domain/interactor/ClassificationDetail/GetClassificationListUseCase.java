package es.belletor.domain.interactor.ClassificationDetail;

import es.belletor.domain.interactor.base.DefaultCallback;
import es.belletor.domain.interactor.base.UseCase;
import es.belletor.domain.model.Classification;

import java.util.List;

/**
 * This interface represents a use case
 * for retrieving a list of {@link Classification}.
 */
public interface GetClassificationListUseCase extends UseCase {

  /**
   * Starts loading the classification for leagueId. The list or the error arrives later through
   * callback.
   */
  void execute(GetClassificationListCallback callback, String leagueId);

  interface GetClassificationListCallback extends DefaultCallback<List<Classification>> {
  }
}
