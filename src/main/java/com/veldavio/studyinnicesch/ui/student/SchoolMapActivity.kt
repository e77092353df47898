/*
 * Shows campuses on an AMap map in one of two modes, chosen by the "isAll" intent flag. In the
 * all-campuses mode, each time the camera settles or the user searches, the presenter is asked for
 * campuses around the map center. onCampusesMapResult then redraws one marker per campus and, for
 * searches, opens a bottom result dialog. In the single-campus mode, the SchoolCampusDetail from
 * the intent gets one marker, the camera moves to it and a bottom dialog opens at once. The camera
 * listener and the search path share initLatitude, initLongitude, keyword and isSearch, which
 * together make up each request.
 */
package com.veldavio.studyinnicesch.ui.student

import android.Manifest
import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import com.veldavio.base.common.onClick
import com.veldavio.base.ui.activity.BaseMvpActivity
import com.veldavio.studyinnicesch.R
import com.veldavio.studyinnicesch.common.checkLogin
import com.veldavio.studyinnicesch.data.entity.CampusesMapBean
import com.veldavio.studyinnicesch.data.entity.SchoolCampusDetail
import com.veldavio.studyinnicesch.presenter.SchoolMapActivityPresenter
import com.veldavio.studyinnicesch.presenter.view.SchoolMapView

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.activity_school_map.*

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.utils.AnimatorHelper

class SchoolMapActivity : BaseMvpActivity<SchoolMapActivityPresenter>(), SchoolMapView {
    internal var aMap: AMap? = null

    /**
     * Map center sent with each request; it stays 0.0 until the camera first finishes moving in
     * the all-campuses mode.
     */
    internal var initLongitude: Double = 0.0
    internal var initLatitude: Double = 0.0
    /**
     * Radius factor sent to the presenter as the string "6".
     */
    private var radiusMultiply: Int = 6
    /**
     * Search text; it is cleared whenever the camera settles, so a pan goes back to a plain nearby
     * query.
     */
    internal var keyword: String = ""
    internal var mSchoolCampusDetail: SchoolCampusDetail? = null
    private var schoolDialogLayer: Layer? = null
    /**
     * Assigned only from a non-empty result, so a request that returns nothing keeps the previous
     * list.
     */
    internal lateinit var campusesMapLists: MutableList<CampusesMapBean>
    /**
     * Read once from the intent in onCreate; it selects the mode there and again in initListener.
     */
    private var isAll: Boolean = false
    internal var isSearch: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and binding the view to the presenter come before super.onCreate, so the
        // presenter is ready before the base class runs.
        AndroidInjection.inject(this)
        mPresenter.mView = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_school_map)
        //深色状态栏
        ImmersionBar.with(this).run {
            statusBarColor(R.color.clarity)
            statusBarDarkFont(true)
            titleBarMarginTop(rlTitle)
        }.init()
        // The map view gets the saved state before its map is read through schoolMap.map below.
        schoolMap.onCreate(savedInstanceState) // 必须要写
        initPermissions()
        isAll = intent.getBooleanExtra("isAll", false)
        if (aMap == null) {
            aMap = schoolMap.map
        }
        // mUiSettings is lateinit and set only here, so nothing may read it before this line.
        mUiSettings = aMap!!.uiSettings

        mUiSettings.isZoomControlsEnabled = false
        mUiSettings.isScaleControlsEnabled = true //比例尺
        aMap!!.setMinZoomLevel(8f)
        if (isAll) {
            val myLocationStyle = MyLocationStyle()//初始化定位蓝点样式类
            myLocationStyle.myLocationType(1)
            myLocationStyle.showMyLocation(true)
            myLocationStyle.strokeColor(Color.TRANSPARENT)
            myLocationStyle.radiusFillColor(Color.TRANSPARENT)
            aMap!!.setMyLocationStyle(myLocationStyle)//设置定位蓝点的Sty
            aMap!!.isMyLocationEnabled = true//设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
            // Starts zoomed in on the user's position; the minimum zoom of 8 set above limits how
            // far the user can zoom out.
            aMap!!.moveCamera(CameraUpdateFactory.zoomTo(18f))

            aMap!!.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
                override fun onCameraChange(p0: CameraPosition?) {
                    Log.e("moveMap", "CameraChange" + p0!!.target.latitude + "--" + p0!!.target.longitude)
                }

                // Each settle replaces the center and drops any search state before requesting
                // again, so panning after a search shows nearby campuses, not matches for the old
                // keyword.
                override fun onCameraChangeFinish(p0: CameraPosition?) {
                    //滑动屏幕复位后，再次请求接口
                    initLatitude = p0!!.target.latitude
                    initLongitude = p0!!.target.longitude
                    Log.e("moveMap", "ChangeFinish" + p0!!.target.latitude + "--" + p0!!.target.longitude)
                    isSearch = false
                    keyword = ""
                    initData()
                }
            })

        } else {
            mSchoolCampusDetail = intent.getSerializableExtra("campusDetail") as SchoolCampusDetail//学校
            // The camera move waits half a second; the isDestroyed check keeps the callback from
            // using the map if the activity closed during the wait.
            schoolMap.postDelayed({
                //移动到默认地址
                if (!isDestroyed) {
                    aMap!!.moveCamera(CameraUpdateFactory.changeLatLng(LatLng(mSchoolCampusDetail!!.latitude, mSchoolCampusDetail!!.longitude)))
                }
            }, 500)

            rlMapTitle.visibility = View.GONE
            tvTitle.visibility = View.VISIBLE
            tvTitle.setTitleText(mSchoolCampusDetail!!.campusName)

            val nightHomeLocation = LatLng(mSchoolCampusDetail!!.latitude, mSchoolCampusDetail!!.longitude)
            //实例化MarkerOptions，渲染地图点
            val nightOptions = MarkerOptions()
            nightOptions.position(nightHomeLocation)
            nightOptions.draggable(false) //是否可拖拽
            // Picks one of loc_nor1 to loc_nor4 at random, so this marker's icon can differ
            // between openings, unlike the id-based choice in onCampusesMapResult.
            var mapImgName = "loc_nor" + (1..4).random()
            val bitmap = BitmapFactory.decodeResource(getResources(), getResId(mapImgName, R.mipmap::class.java))
            nightOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            aMap!!.addMarker(nightOptions)
            //覆盖物
            aMap!!.setOnMarkerClickListener(SchoolMapActivityOnCreateClosure4(this@SchoolMapActivity))

            AnyLayer.dialog(this@SchoolMapActivity)
                    .contentView(R.layout.dialog_school_map)
                    .gravity(Gravity.BOTTOM)
                    .contentAnimator(SchoolMapActivityOnCreateClosure5())
                    .onClick(SchoolMapActivityOnCreateClosure6, R.id.tvNavigation, R.id.ivClose, R.id.rlContent)
                    .bindData(SchoolMapActivityOnCreateClosure7(this@SchoolMapActivity))
                    .show()
        }
        // Called after the mode branch because initListener reads isAll and aMap, both set above.
        initListener()
    }

    /**
     * 初始化权限
     */
    private fun initPermissions() {
        // Requests coarse and fine location together; the closure passed to request handles the
        // outcome, and onActivityResult runs this again.
        PermissionX.init(this)
                .permissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION   //COARSE 粗略的
                ).request(SchoolMapActivityInitPermissionsClosure(this@SchoolMapActivity))
    }

    private lateinit var mUiSettings: UiSettings//aMap属性控制类

    /**
     * 接口请求地图数据
     * 当滑动屏幕，请求附近地图数据
     */
    private fun initData() {
        // Sends longitude before latitude, all as strings; isSearch is passed along so the result
        // callback knows whether to open the search dialog.
        mPresenter.campusesMap(
                initLongitude.toString(),
                initLatitude.toString(),
                radiusMultiply.toString(),
                keyword,
                isSearch
        )
    }

    /**
     * 搜索键监听
     */
    private fun initListener() {
        etMapSearchSchool.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Besides the keyboard's search action, any key-up event also starts a search;
                // returning true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.action == KeyEvent.ACTION_UP)) {
                    startSearch()
                    return true
                }
                return false
            }
        })
        ivBack.onClick {
            finish()
        }
        // The list button runs the same search as the keyboard action, using the current text.
        tvMapList.onClick {
            startSearch()
        }
        // Only the all-campuses mode sets this listener; the single-campus mode keeps the listener
        // set in onCreate.
        if (isAll) {
            //覆盖物
            aMap!!.setOnMarkerClickListener(object : AMap.OnMarkerClickListener {
                override fun onMarkerClick(m: Marker): Boolean {
                    if (checkLogin()) {
                        // Markers with no title are ignored; campus markers get their title from
                        // campusName in onCampusesMapResult. An open dialog is dismissed before a
                        // new one is built, so at most one shows. Returning false leaves the click
                        // unconsumed.
                        if (!m?.title.isNullOrEmpty()) {
                            if (schoolDialogLayer != null && schoolDialogLayer!!.isShown) {
                                schoolDialogLayer!!.dismiss()
                            }
                            schoolDialogLayer = createSchoolDialog(m)
                            schoolDialogLayer!!.show()
                        }
                    }
                    return false
                }
            })
        }
    }

    /**
     * 软键盘搜索
     */
    private fun startSearch() {
        // Nothing happens unless checkLogin passes; the keyword comes from the text box, and
        // isSearch makes the result callback open the search dialog.
        if (checkLogin()) {
            isSearch = true
            keyword = "${etMapSearchSchool.text}"
            initData()
//隐藏键盘
            val manager = this@SchoolMapActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden only when the input method is active and the window has a
            // decor view, whose token the hide call needs.
            if (manager.isActive) {
                val view = this@SchoolMapActivity.window.peekDecorView()
                if (view != null) {
                    manager.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
    }

    /**
     * Builds the dialog but does not show it; the caller calls show. It slides in from the bottom
     * and out the same way, and the data binding receives the clicked marker.
     */
    private fun createSchoolDialog(mark: Marker): Layer {
        //针对每个item设置要展示的数据
        return AnyLayer.dialog(this@SchoolMapActivity)
                .contentView(R.layout.dialog_school_map)
                .gravity(Gravity.BOTTOM)
                .contentAnimator(object : Layer.AnimatorCreator {
                    override fun createInAnimator(target: View): Animator {
                        return AnimatorHelper.createBottomInAnim(target)
                    }

                    override fun createOutAnimator(target: View): Animator {
                        return AnimatorHelper.createBottomOutAnim(target)
                    }
                })
                .onClick(SchoolMapActivityCreateSchoolDialogClosure2, R.id.tvNavigation)
                .bindData(SchoolMapActivityCreateSchoolDialogClosure3(this@SchoolMapActivity, mark))
    }

    /**
     * 方法必须重写
     */
    override fun onDestroy() {
        super.onDestroy()
        // The map view must get each lifecycle call forwarded from the activity, as onResume,
        // onPause and onSaveInstanceState also do below.
        schoolMap.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        schoolMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        schoolMap.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        schoolMap.onSaveInstanceState(outState)
    }

    /**
     * An empty result leaves the existing markers and list in place. A non-empty one clears the
     * map and draws one titled marker per campus.
     */
    override fun onCampusesMapResult(result: MutableList<CampusesMapBean>, isSearch: Boolean) {
        if (result.isNotEmpty()) {
            campusesMapLists = result
            aMap!!.clear(true)//移除学校覆盖物
            for (i in result!!.indices) {
                val campusesMapBean = result?.get(i)
                var schoolsLocation = LatLng(campusesMapBean!!.latitude, campusesMapBean!!.longitude)
                //实例化MarkerOptions，渲染地图点
                val options = MarkerOptions()
                options.title(campusesMapBean!!.campusName)
                options.position(schoolsLocation)
                options.draggable(false) //是否可拖拽
                //图标颜色固定
                var mapImgName = "loc_nor" + (campusesMapBean!!.campusId * 13 % 4 + 1)
                val bitmap = BitmapFactory.decodeResource(getResources(), getResId(mapImgName, R.mipmap::class.java))
                options.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                aMap!!.addMarker(options)
            }
        }
        // The search dialog opens for every search result, including an empty one.
        if (isSearch) {
            AnyLayer.dialog(this@SchoolMapActivity)
                    .contentView(R.layout.dialog_school_map_search_result)
                    .gravity(Gravity.BOTTOM)
                    .contentAnimator(SchoolMapActivityOnCampusesMapResultClosure())
                    .bindData(SchoolMapActivityOnCampusesMapResultClosure2(this@SchoolMapActivity, result))
                    .show()
        }
    }

    /**
     * 获取资源文件里图片
     * @variableName 要获取图片的名字
     * @c 图片所在的资源文件 一般在R资源文件下 假设你的文件放在mipmap路径下 则为R.mipmap.class
     */
    fun getResId(variableName: String?, c: Class<*>): Int {
        // Looks up a field by name on the given resource class by reflection; on any failure, such
        // as an unknown name, it prints the stack trace and returns -1.
        return try {
            val idField = c.getDeclaredField(variableName)
            idField.getInt(idField)
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * Gathers the package names of all installed packages and checks whether packageName is among
     * them; a null package list gives false.
     */
    fun isAvilible(context: Context, packageName: String): Boolean {
        val packageManager = context.packageManager
        val pinfo = packageManager.getInstalledPackages(0)
        val pName = ArrayList<String>()
        if (pinfo != null) {
            for (i in pinfo.indices) {
                val pn = pinfo[i].packageName
                pName.add(pn)
            }
        }
        return pName.contains(packageName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the page started with request code 1234 returns, the permission request runs again.
        if (requestCode == 1234) {
            //从授权页面回调过来，再次获取权限
            initPermissions()
        }
    }
}
