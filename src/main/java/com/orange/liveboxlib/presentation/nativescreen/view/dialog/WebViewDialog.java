/*
 * Builder-style WebView dialog. build attaches an empty arguments bundle, setUrl and setHeight
 * write into it, and onCreateView reads both back once the fragment is shown. Because the setters
 * call getArguments, they only work on an instance made by build, and they must run before show.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.dialog;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.orange.liveboxlib.R;

/**
 * Dialog that loads a page in a WebView. The height is in dp; 0 lets the page take the whole
 * dialog.
 */
public class WebViewDialog extends DialogFragment {

    private static final String TAG = "WebViewDialog";
    private static final String URL_ARG = "url";
    private static final String HEIGHT_ARG = "height";

    public static WebViewDialog build() {
        WebViewDialog dialog = new WebViewDialog();
        // The setters write into this bundle, so it must exist before they run; new
        // WebViewDialog() alone would leave getArguments null.
        dialog.setArguments(new Bundle());
        return dialog;
    }

    public WebViewDialog setUrl(String url) {
        getArguments().putString(URL_ARG, url);
        return this;
    }

    public WebViewDialog setHeight(int height) {
        getArguments().putInt(HEIGHT_ARG, height);
        return this;
    }

    public WebViewDialog setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public WebViewDialog show(FragmentManager manager) {
        show(manager, TAG);
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ad_dialog_webview, container, false);
        WebView webView = view.findViewById(R.id.webView);
        // getInt gives 0 when setHeight was never called, so the layout's own height stands. For
        // example, 200 dp on a density of 2.0 becomes 400 pixels.
        int height = getArguments().getInt(HEIGHT_ARG);
        if (height > 0) {
            webView.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height,
                    getResources().getDisplayMetrics());
        }
        // Links open inside the dialog rather than in the browser.
        webView.setWebViewClient(new WebViewClient());
        // The URL is null here if setUrl was never called.
        webView.loadUrl(getArguments().getString(URL_ARG));
        return view;
    }
}
