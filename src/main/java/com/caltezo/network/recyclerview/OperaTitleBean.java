package com.caltezo.network.recyclerview;

/**
 * 按时间分组的列表项：OperaTitleItem 以 getTime() 作分组标题。
 */
public interface OperaTitleBean {

    String getTime();
}
