/*
 * A Parcelable pair of page title and page URL, so the pair can travel in an Intent or Bundle.
 * writeToParcel writes the two Strings, the Parcel constructor reads them back, and CREATOR lets
 * the framework rebuild an instance.
 */
package com.welrerel.app.bean.local;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 网页页面信息：页面标题和页面地址
 */
public class WebPageInfo implements Parcelable {
    /**
     * writeToParcel和Parcel构造方法按同样的顺序读写这些字段
     */
    private String pageTitle;
    private String pageUrl;

    /**
     * pageTitle has a getter but no setter, so it is fixed at construction; only pageUrl can
     * change later.
     */
    public String getPageTitle() {
        return pageTitle;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public static final Creator<WebPageInfo> CREATOR = new Creator<WebPageInfo>() {
        @Override
        public WebPageInfo createFromParcel(Parcel source) {
            return new WebPageInfo(source);
        }

        @Override
        public WebPageInfo[] newArray(int size) {
            return new WebPageInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pageTitle);
        dest.writeString(this.pageUrl);
    }

    /**
     * Leaves both fields null. With no title setter, an instance made here keeps a null title.
     */
    public WebPageInfo() {
    }

    public WebPageInfo(String pageTitle, String pageUrl) {
        this.pageTitle = pageTitle;
        this.pageUrl = pageUrl;
    }

    protected WebPageInfo(Parcel in) {
        this.pageTitle = in.readString();
        this.pageUrl = in.readString();
    }
}
