/*
 * Covers screens outside the browser: the rating dialog opened from settings, the about screen and
 * the web view screen. openRatingDialog clicks rvRateApp in the settings fragment and returns the
 * newest dialog as a c_2, so settings must already be open; the rating test opens it once for each
 * branch. Each test checks the intents a screen starts through Robolectric's record of started
 * activities, which hands each one out once.
 */
package com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import app.ads.FacebookAdsManager;

import c.c.a.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static c_2 openRatingDialog(MainActivity activity) {
        // Finds the settings fragment by tag and clicks inside its F view; ShadowDialog then
        // returns the dialog that the click showed.
        activity.l().a("Settings").F.findViewById(R.id.rvRateApp).performClick();
        return (c_2) ShadowDialog.getLatestDialog();
    }

    @Test
    public void ratingDialogOpensStoreForHighRatingAndAsksFeedbackForLow() {
        MainActivity activity = MainActivityTest.launch(null);
        activity.findViewById(R.id.btn_settings).performClick();
        MainActivityTest.idle();

        c_2 high = openRatingDialog(activity);
        // A rating of 3 is expected to count as high: the dialog closes at once and the store page
        // for this package opens.
        high.ratingBar.setRating(3);
        assertFalse(high.isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());

        c_2 low = openRatingDialog(activity);
        low.ratingBar.setRating(2);
        // A rating of 2 is expected to show the feedback form rather than leave.
        assertEquals(View.VISIBLE, low.form.getVisibility());
        assertEquals("Tell us where we can improve", low.feedback.getHint().toString());
        // Feedback of a single space must be refused: an error is set, the dialog stays open and
        // nothing is started.
        low.feedback.setText(" ");
        low.submit();
        assertNotNull(low.feedback.getError());
        assertTrue(low.isShowing());
        // The store intent was already taken from the record, so null here means the refused
        // submit started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        low.feedback.setText("Faster pages");
        low.submit();
        // Real text is accepted and closes the dialog.
        assertFalse(low.isShowing());
    }

    @Test
    public void aboutOpensPolicyAndEmailAndShowsBanner() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The shared Facebook banner view from FacebookAdsManager must sit directly in this
        // screen's container.
        assertSame(about.findViewById(R.id.bannerAdContainer), FacebookAdsManager.getInstance().bannerView.getParent());

        about.findViewById(R.id.imPrivacyPolicy).performClick();
        Intent policy = shadowOf(about).getNextStartedActivity();
        // The policy opens in WebviewAcitivity with its address under "URL" and its title under
        // "Title", the same extras the last test passes in.
        assertEquals(WebviewAcitivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(about.policyUrl, policy.getStringExtra("URL"));
        assertEquals(about.getString(R.string.prv_policy), policy.getStringExtra("Title"));

        about.findViewById(R.id.imEmail).performClick();
        // The started intent carries the send intent in EXTRA_INTENT, as a chooser does, and that
        // send intent holds the single address from email_tag.
        Intent email = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{about.getString(R.string.email_tag)}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));

        about.findViewById(R.id.imBack).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void webViewScreenShowsTitleAndLoadsWithIndicator() {
        Intent intent = new Intent().putExtra("URL", "https://example.com/policy").putExtra("Title", "Policy");
        WebviewAcitivity screen = Robolectric.buildActivity(WebviewAcitivity.class, intent).setup().get();
        MainActivityTest.idle();
        WebView webView = screen.webView;
        assertEquals("Policy", ((TextView) screen.findViewById(R.id.TVTitle)).getText().toString());
        assertEquals("https://example.com/policy", shadowOf(webView).getLastLoadedUrl());
        // The refresh indicator shows from the first load until progress reaches 100; at 60 it
        // stays on.
        assertTrue(screen.refreshLayout.isRefreshing());

        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 60);
        assertTrue(screen.refreshLayout.isRefreshing());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertFalse(screen.refreshLayout.isRefreshing());

        // Unlike a tab's client, this client returns true and loads the link itself, so the last
        // loaded address becomes the new page.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/next"));
        assertEquals("https://example.com/next", shadowOf(webView).getLastLoadedUrl());
    }
}
