/*
 * Single access point for the five ad kinds. Dayz holds one instance behind it, so every caller
 * going through Dayz.getInstance().getProxys() works on the same ad objects and their readiness
 * state.
 */
package com.evrimex.dev.ad.proxy.nor;

import com.evrimex.dev.ad.proxy.IBannerAd;
import com.evrimex.dev.ad.proxy.IGameRewardAd;
import com.evrimex.dev.ad.proxy.IGameVideoAd;
import com.evrimex.dev.ad.proxy.ITrackPictureAd;
import com.evrimex.dev.ad.proxy.ITrackVideoAd;

public interface IProxyAdCollection {
    IBannerAd getBannerProxyAd();

    ITrackVideoAd getTrackVideoAd();

    ITrackPictureAd getTrackPictureAd();

    IGameRewardAd getGameRewardAd();

    IGameVideoAd getGameVideoAd();
}
