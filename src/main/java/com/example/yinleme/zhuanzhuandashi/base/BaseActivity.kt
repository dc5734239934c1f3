package com.example.yinleme.zhuanzhuandashi.base

import android.app.Activity
import android.os.Bundle

abstract class BaseActivity<P : BasePresent> : Activity() {
    var mPresenter: P? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = createPresenter()
    }

    abstract fun createPresenter(): P
}
