package com.caltezo.network.network;

/**
 * 分页数据，列表在 list 中（T 为 List<X>）。
 */
public class PageBean<T> {

    public T list;
}
