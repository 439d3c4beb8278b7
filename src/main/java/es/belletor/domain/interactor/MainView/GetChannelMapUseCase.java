/*
 * Declares the channel map use case. Its execute takes only a callback, which receives channels
 * keyed by string.
 */
package es.belletor.domain.interactor.MainView;

import es.belletor.domain.interactor.base.DefaultCallback;
import es.belletor.domain.interactor.base.UseCase;
import es.belletor.domain.model.Channel;

import java.util.Map;

public interface GetChannelMapUseCase extends UseCase {

  void execute(GetChannelMapCallback callback);

  interface GetChannelMapCallback extends DefaultCallback<Map<String, Channel>> {
  }

}
