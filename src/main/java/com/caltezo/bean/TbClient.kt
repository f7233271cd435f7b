/*
 * Holds one client's contact, company and profile fields as an immutable value; it does not
 * implement Serializable.
 */
package com.caltezo.bean

/**
 * Generated equals and hashCode cover every field, so two clients differ whenever their names
 * lists differ.
 */
data class TbClient(val comAddress: String,
                    val comName: String,
                    val contactNumb: String,
                    val contactPerson: String,
                    val devId: String,
                    val district: String,
                    val headPortrait: String,
                    val howToKnow: String,
                    val id: Int,
                    val name: String,
                    val names: List<String>,
                    val position: String,
                    val realName: String,
                    val remarks: String)
