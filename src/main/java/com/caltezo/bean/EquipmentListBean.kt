/*
 * Keeps one shared, lazily created holder of login entries, clients, device data and the current
 * equipmentId; every get() caller shares these.
 */
package com.caltezo.bean

class EquipmentListBean private constructor() {
    var list: MutableList<ComLoginBean> = ArrayList()
    var tbClient: List<TbClient> = ArrayList()
    var devData: List<DevDataBean> = ArrayList()
    var equipmentId:String =""

    companion object{
         private var instance:EquipmentListBean?=null

         private fun setInstance(bean:EquipmentListBean){
             instance = bean
         }

        private fun getInstance(): EquipmentListBean? {
            // Builds the instance on first access; later calls return that same object.
            if (instance == null) instance = EquipmentListBean()
            return instance
        }

        /**
         * Locking get() stops two threads from each creating an instance through the
         * unsynchronized getInstance.
         */
        @Synchronized
        fun get():EquipmentListBean{
            return getInstance()!!
        }
    }
}
