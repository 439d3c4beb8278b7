/*
 * Copies every AdData field into a new Ad one to one. A null input gives null, which Mapper's list
 * map then drops.
 */
package es.belletor.data.entity.mapper;

import es.belletor.data.entity.AdData;
import es.belletor.data.entity.base.Mapper;
import es.belletor.domain.model.Ad;

import javax.inject.Inject;

public class AdDataMapper extends Mapper<Ad, AdData> {

    @Inject
    AdDataMapper(){}

    @Override
    public Ad map(AdData adData) {
        // This is the only mapper here that checks its input for null.
        if (adData != null) {
            Ad ad = new Ad();
            ad.setHeight(adData.height);
            ad.setWidth(adData.width);
            ad.setImageUrl(adData.imageURL);
            ad.setUrl(adData.url);
            ad.setAdUnitId(adData.adUnitId);
            ad.setPlatform(adData.platform);

            return ad;
        }
        return null;
    }
}
