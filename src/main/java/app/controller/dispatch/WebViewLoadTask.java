/*
 * Runnable that, when run, may turn on web contents debugging and then calls the static v_2.p
 * twice with the controller: first with about:blank, then with the stored url.
 */
package app.controller.dispatch;

import android.webkit.WebView;

import com.ironsource.g9;
import com.ironsource.sdk.controller.v_2;

import org.json.JSONObject;

public final class WebViewLoadTask implements Runnable {

    public final v_2 controller;
    public WebView webView;
    public final JSONObject config;
    public final String url;

    public WebViewLoadTask(v_2 controller, JSONObject config, g9 uiUtils, String url) {
        this.controller = controller;
        this.config = config;
        this.url = url;
    }

    @Override
    public void run() {
        // setWebContentsDebuggingEnabled applies to the whole process, and optBoolean gives false
        // when inspectWebview is missing.
        if (this.config.optBoolean("inspectWebview")) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Clear the web view before loading the controller page
        v_2.p(controller, "about:blank");
        v_2.p(controller, url);
    }
}
