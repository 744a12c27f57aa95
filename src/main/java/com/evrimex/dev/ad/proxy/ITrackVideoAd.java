/*
 * Interstitial video contract: init with an activity, load, then one of four show variants, plain
 * or forced, each with or without ButR. Every variant takes a listener for show failures.
 */
package com.evrimex.dev.ad.proxy;

import android.app.Activity;

import com.evrimex.dev.ad.listener.ITrackVideoProxyListener;

public interface ITrackVideoAd {
    void initTrackVideo(Activity activity);

    void loadTrackVideo();

    void showTrackVideo(ITrackVideoProxyListener listener);

    void showTrackVideoButR(ITrackVideoProxyListener listener);

    void showForceVideo(ITrackVideoProxyListener listener);

    void showForceVideoButR(ITrackVideoProxyListener listener);
}
