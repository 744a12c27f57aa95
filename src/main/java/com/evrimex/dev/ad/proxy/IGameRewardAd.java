/*
 * Reward ad contract with init, load and a readiness check; it declares no show method.
 */
package com.evrimex.dev.ad.proxy;

import android.app.Activity;

public interface IGameRewardAd {
    void initReward(Activity activity);

    void loadReward();

    boolean isReady();
}
