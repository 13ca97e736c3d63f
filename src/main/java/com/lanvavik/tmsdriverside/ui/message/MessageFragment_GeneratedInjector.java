/*
 * Declares one method that supplies dependencies into a given MessageFragment instance.
 */
package com.lanvavik.tmsdriverside.ui.message;

public interface MessageFragment_GeneratedInjector {
  void injectMessageFragment(MessageFragment messageFragment);
}
