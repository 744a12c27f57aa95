/*
 * Lazily creates one shared instance that owns the ad proxy collection. A static flag records
 * whether a fullscreen ad is on screen, and the stub ads set and clear that flag around each play.
 */
package com.evrimex.dev.ad;

import com.evrimex.dev.ad.proxy.nor.IProxyAdCollection;
import com.evrimex.dev.ad.proxy.nor.ProxyAdCollection;

public final class Dayz {

    /**
     * True while a fullscreen ad is on screen; AdController refuses to show another then.
     */
    public static boolean isPlayingAd;
    private static Dayz instance;
    private final IProxyAdCollection proxys = new ProxyAdCollection();

    private Dayz() {}

    public static Dayz getInstance() {
        if (instance == null) {
            instance = new Dayz();
        }
        return instance;
    }

    public IProxyAdCollection getProxys() {
        return proxys;
    }
}
