/*
 * An Android start screen whose buttons play a video, share a store link as plain text, open the
 * store rating page or list the publisher's apps. The play and share buttons first show a
 * full-screen interstitial ad if one is loaded, and otherwise act at once. The isPlayClick field
 * records which button showed the ad, and the ad's close callback reloads the ads and then runs
 * that deferred action.
 */
package com.template.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import com.evretra.intbuttlegworkout.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

    static final String ADMOB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    private VideoView videoPlayer;
    private InterstitialAd interstitial;
    /**
     * Set just before the interstitial is shown and read in onAdClosed: true opens VideoActivity,
     * false starts the share intent.
     */
    private boolean isPlayClick;

        /** Called when the activity is first created. */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must come after setContentView, because ad preparation looks up the banner view by id.
        prepareInterstitialAds();

    }

    public void playVideo(View v){
        displayInterstitial();
    }

    public void displayInterstitial() {
        // While no interstitial has loaded yet, the user goes straight to VideoActivity without an
        // ad.
        if (interstitial.isLoaded()) {
            isPlayClick = true;
            interstitial.show();
        }else {
            Intent intent = new Intent(this,VideoActivity.class);
            startActivity(intent);
        }
    }

    public void share(View v){
        if(interstitial.isLoaded()){
            isPlayClick = false;
            interstitial.show();
        }
        else {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "This app is very interesting\n http://play.google.com/store/apps/details?id=com.ExamplePublisher.intbuttlegworkout");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }
    }

    public void rateApp(View v){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.ExamplePublisher.intbuttlegworkout"));
        startActivity(intent);
    }

    public void moreApps(View v){

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://search?q=pub:ExamplePublisher"));
        startActivity(intent);
    }

    /**
     * Also called from onAdClosed, so each close replaces the field with a new InterstitialAd and
     * listener and requests a fresh banner too.
     */
    public void prepareInterstitialAds(){
        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(ADMOB_ID);

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load the banner ad.
        AdView adview = findViewById(R.id.adView);
        adview.loadAd(adRequest);


        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The reload starts before navigating, so a new ad can load while the next screen
                // is in front.
                prepareInterstitialAds();
                if (isPlayClick) {
                    Intent intent = new Intent(MainActivity.this, VideoActivity.class);
                    startActivity(intent);
                }else {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "This app is very interesting\n http://play.google.com/store/apps/details?id=com.ExamplePublisher.intbuttlegworkout");
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                }
            }
            @Override
            public void onAdLoaded() {
                    // The play image appears only after the first interstitial loads.
                    findViewById(R.id.imvPlay).setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }

        });
    }

}
