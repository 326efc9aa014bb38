/*
 * Holds the detail payload for one ranked coin as a tree of plain mutable beans.
 * CoinRankDetailResp binds ResponseData's type parameter to DataBean. DataBean carries a title
 * string and one InfoBean, and InfoBean carries the coin's own attributes plus a list of
 * MarketPairsPriceBean entries, each nesting a SymbolInfoBean and a TcoinInfoBean. No class
 * declares a constructor or any logic, so values are written field by field through setters and
 * read back unchanged through getters. Object fields start null and int fields start at 0 until a
 * setter runs, so readers must handle both.
 */
package com.welrerel.app.bean.response;

import com.welrerel.app.http.ResponseData;

import java.util.List;

/**
 * Passes DataBean as the generic argument of ResponseData, so anything ResponseData types by its
 * parameter is typed as DataBean here; this class declares no members of its own.
 */
public class CoinRankDetailResp extends ResponseData<CoinRankDetailResp.DataBean> {

    /**
     * Static nested, so it can be created as new CoinRankDetailResp.DataBean() without an outer
     * instance. With no declared constructor it has only the implicit no-argument one, which
     * leaves meta_title and info null until their setters run.
     */
    public static class DataBean {

        /**
         * Sits on DataBean rather than on InfoBean, so it can be read even when info is null. It
         * is a separate field from InfoBean's title, and nothing here keeps the two equal.
         */
        private String meta_title;
        /**
         * The single coin record of this payload. It is null until setInfo runs, so a chain such
         * as getInfo().getName() throws NullPointerException on a DataBean that was never filled.
         */
        private InfoBean info;

        public String getMeta_title() {
            return meta_title;
        }

        public void setMeta_title(String meta_title) {
            this.meta_title = meta_title;
        }

        public InfoBean getInfo() {
            return info;
        }

        /**
         * Replaces the whole record reference at once; there is no merge, so fields of a
         * previously stored InfoBean are not carried over to the new one.
         */
        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * Main coin record, and the only class in this tree that owns a collection
         * (market_pairs_price). Compared with the SymbolInfoBean and TcoinInfoBean records below,
         * it has the extra fields white_url2, white_url3 and forum_url3. All its scalars except
         * mark_status are String, whereas those records type several of the same names as Object.
         */
        public static class InfoBean {

            /**
             * Stored as text even when it holds digits, so equality must use equals. Two
             * separately built String objects holding the same digits can compare false with ==.
             */
            private String id;
            private String logo_url;
            private String name;
            private String symbol;
            /**
             * Independent of DataBean's meta_title; setting one does not touch the other.
             */
            private String title;
            private String alias;
            /**
             * Held as a String, so compareTo orders it lexicographically: "10" sorts before "9"
             * because the character '1' precedes '9'. For numeric order, parse first with
             * Integer.parseInt, which throws NumberFormatException on null, an empty string or any
             * non-digit text.
             */
            private String rank;
            /**
             * Kept as raw text. The class never parses it, so any conversion to a date is the
             * caller's job and must match whatever format the stored value uses.
             */
            private String pub_time;
            /**
             * total_amount, market_amount and mktcap are Strings, so arithmetic needs parsing
             * first. new BigDecimal("1234.50") keeps the value exactly, while Double.parseDouble
             * may round long fractions. Both throw NumberFormatException on an empty string.
             */
            private String total_amount;
            private String market_amount;
            private String mktcap;
            /**
             * ico_price and ico_price2 are two independent strings. Nothing here derives or falls
             * back from one to the other, so each is set and read on its own.
             */
            private String ico_price;
            private String ico_price2;
            /**
             * The bean does no rounding or formatting: a value set as "0.000123" is returned as
             * exactly "0.000123", so display formatting is left to the caller.
             */
            private String price;
            /**
             * The link fields come in numbered variants (url/url2, three white_url, three
             * block_url, three forum_url) that are separate fields with no fallback. For example,
             * getUrl2 returns null when url2 is unset even if url holds a value.
             */
            private String url;
            private String url2;
            private String white_url;
            private String white_url2;
            private String white_url3;
            private String block_url;
            private String block_url2;
            private String block_url3;
            /**
             * A String in this bean and in SymbolInfoBean but an Object in TcoinInfoBean, so
             * copying content from a TcoinInfoBean into setContent here needs a type check first.
             */
            private String content;
            private String forum_url;
            private String forum_url2;
            private String forum_url3;
            private String code_url;
            private String telegram_url;
            /**
             * Numeric-looking but stored as text, like price. It is a separate field from the
             * same-named fields on each MarketPairsPriceBean and on the nested records, so
             * updating one never changes another.
             */
            private String chang;
            private String total_volume;
            /**
             * update_time, create_time, api_sync_time and api_update_time are four raw time
             * strings. The class never compares them, so ordering records by time requires parsing
             * them first.
             */
            private String update_time;
            private String create_time;
            private String api_sync_time;
            private String api_update_time;
            /**
             * Typed String here but Object in SymbolInfoBean and TcoinInfoBean, so the same name
             * has different static types across this tree.
             */
            private String tcoins;
            /**
             * A String, not a boolean, so tests compare text. An unset value is null, and
             * getIs_jiyou().equals(x) then throws NullPointerException; writing the literal first,
             * as in "…".equals(getIs_jiyou()), yields false instead.
             */
            private String is_jiyou;
            private String jiyou_reason;
            private String is_qianli;
            private String qianli_reason;
            /**
             * Both are Strings. If records are ordered by sort, the lexicographic caveat noted on
             * rank applies: "10" precedes "9" unless the values are parsed first.
             */
            private String sort;
            private String status;
            /**
             * Stored separately from api_sync_time and api_update_time. Setting a raw time does
             * not refresh its _format counterpart, so the two disagree if only one is updated.
             */
            private String api_sync_time_format;
            private String api_update_time_format;
            /**
             * The only int scalar in this bean, so it reads 0 when never set and a caller cannot
             * tell an absent value from an explicit 0. Every other scalar here reads null when
             * unset.
             */
            private int mark_status;
            /**
             * Entries keep the order of the list passed to the setter. The field is null, not an
             * empty list, until setMarket_pairs_price runs, so a loop over getMarket_pairs_price()
             * needs a null check.
             */
            private List<MarketPairsPriceBean> market_pairs_price;

            public String getId() {
                return id;
            }

            /**
             * Like every setter in these beans, this stores the argument without validation, so
             * null and empty strings are accepted and returned unchanged by the matching getter.
             */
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

            public String getUrl2() {
                return url2;
            }

            public void setUrl2(String url2) {
                this.url2 = url2;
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

            /**
             * Returns the raw text; a caller that sorts or compares ranks must parse it, as
             * described on the field.
             */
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

            public String getJiyou_reason() {
                return jiyou_reason;
            }

            public void setJiyou_reason(String jiyou_reason) {
                this.jiyou_reason = jiyou_reason;
            }

            public String getIs_qianli() {
                return is_qianli;
            }

            public void setIs_qianli(String is_qianli) {
                this.is_qianli = is_qianli;
            }

            public String getQianli_reason() {
                return qianli_reason;
            }

            public void setQianli_reason(String qianli_reason) {
                this.qianli_reason = qianli_reason;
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
             * Returns the primitive value directly; with no wrapper type, a never-set field and an
             * explicit zero both come back as 0.
             */
            public int getMark_status() {
                return mark_status;
            }

            public void setMark_status(int mark_status) {
                this.mark_status = mark_status;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public void setLogo_url(String logo_url) {
                this.logo_url = logo_url;
            }

            /**
             * Returns the stored list itself, not a copy, so adding or removing entries through
             * the result changes this bean. The fully qualified element type names the same class
             * as the field's MarketPairsPriceBean.
             */
            public List<CoinRankDetailResp.DataBean.InfoBean.MarketPairsPriceBean> getMarket_pairs_price() {
                return market_pairs_price;
            }

            /**
             * Stores the given reference directly, so later changes to the caller's list are
             * visible here. Passing null makes the getter return null again.
             */
            public void setMarket_pairs_price(List<CoinRankDetailResp.DataBean.InfoBean.MarketPairsPriceBean> market_pairs_price) {
                this.market_pairs_price = market_pairs_price;
            }

            /**
             * One entry of market_pairs_price. It carries its own price, chang, total_volume, high
             * and low strings plus two nested records, symbol_info and tcoin_info, each a separate
             * bean class declared below. Its figures are independent of the values in InfoBean and
             * in those nested records.
             */
            public static class MarketPairsPriceBean{

                private String id;
                /**
                 * symbol_name, fcoin and tcoin are plain strings stored apart from symbol_info and
                 * tcoin_info. Nothing keeps tcoin consistent with tcoin_info, so an entry built by
                 * hand needs both set to agree.
                 */
                private String market;
                private String symbol_name;
                private String fcoin;
                private String tcoin;
                private String price;
                private String chang;
                private String total_volume;
                /**
                 * high and low are Strings, and nothing checks that high is at least low.
                 * Comparing them as text misorders values of different lengths: "9.5" compares
                 * greater than "10.2" because '9' follows '1'.
                 */
                private String high;
                private String low;
                private String api_sync_time;
                private String api_update_time;
                private String create_time;
                private String update_time;
                private String sort;
                private String status;
                /**
                 * Defaults to 0 like InfoBean's mark_status. Each entry has its own value, shared
                 * neither with the parent record nor with the nested records.
                 */
                private int mark_status;
                private String api_sync_time_format;
                private String api_update_time_format;
                /**
                 * Null until setSymbol_info runs, so getSymbol_info().getName() throws
                 * NullPointerException for an entry without this record.
                 */
                private SymbolInfoBean symbol_info;
                /**
                 * A different class from symbol_info even though the field names match;
                 * TcoinInfoBean types more of its fields as Object.
                 */
                private TcoinInfoBean tcoin_info;

                /**
                 * The entry's own name and logo_url. They are never read from symbol_info or
                 * tcoin_info, so a reader that wants those values as a fallback must fetch them
                 * from the nested record explicitly.
                 */
                private String name;
                private String logo_url;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getMarket() {
                    return market;
                }

                public void setMarket(String market) {
                    this.market = market;
                }

                public String getSymbol_name() {
                    return symbol_name;
                }

                public void setSymbol_name(String symbol_name) {
                    this.symbol_name = symbol_name;
                }

                public String getFcoin() {
                    return fcoin;
                }

                public void setFcoin(String fcoin) {
                    this.fcoin = fcoin;
                }

                public String getTcoin() {
                    return tcoin;
                }

                public void setTcoin(String tcoin) {
                    this.tcoin = tcoin;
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

                public String getHigh() {
                    return high;
                }

                public void setHigh(String high) {
                    this.high = high;
                }

                public String getLow() {
                    return low;
                }

                public void setLow(String low) {
                    this.low = low;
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

                public int getMark_status() {
                    return mark_status;
                }

                public void setMark_status(int mark_status) {
                    this.mark_status = mark_status;
                }

                /**
                 * Returns the stored nested bean itself, so setters called on the result change
                 * this entry's record in place.
                 */
                public SymbolInfoBean getSymbol_info() {
                    return symbol_info;
                }

                public void setSymbol_info(SymbolInfoBean symbol_info) {
                    this.symbol_info = symbol_info;
                }

                public TcoinInfoBean getTcoin_info() {
                    return tcoin_info;
                }

                public void setTcoin_info(TcoinInfoBean tcoin_info) {
                    this.tcoin_info = tcoin_info;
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


                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getLogo_url() {
                    return logo_url;
                }

                public void setLogo_url(String logo_url) {
                    this.logo_url = logo_url;
                }

                /**
                 * Record nested under each market entry as tcoin_info. Five fields are typed
                 * Object: url2, content, tcoins, jiyou_reason and qianli_reason. SymbolInfoBean
                 * uses String for content and the two _reason fields, and InfoBean uses String for
                 * all five. This class has no common supertype with SymbolInfoBean besides Object,
                 * so code handling both needs separate overloads or casts.
                 */
                public static class TcoinInfoBean {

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
                     * Typed Object, so the getter can return any reference. Cast only after an
                     * instanceof check: (String) getUrl2() throws ClassCastException when another
                     * type was stored.
                     */
                    private Object url2;
                    private String white_url;
                    private String block_url;
                    private String block_url2;
                    private String block_url3;
                    /**
                     * Object here but String in the sibling beans. Copying it into
                     * InfoBean.setContent needs a String check or String.valueOf, and
                     * String.valueOf turns null into the four-letter text "null" rather than
                     * keeping null.
                     */
                    private Object content;
                    private String forum_url;
                    private String forum_url2;
                    private String code_url;
                    private String telegram_url;
                    private String chang;
                    private String total_volume;
                    private String update_time;
                    private String api_sync_time;
                    private String sort;
                    private String status;
                    private String api_update_time;
                    private String create_time;
                    private String is_jiyou;
                    private String ico_price;
                    private String ico_price2;
                    private String price;
                    /**
                     * Object here and String in InfoBean, so moving the value from this record to
                     * the main record needs the same String check as content.
                     */
                    private Object tcoins;
                    private String logo_url;
                    private String api_sync_time_format;
                    private String api_update_time_format;
                    private int mark_status;
                    private String rank;
                    /**
                     * jiyou_reason and qianli_reason are Object here but String in SymbolInfoBean,
                     * so a helper taking a String cannot accept these getters' results without a
                     * cast.
                     */
                    private Object jiyou_reason;
                    private Object qianli_reason;
                    /**
                     * Unlike the two _reason fields, is_qianli and is_jiyou stay String in this
                     * class, so they compare the same way as in InfoBean.
                     */
                    private String is_qianli;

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

                    public Object getUrl2() {
                        return url2;
                    }

                    public void setUrl2(Object url2) {
                        this.url2 = url2;
                    }

                    public String getWhite_url() {
                        return white_url;
                    }

                    public void setWhite_url(String white_url) {
                        this.white_url = white_url;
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

                    /**
                     * Returns Object, so string methods need a cast. getContent().toString()
                     * throws NullPointerException when content was never set.
                     */
                    public Object getContent() {
                        return content;
                    }

                    public void setContent(Object content) {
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

                    public String getUpdate_time() {
                        return update_time;
                    }

                    public void setUpdate_time(String update_time) {
                        this.update_time = update_time;
                    }

                    public String getApi_sync_time() {
                        return api_sync_time;
                    }

                    public void setApi_sync_time(String api_sync_time) {
                        this.api_sync_time = api_sync_time;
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

                    public String getIs_jiyou() {
                        return is_jiyou;
                    }

                    public void setIs_jiyou(String is_jiyou) {
                        this.is_jiyou = is_jiyou;
                    }

                    public String getIco_price() {
                        return ico_price;
                    }

                    public void setIco_price(String ico_price) {
                        this.ico_price = ico_price;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    /**
                     * Returns whatever reference was stored, possibly null. Test with instanceof
                     * before treating it as text or a number.
                     */
                    public Object getTcoins() {
                        return tcoins;
                    }

                    public void setTcoins(Object tcoins) {
                        this.tcoins = tcoins;
                    }

                    public String getLogo_url() {
                        return logo_url;
                    }

                    public void setLogo_url(String logo_url) {
                        this.logo_url = logo_url;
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

                    public int getMark_status() {
                        return mark_status;
                    }

                    public void setMark_status(int mark_status) {
                        this.mark_status = mark_status;
                    }

                    public String getRank() {
                        return rank;
                    }

                    public void setRank(String rank) {
                        this.rank = rank;
                    }

                    /**
                     * Returns Object where the SymbolInfoBean accessor of the same name returns
                     * String, so code written against one of the two classes does not compile
                     * unchanged against the other.
                     */
                    public Object getJiyou_reason() {
                        return jiyou_reason;
                    }

                    public void setJiyou_reason(Object jiyou_reason) {
                        this.jiyou_reason = jiyou_reason;
                    }

                    public Object getQianli_reason() {
                        return qianli_reason;
                    }

                    public void setQianli_reason(Object qianli_reason) {
                        this.qianli_reason = qianli_reason;
                    }

                    public String getIs_qianli() {
                        return is_qianli;
                    }

                    public void setIs_qianli(String is_qianli) {
                        this.is_qianli = is_qianli;
                    }

                    /**
                     * Declared after the other accessors but reads the ico_price2 field declared
                     * beside ico_price; the order in which members are declared has no effect on
                     * behaviour.
                     */
                    public String getIco_price2() {
                        return ico_price2;
                    }

                    public void setIco_price2(String ico_price2) {
                        this.ico_price2 = ico_price2;
                    }
                }


                /**
                 * Record nested under each market entry as symbol_info. It declares the same field
                 * names as TcoinInfoBean, but content, jiyou_reason and qianli_reason are String
                 * here while url2 and tcoins stay Object. For example, assigning getContent() to a
                 * String compiles for this class but not for TcoinInfoBean.
                 */
                public static class SymbolInfoBean {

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
                     * Object as in TcoinInfoBean, although url2 is a String in InfoBean; check the
                     * runtime type before casting.
                     */
                    private Object url2;
                    private String white_url;
                    private String block_url;
                    private String block_url2;
                    private String block_url3;
                    /**
                     * A String here, so it can be passed straight to InfoBean.setContent, unlike
                     * the Object-typed content of TcoinInfoBean.
                     */
                    private String content;
                    private String forum_url;
                    private String forum_url2;
                    private String code_url;
                    private String telegram_url;
                    private String chang;
                    private String total_volume;
                    private String update_time;
                    private String api_sync_time;
                    private String sort;
                    private String status;
                    private String api_update_time;
                    private String create_time;
                    private String is_jiyou;
                    /**
                     * String-typed here, so null is the only non-text value it can hold, and
                     * equals with the literal first handles that case.
                     */
                    private String jiyou_reason;
                    private String qianli_reason;
                    private String is_qianli;
                    private String ico_price;
                    private String ico_price2;
                    private String price;
                    /**
                     * Object-typed in both nested records but String in InfoBean, so a value read
                     * here needs a type check before it can go into InfoBean.setTcoins.
                     */
                    private Object tcoins;
                    private String logo_url;
                    private String api_sync_time_format;
                    private String api_update_time_format;
                    /**
                     * Reads 0 when never set, like the other mark_status fields, and is
                     * independent of the entry's own mark_status.
                     */
                    private int mark_status;
                    /**
                     * Stored as text; parse before numeric comparison, as with InfoBean's rank.
                     */
                    private String rank;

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

                    /**
                     * Returns Object, so callers treating it as a link must confirm it is a String
                     * first.
                     */
                    public Object getUrl2() {
                        return url2;
                    }

                    public void setUrl2(Object url2) {
                        this.url2 = url2;
                    }

                    public String getWhite_url() {
                        return white_url;
                    }

                    public void setWhite_url(String white_url) {
                        this.white_url = white_url;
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

                    /**
                     * Returns String directly, so no cast is needed, in contrast with the
                     * TcoinInfoBean accessor.
                     */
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

                    public String getUpdate_time() {
                        return update_time;
                    }

                    public void setUpdate_time(String update_time) {
                        this.update_time = update_time;
                    }

                    public String getApi_sync_time() {
                        return api_sync_time;
                    }

                    public void setApi_sync_time(String api_sync_time) {
                        this.api_sync_time = api_sync_time;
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

                    public String getIs_jiyou() {
                        return is_jiyou;
                    }

                    public void setIs_jiyou(String is_jiyou) {
                        this.is_jiyou = is_jiyou;
                    }

                    public String getIco_price() {
                        return ico_price;
                    }

                    public void setIco_price(String ico_price) {
                        this.ico_price = ico_price;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    /**
                     * Returns Object even in this class, where content and the _reason fields are
                     * String, so it needs the same instanceof check as in TcoinInfoBean.
                     */
                    public Object getTcoins() {
                        return tcoins;
                    }

                    public void setTcoins(Object tcoins) {
                        this.tcoins = tcoins;
                    }

                    public String getLogo_url() {
                        return logo_url;
                    }

                    public void setLogo_url(String logo_url) {
                        this.logo_url = logo_url;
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

                    public int getMark_status() {
                        return mark_status;
                    }

                    public void setMark_status(int mark_status) {
                        this.mark_status = mark_status;
                    }

                    public String getRank() {
                        return rank;
                    }

                    public void setRank(String rank) {
                        this.rank = rank;
                    }

                    /**
                     * Returns String, so the result can be compared with equals directly; it is
                     * null when never set.
                     */
                    public String getJiyou_reason() {
                        return jiyou_reason;
                    }

                    public void setJiyou_reason(String jiyou_reason) {
                        this.jiyou_reason = jiyou_reason;
                    }

                    public String getQianli_reason() {
                        return qianli_reason;
                    }

                    public void setQianli_reason(String qianli_reason) {
                        this.qianli_reason = qianli_reason;
                    }

                    public String getIs_qianli() {
                        return is_qianli;
                    }

                    public void setIs_qianli(String is_qianli) {
                        this.is_qianli = is_qianli;
                    }

                    /**
                     * Like the matching TcoinInfoBean accessor, it sits last but reads the field
                     * declared beside ico_price and is independent of it.
                     */
                    public String getIco_price2() {
                        return ico_price2;
                    }

                    public void setIco_price2(String ico_price2) {
                        this.ico_price2 = ico_price2;
                    }
                }


            }
        }
    }
}
