/*
 * Declares the one method used to inject dependencies into a LocationMapFragment.
 */
package com.lanvavik.tmsdriverside.ui.index;

public interface LocationMapFragment_GeneratedInjector {
  void injectLocationMapFragment(LocationMapFragment locationMapFragment);
}
