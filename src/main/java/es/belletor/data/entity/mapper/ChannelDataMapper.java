/*
 * Copies the four ChannelData fields into a new Channel with values unchanged. The input is read
 * with no null check, so channelData must be non-null, including for each element of a list given
 * to Mapper.map.
 */
package es.belletor.data.entity.mapper;

import es.belletor.data.entity.ChannelData;
import es.belletor.data.entity.base.Mapper;
import es.belletor.domain.model.Channel;

import javax.inject.Inject;

public class ChannelDataMapper extends Mapper<Channel, ChannelData> {

    @Inject
    ChannelDataMapper() {}

    @Override
    public Channel map(ChannelData channelData) {
        Channel channel = new Channel();
        channel.setName(channelData.name);
        channel.setIconURL(channelData.iconURL);
        channel.setId(channelData.id);
        channel.setLinkURL(channelData.linkURL);
        return channel;
    }
}
