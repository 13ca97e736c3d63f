/*
 * Declares one method through which a component injects members into App; SingletonC implements
 * it.
 */
package com.lanvavik.tmsdriverside;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
