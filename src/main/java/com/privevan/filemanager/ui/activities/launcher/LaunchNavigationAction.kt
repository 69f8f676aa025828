/*
 * Sealed set of launcher navigation requests, whose single case targets the main activity.
 */
package com.privevan.filemanager.ui.activities.launcher

sealed class LaunchNavigationAction {
    data object NavigateToMainActivityAction : LaunchNavigationAction()
}
