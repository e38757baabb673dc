package com.tiamosu.fly.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.tiamosu.fly.integration.ViewModelProviderFactory

/**
 * Stand-in for the Fly framework: the ViewModel of [clazz] in this owner's store.
 */
fun <VM : ViewModel> ViewModelStoreOwner.getViewModel(
    clazz: Class<VM>,
    factory: ViewModelProvider.Factory = ViewModelProviderFactory()
): VM = ViewModelProvider(this, factory).get(clazz)

@JvmName("getViewModelOf")
fun <VM : ViewModel> getViewModel(
    owner: ViewModelStoreOwner,
    clazz: Class<VM>,
    factory: ViewModelProvider.Factory = ViewModelProviderFactory()
): VM = ViewModelProvider(owner, factory).get(clazz)
