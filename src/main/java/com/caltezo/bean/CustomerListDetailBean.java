/*
 * Serializable holder for two lists: parts, each with id, material code, name, type, review
 * status, selection flag, count and stock, and part categories, each with id, name and creation
 * time. The lists are kept by reference. Every class here implements Serializable, so the whole
 * bean can be written as one object, for example as an Intent extra.
 */
package com.caltezo.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomerListDetailBean implements Serializable {

    /**
     * Declared as ArrayList, a Serializable type, so the field itself serializes along with its
     * Parts elements.
     */
    private ArrayList<Parts> partsList;
    private ArrayList<PartsNames> partsNameList;

    public CustomerListDetailBean(ArrayList<Parts> partsList, ArrayList<PartsNames> partsNameList) {
        this.partsList = partsList;
        this.partsNameList = partsNameList;
    }

    public ArrayList<Parts> getPartsList() {
        return partsList;
    }

    public void setPartsList(ArrayList<Parts> partsList) {
        this.partsList = partsList;
    }

    public ArrayList<PartsNames> getPartsNameList() {
        return partsNameList;
    }

    public void setPartsNameList(ArrayList<PartsNames> partsNameList) {
        this.partsNameList = partsNameList;
    }

    /**
     * A new Parts starts with status null and sum 0, because the constructor sets neither; select
     * comes from the caller.
     */
    public static class Parts implements Serializable {
        private String id;

        private String materialCode;//配件的物料编码

        private String partsName;//配件名称

        /**
         * Boxed so that "no value" differs from any real code; both boxed getters turn null into
         * -1.
         */
        private Integer type;


        private Integer status;//审核状态

        private boolean select = false;//0 选择零件情况下是否被选中

        private int num;//配件数量

        private int sum;//库存数量

        public Parts(String id, String materialCode, String partsName, boolean select, int num,Integer type) {
            this.id = id;
            this.materialCode = materialCode;
            this.partsName = partsName;
            this.select = select;
            this.num = num;
            this.type = type;
        }

        /**
         * Returns -1 for null, so callers can compare the result with an int without unboxing a
         * null, which would throw NullPointerException; a Parts built with type null reports -1.
         */
        public Integer getType() {

            if(type==null){
                return -1;
            }else {
                return type;
            }
        }


        /**
         * No constructor argument sets status, so a freshly built Parts reports -1 here until the
         * field gets a value.
         */
        public Integer getStatus() {
            if(status==null){
                return -1;
            }else {
                return status;
            }
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMaterialCode() {
            return materialCode;
        }

        public void setMaterialCode(String materialCode) {
            this.materialCode = materialCode;
        }

        public String getPartsName() {
            return partsName;
        }

        public void setPartsName(String partsName) {
            this.partsName = partsName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getSum() {
            return sum;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }
    }

    /**
     * Part category entry; createTime is kept as the string given, with no parsing.
     */
    public static class PartsNames implements Serializable {
        private String id;
        private String partsClassifyName;//配件分类名称
        private String createTime;

        public PartsNames(String id, String partsClassifyName, String createTime) {
            this.id = id;
            this.partsClassifyName = partsClassifyName;
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPartsClassifyName() {
            return partsClassifyName;
        }

        public void setPartsClassifyName(String partsClassifyName) {
            this.partsClassifyName = partsClassifyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
