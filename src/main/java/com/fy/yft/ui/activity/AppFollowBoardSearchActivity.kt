/*
 * Shows one person's follow-up board with a row of six period tags, switching between fragments
 * stacked in one frame. onCreate reads the city, person bean and starting position from the
 * intent, builds the views and the tag adapter, then calls onAutoSingleSelected itself so the
 * starting board appears. Each selection reuses a board from the map or the fragment manager by
 * tag "board_<position>", or creates one, and hides every other fragment in frame_layout in the
 * same transaction. The title is read-only, and tapping it closes the screen.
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
import com.fy.companylibrary.config.Param
import com.fy.companylibrary.ui.CompanyBaseActivity
import com.fy.companylibrary.ui.CompanyBaseFragment
import com.fy.companylibrary.widget.SearchTitleView
import com.fy.yft.R
import com.fy.yft.entiy.AppFollowSearchPersonBean
import com.fy.yft.ui.fragment.AppFollowBoardFragment

class AppFollowBoardSearchActivity : CompanyBaseActivity(), View.OnClickListener, AutoSingleSelectListener<String> {
    val times = mutableListOf<String>()
    private var searchInfo: AppFollowSearchPersonBean? = null
    lateinit var searchTitleView: SearchTitleView
    /**
     * Caches each board by tag position. It is empty again after the activity is recreated, so
     * onAutoSingleSelected falls back to the fragment manager's tags.
     */
    val map = mutableMapOf<Int, CompanyBaseFragment>()
    private lateinit var autoTime: AutoLineLayout
    private lateinit var autoAdapter: AutoTagAdapter<String>
    /**
     * This is an index into times, so the default 1 means "周". The same value seeds the adapter's
     * selection and the first board shown.
     */
    private var currentSelect = 1
    private var city = ""
    var currentFragment: CompanyBaseFragment? = null;
    private var key: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_follow_board_search)
        setWhitToolBar("")
        city = intent.getStringExtra(Param.CURRENT_CITY) ?: ""
        searchInfo = intent.getParcelableExtra("TRAN")
        currentSelect = intent.getIntExtra("POSITION",1)
        initView()
        initData()
        initListener()
        // Opens the starting board directly. The label argument is ignored by
        // onAutoSingleSelected, so a POSITION of 3 still opens board 3 even though "周" is passed.
        onAutoSingleSelected(currentSelect,"周",true)
        searchTitleView.editable = false
    }

    override fun initView() {
        super.initView()
        searchTitleView = findViewById(R.id.ll_search)
        autoTime = findViewById(R.id.auto_time)
    }

    override fun initData() {
        super.initData()
        searchTitleView.setHintLeft(true)
        searchTitleView.showClearIcon(false)
        searchTitleView.editable = false
        searchTitleView.title = searchInfo?.userName ?: ""
        times.add("日")
        times.add("周")
        times.add("月")
        times.add("季")
        times.add("年")
        times.add("累计")
        autoAdapter = object : AutoTagAdapter<String>() {
            override fun onCreateView(parent: ViewGroup, viewType: Int): View {
                return TextView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dip2px(parent.context, 44f))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    gravity = Gravity.CENTER
                    setTextColor(mContext.resources.getColor(R.color.color_of_333333))
                }
            }

            override fun initView(rootView: View, position: Int, t: String, check: Boolean) {
                if (rootView is TextView) {
                    rootView.text = t
                    rootView.setTextColor(resources.getColor(if (check) R.color.color_of_ef4034 else R.color.color_of_333333))
                }
            }
        }
        autoAdapter.setCanEmpty(false)
        autoAdapter.setSingle(true)
        autoAdapter.setDatas(times)
        autoAdapter.setSingleSelectedListener(this)
        // Must run after setDatas so the index points into the six tags. It should match the board
        // opened in onCreate.
        autoAdapter.setSelectsPosition(currentSelect)
        val layoutHelper = AutoLayoutHelper()
        layoutHelper.type = 1
        // The column count equals the tag count, six, with times filled just above.
        layoutHelper.column = times.size
        autoTime.setLayoutHelper(layoutHelper)
        autoTime.setAdapter(autoAdapter)
    }

    override fun onResume() {
        super.onResume()
        searchTitleView.openSoft()
    }

    override fun initListener() {
        super.initListener()
        searchTitleView.hintText = "请输入拓维人员姓名、工号"
        // Because editing is off, a tap on the title closes this screen rather than starting a new
        // search.
        searchTitleView.setOnClickListener {
            finish()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                finish()
            }
        }
    }

    /**
     * Only selection events with check true do anything. Deselect callbacks are ignored.
     */
    override fun onAutoSingleSelected(position: Int, t: String?, check: Boolean) {
        if (check) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // Checks the map first, then the tag. After recreation this finds a restored board
            // instead of adding a duplicate under the same tag.
            var todayBoardFragment = map[position]
                ?: supportFragmentManager.findFragmentByTag("board_$position") as? CompanyBaseFragment
            if (todayBoardFragment == null) {
                todayBoardFragment = AppFollowBoardFragment()
                map[position] = todayBoardFragment
                val bundle = Bundle()
                // The board receives its period index, for example 0 for "日" or 5 for "累计".
                // userCode is null when no bean came in the intent.
                bundle.putInt("TRAN", position)
                bundle.putString(Param.SEARCH, searchInfo?.userCode)
                bundle.putString(Param.CURRENT_CITY, city)
                todayBoardFragment.arguments = bundle
                fragmentTransaction.add(R.id.frame_layout, todayBoardFragment, "board_$position")
            } else {
                // Refills the map when the board came from the tag lookup.
                map[position] = todayBoardFragment
                fragmentTransaction.show(todayBoardFragment)
            }
            // Hiding the other boards in the same transaction keeps one board visible in
            // frame_layout.
            supportFragmentManager.fragments.filter { it.id == R.id.frame_layout && it !== todayBoardFragment }.forEach {
                fragmentTransaction.hide(it)
            }
            // commit schedules the transaction, so the add, show and hides take effect together
            // after this call returns.
            fragmentTransaction.commit()
            currentFragment = todayBoardFragment
        }
    }
}
