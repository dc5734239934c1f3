package com.example.yinleme.zhuanzhuandashi.utils

import android.util.Log

object MyLogUtils {
    fun testLog(msg: String) = Log.d("testLog", msg)
}
