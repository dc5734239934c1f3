package com.example.yinleme.zhuanzhuandashi.bean

class FolderFileBean {
    var path: String? = null
}
