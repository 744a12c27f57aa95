/*
 * Game video contract: init with an activity, load, check isReady, then show with a listener told
 * of failure or close.
 */
package com.evrimex.dev.ad.proxy;

import android.app.Activity;

import com.evrimex.dev.ad.listener.IGameVideoProxyListener;

public interface IGameVideoAd {
    void initVideo(Activity activity);

    void loadVideo();

    boolean isReady();

    void showVideoButR(IGameVideoProxyListener listener);
}
