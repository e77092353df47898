package com.veldavio.studyinnicesch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.veldavio.base.util.AppPrefsUtils
import com.veldavio.base.util.EncryptionUtil
import com.veldavio.studyinnicesch.data.protocal.PhoneLoginReq
import com.veldavio.studyinnicesch.data.repository.MineRepository
import com.veldavio.studyinnicesch.service.impl.MineServiceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The next screen that [activity] (or anything else in the app) started, waiting until one is started. Runtime
 * permission requests (the system's dialog, which nobody answers here) are passed over.
 */
fun nextStarted(activity: Activity): Intent? {
    var intent: Intent? = null
    waitUntil {
        shadowOf(activity).nextStartedActivity?.takeIf { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
            ?.also { intent = it } != null
    }
    return intent
}

/** Opens the screen that [intent] names, as Android would open it. */
@Suppress("UNCHECKED_CAST")
fun <A : Activity> open(intent: Intent): A =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()

/** Checks that [from] started [screen] next and opens it with the intent it was given. */
fun <A : Activity> follow(from: Activity, screen: Class<A>): A {
    val intent = nextStarted(from)
    assertEquals(screen.name, intent?.component?.className)
    return open(intent!!)
}

/** Checks that [from] started [screen] next, with these [extras], and returns the intent it was given. */
fun assertStarted(from: Activity, screen: Class<*>, vararg extras: Pair<String, Any>): Intent {
    val intent = nextStarted(from)!!
    assertEquals(screen.name, intent.component?.className)
    for ((key, value) in extras) assertEquals(key, value, intent.extras?.get(key))
    return intent
}

/** Logs the account in as the login screens do (token and login state saved), by default with the seed's password. */
fun logIn(phone: String, role: String = "STUDENT", password: String = "abc12345"): String {
    val login = MineServiceImpl().apply { repository = MineRepository() }
        .phoneLogin(PhoneLoginReq(phone, "PASSWORD", EncryptionUtil.getMD5(password), null, "")).blockingFirst()
    AppPrefsUtils.putString("accessToken", login.accessToken)
    AppPrefsUtils.putBoolean("login_status", true)
    AppPrefsUtils.putString("accountRole", role)
    return login.accessToken
}

/** Logs the account in and opens [home], as SplashActivity opens it for a logged-in account. */
fun <A : Activity> openHome(phone: String, role: String, home: Class<A>): A {
    logIn(phone, role)
    return Robolectric.buildActivity(home).setup().get()
}

/** The texts of the shown text views under [view]. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    view is TextView -> listOf(view.text.toString())
    else -> emptyList()
}

/** Waits until [screen] shows a text view with exactly [text]. */
fun shows(screen: Activity, text: String): Boolean = waitUntil { text in shownTexts(screen.window.decorView) }

fun assertShows(screen: Activity, vararg texts: String) {
    for (text in texts) assertTrue("\"$text\" shows", shows(screen, text))
}

fun toastShown(text: String) = waitUntil { ShadowToast.getTextOfLatestToast() == text }

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

/** The `AndroidWebView` bridge of the H5 page that [screen] shows in the web view [id], once it is there. */
@Suppress("UNCHECKED_CAST")
fun <T> bridge(screen: Activity, id: Int = R.id.mWebView): T {
    var page: WebView? = null
    assertTrue("the H5 page shows", waitUntil { screen.findViewById<WebView>(id)?.also { page = it } != null })
    return shadowOf(page!!).getJavascriptInterface("AndroidWebView") as T
}

/** Views on the current page: a ViewPager2's other pages lie beside the screen. */
fun View.onPage(): Boolean {
    val at = IntArray(2).also { getLocationOnScreen(it) }
    return isShown && at[0] >= 0 && at[0] < rootView.width
}

fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

/** Taps the shown text [text] (or, with [part], a text holding it) on the current page (the nearest view that takes clicks). */
fun tapText(screen: Activity, text: String, part: Boolean = false) {
    var view: View? = null
    assertTrue("\"$text\" shows", waitUntil {
        view = screen.window.decorView.all().firstOrNull {
            it is TextView && (it.text.toString() == text || part && text in it.text.toString()) && it.onPage()
        }
        view != null
    })
    while (!view!!.hasOnClickListeners()) view = view!!.parent as View
    view!!.performClick()
}

/** The item of list [list] (on the current page) that shows [text] (and holds the view [with], when given). */
fun item(screen: Activity, list: Int, text: String, with: Int = View.NO_ID): View {
    var item: View? = null
    assertTrue("an item with \"$text\" shows", waitUntil {
        val lists = screen.window.decorView.all().filter { it.id == list && it is RecyclerView && it.onPage() }
        item = lists.flatMap { rv -> rv.all().filter { it.parent == rv } }.firstOrNull { text in shownTexts(it) && (with == View.NO_ID || it.findViewById<View>(with) != null) }
        item != null
    })
    return item!!
}

fun View.tap(id: Int) = findViewById<View>(id).performClick()

/** Hands the result that [child] closed with back to [parent], which started it with [intent]. */
fun returnResult(parent: Activity, intent: Intent, child: Activity) {
    assertTrue("the screen closes", waitUntil { child.isFinishing })
    shadowOf(parent).receiveResult(intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
}

/** The device's gallery (or camera) that a screen opened hands back [file] as the user's pick. */
fun pickMedia(file: File, mimeType: String, duration: Long = 0) {
    assertTrue("the picker opens", waitUntil { PictureSelectionConfig.listener != null })
    val media = LocalMedia().apply {
        path = file.path
        realPath = file.path
        this.mimeType = mimeType
        size = file.length()
        this.duration = duration
    }
    PictureSelectionConfig.listener.also { PictureSelectionConfig.listener = null }.onResult(listOf(media))
}

/** Chooses "上传" (from the gallery) in a bottom menu; the picker ignores a second call within 800 ms. */
fun tapUpload(screen: Activity) {
    Thread.sleep(900)
    tapText(screen, "上传")
}

/** A small picture file in the app's cache. */
fun pngFile(activity: Activity, name: String) = File(activity.cacheDir, name).apply {
    outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
}
