package com.privevan.filemanager.ui.activities.main

import androidx.appcompat.app.AppCompatActivity

/**
 * The main screen that the start leads to.
 */
class MainActivity : AppCompatActivity()
