/*
 * Carries what a share action needs between screens: title, text, link, remote image address and
 * local image path. It is packed into a Parcel so it can travel in an Intent. writeToParcel writes
 * the five Strings, and the Parcel constructor reads them back. CREATOR is the field Android uses
 * to rebuild an instance from a Parcel.
 */
package com.welrerel.app.bean.local;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分享内容：标题、文字、打开链接、网络图片地址和本地图片路径
 */
public class ContentShareBean implements Parcelable {
    /**
     * writeToParcel和Parcel构造方法按同样的顺序读写这些字段
     */
    private String title;
    private String content;
    private String openUrl;
    private String imgUrl;
    /**
     * 实际分享的本地图片路径
     */
    private String imgPath;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    /**
     * Android finds CREATOR as a public static field by name, so renaming it or making it
     * non-static breaks unparcelling at runtime.
     */
    public static final Creator<ContentShareBean> CREATOR = new Creator<ContentShareBean>() {
        @Override
        public ContentShareBean createFromParcel(Parcel source) {
            return new ContentShareBean(source);
        }

        @Override
        public ContentShareBean[] newArray(int size) {
            // Only allocates an array of the requested size with every slot null.
            return new ContentShareBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A mismatch shifts every later field. For example, if openUrl were skipped here, the
        // constructor would read imgUrl's value into openUrl and imgPath's value into imgUrl.
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.openUrl);
        dest.writeString(this.imgUrl);
        dest.writeString(this.imgPath);
    }

    /**
     * Leaves all five fields null; callers fill them through the setters.
     */
    public ContentShareBean() {
    }

    /**
     * writeString accepts null and readString returns it, so fields that were never set come back
     * as null after the round trip.
     */
    protected ContentShareBean(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.openUrl = in.readString();
        this.imgUrl = in.readString();
        this.imgPath = in.readString();
    }
}
