package com.example.yinleme.zhuanzhuandashi

import android.app.Application
import android.os.Environment
import java.io.File

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        app = this
        APP_DOWN_PATH = Environment.getExternalStorageDirectory().absolutePath + "/zhuanzhuandashi/"
        File(APP_DOWN_PATH).mkdirs()
    }

    companion object {
        lateinit var app: App
        lateinit var APP_DOWN_PATH: String
        var isVip: String = "0"
    }
}
