/*
 * One-method callback, usable as a lambda, for a reward ad closing.
 */
package com.evrimex.dev.ad.listener;

public interface IGameRewardProxyListener {
    void onReward_Close();
}
