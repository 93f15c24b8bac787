/*
 * Stand-in for im.delight.android.webview.AdvancedWebView (Android-AdvancedWebView, not served by
 * the package registry). Only the binding class ActivityWhatsscannerBinding names it, as the type
 * of the layout's webview, so it is a plain WebView that layouts can inflate.
 */
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
