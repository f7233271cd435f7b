/*
 * Builds and shows date pickers from the pickerview library with a shared style. Each show method
 * turns the chosen Date into a string through StringUtils and hands it to OnSelectItemListener.
 * The start and end variants limit the selectable range around today, and the other variants leave
 * the range to the library. One instance is reached through initUtils, and each show call replaces
 * the picker held in pvTime.
 */
package com.caltezo.utils

import android.content.Context
import android.graphics.Color
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

/**
 *类 名 : TimePickerUtils
 *功 能 : 时间选择器 从2020 年开始到结束时间
 */
class TimePickerUtils private constructor(){
    /**
     * Each show method assigns this field before calling show, so it always refers to the most
     * recently built picker.
     */
    private lateinit var pvTime: TimePickerView

    fun showStartDate(
        mContext: Context,
        title: String,
        onSelectItemListener: OnSelectItemListener
    ) {
        // A fresh Calendar holds the current moment, so the picker opens on today.
        val selected = Calendar.getInstance()
        val minDate = Calendar.getInstance()
        val maxDate = Calendar.getInstance()

        // The earliest selectable day is fixed at January 1 2020. Calendar.JANUARY is the
        // zero-based month constant that Calendar.set expects.
        minDate.set(2020,Calendar.JANUARY,1)
        // Month comes from getCalendarMonth because Calendar.set expects the zero-based value.
        maxDate.set(StringUtils.getYear(),StringUtils.getCalendarMonth(),StringUtils.getDay())


        // The listener receives the picked Date formatted as yyyy-MM-dd. The six setType flags
        // turn on only the year, month and day wheels. The range runs from 2020 up to today, so on
        // any day D the picker spans 2020-01-01 through D.
        pvTime = TimePickerBuilder(
            mContext,  OnTimeSelectListener{date, v ->
                 onSelectItemListener.onSelectItem(StringUtils.getDate(date))
            })
            .setDate(selected)//设置默认的选中时间
            .setRangDate(minDate, maxDate) //最早可以选择的时间 和最晚可以选择的时间
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false) //是否显示为对齐样式,默认显示为true
            .setDividerColor(Color.parseColor("#f5f5f5")) //设置分割线的颜色
            .setItemVisibleCount(5) //设置item显示条数
            .setTextColorCenter(Color.parseColor("#2E80FD")).setLineSpacingMultiplier(2.5f)
            .build()
        // The picker must be built before it can be shown. It only appears once show is called.
        pvTime.show()
    }


    fun showEndDate(
        mContext: Context,
        title: String,
        onSelectItemListener: OnSelectItemListener
    ) {
        val selected = Calendar.getInstance()
        val minDate = Calendar.getInstance()
        val maxDate = Calendar.getInstance()

        // The latest selectable day is December 31 2100.
        maxDate.set(2100,Calendar.DECEMBER,31)
        // The earliest selectable day is today, using the zero-based month as above. On any day D
        // this variant spans D through 2100-12-31, which mirrors showStartDate.
        minDate.set(StringUtils.getYear(),StringUtils.getCalendarMonth(),StringUtils.getDay())
        pvTime = TimePickerBuilder(
            mContext,  OnTimeSelectListener{date, v ->
                onSelectItemListener.onSelectItem(StringUtils.getDate(date))
            })
            .setDate(selected)//设置默认的选中时间
            .setRangDate(minDate, maxDate) //最早可以选择的时间 和最晚可以选择的时间
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false) //是否显示为对齐样式,默认显示为true
            .setDividerColor(Color.parseColor("#f5f5f5")) //设置分割线的颜色
            .setItemVisibleCount(5) //设置item显示条数
            .setTextColorCenter(Color.parseColor("#2E80FD")).setLineSpacingMultiplier(2.5f)
            .build()
        pvTime.show()
    }

    /**
     * 仅显示年月日
     */
    fun showSelectDate(
        mContext: Context,
        onSelectItemListener: OnSelectItemListener
    ) {
        // No default date or range is set here, so the library's own defaults apply. The layout
        // shows seven visible items and a different accent colour than the start and end pickers.
        pvTime = TimePickerBuilder(
            mContext,  OnTimeSelectListener{date, v ->
                onSelectItemListener.onSelectItem(StringUtils.getDate(date))
            })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false) //是否显示为对齐样式,默认显示为true
            .setDividerColor(Color.parseColor("#458BEB")) //设置分割线的颜色
            .setItemVisibleCount(7) //设置item显示条数
            .setTextColorCenter(Color.parseColor("#458BEB")).setLineSpacingMultiplier(2.5f)
            .build()
        pvTime.show()
    }

    /**
     * 仅显示年月日 任一天
     */
    fun showCustomEndDate(
        mContext: Context,
        onSelectItemListener: OnSelectItemListener
    ) {
        // This variant uses the same configuration and output format as showSelectDate.
        pvTime = TimePickerBuilder(mContext, OnTimeSelectListener {
            date, v -> onSelectItemListener.onSelectItem(StringUtils.getDate(date))
        })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false) //是否显示为对齐样式,默认显示为true
            .setDividerColor(Color.parseColor("#458BEB")) //设置分割线的颜色
            .setItemVisibleCount(7) //设置item显示条数
            .setTextColorCenter(Color.parseColor("#458BEB")).setLineSpacingMultiplier(2.5f)
            .build()
        pvTime.show()
    }



    /**
     * 仅显示年月日 任一天，返回格式：yyyy-MM-dd HH:mm
     */
    fun showCustomYMDHMSDate(
        mContext: Context,
        onSelectItemListener: OnSelectItemListener
    ) {
        // The result string carries hour and minute fields, although only the year, month and day
        // wheels are shown.
        pvTime = TimePickerBuilder(mContext, OnTimeSelectListener {
            date, v -> onSelectItemListener.onSelectItem(StringUtils.getYmdhmsDate(date))
        })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false) //是否显示为对齐样式,默认显示为true
            .setDividerColor(Color.parseColor("#458BEB")) //设置分割线的颜色
            .setItemVisibleCount(7) //设置item显示条数
            .setTextColorCenter(Color.parseColor("#458BEB")).setLineSpacingMultiplier(2.5f)
            .build()
        pvTime.show()
    }

    companion object{
        /**
         * The constructor is private, so this instance is the only way callers reach the picker
         * methods.
         */
        private var utils:TimePickerUtils?=null

        /**
         * The first call creates the instance and later calls return the same one, so pvTime is
         * shared by all callers.
         */
        fun initUtils():TimePickerUtils{
            if (utils==null){
                utils=TimePickerUtils()
            }
            return utils!!
        }
    }

    /**
     * The format of the date argument depends on which show method was called: yyyy-MM-dd, or
     * yyyy-MM-dd HH:mm for showCustomYMDHMSDate.
     */
    interface OnSelectItemListener{
        fun onSelectItem(date: String)
    }

}
