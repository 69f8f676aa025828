package com.belvinex.shared.domain.prefs

import android.app.Application
import android.content.Context

import com.belvinex.shared.result.Result

import javax.inject.Inject

internal const val PREFS = "prefs"
internal const val AGREE_PRIVACY = "agree_privacy"

/**
 * Answers whether the user has agreed to the privacy policy, as kept in the app's SharedPreferences.
 */
class AgreePrivacyUseCase @Inject constructor(private val context: Application) {

    operator fun invoke(parameters: Unit): Result<Boolean> =
        Result.Success(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(AGREE_PRIVACY, false))
}
