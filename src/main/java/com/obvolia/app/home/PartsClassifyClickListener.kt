/*
 * Builds a fresh picker on every tap, stores it on the activity, fills it with classification
 * names and shows it.
 */
package com.obvolia.app.home

import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

internal class PartsClassifyClickListener(val activity: PjHcxqActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.pick = OptionsPickerBuilder(activity, PartsClassifySelectListener(this))
            .build()
        activity.pick.setPicker(activity.partsNameStrList, null, null)
        activity.pick.show()
    }
}
