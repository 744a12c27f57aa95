/*
 * Robolectric tests drive AdController through the stub ad collection. The test class is itself
 * the video listener: each callback is recorded as a string in calls, so a test compares the whole
 * sequence at once. start() builds a live activity and runs initAdFlow on it. Fullscreen ads close
 * only on the main looper's next turn, so idle() pumps the looper and checks that the playing flag
 * was cleared.
 */
package com.evrimex.dev.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.evrimex.dev.ad.listener.IGameVideoProxyListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * AdController and Dayz live on across tests, so a_ runs first, before any ad flow starts.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AdControllerTest implements IGameVideoProxyListener {
    private final AdController ads = AdController.getInstance();
    /**
     * Each entry is one callback, e.g. code 233 with "Ad not loaded." becomes "233 Ad not
     * loaded.", so one assertion checks both order and content.
     */
    private final List<String> calls = new ArrayList<>();

    @Override
    public void onVideoFail(int code, String msg) {
        calls.add(code + " " + msg);
    }

    @Override
    public void onVideoClose() {
        calls.add("close");
    }

    private Activity start() {
        // setup() runs the activity through its lifecycle so its content view exists before
        // initAdFlow adds the banner there.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ads.initAdFlow(activity);
        return activity;
    }

    private static void idle() {
        // The stub posts each fullscreen close to the main looper. Running the queued tasks here
        // fires onVideoClose and clears Dayz.isPlayingAd, which the next line checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Dayz.isPlayingAd);
    }

    @Test
    public void a_showBeforeInitAdFlowFindsNoProxy() {
        assertFalse(ads.isReadyVideo());
        ads.showGameVideoButReward(this);
        // The method reference adapts onVideoFail to the picture listener, so picture failures
        // land in calls too.
        ads.showTrackAdPicture(this::onVideoFail);
        assertEquals(List.of("233 mVideoProxy not find.", "233 mTrackPictureAd not find."), calls);
    }

    @Test
    public void initAdFlowLoadsTheAds() {
        start();
        assertTrue(ads.isReadyReward());
        assertTrue(ads.isReadyVideo());
    }

    @Test
    public void rewardWallAndPlainVideoCloseAtOnce() {
        start();
        // No idle() is needed: both callbacks are already in calls when the assertion runs, and no
        // ad is left marked as playing.
        ads.showGameReward(() -> calls.add("reward close"));
        ads.showGameVideo(this);
        assertEquals(List.of("reward close", "close"), calls);
        assertFalse(Dayz.isPlayingAd);
    }

    @Test
    public void rewardVideoPlaysThenClosesAndIsUsedUp() {
        start();
        ads.showGameVideoButReward(this);
        assertTrue(Dayz.isPlayingAd);
        assertTrue(calls.isEmpty());
        idle();
        // One play clears the stub's ready flag, so without another load the second show below
        // fails with code 233.
        assertFalse(ads.isReadyVideo());
        ads.showGameVideoButReward(this);
        assertEquals(List.of("close", "233 Ad not loaded."), calls);
    }

    @Test
    public void interstitialVideoPlaysNormalAndForced() {
        start();
        ads.showTrackAdVideo(this::onVideoFail);
        assertTrue(Dayz.isPlayingAd);
        idle();
        // The first play used the ad up, so it must be loaded again before the forced show can
        // succeed.
        ads.loadTrackAdVideo();
        ads.showForceAdVideo(this::onVideoFail);
        assertTrue(Dayz.isPlayingAd);
        idle();
        assertTrue(calls.isEmpty());
    }

    @Test
    public void interstitialPicturePlays() {
        start();
        ads.showTrackAdPicture(this::onVideoFail);
        assertTrue(Dayz.isPlayingAd);
        idle();
        assertTrue(calls.isEmpty());
    }

    @Test
    public void bannerShowsAndHides() {
        ViewGroup content = start().findViewById(android.R.id.content);
        // The banner is found as the content view's last child, which holds only while
        // initAdFlow's banner is the last view added.
        View banner = content.getChildAt(content.getChildCount() - 1);
        ads.showBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        ads.hideBanner();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void anotherAdIsRefusedWhileOnePlays() {
        start();
        ads.showGameVideoButReward(this);
        // The reward video keeps Dayz.isPlayingAd set until idle(), so both shows below are
        // refused with 233 and its "close" comes last.
        ads.showTrackAdPicture(this::onVideoFail);
        ads.showForceAdVideo(this::onVideoFail);
        idle();
        assertEquals(List.of("233 Another ad is showing, stop.", "233 Another ad is showing, stop.", "close"),
                calls);
    }
}
