/*
 * Declares the one method used to inject dependencies into a LoginFragment.
 */
package com.lanvavik.tmsdriverside.ui.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
