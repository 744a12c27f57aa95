/*
 * Callback for a game video: a failure with code and message, or its close.
 */
package com.evrimex.dev.ad.listener;

public interface IGameVideoProxyListener {
    void onVideoFail(int code, String msg);

    void onVideoClose();
}
