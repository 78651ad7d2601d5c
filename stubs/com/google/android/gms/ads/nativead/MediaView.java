/*
 * Stand-in for AdMob (Google Mobile Ads SDK, com.google.android.gms.ads.nativead), an ad service that no registry here
 * serves: a plain stand-in with no network. 
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows nothing, unlike AdMob's MediaView.
     */
    public void setMediaContent(MediaContent mediaContent) {
    }
}
