package com.privevan.filemanager.utils

import android.util.Base64
import java.net.URLEncoder

object EncodeUtils {

    @JvmStatic
    fun urlEncode(input: String): String = URLEncoder.encode(input, "UTF-8")

    /**
     * Base64 on one line, with no line break added.
     */
    @JvmStatic
    fun base64Encode2String(input: ByteArray): String = Base64.encodeToString(input, Base64.NO_WRAP)
}
