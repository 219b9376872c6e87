/*
 * Stand-in for the Google Cast SDK's full-screen cast controller (runs only beside Google Play
 * services; nothing starts it here): q is its cast session manager, which never has a session,
 * m the cover art, n its blurred background, r the receiver's image URL, s the screen's layout.
 */
package com.google.android.gms.cast.framework.media.widget;

import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import frames.CastHelper;

public class ExpandedControllerActivity extends AppCompatActivity {
    public static int s;
    public final CastHelper.SessionManager q = new CastHelper.SessionManager();
    public ImageView m;
    public ImageView n;
    public String r;
}
