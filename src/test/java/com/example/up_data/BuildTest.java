/*
 * Two Robolectric checks on the build. One walks every int field of every nested R class and
 * confirms that the compiled resources give back the same type and entry name for each id. The
 * other opens the contact screen with a URL extra and checks its theme colour, its views, the URL
 * its WebView loads and that back finishes it.
 */
package com.example.up_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.example.up_data.login.privacy.contact_us_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** The build: resources compiled by aapt keep R.java's ids, and a screen opens in the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void compiledResourcesKeepTheIdsOfRJava() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field f : type.getDeclaredFields()) {
                // Only plain int fields hold single ids; int[] fields such as styleable arrays are
                // skipped.
                if (f.getType() != int.class) continue;
                int id = f.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                // R field names use underscores where resource names have dots, so dots are mapped
                // before comparing.
                assertEquals(f.getName(), res.getResourceEntryName(id).replace('.', '_'));
                checked++;
            }
        }
        // The count must pass 1400, so an R class that is empty or barely filled cannot pass by
        // checking nothing.
        assertTrue(checked > 1400);
    }

    @Test
    public void contactUsOpensInTheAppThemeAndLoadsItsUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), contact_us_activity.class)
                .putExtra("url", "http://127.0.0.1/contact.html");
        contact_us_activity activity = Robolectric.buildActivity(contact_us_activity.class, intent).setup().get();
        TypedValue primary = new TypedValue();
        // colorPrimary must resolve in the activity's theme and equal purple_500.
        assertTrue(activity.getTheme().resolveAttribute(com.google.android.material.R.attr.colorPrimary, primary, true));
        assertEquals(activity.getResources().getColor(R.color.purple_500, null), primary.data);
        WebView web = activity.findViewById(R.id.contact_us_activity_webView);
        assertNotNull(activity.findViewById(R.id.contact_us_activity_progressBar));
        // The WebView must have loaded the URL passed in the "url" extra.
        assertEquals("http://127.0.0.1/contact.html", org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
        activity.findViewById(R.id.contact_us_activity_back_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
