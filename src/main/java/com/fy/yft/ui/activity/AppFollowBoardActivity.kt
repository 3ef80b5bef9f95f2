/*
 * Shows follow-up performance split into six period tabs: day, week, month, quarter, year and
 * cumulative. Each tab shows its own fragment inside frame_layout. Selecting a tab reuses that
 * tab's fragment, found in a cache or by fragment tag, or creates it on first use. It then hides
 * every other fragment in the container. The search button opens a results screen for the current
 * city and tab position, and the week tab is selected on start.
 */
package com.fy.yft.ui.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.fy.androidlibrary.utils.DeviceUtils
import com.fy.androidlibrary.widget.autoline.AutoLineLayout
import com.fy.androidlibrary.widget.autoline.helper.AutoLayoutHelper
import com.fy.androidlibrary.widget.autoline.helper.AutoTagAdapter
import com.fy.androidlibrary.widget.autoline.inter.AutoSingleSelectListener
import com.fy.baselibrary.utils.ArouterUtils
import com.fy.companylibrary.config.Param
import com.fy.companylibrary.ui.CompanyBaseActivity
import com.fy.companylibrary.ui.CompanyBaseFragment
import com.fy.yft.R
import com.fy.yft.ui.fragment.AppFollowBoardFragment

class AppFollowBoardActivity : CompanyBaseActivity(), AutoSingleSelectListener<String> {

    private lateinit var autoTime: AutoLineLayout
    /**
     * The fragment most recently shown by onAutoSingleSelected.
     */
    var currentFragment: CompanyBaseFragment? = null
    /**
     * The index of each label is the tab position passed to the fragment as "TRAN" and to the
     * search screen as "POSITION".
     */
    val times: MutableList<String> = arrayListOf()
    /**
     * Caches fragments by tab position so that each tab creates its fragment at most once per
     * activity instance.
     */
    val map: MutableMap<Int, CompanyBaseFragment> = mutableMapOf()

    private var city = ""

    /**
     * Index 1, the week tab ("周"), is selected by default.
     */
    private var currentSelect = 1

    private lateinit var autoAdapter: AutoTagAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_follow_board)
        setWhitToolBar("跟进业绩")
        setToolbarSrcRight(R.drawable.icon_search)
        // The click lambda reads city and currentSelect when tapped, so it sees the city set below
        // and the latest tab.
        setToolbarRightClick(View.OnClickListener {
            ArouterUtils.getInstance().builder("/app/activity_app_follow_board_search_result")
                .withString(Param.CURRENT_CITY, city)
                .withInt("POSITION", currentSelect)
                .navigation()
        })

        city = intent.getStringExtra("TRAN") ?: ""

        initView()
        initData()
        initListener()

        // Shows the initial week fragment through the same path a user's tab selection takes.
        onAutoSingleSelected(currentSelect, "周", true)
    }

    override fun initView() {
        super.initView()
        autoTime = findViewById(R.id.auto_time)
    }

    override fun initData() {
        super.initData()

        times.add("日")
        times.add("周")
        times.add("月")
        times.add("季")
        times.add("年")
        times.add("累计")

        autoAdapter = object : AutoTagAdapter<String>() {
            override fun onCreateView(parent: ViewGroup, viewType: Int): View {
                val textView = TextView(parent.context)
                // Each tab is 44dp tall and fills its column.
                val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dip2px(parent.context, 44f))
                textView.layoutParams = lp
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                textView.gravity = Gravity.CENTER
                textView.setTextColor(mContext.resources.getColor(R.color.color_of_333333))
                return textView
            }

            override fun initView(rootView: View, position: Int, t: String, check: Boolean) {
                if(rootView !is TextView) return
                rootView.text = t
                // The selected tab is drawn in color_of_ef4034 and the others in color_of_333333.
                rootView.setTextColor(resources.getColor(if (check) R.color.color_of_ef4034 else R.color.color_of_333333))
            }
        }.apply {
            this.setCanEmpty(false)
        }
        autoAdapter.setSingle(true)
        autoAdapter.setDatas(times)
        autoAdapter.setSingleSelectedListener(this)
        autoAdapter.setSelectsPosition(currentSelect) //默认选中周

        val autoLayoutHelper = AutoLayoutHelper()
        autoLayoutHelper.setType(1)
        // The column count equals the tab count, so the six labels share one row.
        autoLayoutHelper.setColumn(times.size)
        autoTime.layoutHelper = autoLayoutHelper
        autoTime.setAdapter(autoAdapter)
    }

    override fun onAutoSingleSelected(position: Int, t: String, select: Boolean) {
        // Only selection events switch fragments; deselection events are ignored.
        if(select) {
            currentSelect = position
            val trans = supportFragmentManager.beginTransaction()
            // Looks first in the cache, then in the fragment manager by tag, for example "TRAN2"
            // for the month tab. The tag lookup recovers fragments the system re-created and
            // caches them again.
            var tran = map[position]
                ?: (supportFragmentManager.findFragmentByTag("TRAN$position") as? CompanyBaseFragment)?.also { map[position] = it }
            if (tran == null) {
                // New fragments get their tab position, IS_FROM_ACT = true and the city as
                // arguments, and are added under the tag the lookup above searches for.
                tran = AppFollowBoardFragment()
                map[position] = tran
                val b = Bundle()
                b.putInt("TRAN", position)
                b.putBoolean(Param.IS_FROM_ACT, true)
                b.putString(Param.CURRENT_CITY, city)
                tran.arguments = b
                trans.add(R.id.frame_layout, tran, "TRAN$position")
            } else {
                trans.show(tran)
            }
            // The other tabs, restored ones included, are hidden rather than removed, so their
            // fragments keep their state.
            supportFragmentManager.fragments.filter { it.id == R.id.frame_layout && it !== tran }.forEach {
                trans.hide(it)
            }
            // commit is asynchronous, so the show and hide changes take effect on a later
            // main-thread pass.
            trans.commit()
            currentFragment = tran
        }
    }
}
