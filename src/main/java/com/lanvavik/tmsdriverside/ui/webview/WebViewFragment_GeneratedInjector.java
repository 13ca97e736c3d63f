/*
 * Lets the fragment's component inject members into a WebViewFragment. Hilt_WebViewFragment casts
 * its component to this type and calls it from inject.
 */
package com.lanvavik.tmsdriverside.ui.webview;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
