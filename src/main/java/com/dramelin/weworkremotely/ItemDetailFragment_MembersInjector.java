/*
 * Fills the AppController field of an ItemDetailFragment from a provider. injectMembers rejects a
 * null fragment with a NullPointerException, then calls the provider's get for each injection. The
 * static injectMController makes the same assignment without that null check. The fragment's
 * onCreate needs this field set before it calls getJob.
 */
package com.dramelin.weworkremotely;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemDetailFragment_MembersInjector implements MembersInjector<ItemDetailFragment> {
  private final Provider<AppController> mControllerProvider;

  public ItemDetailFragment_MembersInjector(Provider<AppController> mControllerProvider) {  
    assert mControllerProvider != null;
    this.mControllerProvider = mControllerProvider;
  }

  public static MembersInjector<ItemDetailFragment> create(Provider<AppController> mControllerProvider) {  
      return new ItemDetailFragment_MembersInjector(mControllerProvider);
  }

  @Override
  public void injectMembers(ItemDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mController = mControllerProvider.get();
  }

  public static void injectMController(ItemDetailFragment instance, Provider<AppController> mControllerProvider) {
    instance.mController = mControllerProvider.get();
  }
}
