package com.belvinex.shared.domain.prefs

import android.app.Application
import android.content.Context

import com.belvinex.shared.result.Result

import javax.inject.Inject

/**
 * Stores whether the user has agreed to the privacy policy; answers whether it was written.
 */
class AgreePrivacyActionUseCase @Inject constructor(private val context: Application) {

    operator fun invoke(parameters: Boolean): Result<Boolean> = Result.Success(
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(AGREE_PRIVACY, parameters).commit()
    )
}
