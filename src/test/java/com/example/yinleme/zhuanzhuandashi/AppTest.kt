package com.example.yinleme.zhuanzhuandashi

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.view.*
import android.widget.*
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ClipboardUtils
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.*
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.io.File

fun <T : Activity> start(type: Class<T>, intent: Intent? = null) = Robolectric.buildActivity(type, intent).setup().get()!!

fun content(activity: Activity): View = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

fun rows(list: View): List<View> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
    list.layout(0, 0, 1080, 1920)
    return (0 until (list as ViewGroup).childCount).map { list.getChildAt(it) }
}

fun text(row: View, id: Int = R.id.item_files_list1_name) = row.findViewById<TextView>(id).text.toString()

fun row(list: View, name: String, id: Int = R.id.item_files_list1_layout) = rows(list).first { text(it) == name }.findViewById<View>(id)

/** Starts the app on the folder given as -Ddir and prints the rows of its files tab. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        App.APP_DOWN_PATH = System.getProperty("dir") + "/"
        for (row in rows(content(start(MainActivity::class.java)))) println(text(row) + "  " + text(row, R.id.item_files_list1_size))
    }
}

@RunWith(RobolectricTestRunner::class)
class AppTest {
    val dir by lazy { File(App.APP_DOWN_PATH, "demo") }
    val uri = "content://com.example.yinleme.zhuanzhuandashi.fileprovider/external/zhuanzhuandashi/demo"

    @Before
    fun setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        App.isVip = "0"
        // FileProvider caches the storage folder, which is new in each test.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        File(dir, "sub").mkdirs()
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, File(dir, "a.png").outputStream())
        for (name in listOf("sub/e.txt", "b.html", "c.pdf", "d.mp4", "../demo.zip")) File(dir, name).writeText("zip")
    }

    fun cad(path: String? = dir.path) = start(CadListActivity::class.java, Intent(App.app, CadListActivity::class.java).putExtra("path", path))

    fun list(activity: Activity) = activity.findViewById<View>(R.id.activity_cad_list_rv)

    fun started() = shadowOf(App.app).nextStartedActivity

    fun shared() = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.let { "${it.extras!!.get(Intent.EXTRA_STREAM)} ${it.type}" }

    @Test
    fun theLauncherListsTheDownloadFolderAndOpensItsRows() {
        val list = content(start(MainActivity::class.java))
        assertEquals(listOf("demo", "demo.zip"), rows(list).map { text(it) })
        row(list, "demo").performClick()
        assertEquals(4, rows(list(start(CadListActivity::class.java, started()))).size)
        row(list, "demo.zip").performClick()
        assertEquals("$uri.zip", started().data.toString())
    }

    @Test
    fun theFolderListShowsEachFilesDetailsAndThePath() {
        val activity = cad()
        val pdf = row(list(activity), "c.pdf")
        assertEquals(16, text(pdf, R.id.item_files_list1_time).length)
        assertEquals("3.00B", text(pdf, R.id.item_files_list1_size))
        assertEquals(R.drawable.file, shadowOf(pdf.findViewById<ImageView>(R.id.item_files_list1_image).drawable).createdFromResId)
        assertEquals(4, (row(list(activity), "a.png", R.id.item_files_list1_image) as ImageView).drawable.intrinsicWidth)
        assertEquals("文件夹路径:手机存储/zhuanzhuandashi/demo", text(activity.window.decorView, R.id.activity_cad_list_hint))
        assertEquals(0, rows(list(cad(null))).size)
        assertEquals("文件不存在!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun openingARowPicksTheScreenByType() {
        val list = list(cad())
        row(list, "a.png").performClick()
        assertEquals(4, (content(start(ImageYuLan2Activity::class.java, started())) as ImageView).drawable.intrinsicWidth)
        row(list, "d.mp4").performClick()
        assertEquals("$dir/d.mp4", shadowOf(content(start(VideoYuLanActivity::class.java, started())) as VideoView).videoPath)
        row(list, "b.html").performClick()
        assertEquals("请长按复制到浏览器打开!", ShadowToast.getTextOfLatestToast())
        row(list, "c.pdf").performClick()
        assertEquals("$uri/c.pdf application/pdf", started().let { "${it.data} ${it.type}" })
        row(list, "c.pdf").performLongClick()
        assertEquals("", ClipboardUtils.getText())
        row(list, "b.html").performLongClick()
        assertEquals("file://$dir/b.html", ClipboardUtils.getText())
    }

    @Test
    fun sharingARowIsForVipOnlyAndTheTopBarSharesTheZip() {
        row(list(cad()), "c.pdf", R.id.item_files_list1_fenxiang).performClick()
        assertTrue(((content(start(OpenVipActivity::class.java, started())) as ViewGroup).getChildAt(1) as TextView).text.contains("VIP"))
        App.isVip = "1"
        val activity = cad()
        assertEquals(View.GONE, row(list(activity), "c.pdf", R.id.item_files_list1_fenxiang_vip).visibility)
        row(list(activity), "c.pdf", R.id.item_files_list1_fenxiang).performClick()
        assertEquals("$uri/c.pdf application/pdf", shared())
        activity.findViewById<View>(R.id.activity_cad_list_fenxiang).performClick()
        assertEquals("$uri.zip application/zip", shared())
    }

    @Test
    fun saveCopiesTheZipToDcimOnceAndOnlyForVip() {
        cad().findViewById<View>(R.id.activity_cad_list_save).performClick()
        assertEquals(OpenVipActivity::class.java.name, started().component!!.className)
        App.isVip = "1"
        val activity = cad()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.activity_cad_list_save_vip).visibility)
        val saved = File(Environment.getExternalStorageDirectory(), "DCIM/demo.zip")
        val save = activity.findViewById<View>(R.id.activity_cad_list_save)
        File("$dir.zip").delete()
        save.performClick()
        assertEquals("保存失败!", ShadowToast.getTextOfLatestToast())
        for (zip in listOf("zip", "newer")) {
            File("$dir.zip").writeText(zip)
            save.performClick()
            assertEquals("zip", saved.readText())
        }
        assertEquals(setOf(saved.path), ShadowMediaScannerConnection.getSavedPaths())
        assertEquals("文件已保存存在: 内部存储/DCIM/demo.zip 目录下", ShadowToast.getTextOfLatestToast())
    }
}
