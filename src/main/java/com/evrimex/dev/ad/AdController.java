/*
 * Fronts every ad format the game uses through one lazily built singleton. initAdFlow must run
 * first: it takes the banner, track video, track picture, reward and game video proxies from the
 * collection held by Dayz, initialises each one that is present with the activity, then preloads
 * all of them except the banner. Later load, readiness and show calls forward to the matching
 * proxy, and do nothing or report false when that proxy is null. Video and picture show calls
 * instead report a failure to the listener when the proxy is missing or when Dayz.isPlayingAd says
 * another ad is on screen.
 */
package com.evrimex.dev.ad;

import android.app.Activity;

import com.evrimex.dev.ad.listener.IBannerProxyListener;
import com.evrimex.dev.ad.listener.IGameRewardProxyListener;
import com.evrimex.dev.ad.listener.IGameVideoProxyListener;
import com.evrimex.dev.ad.listener.ITrackPictureProxyListener;
import com.evrimex.dev.ad.listener.ITrackVideoProxyListener;
import com.evrimex.dev.ad.proxy.IBannerAd;
import com.evrimex.dev.ad.proxy.IGameRewardAd;
import com.evrimex.dev.ad.proxy.IGameVideoAd;
import com.evrimex.dev.ad.proxy.ITrackPictureAd;
import com.evrimex.dev.ad.proxy.ITrackVideoAd;
import com.evrimex.dev.ad.proxy.nor.IProxyAdCollection;
import com.evrimex.dev.util.Logger;

public final class AdController {

    /**
     * Set on the first getInstance call and kept from then on; the null check before creating it
     * is not synchronised.
     */
    private static AdController instance;
    /**
     * Each proxy field stays null until createAds runs, and stays null afterwards when the
     * collection offers no proxy of that kind, which is why every use below checks for null first.
     */
    private IBannerAd mBannerProxy;
    private ITrackVideoAd mTrackVideo;
    private ITrackPictureAd mTrackPictureAd;
    private IGameRewardAd mRewardProxy;
    private IGameVideoAd mVideoProxy;

    private AdController() {}

    public static AdController getInstance() {
        if (instance == null) {
            instance = new AdController();
        }
        return instance;
    }

    /**
     * Order matters: proxies must be fetched before init, and each proxy must have its activity
     * before it preloads. Calling this again replaces every proxy with whatever the collection
     * returns at that time.
     */
    public void initAdFlow(Activity activity) {
        createAds();
        initAds(activity);
        loadAds();
    }

    private void createAds() {
        IProxyAdCollection proxys = Dayz.getInstance().getProxys();
        mBannerProxy = proxys.getBannerProxyAd();
        mTrackVideo = proxys.getTrackVideoAd();
        mTrackPictureAd = proxys.getTrackPictureAd();
        mRewardProxy = proxys.getGameRewardAd();
        mVideoProxy = proxys.getGameVideoAd();
    }

    private void initAds(Activity activity) {
        // The banner is initialised here but is not preloaded in loadAds; it only appears on
        // showBanner.
        if (mBannerProxy != null) {
            mBannerProxy.initBanner(activity);
        }
        //积分墙
        if (mRewardProxy != null) {
            mRewardProxy.initReward(activity);
        }
        //视频激励
        if (mVideoProxy != null) {
            mVideoProxy.initVideo(activity);
        }
        //插屏视频
        if (mTrackVideo != null) {
            mTrackVideo.initTrackVideo(activity);
        }
        //插屏图片
        if (mTrackPictureAd != null) {
            mTrackPictureAd.initTrackPicture(activity);
        }
    }

    private void loadAds() {
        //积分墙
        if (mRewardProxy != null) {
            mRewardProxy.loadReward();
        }
        //视频激励
        if (mVideoProxy != null) {
            mVideoProxy.loadVideo();
        }
        //插屏视频
        if (mTrackVideo != null) {
            mTrackVideo.loadTrackVideo();
        }
        //插屏图片
        if (mTrackPictureAd != null) {
            mTrackPictureAd.loadTrackPicture();
        }
    }

    /******************************************
     * 积分墙逻辑控制器
     *****************************************/

    /**
     * 加载积分墙
     */
    public void loadGameReward() {
        // This is the same call loadAds makes at startup; before initAdFlow it does nothing
        // because the proxy is still null.
        if (mRewardProxy != null) {
            mRewardProxy.loadReward();
        }
    }

    /**
     * Returns false both when no reward proxy exists and when the proxy reports it is not ready.
     */
    public boolean isReadyReward() {
        if (mRewardProxy != null) {
            return mRewardProxy.isReady();
        }
        return false;
    }

    /**
     * 不展示积分墙，直接回调关闭
     */
    public void showGameReward(IGameRewardProxyListener listener) {
        // The reward proxy is not consulted, so the close callback fires at once even when an ad
        // is ready; the listener must not be null.
        listener.onReward_Close();
    }


    /******************************************
     * 视频广告逻辑控制器
     *****************************************/

    /**
     * 加载视频广告
     */
    public void loadGameVideo() {
        if (mVideoProxy != null) {
            mVideoProxy.loadVideo();
        }
    }

    /**
     * 视频广告是否加载成功
     *
     * @return 是否成功
     */
    public boolean isReadyVideo() {
        if (mVideoProxy != null) {
            return mVideoProxy.isReady();
        }
        return false;
    }

    /**
     * 不展示视频广告，直接回调关闭
     */
    public void showGameVideo(IGameVideoProxyListener listener) {
        // Like showGameReward, this never touches mVideoProxy and only fires the close callback.
        listener.onVideoClose();
    }

    /**
     * 显示一个视频广告
     */
    public void showGameVideoButReward(IGameVideoProxyListener listener) {
        // The missing proxy is checked before the playing flag, so with no proxy the listener
        // always gets the not-found message, whatever the flag says.
        if (mVideoProxy == null) {
            listener.onVideoFail(233, "mVideoProxy not find.");
            return;
        }
        // Dayz.isPlayingAd is shared state set outside this class; when it is true the request is
        // refused rather than queued, and the caller has to ask again.
        if (Dayz.isPlayingAd) {
            listener.onVideoFail(233, "Another ad is showing, stop.");
            return;
        }
        // Both guards have passed, so from here the proxy reports the outcome to the listener.
        mVideoProxy.showVideoButR(listener);
    }

    /******************************************
     * 插屏视频控制器
     *****************************************/

    public void loadTrackAdVideo() {
        // Only the track video can be reloaded here; the track picture proxy is preloaded only by
        // initAdFlow.
        if (mTrackVideo != null) {
            mTrackVideo.loadTrackVideo();
        }
    }


    public void showTrackAdVideo(ITrackVideoProxyListener listener) {
        // These are the same guards as showGameVideoButReward, in the same order. Every failure
        // reaches the listener with code 233 and a text naming the cause.
        if (mTrackVideo == null) {
            listener.onTrackVideoShowFail(233, "mTrackVideo not find.");
            return;
        }

        if (Dayz.isPlayingAd) {
            listener.onTrackVideoShowFail(233, "Another ad is showing, stop.");
            return;
        }
        mTrackVideo.showTrackVideo(listener);
    }

    public void showTrackAdVideoButReward(ITrackVideoProxyListener listener) {
        if (mTrackVideo == null) {
            listener.onTrackVideoShowFail(233, "mTrackVideo not find.");
            return;
        }

        if (Dayz.isPlayingAd) {
            listener.onTrackVideoShowFail(233, "Another ad is showing, stop.");
            return;
        }
        mTrackVideo.showTrackVideoButR(listener);
    }

    public void showForceAdVideo(ITrackVideoProxyListener listener) {
        if (mTrackVideo == null) {
            listener.onTrackVideoShowFail(233, "mTrackVideo not find.");
            return;
        }

        // This is the same check written as if/else rather than an early return; the outcome
        // matches the other show methods.
        if (Dayz.isPlayingAd) {
            listener.onTrackVideoShowFail(233, "Another ad is showing, stop.");
        } else {
            mTrackVideo.showForceVideo(listener);
        }
    }

    public void showForceAdVideoButReward(ITrackVideoProxyListener listener) {
        if (mTrackVideo == null) {
            listener.onTrackVideoShowFail(233, "mTrackVideo not find.");
            return;
        }

        if (Dayz.isPlayingAd) {
            listener.onTrackVideoShowFail(233, "Another ad is showing, stop.");
        } else {
            mTrackVideo.showForceVideoButR(listener);
        }
    }

    /******************************************
     * 插屏图片控制器
     *****************************************/

    public void showTrackAdPicture(ITrackPictureProxyListener listener) {
        // The picture format follows the same two guards: a missing proxy first, then another ad
        // already playing.
        if (mTrackPictureAd == null) {
            listener.onTrackPictureShowFail(233, "mTrackPictureAd not find.");
            return;
        }

        if (Dayz.isPlayingAd) {
            listener.onTrackPictureShowFail(233, "Another ad is showing, stop.");
            return;
        }
        mTrackPictureAd.showTrackPicture(listener);
    }

    /******************************************
     * banner控制器
     *****************************************/

    public void showBanner() {
        // The log line is written only when a banner proxy exists, so a null proxy produces
        // neither a log nor a banner.
        if (mBannerProxy != null) {
            Logger.myLog("展示banner广告");
            mBannerProxy.showBanner();
        }
    }

    public void setBannerListener(IBannerProxyListener listener) {
        // A listener passed before initAdFlow is dropped, because the proxy is still null at that
        // point.
        if (mBannerProxy != null) {
            mBannerProxy.setBannerListener(listener);
        }
    }

    public void hideBanner() {
        if (mBannerProxy != null) {
            mBannerProxy.hideBanner();
        }
    }
}
