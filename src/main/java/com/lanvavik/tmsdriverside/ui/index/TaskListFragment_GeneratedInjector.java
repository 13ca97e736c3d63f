/*
 * Declares the one method used to inject dependencies into a TaskListFragment.
 */
package com.lanvavik.tmsdriverside.ui.index;

public interface TaskListFragment_GeneratedInjector {
  void injectTaskListFragment(TaskListFragment taskListFragment);
}
