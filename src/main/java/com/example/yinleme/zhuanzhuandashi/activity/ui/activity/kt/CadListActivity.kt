/*
 * Lists the plain files inside a folder given by the "path" extra and lets the user preview, open
 * or share each one, or share or save a zip copy of the whole folder. onCreate reads the path,
 * derives fileName as the folder name plus ".zip", collects the folder's non-directory entries
 * into newFileList and binds that list to a RecyclerView adapter. Each row chooses its click
 * action from the file's type. The folder-wide save and share buttons expect the zip at
 * App.APP_DOWN_PATH + fileName, so fileName has to be set in onCreate before either runs. Saving
 * and per-row sharing check App.isVip against "1" and send everyone else to OpenVipActivity.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.FolderFileBean
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.example.yinleme.zhuanzhuandashi.widget.MyRecyclerViewDivider
import com.google.gson.Gson
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import java.io.File
import java.text.SimpleDateFormat

class CadListActivity : BaseActivity<BasePresent>() {
    var imageDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cad_list)
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        findViewById<ImageView>(R.id.activity_cad_list_back).setOnClickListener {
            finish()
        }
        // A missing extra reaches toString() as null and becomes the literal text "null", so no
        // exception is thrown here; the existence check below decides what happens next.
        path = (intent.getStringExtra("path") as String?).toString()
        // fileName is what MyUtils.getUrlFileName returns for path, followed by ".zip". savePath
        // and fenXiang both use it to find the zip under App.APP_DOWN_PATH, and savePath also uses
        // it as the copy's name.
        fileName = MyUtils.getUrlFileName(path) + ".zip"
        MyLogUtils.testLog("CadListActivitypath:" + path)
        var file = File(path)
        if (file.exists() && file.isDirectory) {
            // allFileList keeps every entry, folders included. Only newFileList, which holds the
            // non-directory entries, is shown, and subfolders are never walked into.
            allFileList = file.listFiles().toMutableList()
            for (i in allFileList) {
                if (!i.isDirectory) {
                    newFileList.add(i)
                }
            }
        } else {
            MyToastUtils.showToast("文件不存在!")
        }


        findViewById<LinearLayout>(R.id.activity_cad_list_fenxiang).setOnClickListener {
            fenXiang()
        }

        findViewById<LinearLayout>(R.id.activity_cad_list_save).setOnClickListener {
            savePath(path + ".zip")
        }

        findViewById<RecyclerView>(R.id.activity_cad_list_rv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.activity_cad_list_rv).addItemDecoration(
            MyRecyclerViewDivider(
                this, LinearLayoutManager.HORIZONTAL, ConvertUtils.dp2px(
                    1f
                ), ContextCompat.getColor(applicationContext, R.color.theme_bg)
            )
        )
        // The adapter holds the newFileList instance itself, so any change to that list after this
        // point needs an adapter notify before it appears on screen.
        findViewById<RecyclerView>(R.id.activity_cad_list_rv).adapter = object :
            BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_files_list1, newFileList) {
            override fun convert(helper: BaseViewHolder?, item: File?) {
                helper?.setText(R.id.item_files_list1_name, item?.name)
                var format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                var time = TimeUtils.millis2String(item!!.lastModified(), format)
                var imageV: ImageView? = helper?.getView<ImageView>(R.id.item_files_list1_image)
                var fenxiang_vip: ImageView? =
                    helper?.getView<ImageView>(R.id.item_files_list1_fenxiang_vip)
                var fenxiang_layout: RelativeLayout? =
                    helper?.getView<RelativeLayout>(R.id.item_files_list1_fenxiang)
                helper?.setText(R.id.item_files_list1_time, time)
                var swipeMenu =
                    helper?.getView<SwipeMenuLayout>(R.id.item_files_list1_swipemenu)
                // Swiping is turned off, so the row's swipe menu never opens in this screen.
                swipeMenu!!.setSwipeEnable(false)
                helper?.setText(
                    R.id.item_files_list1_size,
                    MyUtils.FormetFileSize(item!!.length())
                )
                //这里判断的是文件为图片时候的处理
                if (FilesImageManager.image.toUpperCase()
                        .contains(MyUtils.getFileType(item?.name).toUpperCase())
                ) {
                    // Image files load the file itself as their thumbnail; every other type gets
                    // an icon that FilesImageManager picks by file type.
                    ImageLoadUtils.loadImage(item?.absolutePath, imageV, R.drawable.jpg)

                } else {
                    //设置默认显示的图片
                    ImageLoadUtils.loadImage(
                        FilesImageManager.getInstance()
                            .getFileImage(this@CadListActivity, MyUtils.getFileType(item?.name), 1), imageV, R.drawable.jpg
                    )
                }

                // The badge is set each time a row is bound, so it follows App.isVip as it stood
                // at that bind.
                if (App.isVip == "1") {
                    fenxiang_vip!!.visibility = View.GONE
                } else {
                    fenxiang_vip!!.visibility = View.VISIBLE
                }

                fenxiang_layout?.let {

                    // Shares only this row's file; it is built the same way as fenXiang, but with
                    // the row's absolute path.
                    it.setOnClickListener {
                        if (App.isVip == "1") {
                            val packageName: String =
                                packageManager.getPackageInfo(packageName, 0).packageName
                            val intent = Intent(Intent.ACTION_SEND)
                            var uri: Uri
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                uri = FileProvider.getUriForFile(
                                    this@CadListActivity,
                                    "$packageName.fileprovider",
                                    File(item?.absolutePath)
                                )
                            } else {
                                uri = Uri.fromFile(File(item?.absolutePath))
                            }
                            intent.putExtra(Intent.EXTRA_STREAM, uri)
                            intent.type = FilesImageManager.getInstance().getType(item?.name)
                            startActivity(Intent.createChooser(intent, "分享" + item?.name + "到"))
                        } else {
                            startActivity(Intent(this@CadListActivity, OpenVipActivity::class.java))
                        }
                    }
                }
                helper?.let {
                    it.getView<LinearLayout>(R.id.item_files_list1_layout)?.let {
                        // Tap actions are tried in this order: images open in the image preview,
                        // videos open in VideoYuLanActivity, html files only show a toast asking
                        // for a long press, and anything else goes to MyUtils.openFile.
                        it.setOnClickListener {
                            //这里判断的是文件为图片时候的处理
                            if (FilesImageManager.image.toUpperCase()
                                    .contains(MyUtils.getFileType(item?.name).toUpperCase())
                            ) {
                                showImageDialog(item?.absolutePath)
                            } else {
                                if (FilesImageManager.video.toUpperCase()
                                        .contains(MyUtils.getFileType(item?.name).toUpperCase())
                                ) {
                                    var intent =
                                        Intent(this@CadListActivity, VideoYuLanActivity::class.java)
                                    intent.putExtra("path", item?.absolutePath)
                                    startActivity(intent)
                                } else if (MyUtils.getFileType(item?.absolutePath).toUpperCase()
                                        .contains("html".toUpperCase())
                                ) {
                                    MyToastUtils.showToast("请长按复制到浏览器打开!")
                                } else {
                                    MyUtils.openFile(this@CadListActivity, File(item?.absolutePath))
                                }
                            }
                        }
                    }
                }
                helper?.let {
                    it.getView<LinearLayout>(R.id.item_files_list1_layout)?.let {
                        it.setOnLongClickListener {
                            if (MyUtils.getFileType(item?.absolutePath).toUpperCase()
                                    .contains("html".toUpperCase())
                            ) {
                                MyUtils.copy("file://" + item?.absolutePath)
                            }
                            true
                        }
                    }
                }
            }
        }

        // replace swaps every occurrence of the SD card root in the path for the "手机存储" label, so
        // the hint shows a readable folder location.
        findViewById<TextView>(R.id.activity_cad_list_hint).setText("文件夹路径:" + path.replace(SDCardUtils.getSDCardPathByEnvironment(), "手机存储"))
    }

    var path: String = ""
    var allFileList: MutableList<File> = ArrayList()
    var newFileList: MutableList<File> = ArrayList()
    var fileName: String = ""

    /**
     * The preview screen takes a JSON list of FolderFileBean plus a start index. A single-item
     * list with pos 0 therefore opens that one image and nothing else.
     */
    fun showImageDialog(path: String?) {
        var list: MutableList<FolderFileBean> = ArrayList()
        var bean: FolderFileBean = FolderFileBean()
        bean.path = path
        list.add(bean)

        var intent = Intent(this@CadListActivity, ImageYuLan2Activity::class.java)
        intent.putExtra("data", Gson().toJson(list))
        intent.putExtra("pos", 0)
        startActivity(intent)
    }

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }


    /**
     * Badges are refreshed on every resume, so after coming back from OpenVipActivity the lock
     * icons match the current App.isVip.
     */
    override fun onResume() {
        super.onResume()
        if (App.isVip == "1") {
            findViewById<ImageView>(R.id.activity_cad_list_save_vip).visibility = View.GONE
            findViewById<ImageView>(R.id.activity_cad_list_fenxiang_vip).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.activity_cad_list_save_vip).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.activity_cad_list_fenxiang_vip).visibility = View.VISIBLE
        }
    }

    /**
     * Copies the zip from App.APP_DOWN_PATH + fileName to DCIM under the SD card root, keeping the
     * same name.
     */
    fun savePath(path: String) {
        if (App.isVip == "1") {
            var path =
                SDCardUtils.getSDCardPathByEnvironment() + "/DCIM/" + fileName
            var file: File = File(path)
            // A file already at the destination is reported as saved and is never overwritten; the
            // copy is skipped.
            if (file.exists()) {
                MyToastUtils.showLongToast("文件已保存存在: 内部存储/DCIM/$fileName 目录下")
                return
            }

            MyLogUtils.testLog("newPaht===" + path)
            // A copy that returns false shows a failure toast and stops before the gallery update.
            if (!FileUtils.copy(App.APP_DOWN_PATH + fileName, path)) {
                MyToastUtils.showLongToast("保存失败!")
                return
            }
            // The gallery is only updated after a successful copy, so the saved file can be found
            // by other apps.
            MyUtils.updateGallery(this, path)
            MyToastUtils.showLongToast("文件已保存存在: 内部存储/DCIM/$fileName 目录下")
        } else {
            startActivity(Intent(this, OpenVipActivity::class.java))
        }
    }

    /**
     * Shares the folder's zip at App.APP_DOWN_PATH + fileName. The URI is chosen by Android
     * version in the same way as the per-row share.
     */
    fun fenXiang() {
        var path = App.APP_DOWN_PATH + fileName
        MyLogUtils.testLog("pathpath:" + path)


        val intent = Intent(Intent.ACTION_SEND)
        val packageName: String = packageManager.getPackageInfo(packageName, 0).packageName
        var uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(
                this,
                "$packageName.fileprovider",
                File(path)
            )
        } else {
            uri = Uri.fromFile(File(path))
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // The MIME type comes from fileName, which always ends in ".zip", so every chooser opened
        // from here gets the same type.
        intent.type = FilesImageManager.getInstance().getType(fileName)
        startActivity(Intent.createChooser(intent, "分享" + fileName + "到"))
    }

}
