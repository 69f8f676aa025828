package com.belvinex.shared.subscribe

import com.privevan.filemanager.ui.base.BaseActivity

/**
 * Hand-written for Hilt's processor: nothing is injected.
 */
abstract class Hilt_StoreActivity : BaseActivity()
