/*
 * Declares the one method used to inject dependencies into a SiteDetailFragmentCustom.
 */
package com.lanvavik.tmsdriverside.ui.index;

public interface SiteDetailFragmentCustom_GeneratedInjector {
  void injectSiteDetailFragmentCustom(SiteDetailFragmentCustom siteDetailFragmentCustom);
}
