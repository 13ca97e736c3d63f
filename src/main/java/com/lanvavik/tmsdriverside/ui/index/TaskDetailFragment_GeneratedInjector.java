/*
 * Declares the one method used to inject dependencies into a TaskDetailFragment.
 */
package com.lanvavik.tmsdriverside.ui.index;

public interface TaskDetailFragment_GeneratedInjector {
  void injectTaskDetailFragment(TaskDetailFragment taskDetailFragment);
}
