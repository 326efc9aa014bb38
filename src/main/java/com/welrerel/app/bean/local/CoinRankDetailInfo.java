/*
 * Carries one coin's detail record as 39 string fields with plain getters and setters, and
 * implements Android's Parcelable so the record can be passed between components. writeToParcel
 * flattens the fields into a Parcel in a fixed order. CREATOR rebuilds an instance by handing the
 * Parcel to the protected constructor, which reads the fields back in that same order. That shared
 * order is the only format the two sides agree on, so any field that is added, removed or moved
 * has to change both methods in the same way.
 */
package com.welrerel.app.bean.local;

import android.os.Parcel;
import android.os.Parcelable;

public class CoinRankDetailInfo implements Parcelable {
    /**
     * Every field is stored as a String, numeric-looking ones such as amounts, prices, rank and
     * times included, so parsing and formatting belong to the callers. Each field starts as null
     * until a setter or the Parcel constructor fills it.
     */
    private String id;
    private String name;
    private String symbol;
    private String alias;
    private String title;
    private String pub_time;
    private String total_amount;
    private String market_amount;
    private String mktcap;
   private String url;
    /**
     * The numbered URL slots here, like the block_url, forum_url and ico_price groups, are
     * independent fields, not a list. Each slot has its own accessors and its own position in the
     * parcel.
     */
    private String white_url;
    private String white_url2;
    private String white_url3;
    private String block_url;
    private String block_url2;
    private String block_url3;
    private String content;
    private String forum_url;
    private String forum_url2;
    private String forum_url3;
    private String code_url;
    private String telegram_url;
    private String ico_price;
    private String ico_price2;
    private String rank;
    /**
     * price, chang, rank and total_volume are text too, so comparing them as strings orders "10"
     * before "9". Numeric sorting needs them parsed first.
     */
    private String price;
    private String chang;
    private String total_volume;
    private String api_sync_time;
    private String api_update_time;
    private String create_time;
    private String update_time;
    private String tcoins;
    /**
     * is_jiyou and is_qianli hold flag values as strings, and nothing in this class gives any
     * particular value a meaning.
     */
    private String is_jiyou;
    private String is_qianli;
    private String sort;
    private String status;
    /**
     * The _format fields sit beside api_sync_time and api_update_time but are set independently,
     * so changing a raw time does not refresh its formatted partner.
     */
    private String api_sync_time_format;
    private String api_update_time_format;

    /**
     * Accessors do no checking or conversion: a setter stores exactly the reference it gets, null
     * included, and the getter hands it back.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPub_time() {
        return pub_time;
    }

    public void setPub_time(String pub_time) {
        this.pub_time = pub_time;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getMarket_amount() {
        return market_amount;
    }

    public void setMarket_amount(String market_amount) {
        this.market_amount = market_amount;
    }

    public String getMktcap() {
        return mktcap;
    }

    public void setMktcap(String mktcap) {
        this.mktcap = mktcap;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWhite_url() {
        return white_url;
    }

    public void setWhite_url(String white_url) {
        this.white_url = white_url;
    }

    public String getWhite_url2() {
        return white_url2;
    }

    public void setWhite_url2(String white_url2) {
        this.white_url2 = white_url2;
    }

    public String getWhite_url3() {
        return white_url3;
    }

    public void setWhite_url3(String white_url3) {
        this.white_url3 = white_url3;
    }

    public String getBlock_url() {
        return block_url;
    }

    public void setBlock_url(String block_url) {
        this.block_url = block_url;
    }

    public String getBlock_url2() {
        return block_url2;
    }

    public void setBlock_url2(String block_url2) {
        this.block_url2 = block_url2;
    }

    public String getBlock_url3() {
        return block_url3;
    }

    public void setBlock_url3(String block_url3) {
        this.block_url3 = block_url3;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getForum_url() {
        return forum_url;
    }

    public void setForum_url(String forum_url) {
        this.forum_url = forum_url;
    }

    public String getForum_url2() {
        return forum_url2;
    }

    public void setForum_url2(String forum_url2) {
        this.forum_url2 = forum_url2;
    }

    public String getForum_url3() {
        return forum_url3;
    }

    public void setForum_url3(String forum_url3) {
        this.forum_url3 = forum_url3;
    }

    public String getCode_url() {
        return code_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }

    public String getTelegram_url() {
        return telegram_url;
    }

    public void setTelegram_url(String telegram_url) {
        this.telegram_url = telegram_url;
    }

    public String getIco_price() {
        return ico_price;
    }

    public void setIco_price(String ico_price) {
        this.ico_price = ico_price;
    }

    public String getIco_price2() {
        return ico_price2;
    }

    public void setIco_price2(String ico_price2) {
        this.ico_price2 = ico_price2;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getChang() {
        return chang;
    }

    public void setChang(String chang) {
        this.chang = chang;
    }

    public String getTotal_volume() {
        return total_volume;
    }

    public void setTotal_volume(String total_volume) {
        this.total_volume = total_volume;
    }

    public String getApi_sync_time() {
        return api_sync_time;
    }

    public void setApi_sync_time(String api_sync_time) {
        this.api_sync_time = api_sync_time;
    }

    public String getApi_update_time() {
        return api_update_time;
    }

    public void setApi_update_time(String api_update_time) {
        this.api_update_time = api_update_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getTcoins() {
        return tcoins;
    }

    public void setTcoins(String tcoins) {
        this.tcoins = tcoins;
    }

    public String getIs_jiyou() {
        return is_jiyou;
    }

    public void setIs_jiyou(String is_jiyou) {
        this.is_jiyou = is_jiyou;
    }

    public String getIs_qianli() {
        return is_qianli;
    }

    public void setIs_qianli(String is_qianli) {
        this.is_qianli = is_qianli;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getApi_sync_time_format() {
        return api_sync_time_format;
    }

    public void setApi_sync_time_format(String api_sync_time_format) {
        this.api_sync_time_format = api_sync_time_format;
    }

    public String getApi_update_time_format() {
        return api_update_time_format;
    }

    public void setApi_update_time_format(String api_update_time_format) {
        this.api_update_time_format = api_update_time_format;
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances from a Parcel, so it
     * must stay public, static and final and keep this name.
     */
    public static final Creator<CoinRankDetailInfo> CREATOR = new Creator<CoinRankDetailInfo>() {
        @Override
        public CoinRankDetailInfo createFromParcel(Parcel source) {
            return new CoinRankDetailInfo(source);
        }

        @Override
        public CoinRankDetailInfo[] newArray(int size) {
            return new CoinRankDetailInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Position 1 of 39: the constructor's first readString must take this same field.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.symbol);
        dest.writeString(this.alias);
        dest.writeString(this.title);
        dest.writeString(this.pub_time);
        // Strings go in one after another with no names or separators. Each writeString records
        // its own length, so an empty string and a null stay distinct after reading.
        dest.writeString(this.total_amount);
        dest.writeString(this.market_amount);
        dest.writeString(this.mktcap);
        dest.writeString(this.url);
        dest.writeString(this.white_url);
        dest.writeString(this.white_url2);
        dest.writeString(this.white_url3);
        dest.writeString(this.block_url);
        dest.writeString(this.block_url2);
        dest.writeString(this.block_url3);
        dest.writeString(this.content);
        dest.writeString(this.forum_url);
        dest.writeString(this.forum_url2);
        dest.writeString(this.forum_url3);
        dest.writeString(this.code_url);
        dest.writeString(this.telegram_url);
        dest.writeString(this.ico_price);
        dest.writeString(this.ico_price2);
        dest.writeString(this.rank);
        dest.writeString(this.price);
        dest.writeString(this.chang);
        dest.writeString(this.total_volume);
        dest.writeString(this.api_sync_time);
        dest.writeString(this.api_update_time);
        dest.writeString(this.create_time);
        dest.writeString(this.update_time);
        dest.writeString(this.tcoins);
        dest.writeString(this.is_jiyou);
        dest.writeString(this.is_qianli);
        dest.writeString(this.sort);
        dest.writeString(this.status);
        dest.writeString(this.api_sync_time_format);
        // Last of the 39 writes. A field added to the class belongs at the same position here and
        // in the Parcel constructor.
        dest.writeString(this.api_update_time_format);
    }

    /**
     * Leaves every field null. Declaring the Parcel constructor removes Java's implicit
     * no-argument one, so this constructor keeps a bean that can be built empty and filled with
     * setters.
     */
    public CoinRankDetailInfo() {
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them, because a Parcel
     * carries no field names. For example, with id "7" written before name "Alpha", reading name
     * first would set name to "7" and shift every later field by one slot.
     */
    protected CoinRankDetailInfo(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.symbol = in.readString();
        this.alias = in.readString();
        this.title = in.readString();
        this.pub_time = in.readString();
        this.total_amount = in.readString();
        this.market_amount = in.readString();
        this.mktcap = in.readString();
        this.url = in.readString();
        this.white_url = in.readString();
        this.white_url2 = in.readString();
        this.white_url3 = in.readString();
        this.block_url = in.readString();
        this.block_url2 = in.readString();
        this.block_url3 = in.readString();
        this.content = in.readString();
        this.forum_url = in.readString();
        this.forum_url2 = in.readString();
        this.forum_url3 = in.readString();
        this.code_url = in.readString();
        this.telegram_url = in.readString();
        this.ico_price = in.readString();
        this.ico_price2 = in.readString();
        this.rank = in.readString();
        this.price = in.readString();
        this.chang = in.readString();
        this.total_volume = in.readString();
        this.api_sync_time = in.readString();
        this.api_update_time = in.readString();
        this.create_time = in.readString();
        this.update_time = in.readString();
        this.tcoins = in.readString();
        this.is_jiyou = in.readString();
        this.is_qianli = in.readString();
        this.sort = in.readString();
        this.status = in.readString();
        this.api_sync_time_format = in.readString();
        // Thirty-ninth read, matching the final write, so the Parcel's read position ends just
        // past this object's data.
        this.api_update_time_format = in.readString();
    }
}
