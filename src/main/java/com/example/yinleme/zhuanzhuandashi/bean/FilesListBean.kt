package com.example.yinleme.zhuanzhuandashi.bean

class FilesListBean {
    class Data {
        class mData(var name: String, var path: String)
    }
}
