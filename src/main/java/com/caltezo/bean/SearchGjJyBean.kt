/*
 * Has the same ten non-null read-only properties as SearchCxJyBean, but as a separate type its
 * instances never equal a SearchCxJyBean.
 */
package com.caltezo.bean

data class SearchGjJyBean(
    val comName: String,
    val commentCount: Int,
    val createTime: String,
    val equipmentModel: String,
    val equipmentName: String,
    val equipmentNumber: String,
    val headPortrait: String,
    val id: Int,
    val improvementContent: String,
    val improvementPicture: List<String>
)
