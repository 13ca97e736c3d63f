/*
 * Entry point through which the fragment component fills THDetailFragment's injected members.
 */
package com.lanvavik.tmsdriverside.ui.temperatureandhumidity;

public interface THDetailFragment_GeneratedInjector {
  void injectTHDetailFragment(THDetailFragment tHDetailFragment);
}
