/*
 * Each tab owns one WebView. onCreateView builds it and points it at the "url" argument.
 * BlockingClient asks getMainActivity().browserFragment about every request the page makes. G and
 * H pass pause and resume on to the WebView. handleBack uses history first, then removes the tab
 * from browserFragment.tabs, a list shared by all tabs, so that the list's last element decides
 * which tab is shown next and becomes MyApp.instance.backHandler.
 */
package app.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.main.MainActivityFragment;

import com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker.MainActivity;
import com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker.MyApp;
import com.ixvoro.ad.blocker.adblocker.ad.block.popup.blocker.R;

import java.io.ByteArrayInputStream;
import java.util.List;

/**
 * One browsing tab: a WebView that loads the "url" argument and answers every request that
 * BrowserManager.isBlocked matches with an empty response.
 */
public class TabFragment extends MainActivityFragment implements MainActivity.BackPressHandler {

    /**
     * Assigned only in onCreateView, so G, H, handleBack and the client's callers need the view to
     * have been created first.
     */
    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the inflated WebView is returned as the fragment's view rather
        // than added to container here, and the cast needs R.layout.tab's root to be a WebView.
        webView = (WebView) inflater.inflate(R.layout.tab, container, false);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a client set, links load in this WebView instead of another app.
        webView.setWebViewClient(new BlockingClient());
        // The fragment must carry arguments holding a "url" string before its view is built, or
        // this line fails.
        webView.loadUrl(getArguments().getString("url"));
        return webView;
    }

    /**
     * handleBack calls H on the tab it brings back, so a shown tab's WebView is resumed again
     * after being paused.
     */
    @Override
    public void G() {
        webView.onPause();
    }

    @Override
    public void H() {
        webView.onResume();
    }

    /**
     * Goes back in the tab's history; with none left the tab closes and the tab before it shows
     * and handles back again. With no tab left, no back handler is left.
     */
    @Override
    public void handleBack() {
        // While history remains, back stays inside this page and the tab list is left untouched.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        // The tab is removed from the shared list before the last element is read, so the tab
        // shown next is the one opened before it.
        List<TabFragment> tabs = getMainActivity().browserFragment.tabs;
        tabs.remove(this);
        b.l.a.a_2 transaction = new b.l.a.a_2(r);
        transaction.l(this);
        transaction.c();
        // Example: with tabs [first, second], closing second leaves [first], which is shown and
        // handles the next back; closing first then leaves [] and backHandler becomes null.
        if (tabs.size() > 0) {
            TabFragment previous = tabs.get(tabs.size() - 1);
            // If previous.F is null, showing and H are skipped, but previous still becomes the
            // back handler.
            if (previous.F != null) {
                previous.F.setVisibility(View.VISIBLE);
                previous.H();
            }
            MyApp.instance.backHandler = previous;
        } else {
            MyApp.instance.backHandler = null;
        }
    }

    public class BlockingClient extends WebViewClient {
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Called on a WebView background thread for every request, subresources included, and
            // the full URL string is what isBlocked is given.
            if (getMainActivity().browserFragment.isBlocked(request.getUrl().toString())) {
                // Zero bytes of text/plain: the request completes but leaves nothing to run or
                // show.
                return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
            }
            // The default result is null, which lets the WebView fetch the request itself.
            return super.shouldInterceptRequest(view, request);
        }
    }
}
