/*
 * Turns downloads started in a WebView into game download requests for a DownloadCallback. Page
 * scripts can call down or vdg directly through the JavaScript bridge. Otherwise onDownloadStart,
 * when no bridge download happened in the last 20 s, fetches the current page or reuses one
 * already fetched for that URL. handlePage then searches it for a window.game.down call that names
 * the download URL and opens the URL when none parses. setPageUrl has to be kept current for this
 * search.
 */
package cn.elreza.ko.tv.misc;

import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;

import cn.elreza.ko.log.Logger;

import com.loopj.android.http.AsyncHttpClient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VsDownloader implements DownloadListener {

    private static final Logger log = Logger.getLogger(VsDownloader.class);

    /*package*/ static AsyncHttpClient httpClient;

    /**
     * Set by the bridge down calls; onDownloadStart ignores WebView downloads within minIntervalMs
     * of it, so a script-driven download isn't also looked up in the page.
     */
    public long lastDownloadTime;
    private long minIntervalMs = 20 * 1000;
    private String pageUrl;
    private String downloadUrl;
    private DownloadState state;
    final DownloadCallback callback;

    public VsDownloader(DownloadCallback callback) {
        this.callback = callback;
        this.state = new DownloadState(this, (byte) 0);
    }

    final void handlePage(DownloadState state, String downUrl) {
        boolean openUrl = false;
        String str = state.content;
        // A line matches when it contains window.game.down( with a leading number, a comma, a
        // quote and then the download URL, and the group captures everything up to the closing
        // paren; Pattern.quote makes URL characters such as "?" literal.
        Pattern p = Pattern.compile(".*window.game.down\\((\\d+,'" + Pattern.quote(String.valueOf(downUrl)) + "[^)]*)\\).*");
        String gameInfoArrayStr = "";
        // Lines are scanned in order and the first match wins; with no match the string stays ""
        // and splits into one field, which leads to openUrl.
        String[] lines = str.split("\n");
        try {
            for (int i = 0; i < lines.length; i++) {
                Matcher m = p.matcher(lines[i]);
                if (m.matches()) {
                    gameInfoArrayStr = m.group(1);
                    break;
                }
            }
            // Quotes are stripped before splitting, so a comma inside any argument shifts the
            // fields; "2,a,b,c,7,u,v,1.5" splits into 8 fields with downType 2, gameId 7 and
            // version "v".
            String[] gameInfoArray = gameInfoArrayStr.replace("'", "").split(",");
            // Nine fields carry one more value at index 6, which is skipped, so version moves to
            // index 7.
            if (gameInfoArray.length == 8 || gameInfoArray.length == 9) {
                // A bad number throws NumberFormatException, which the catch below turns into the
                // openUrl fallback.
                int downType = Integer.valueOf(gameInfoArray[0]);
                String name = gameInfoArray[1];
                String iconUrl = gameInfoArray[2];
                String subDesc = gameInfoArray[3];
                int gameId = Integer.valueOf(gameInfoArray[4]);
                String url = gameInfoArray[5];
                String version;
                // the trailing number is only parsed to validate the entry
                double ext;

                if (gameInfoArray.length == 8) {
                    version = gameInfoArray[6];
                    ext = Double.valueOf(gameInfoArray[7]);
                } else {
                    version = gameInfoArray[7];
                    ext = Double.valueOf(gameInfoArray[8]);
                }
                callback.startDownload(downType, name, iconUrl, subDesc, gameId, url, version);
            } else {
                openUrl = true;
            }
        } catch (Exception e) {
            //parse error
            openUrl = true;
        }
        if (openUrl) {
            callback.openUrl(downUrl);
        }
    }

    /**
     * A page URL equal to the last download URL is ignored, so opening the file itself doesn't
     * replace the page to be searched.
     */
    public final void setPageUrl(String url) {
        if (!url.equals(downloadUrl)) {
            pageUrl = url;
        }
    }

    /**
     * Bridge entry for the 8-argument call; ext is accepted but not forwarded.
     */
    @JavascriptInterface
    public void down(int down_type, String name, String icon, String desc, int fid, String url, String version, double ext) {
        lastDownloadTime = System.currentTimeMillis();
        callback.startDownload(down_type, name, icon, desc, fid, url, version);
    }

    @JavascriptInterface
    public void down(int down_type, String name, String icon, String desc, int fid, String url, String fake_image, String version, double ext) {
        lastDownloadTime = System.currentTimeMillis();
        callback.startDownload(down_type, name, icon, desc, fid, url, version);
    }

    @JavascriptInterface
    public void finish(boolean v) {
        callback.onFinish(v);
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        downloadUrl = url;
        long currTime = System.currentTimeMillis();
        // After a bridge download at time t, a WebView download at t+15 s is ignored and one at
        // t+25 s goes ahead; lastDownloadTime starts at 0, so the first download always passes.
        if (currTime - lastDownloadTime > minIntervalMs) {
            // The stored page is reused only when it was fetched for the same page URL and that
            // fetch has ended; otherwise it is fetched again.
            if (pageUrl != null && pageUrl.equals(state.url) && state.done) {
                handlePage(state, downloadUrl);
            } else {
                // The old text is cleared before the fetch; with a null pageUrl nothing is fetched
                // and no callback is called for this download.
                state.url = pageUrl;
                state.content = "";
                if (pageUrl != null) {
                    if (httpClient == null) {
                        httpClient = new AsyncHttpClient();
                    }
                    // The handler is given the WebView's download URL, which it passes on to
                    // handlePage or openUrl.
                    httpClient.get(pageUrl, new PageResponseHandler(state, url));
                }
            }
        }
    }

    /**
     * Unlike down, vdg does not update lastDownloadTime, so a WebView download right after it is
     * still looked up in the page.
     */
    @JavascriptInterface
    public void vdg(int down_type, String name, String icon, String desc,
                    int fid, String url, String fake_image,
                    String version, double ext) {
        callback.startDownloadWithExtra(down_type, name, icon, desc, fid, url, fake_image, version);
    }

}
