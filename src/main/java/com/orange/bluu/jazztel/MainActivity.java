/*
 * Hosts the hybrid web app in a Cordova activity. onCreate starts Firebase, the shared HTTP client
 * and Krux segment collection, shows a splash screen when needed, and then asks WL to prepare the
 * web framework. WL reports back through onInitWebFrameworkComplete, which either loads the main
 * HTML page or shows a blocking error dialog. Launch intents and later intents go to the deep-link
 * check first, and reach the notifications plugin only when they are not an ACTION_VIEW with data.
 * On Android 15 and above the window is drawn edge to edge, with manual padding for the system
 * bars and the keyboard.
 */
package com.orange.bluu.jazztel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.firebase.FirebaseApp;
import com.ibm.MFPApplication;
import com.krux.androidsdk.aggregator.KruxEventAggregator;
import com.krux.androidsdk.aggregator.KruxSegments;
import com.orange.firebase.FirebaseService;
import com.orange.firebase.FirebaseWebViewInterface;
import com.orange.networkinglib.CustomOkHttpClient;
import com.albetix.plugin.deeplinks.DeepLinksPlugin;
import com.albetix.plugin.pushnotifications.capacitornotifications.NotificationsPlugin;
import com.albetix.plugin.pushnotifications.capacitornotifications.common.CommonNotificationManager;
import com.worklight.androidgap.api.WL;
import com.worklight.androidgap.api.WLInitWebFrameworkListener;
import com.worklight.androidgap.api.WLInitWebFrameworkResult;

import java.net.URI;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity implements WLInitWebFrameworkListener {
    /**
     * Config id passed to KruxEventAggregator.initialize in onCreate.
     */
    private static final String _configid = "YOUR_KRUX_CONFIG_ID";
    /**
     * Holds the most recent formatted segment string from the Krux callback and stays empty until
     * that callback runs.
     */
    public String mSegments = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FirebaseApp.initializeApp(this);

        CustomOkHttpClient.initCustomOkHttpClient(false, null);

        // Each segment delivery replaces mSegments with the newly formatted string.
        KruxEventAggregator.initialize(this, _configid, new KruxSegments() {
            public void getSegments(String kruxSegmentsFormatted) {
                Log.d(TAG, "Krux formatted segments: " + kruxSegmentsFormatted);
                MainActivity.this.mSegments = kruxSegmentsFormatted;
            }
        }, true);

        // Shows the WL splash screen only when the application does not report a Cordova splash
        // screen.
        if (!((MFPApplication) getApplication()).hasCordovaSplashscreen()) {
            WL.getInstance().showSplashScreen(this);
        }

        // init() creates appView, which setFirebaseWebViewInterface reads further down, so this
        // call must come before it.
        init();

        // This activity is the listener, so the result arrives in onInitWebFrameworkComplete.
        WL.getInstance().initializeWebFramework(getApplicationContext(), this);
        Intent intent = getIntent();

        // At launch informPlugin is false, so a deep link is only stored for the plugin to read
        // later. An intent that is not a deep link is offered to the notifications plugin instead.
        if (intent != null && !onDeepLinkIntent(intent, false)) {
            onNotificationIntent(intent);
        }
        FirebaseService.initialize(getApplication());
        setFirebaseWebViewInterface();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            // The decor is padded by the platform status bar and navigation bar heights because
            // the window no longer fits system windows on its own.
            getWindow().getDecorView().setPadding(0, getStatusBarHeight(), 0, getNavigationBarHeight());

            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            getWindow().setDecorFitsSystemWindows(false);

            // On each inset change, the content bottom padding is set to the keyboard height. An
            // 800 px keyboard gives 800 px of padding, and a closed keyboard gives 0, so the page
            // stays above the keyboard.
            getWindow().getDecorView().setOnApplyWindowInsetsListener((v, insets) -> {
                Insets imeInsets = insets.getInsets(WindowInsets.Type.ime());

                FrameLayout content = findViewById(android.R.id.content);
                int paddingBottom = imeInsets.bottom;
                content.setPadding(0, 0, 0, paddingBottom);

                return insets;
            });
        }
    }

    /**
     * getIdentifier returns 0 when the platform has no such dimen, and then no padding is added.
     */
    private int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    private int getNavigationBarHeight() {
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Keeps the notification manager told whether the activity is in the foreground.
        CommonNotificationManager.activityResumed();
    }

    @Override
    public void onPause() {
        super.onPause();

        CommonNotificationManager.activityPaused();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Uses the same routing as at launch, but with informPlugin true, so a running
        // DeepLinksPlugin receives the link at once.
        if (intent != null && !onDeepLinkIntent(intent, true)) {
            onNotificationIntent(intent);
        }
    }

    public void onInitWebFrameworkComplete(WLInitWebFrameworkResult result) {
        if (result.getStatusCode() == WLInitWebFrameworkResult.SUCCESS) {
            String mainHtmlFilePath = WL.getInstance().getMainHtmlFilePath();
            // For an Ionic webview whose page is outside the bundled assets, the base path is the
            // URI path cut before "/index.html". For example, "/data/app/www/index.html" gives
            // "/data/app/www". A bad URI throws, and so does a missing "/index.html" (indexOf
            // returns -1). Both cases fall back to loading the URL directly.
            if (WL.getInstance().isIonicWebview() && !(mainHtmlFilePath.toLowerCase().contains("/android_asset/www"))) {
                try {
                    URI uri = new URI(mainHtmlFilePath);
                    String ionicBasePath = uri.getPath();
                    ionicBasePath = ionicBasePath.substring(0, ionicBasePath.indexOf("/index.html"));
                    WL.getInstance().updateIonicBasePath(ionicBasePath, appView, this);
                } catch (Exception e) {
                    super.loadUrl(mainHtmlFilePath);
                }
            } else {
                super.loadUrl(mainHtmlFilePath);
            }
        } else {
            handleWebFrameworkInitFailure(result);
        }
    }

    /**
     * The dialog cannot be dismissed. Its only button finishes the activity, so the app cannot
     * continue without the web framework.
     */
    private void handleWebFrameworkInitFailure(WLInitWebFrameworkResult result) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        dialog.setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                MainActivity.this.finish();
            }
        });

        dialog.setTitle(R.string.error);
        dialog.setMessage(result.getMessage());
        dialog.setCancelable(false).create().show();
    }

    /**
     * Returns true for ACTION_VIEW with non-null data after storing the data string in
     * DeepLinksPlugin.deeplinkDetected. It pushes the link to the hybrid code only when a plugin
     * instance exists and informPlugin is true.
     */
    private boolean onDeepLinkIntent(Intent intent, boolean informPlugin) {
        String action = intent.getAction();
        Uri intentData = intent.getData();
        String intentDataString = String.valueOf(intentData);
        Log.d("DeepLinksPlugin", "action " + action + " data: " + intentData);

        if ((Intent.ACTION_VIEW.equals(action)) && (intentData != null) && (intentDataString != null) && (intent.getAction() != null)) {
            DeepLinksPlugin deepLinksPluginInstance = DeepLinksPlugin.getInstance();

            Log.d("DeepLinksPlugin", "url detected: " + intentDataString + " deeplinkPluginInstanceStarted: " + ((deepLinksPluginInstance != null) ? true : false));

            DeepLinksPlugin.deeplinkDetected = intentDataString;

            if (deepLinksPluginInstance != null && informPlugin) {
                deepLinksPluginInstance.sendDeepLinkDataToHybridCode();
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Does nothing when no NotificationsPlugin instance exists yet.
     */
    private void onNotificationIntent(Intent intent) {
        NotificationsPlugin notificationsPlugin = NotificationsPlugin.getInstance();

        if (notificationsPlugin != null) {
            notificationsPlugin.handleOnNewIntent(this, intent);
        }
    }

    /**
     * Exposes a new FirebaseWebViewInterface to page JavaScript under that same name. The cast
     * requires the Cordova engine's view to be a WebView.
     */
    private void setFirebaseWebViewInterface() {
        WebView webView = (WebView) appView.getEngine().getView();
        FirebaseWebViewInterface firebaseWebViewInterface = new FirebaseWebViewInterface();
        webView.addJavascriptInterface(firebaseWebViewInterface, "FirebaseWebViewInterface");
    }
}
