/*
 * Dagger factory that builds a MessageViewModel from a message repository and a saved-state
 * handle, each drawn from its own Provider. get() asks both providers for current values and
 * passes them to newInstance, so every call yields a fresh view model.
 */
package com.lanvavik.tmsdriverside.ui.message;

import androidx.lifecycle.SavedStateHandle;

import com.lanvavik.tmsdriverside.repository.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MessageViewModel_Factory(Provider<MessageRepository> messageRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MessageViewModel get() {
    // Arguments are fetched left to right in constructor order: the repository first, then the
    // saved-state handle.
    return newInstance(messageRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static MessageViewModel_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MessageViewModel_Factory(messageRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static path that builds the view model from already resolved arguments, bypassing the
   * providers.
   */
  public static MessageViewModel newInstance(MessageRepository messageRepository,
      SavedStateHandle savedStateHandle) {
    return new MessageViewModel(messageRepository, savedStateHandle);
  }
}
