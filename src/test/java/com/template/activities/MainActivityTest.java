/*
 * Robolectric tests of the main screen and the video screen. Before each test, MainActivity is set
 * up and its main looper idled, so that the interstitial load queued by the stub has run. tap
 * clicks a sibling of the ad banner and returns the intent that the click started, as a URI
 * string. The tests then compare those strings with the expected video, share and market intents,
 * and inspect the VideoView's shadow for its URI and state.
 */
package com.template.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.evretra.intbuttlegworkout.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // The stub's loadAd only posts to the main looper, so isLoaded stays false until this
        // runs.
        ShadowLooper.idleMainLooper(); // loads the interstitial
    }

    // Taps child i of the layout (play, share, rate, more apps); returns what that opens.
    private String tap(int i) {
        ((ViewGroup) activity.findViewById(R.id.adView).getParent()).getChildAt(i).performClick();
        // Pops the next started intent; if a click starts nothing this is null and the test fails
        // with an exception.
        return shadowOf(activity).getNextStartedActivity().toUri(0);
    }

    @Test
    public void start() {
        assertEquals(MainActivity.class.getName(), activity.getPackageManager()
                .getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
        // The stub AdView's loadAd sets exactly this text, so it shows the banner was asked to
        // load.
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
        assertEquals(true, activity.findViewById(R.id.imvPlay).isShown());
    }

    // Play and share are tapped twice: with the interstitial loaded, then with none.
    @Test
    public void play() {
        String video = new Intent(activity, VideoActivity.class).toUri(0);
        assertEquals(video, tap(0));
        // The same intent is expected whether or not an interstitial was shown first.
        assertEquals(video, tap(0));
    }

    @Test
    public void share() {
        for (int i = 0; i < 2; i++) {
            // The pattern requires a plain-text SEND intent whose last extra ends with the app
            // name.
            assertEquals(true, tap(1).matches(".*action.SEND;type=text/plain;.*intbuttlegworkout;end"));
        }
    }

    @Test
    public void rateAndMoreApps() {
        assertEquals("market://details?id=com.ExamplePublisher.intbuttlegworkout", tap(2));
        assertEquals("market://search?q=pub:ExamplePublisher", tap(3));
    }

    @Test
    public void videoScreen() {
        // The content view is the VideoView that onCreate passed to setContentView.
        VideoView view = (VideoView) shadowOf(Robolectric.setupActivity(VideoActivity.class)).getContentView();
        ShadowVideoView player = shadowOf(view);
        assertEquals("android.resource://com.evretra.intbuttlegworkout/" + R.raw.workout, player.getVideoURIString());
        // START is recorded because onCreate calls start() right after setting the URI.
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
    }
}
