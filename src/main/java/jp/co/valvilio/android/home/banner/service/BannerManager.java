package jp.co.valvilio.android.home.banner.service;

import java.util.List;

import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;
import jp.co.valvilio.android.common.bean.AdModel;
import jp.co.valvilio.api.app.ichiba.model.CampaignListResult;
import jp.co.valvilio.api.app.ichiba.model.IchibaBanner;

/**
 * A Manager for getting Ads or IchibaBanners.
 *
 */
public interface BannerManager {

    /**
     * Fetches festival banners
     *
     * @return list containing festival IchibaBanner instances
     * @throws BlockingOperationOnMainThreadException
     */
    List<IchibaBanner> getFestivalBanners() throws BlockingOperationOnMainThreadException;

    /**
     * Fetches Ad banners.
     *
     * @return List of AdModels of banners.
     */
    List<AdModel> getAds(String preFetchedAdsUrl) throws Exception;

    /**
     * Fetches item banners
     *
     * @return list containing item IchibaBanner instances
     * @throws BlockingOperationOnMainThreadException
     */
    List<IchibaBanner> getItemBanners() throws BlockingOperationOnMainThreadException;

    /**
     * Fetches the Kuji Banner instance.
     *
     * @return the Kuji banner instance.
     * @throws BlockingOperationOnMainThreadException
     */
    IchibaBanner getKujiBanner() throws BlockingOperationOnMainThreadException;

    /**
     * Fetches the campaign
     *
     * @return CampaignListResult instance
     * @throws BlockingOperationOnMainThreadException
     */
    CampaignListResult getCampaignList() throws Exception, BlockingOperationOnMainThreadException;
}
