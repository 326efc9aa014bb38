// Stand-in for BRVAH's SectionEntity (BaseRecyclerViewAdapterHelper 2.9), written from this app's callers.
package com.chad.library.adapter.base.entity;

/**
 * 分组列表的一行：头部行只带标题 header，条目行带数据 t。
 */
public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.t = t;
    }
}
