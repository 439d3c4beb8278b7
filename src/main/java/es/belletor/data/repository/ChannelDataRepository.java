/*
 * Loads all channels from the REST service and hands them to a GetChannelMapCallback as a map
 * keyed by channel id. The request is enqueued asynchronously. A response body is converted with
 * ChannelDataMapper and indexed, while a transport failure becomes a RepositoryErrorBundle holding
 * a TimeOutException whose text comes from the injected Context.
 */
package es.belletor.data.repository;

import android.content.Context;

import es.belletor.data.entity.ChannelData;
import es.belletor.data.entity.mapper.ChannelDataMapper;
import es.belletor.data.exception.RepositoryErrorBundle;
import es.belletor.data.exception.TimeOutException;
import es.belletor.data.network.RestAPIService;
import es.belletor.domain.model.Channel;
import es.belletor.domain.repository.ChannelRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Repository from Channel
 */
public class ChannelDataRepository implements ChannelRepository {

    private final RestAPIService service;
    private final ChannelDataMapper channelMapper;
    private final Context context;

    @Inject
    public ChannelDataRepository(RestAPIService service, ChannelDataMapper channelMapper, Context context) {
        this.service = service;
        this.channelMapper = channelMapper;
        this.context = context;
    }

    @Override
    public void getChannelMap(final GetChannelMapCallback callback) {
        service.listChannels().enqueue(new Callback<List<ChannelData>>() {
            @Override
            public void onResponse(Call<List<ChannelData>> call, Response<List<ChannelData>> response) {
                List<ChannelData> channelData = response.body();
                List<Channel> channels;
                // A null body, which Retrofit gives for a non-success HTTP status, still reports
                // success, with an empty map.
                if (channelData == null) {
                    channels = new ArrayList<>();
                } else {
                    channels = channelMapper.map(channelData);
                }
                Map<String, Channel> map = new HashMap<>();
                // Channels sharing an id overwrite each other, so the last one in the mapped list
                // wins; two channels with id A give one entry.
                for (Channel channel: channels){
                    map.put(channel.id, channel);
                }
                callback.onSuccess(map);
            }

            @Override
            public void onFailure(Call<List<ChannelData>> call, Throwable t) {
                // Any failure, including no connectivity, is reported as a timeout.
                Exception exception = new TimeOutException(context);
                RepositoryErrorBundle errorBundle = new RepositoryErrorBundle(exception);
                callback.onError(errorBundle);
            }
        });
    }
}
