/*
 * Declares the one method used to inject dependencies into an ExceptionReportFragment.
 */
package com.lanvavik.tmsdriverside.ui.index;

public interface ExceptionReportFragment_GeneratedInjector {
  void injectExceptionReportFragment(ExceptionReportFragment exceptionReportFragment);
}
