/*
 * Stand-in for the ad networks, which can't be reached here: a loaded ad plays until the main
 * looper's next turn, and the banner is a plain grey view.
 */
package com.evrimex.dev.ad.proxy.nor;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.evrimex.dev.ad.Dayz;
import com.evrimex.dev.ad.listener.IBannerProxyListener;
import com.evrimex.dev.ad.listener.IGameVideoProxyListener;
import com.evrimex.dev.ad.listener.ITrackPictureProxyListener;
import com.evrimex.dev.ad.listener.ITrackVideoProxyListener;
import com.evrimex.dev.ad.proxy.IBannerAd;
import com.evrimex.dev.ad.proxy.IGameRewardAd;
import com.evrimex.dev.ad.proxy.IGameVideoAd;
import com.evrimex.dev.ad.proxy.ITrackPictureAd;
import com.evrimex.dev.ad.proxy.ITrackVideoAd;

public final class ProxyAdCollection implements IProxyAdCollection {
    private static final String NOT_LOADED = "Ad not loaded.";
    private final IBannerAd banner = new Banner();
    private final ITrackVideoAd trackVideo = new TrackVideo();
    private final ITrackPictureAd trackPicture = new TrackPicture();
    private final IGameRewardAd reward = new Reward();
    private final IGameVideoAd video = new Video();

    @Override
    public IBannerAd getBannerProxyAd() {
        return banner;
    }

    @Override
    public ITrackVideoAd getTrackVideoAd() {
        return trackVideo;
    }

    @Override
    public ITrackPictureAd getTrackPictureAd() {
        return trackPicture;
    }

    @Override
    public IGameRewardAd getGameRewardAd() {
        return reward;
    }

    @Override
    public IGameVideoAd getGameVideoAd() {
        return video;
    }

    private static class Fullscreen {
        Activity activity;
        boolean ready;

        public boolean isReady() {
            return ready;
        }

        boolean play(Runnable onClose) {
            if (!ready) {
                return false;
            }
            ready = false;
            Dayz.isPlayingAd = true;
            new Handler(activity.getMainLooper()).post(() -> {
                Dayz.isPlayingAd = false;
                onClose.run();
            });
            return true;
        }
    }

    private static final class Reward extends Fullscreen implements IGameRewardAd {
        @Override
        public void initReward(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void loadReward() {
            ready = true;
        }
    }

    private static final class Video extends Fullscreen implements IGameVideoAd {
        @Override
        public void initVideo(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void loadVideo() {
            ready = true;
        }

        @Override
        public void showVideoButR(IGameVideoProxyListener listener) {
            if (!play(listener::onVideoClose)) {
                listener.onVideoFail(233, NOT_LOADED);
            }
        }
    }

    private static final class TrackVideo extends Fullscreen implements ITrackVideoAd {
        @Override
        public void initTrackVideo(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void loadTrackVideo() {
            ready = true;
        }

        @Override
        public void showTrackVideo(ITrackVideoProxyListener listener) {
            show(listener);
        }

        @Override
        public void showTrackVideoButR(ITrackVideoProxyListener listener) {
            show(listener);
        }

        @Override
        public void showForceVideo(ITrackVideoProxyListener listener) {
            show(listener);
        }

        @Override
        public void showForceVideoButR(ITrackVideoProxyListener listener) {
            show(listener);
        }

        private void show(ITrackVideoProxyListener listener) {
            if (!play(() -> {})) {
                listener.onTrackVideoShowFail(233, NOT_LOADED);
            }
        }
    }

    private static final class TrackPicture extends Fullscreen implements ITrackPictureAd {
        @Override
        public void initTrackPicture(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void loadTrackPicture() {
            ready = true;
        }

        @Override
        public void showTrackPicture(ITrackPictureProxyListener listener) {
            if (!play(() -> {})) {
                listener.onTrackPictureShowFail(233, NOT_LOADED);
            }
        }
    }

    private static final class Banner implements IBannerAd {
        private View view;
        private IBannerProxyListener listener;

        @Override
        public void initBanner(Activity activity) {
            view = new View(activity);
            view.setBackgroundColor(Color.DKGRAY);
            view.setVisibility(View.GONE);
            activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150));
        }

        @Override
        public void showBanner() {
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void hideBanner() {
            view.setVisibility(View.GONE);
        }

        @Override
        public void setBannerListener(IBannerProxyListener listener) {
            this.listener = listener;
        }
    }
}
