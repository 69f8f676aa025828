/*
 * Supplies LauncherActivity's view-model factory. A request whose class name equals the key from
 * KeyModule gets a model built with the application and two privacy use cases bound to it. Any
 * other class is passed to the default factory.
 */
package com.privevan.filemanager.ui.activities.launcher

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belvinex.shared.domain.prefs.AgreePrivacyActionUseCase
import com.belvinex.shared.domain.prefs.AgreePrivacyUseCase
import com.privevan.filemanager.ui.base.BaseActivity

/**
 * Hand-written for Hilt's processor: the view model keyed by KeyModule comes from its Dagger factory.
 */
abstract class Hilt_LauncherActivity : BaseActivity() {

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val defaultFactory = super.getDefaultViewModelProviderFactory()
        return object : ViewModelProvider.Factory {
            // The match is by class name only. The lambdas are invoked inside get, so each created
            // model receives new use-case instances.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                if (modelClass.name == LauncherViewModel_HiltModules_KeyModule_ProvideFactory.provide()) {
                    modelClass.cast(LauncherViewModel_Factory.create(
                        { application }, { AgreePrivacyActionUseCase(application) }, { AgreePrivacyUseCase(application) }
                    ).get())
                } else {
                    defaultFactory.create(modelClass)
                }
        }
    }
}
