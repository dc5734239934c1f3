package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.bean.FilesListBean
import java.io.File

class FilesFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }

    override fun onResume() {
        super.onResume()
        getList()
    }

    fun getList() {
        val list = ArrayList<FilesListBean.Data.mData>()
        for (file in (File(App.APP_DOWN_PATH).listFiles() ?: arrayOf()).sorted()) {
            list.add(FilesListBean.Data.mData(file.name, file.absolutePath))
        }
        (view as RecyclerView).adapter = FilesListAdapter(this, list)
    }
}
