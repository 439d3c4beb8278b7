/*
 * Loads the string-keyed map of channels from the channel repository and passes it to a
 * caller-supplied callback. execute saves the callback and submits this object to the thread
 * executor. run asks the repository for the map and passes the inner dataCallback. dataCallback
 * forwards the map or the error bundle, with the saved callback, to the base class notify methods.
 */
package es.belletor.domain.interactor.MainView;

import es.belletor.domain.exception.ErrorBundle;
import es.belletor.domain.executor.PostExecutionThread;
import es.belletor.domain.executor.ThreadExecutor;
import es.belletor.domain.interactor.base.BaseInteractor;
import es.belletor.domain.model.Channel;
import es.belletor.domain.repository.ChannelRepository;

import java.util.Map;

import javax.inject.Inject;

public class GetChannelMapInteractor extends BaseInteractor<Map<String, Channel>>
    implements GetChannelMapUseCase {

  private final ThreadExecutor executor;
  private ChannelRepository channelRepository;
  private GetChannelMapCallback callback;

  /**
   * The constructor has package access, so outside code obtains instances through injection or
   * through code in this package, such as its factory.
   */
  @Inject
  GetChannelMapInteractor(PostExecutionThread postExecutionThread, ThreadExecutor executor,
      ChannelRepository channelRepository) {
    super(postExecutionThread);
    this.executor = executor;
    this.channelRepository = channelRepository;
  }

  @Override public void execute(GetChannelMapCallback callback) {
    this.callback = callback;
    this.executor.execute(this);
  }

  @Override public void run() {
    this.channelRepository.getChannelMap(dataCallback);
  }

  ChannelRepository.GetChannelMapCallback dataCallback =
      new ChannelRepository.GetChannelMapCallback() {

        @Override
        public void onError(ErrorBundle errorBundle) {
          notifyOnError(errorBundle, callback);
        }

        @Override
        public void onSuccess(Map<String, Channel> channelMap) {
          notifyOnSuccess(channelMap, callback);
        }
      };
}
