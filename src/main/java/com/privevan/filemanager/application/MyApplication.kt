/*
 * Stores itself statically in onCreate so getInstance can reach it. Because instance is lateinit,
 * calling getInstance earlier throws.
 */
package com.privevan.filemanager.application

import android.app.Application

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = instance
    }
}
