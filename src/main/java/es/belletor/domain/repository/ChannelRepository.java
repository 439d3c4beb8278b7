/*
 * Delivers all channels as a map with string keys through GetChannelMapCallback, reporting failure
 * as an ErrorBundle through onError.
 */
package es.belletor.domain.repository;

import es.belletor.domain.interactor.base.DefaultCallback;
import es.belletor.domain.model.Channel;

import java.util.Map;

public interface ChannelRepository {

    interface GetChannelMapCallback extends DefaultCallback<Map<String, Channel>> {
    }

    void getChannelMap(GetChannelMapCallback callback);
}
