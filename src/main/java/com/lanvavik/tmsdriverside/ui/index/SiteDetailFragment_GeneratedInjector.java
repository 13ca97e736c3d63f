/*
 * Declares the one method used to inject dependencies into a SiteDetailFragment.
 */
package com.lanvavik.tmsdriverside.ui.index;

public interface SiteDetailFragment_GeneratedInjector {
  void injectSiteDetailFragment(SiteDetailFragment siteDetailFragment);
}
