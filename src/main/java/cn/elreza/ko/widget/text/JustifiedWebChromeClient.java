package cn.elreza.ko.widget.text;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Lays the text view out again once its page has loaded, so a wrap_content height follows the
 * text.
 */
final class JustifiedWebChromeClient extends WebChromeClient {
    final JustifiedTextView view;

    JustifiedWebChromeClient(JustifiedTextView view) {
        this.view = view;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        if (newProgress == 100) {
            view.requestLayout();
        }
    }
}
