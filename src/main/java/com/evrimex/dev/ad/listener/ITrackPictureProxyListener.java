/*
 * One-method callback told when a picture ad can't be shown, with code and message.
 */
package com.evrimex.dev.ad.listener;

public interface ITrackPictureProxyListener {
    void onTrackPictureShowFail(int code, String msg);
}
