/*
 * Declares the method a Hilt component implements to inject dependencies into a FeedbackFragment.
 */
package com.lanvavik.tmsdriverside.ui.feedback;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
