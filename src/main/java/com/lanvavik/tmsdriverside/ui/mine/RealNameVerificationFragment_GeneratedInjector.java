/*
 * Declares the method that injects dependencies into a RealNameVerificationFragment.
 */
package com.lanvavik.tmsdriverside.ui.mine;

public interface RealNameVerificationFragment_GeneratedInjector {
  void injectRealNameVerificationFragment(RealNameVerificationFragment realNameVerificationFragment);
}
