package com.example.yinleme.zhuanzhuandashi.utils

import android.widget.Toast
import com.example.yinleme.zhuanzhuandashi.App

object MyToastUtils {
    fun showToast(msg: String) = Toast.makeText(App.app, msg, Toast.LENGTH_SHORT).show()

    fun showLongToast(msg: String) = Toast.makeText(App.app, msg, Toast.LENGTH_LONG).show()
}
