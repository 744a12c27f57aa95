/*
 * One-method callback told when a video ad can't be shown, with code and message.
 */
package com.evrimex.dev.ad.listener;

public interface ITrackVideoProxyListener {
    void onTrackVideoShowFail(int code, String msg);
}
