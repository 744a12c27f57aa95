/*
 * Picture ad contract: init with an activity, load, then show, with a failed show reported to the
 * listener.
 */
package com.evrimex.dev.ad.proxy;

import android.app.Activity;

import com.evrimex.dev.ad.listener.ITrackPictureProxyListener;

public interface ITrackPictureAd {
    void initTrackPicture(Activity activity);

    void loadTrackPicture();

    void showTrackPicture(ITrackPictureProxyListener listener);
}
