/*
 * Holds one response's payload as a tree of mutable beans with no logic beyond plain field reads
 * and writes. CoinMarketDetailResp adds no members of its own; it only binds ResponseData's type
 * parameter to DataBean. DataBean wraps an InfoBean and a meta_title string. InfoBean carries the
 * coin-level fields, a single PairInfoBean and a list of MarketPairsPriceBean, and each of those
 * two pair types nests its own symbol-side and tcoin-side info beans. No call order is required:
 * every field stays null, or 0 for the int mark_status fields, until its setter runs, and no
 * setter validates, converts or copies what it receives.
 */
package com.welrerel.app.bean.response;

import com.welrerel.app.http.ResponseData;

import java.util.List;

/**
 * Declares no fields, methods or constructors, so all of its behaviour is inherited. The generic
 * argument is the only thing tying the DataBean tree below to this response type. Changing it
 * changes the payload type that every caller of ResponseData's typed accessors gets back.
 */
public class CoinMarketDetailResp extends ResponseData<CoinMarketDetailResp.DataBean> {

    /**
     * Top of the payload tree. It is static, so it can be built without an enclosing
     * CoinMarketDetailResp instance. It has only the implicit no-argument constructor, so a fresh
     * instance has both fields null until their setters are called.
     */
    public static class DataBean {

        /**
         * Entry point to every other bean in the tree. A null here leaves no pair or market data
         * reachable. A chained read such as getInfo().getPair_info().getSymbol_info().getPrice()
         * passes through three references that may each be null before the final String is
         * reached, so each step needs its own check.
         */
        private InfoBean info;
        /**
         * Sits beside info rather than inside it, so it can be set or left null whether or not an
         * InfoBean is present.
         */
        private String meta_title;


        /**
         * Hands back the stored InfoBean itself, not a copy. Edits made through the returned
         * object are therefore seen by every other holder of this DataBean.
         */
        public InfoBean getInfo() {
            return info;
        }

        /**
         * Replaces the whole InfoBean subtree in one assignment. Passing null detaches it, and
         * nothing here merges the old values with the new ones.
         */
        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * Returns the stored string unchanged: null if the setter was never called or was last
         * given null.
         */
        public String getMeta_title() {
            return meta_title;
        }

        /**
         * Accepts any string, including null, with no trimming or length check.
         */
        public void setMeta_title(String meta_title) {
            this.meta_title = meta_title;
        }


        /**
         * Coin-level record at the centre of the tree. Every value is kept as a String, including
         * prices, amounts, ranks and times, and mark_status is the only primitive, so any numeric
         * work needs parsing by the caller. The last two fields link this record to the pair data,
         * which has its own independent copies of several same-named values.
         */
        public static class InfoBean {

            /**
             * Kept as text, so two ids with the same characters are equal only through equals, not
             * ==, and a numeric-looking id such as "007" stays distinct from "7".
             */
            private String id;
            /**
             * name, symbol, alias and title sit side by side as independent strings. Nothing here
             * relates them or says which one is displayed, and any of them may be null while the
             * others are set.
             */
            private String name;
            private String symbol;
            private String alias;
            private String title;
            /**
             * Stored exactly as received, with no parsing. Any format check or conversion to a
             * date type belongs to the caller.
             */
            private String pub_time;
            /**
             * The amounts and the market cap are strings. Parsing them with new BigDecimal keeps
             * every digit, while Double.parseDouble rounds to binary floating point. Both calls
             * throw NumberFormatException on text that is not a number, and both throw
             * NullPointerException when the field is still null.
             */
            private String total_amount;
            private String market_amount;
            private String mktcap;
            /**
             * The numbered link fields are fixed slots, not a list: url and url2, white_url to
             * white_url3, block_url to block_url3, and forum_url to forum_url3. Supporting one
             * more slot means adding a field plus a getter and setter here, and in each nested
             * bean that should carry it.
             */
            private String url;
            /**
             * Typed String here, while every nested symbol and tcoin info bean declares its url2
             * as Object. Code that reads url2 at both levels cannot share one String-typed path.
             */
            private String url2;
            private String white_url;
            /**
             * white_url2 and white_url3 exist only on InfoBean. The nested info beans stop at
             * white_url, so a value stored here has no matching slot further down the tree.
             */
            private String white_url2;
            private String white_url3;
            /**
             * block_url to block_url3 are the one numbered link series that every info bean in
             * this file declares with the same String type, so these three can be copied between
             * levels without conversion.
             */
            private String block_url;
            private String block_url2;
            private String block_url3;
            /**
             * Free text with no length or format limit enforced by this class. A very large value
             * is held in full in memory for as long as the bean is reachable.
             */
            private String content;
            /**
             * Declared String here and on both symbol info beans, but Object on both tcoin info
             * beans. The same name does not promise the same type across the tree.
             */
            private String qianli_reason;
            /**
             * Holding rank as text means String ordering applies if it is sorted directly:
             * "10".compareTo("9") is negative, so rank 10 would sort ahead of rank 9 unless both
             * values are parsed to numbers first.
             */
            private String rank;
            /**
             * price, chang and total_volume appear again on the pair beans and the nested info
             * beans. Each level holds its own copy and nothing here keeps them equal, so
             * info.price and pair_info.price can hold different strings at the same time.
             */
            private String price;
            /**
             * Kept under the name it has, as a String like price. Arithmetic on it needs parsing,
             * and a null or non-numeric value must be handled by the caller.
             */
            private String chang;
            private String total_volume;
            /**
             * Two separate slots with no rule tying them together: either may be null while the
             * other is set, and setting one leaves the other unchanged.
             */
            private String ico_price;
            private String ico_price2;
            /**
             * update_time and create_time are plain strings. No ordering between them is checked,
             * so an update value earlier than the create value is stored without complaint.
             */
            private String update_time;
            private String create_time;
            /**
             * None of the link slots is checked as a URI. Callers that open or load one should
             * expect a null or malformed string and handle the resulting exception from whatever
             * parser they use.
             */
            private String logo_url;
            private String code_url;
            private String telegram_url;
            private String forum_url;
            private String forum_url2;
            /**
             * forum_url3 exists only on InfoBean; the nested info beans stop at forum_url2.
             */
            private String forum_url3;
            /**
             * String here, but Object in every nested info bean, so a value copied from a nested
             * bean into this one needs an explicit conversion.
             */
            private String tcoins;
            /**
             * The is_ flags are strings, not booleans. Comparing them in the form
             * constant.equals(field) returns false instead of throwing when the field is still
             * null, whereas field.equals(constant) throws NullPointerException in that case.
             */
            private String is_jiyou;
            /**
             * String on this bean and on both symbol info beans, but Object on the tcoin info
             * beans.
             */
            private String jiyou_reason;
            private String is_qianli;
            /**
             * Another numeric-looking string. Sorted as text, "2".compareTo("10") is positive, so
             * "2" lands after "10"; parse the values before using them as a sort key.
             */
            private String sort;
            /**
             * Independent of the int mark_status below: setting either one leaves the other
             * untouched, and the two have different types and defaults (null versus 0).
             */
            private String status;
            /**
             * Each API timestamp appears twice, once raw and once in a _format field. The four
             * setters are independent, so a pair can drift apart if only one member is updated.
             */
            private String api_sync_time;
            private String api_update_time;
            private String api_sync_time_format;
            private String api_update_time_format;
            /**
             * Primitive int, so an unset value reads as 0 and cannot be told apart from an
             * explicit 0, unlike the String fields, which read as null when unset.
             */
            private int mark_status;
            /**
             * At most one PairInfoBean per InfoBean, set or null. It is a separate object from
             * every element of market_pairs_price, even when both describe the same pair.
             */
            private PairInfoBean pair_info;
            /**
             * Holds MarketPairsPriceBean elements, whose nested types differ from those under
             * pair_info even though the field names match. The list may be null, empty or contain
             * null elements, and nothing here checks for any of these.
             */
            private List<MarketPairsPriceBean> market_pairs_price;

            /**
             * A plain read with no fallback: a bean built with the no-argument constructor returns
             * null here until setId runs.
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

            /**
             * Returns the raw amount text. Two callers parsing it with different methods, such as
             * BigDecimal versus double, can get values that differ in the last digits.
             */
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

            public String getQianli_reason() {
                return qianli_reason;
            }

            public void setQianli_reason(String qianli_reason) {
                this.qianli_reason = qianli_reason;
            }

            /**
             * Returns rank as stored. A caller needing numeric order must parse it, and must
             * decide how to place beans whose rank is null.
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

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public void setLogo_url(String logo_url) {
                this.logo_url = logo_url;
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

            public String getTcoins() {
                return tcoins;
            }

            public void setTcoins(String tcoins) {
                this.tcoins = tcoins;
            }

            /**
             * Returns the flag text unchanged; no value is mapped to true or false here.
             */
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
             * Reads 0 until setMark_status is called, because Java initialises int fields to zero.
             */
            public int getMark_status() {
                return mark_status;
            }

            /**
             * Accepts any int, including negative values; no range is enforced.
             */
            public void setMark_status(int mark_status) {
                this.mark_status = mark_status;
            }

            /**
             * Returns the live PairInfoBean. Callers must check it for null before reaching its
             * symbol_info or tcoin_info.
             */
            public PairInfoBean getPair_info() {
                return pair_info;
            }

            public void setPair_info(PairInfoBean pair_info) {
                this.pair_info = pair_info;
            }

            /**
             * Returns the same List instance that the setter stored, so adding or removing
             * elements through it changes this bean's contents directly.
             */
            public List<MarketPairsPriceBean> getMarket_pairs_price() {
                return market_pairs_price;
            }

            /**
             * Stores the caller's list reference as is. Later changes the caller makes to that
             * list show through getMarket_pairs_price, and passing null makes the getter return
             * null.
             */
            public void setMarket_pairs_price(List<MarketPairsPriceBean> market_pairs_price) {
                this.market_pairs_price = market_pairs_price;
            }

            /**
             * Declares every field MarketPairsPriceBean has, plus name. Its symbol_info and
             * tcoin_info, however, use SymbolInfoBean and TcoinInfoBean rather than the X
             * variants. An instance of one pair class therefore cannot stand in for the other, and
             * moving data between them means copying field by field, nested beans included.
             */
            public static class PairInfoBean {

                /**
                 * Separate from InfoBean's id and from the ids of the nested info beans; nothing
                 * here links or checks them.
                 */
                private String id;
                /**
                 * A plain string with no set of allowed values enforced by this class.
                 */
                private String market;
                /**
                 * symbol_name, fcoin and tcoin are three independent strings. Nothing checks that
                 * symbol_name agrees with fcoin and tcoin, or with the nested symbol_info and
                 * tcoin_info beans.
                 */
                private String symbol_name;
                private String fcoin;
                private String tcoin;
                /**
                 * The pair-level price string, distinct from the price inside symbol_info and
                 * tcoin_info and from InfoBean's price.
                 */
                private String price;
                private String chang;
                private String total_volume;
                /**
                 * high and low are strings, and nothing ensures low is not above high. Compared as
                 * text, "9".compareTo("10") is positive, so parse both before deciding which is
                 * larger.
                 */
                private String high;
                private String low;
                private String update_time;
                private String create_time;
                /**
                 * Same int rule as on InfoBean: 0 when unset, with no way to distinguish that from
                 * a stored 0.
                 */
                private int mark_status;
                private String status;
                private String sort;
                /**
                 * Pair-level logo, held apart from the logo_url fields of the nested info beans;
                 * the two can differ or be null independently.
                 */
                private String logo_url;
                /**
                 * The same four-field raw and formatted timestamp group as on InfoBean, with the
                 * same lack of any link between the members of each pair.
                 */
                private String api_sync_time;
                private String api_update_time;
                private String api_sync_time_format;
                private String api_update_time_format;
                /**
                 * Nested SymbolInfoBean, null when absent; its fields are separate copies, so
                 * updating this pair's price does not touch symbol_info's price.
                 */
                private SymbolInfoBean symbol_info;
                /**
                 * Nested TcoinInfoBean, which matches SymbolInfoBean except that its qianli_reason
                 * and jiyou_reason are Object, so reads of those two need type checks.
                 */
                private TcoinInfoBean tcoin_info;
                /**
                 * Exists only on this pair class. It is declared after the other fields while its
                 * accessors come first, which has no effect on behaviour.
                 */
                private String name;

                /**
                 * Returns null for a PairInfoBean whose name was never set. MarketPairsPriceBean
                 * has no such accessor, so shared code over both pair types cannot call it.
                 */
                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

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

                public String getUpdate_time() {
                    return update_time;
                }

                public void setUpdate_time(String update_time) {
                    this.update_time = update_time;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                /**
                 * Returns 0 for a pair whose status was never set.
                 */
                public int getMark_status() {
                    return mark_status;
                }

                public void setMark_status(int mark_status) {
                    this.mark_status = mark_status;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getSort() {
                    return sort;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public String getLogo_url() {
                    return logo_url;
                }

                public void setLogo_url(String logo_url) {
                    this.logo_url = logo_url;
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
                 * Returns the live nested bean, not a copy; writes through it are visible to every
                 * holder of this PairInfoBean.
                 */
                public SymbolInfoBean getSymbol_info() {
                    return symbol_info;
                }

                /**
                 * Only a SymbolInfoBean is accepted here. A SymbolInfoBeanX taken from a market
                 * pair must first be copied into a new SymbolInfoBean.
                 */
                public void setSymbol_info(SymbolInfoBean symbol_info) {
                    this.symbol_info = symbol_info;
                }

                /**
                 * Returns the live TcoinInfoBean or null; writes through it are visible to every
                 * holder of this PairInfoBean.
                 */
                public TcoinInfoBean getTcoin_info() {
                    return tcoin_info;
                }

                public void setTcoin_info(TcoinInfoBean tcoin_info) {
                    this.tcoin_info = tcoin_info;
                }

                /**
                 * Carries most of InfoBean's coin fields but lacks white_url2, white_url3,
                 * forum_url3, pair_info and market_pairs_price, and it types url2 and tcoins as
                 * Object. It holds no reference back to the PairInfoBean that contains it, so code
                 * given only this bean cannot reach the pair data.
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
                     * Whatever is stored here comes back as Object, so readers need an instanceof
                     * check before a cast. A bare (String) cast throws ClassCastException when the
                     * field holds some other type.
                     */
                    private Object url2;
                    private String white_url;
                    private String block_url;
                    private String block_url2;
                    private String block_url3;
                    private String content;
                    /**
                     * String in this class, so it can be read without a cast. The same field on
                     * TcoinInfoBean is Object.
                     */
                    private String qianli_reason;
                    private String rank;
                    /**
                     * Price text for this nested coin, independent of the enclosing pair's price
                     * field.
                     */
                    private String price;
                    private String chang;
                    private String total_volume;
                    private String ico_price;
                    private String ico_price2;
                    private String update_time;
                    private String create_time;
                    private String logo_url;
                    private String code_url;
                    private String telegram_url;
                    private String forum_url;
                    private String forum_url2;
                    /**
                     * Object-typed, unlike InfoBean's String tcoins. Code moving values between
                     * the two levels must convert explicitly, for example with String.valueOf,
                     * which turns null into the four-character text "null".
                     */
                    private Object tcoins;
                    private String is_jiyou;
                    /**
                     * String here, matching InfoBean and SymbolInfoBeanX but not the tcoin info
                     * beans.
                     */
                    private String jiyou_reason;
                    private String is_qianli;
                    private String sort;
                    private String status;
                    private String api_sync_time;
                    private String api_update_time;
                    private String api_sync_time_format;
                    private String api_update_time_format;
                    /**
                     * Primitive like the other mark_status fields: 0 when unset.
                     */
                    private int mark_status;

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
                     * Returns the raw Object. Calling toString on it throws NullPointerException
                     * when it is null, so String.valueOf or an explicit null check is the safer
                     * way to turn it into text.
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

                    public String getContent() {
                        return content;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    public String getQianli_reason() {
                        return qianli_reason;
                    }

                    public void setQianli_reason(String qianli_reason) {
                        this.qianli_reason = qianli_reason;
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

                    public String getUpdate_time() {
                        return update_time;
                    }

                    public void setUpdate_time(String update_time) {
                        this.update_time = update_time;
                    }

                    public String getCreate_time() {
                        return create_time;
                    }

                    public void setCreate_time(String create_time) {
                        this.create_time = create_time;
                    }

                    public String getLogo_url() {
                        return logo_url;
                    }

                    public void setLogo_url(String logo_url) {
                        this.logo_url = logo_url;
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

                    /**
                     * Returns the stored Object with no conversion; its runtime type is whatever
                     * the setter last received.
                     */
                    public Object getTcoins() {
                        return tcoins;
                    }

                    public void setTcoins(Object tcoins) {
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
                     * Defaults to 0 like every other mark_status in this file.
                     */
                    public int getMark_status() {
                        return mark_status;
                    }

                    public void setMark_status(int mark_status) {
                        this.mark_status = mark_status;
                    }
                }

                /**
                 * Has the same field names as SymbolInfoBean and differs only in qianli_reason and
                 * jiyou_reason, which are Object here rather than String. One copy routine
                 * therefore cannot assign those two fields between the classes without a
                 * conversion step.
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
                    private Object url2;
                    private String white_url;
                    private String block_url;
                    private String block_url2;
                    private String block_url3;
                    private String content;
                    /**
                     * Object here, String on the symbol info beans. Code reading it must check the
                     * runtime type before treating it as text.
                     */
                    private Object qianli_reason;
                    private String rank;
                    private String price;
                    private String chang;
                    private String total_volume;
                    private String ico_price;
                    private String ico_price2;
                    private String update_time;
                    private String create_time;
                    private String logo_url;
                    private String code_url;
                    private String telegram_url;
                    private String forum_url;
                    private String forum_url2;
                    /**
                     * Object-typed, as on every nested info bean.
                     */
                    private Object tcoins;
                    private String is_jiyou;
                    /**
                     * Object here, while the symbol info beans and InfoBean use String for the
                     * same name.
                     */
                    private Object jiyou_reason;
                    private String is_qianli;
                    private String sort;
                    private String status;
                    private String api_sync_time;
                    private String api_update_time;
                    private String api_sync_time_format;
                    private String api_update_time_format;
                    private int mark_status;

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

                    public String getContent() {
                        return content;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    /**
                     * Returns an Object. String.valueOf(getQianli_reason()) yields "null" for a
                     * missing value, which differs from a null String, so callers that test for
                     * absence should check for null before converting.
                     */
                    public Object getQianli_reason() {
                        return qianli_reason;
                    }

                    public void setQianli_reason(Object qianli_reason) {
                        this.qianli_reason = qianli_reason;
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

                    public String getUpdate_time() {
                        return update_time;
                    }

                    public void setUpdate_time(String update_time) {
                        this.update_time = update_time;
                    }

                    public String getCreate_time() {
                        return create_time;
                    }

                    public void setCreate_time(String create_time) {
                        this.create_time = create_time;
                    }

                    public String getLogo_url() {
                        return logo_url;
                    }

                    public void setLogo_url(String logo_url) {
                        this.logo_url = logo_url;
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

                    public Object getTcoins() {
                        return tcoins;
                    }

                    public void setTcoins(Object tcoins) {
                        this.tcoins = tcoins;
                    }

                    public String getIs_jiyou() {
                        return is_jiyou;
                    }

                    public void setIs_jiyou(String is_jiyou) {
                        this.is_jiyou = is_jiyou;
                    }

                    /**
                     * Same Object handling as getQianli_reason: check for null or use instanceof
                     * before treating the value as a String.
                     */
                    public Object getJiyou_reason() {
                        return jiyou_reason;
                    }

                    public void setJiyou_reason(Object jiyou_reason) {
                        this.jiyou_reason = jiyou_reason;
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
                     * Reads 0 until set, like the other mark_status getters.
                     */
                    public int getMark_status() {
                        return mark_status;
                    }

                    public void setMark_status(int mark_status) {
                        this.mark_status = mark_status;
                    }
                }
            }

            /**
             * Element type of InfoBean's market_pairs_price list. It mirrors PairInfoBean without
             * the name field and nests SymbolInfoBeanX and TcoinInfoBeanX instead of the non-X
             * types.
             */
            public static class MarketPairsPriceBean {

                /**
                 * Nothing in the list or this class enforces unique ids. Two elements with the
                 * same id are kept as separate entries, so any lookup by id must decide which one
                 * wins.
                 */
                private String id;
                private String market;
                private String symbol_name;
                private String fcoin;
                private String tcoin;
                /**
                 * Each list element holds its own price string, independent of pair_info's price
                 * and of InfoBean's price.
                 */
                private String price;
                private String chang;
                private String total_volume;
                /**
                 * high and low are unchecked strings here too. An element whose high reads "5" and
                 * low reads "50" is stored as given, and only parsing reveals the inversion.
                 */
                private String high;
                private String low;
                private String update_time;
                private String create_time;
                /**
                 * 0 when unset, matching the other mark_status fields.
                 */
                private int mark_status;
                private String status;
                private String sort;
                private String logo_url;
                private String api_sync_time;
                private String api_update_time;
                private String api_sync_time_format;
                private String api_update_time_format;
                /**
                 * Typed SymbolInfoBeanX, so it cannot be passed to PairInfoBean.setSymbol_info
                 * without copying its fields into a new SymbolInfoBean.
                 */
                private SymbolInfoBeanX symbol_info;
                /**
                 * Typed TcoinInfoBeanX; the same copy requirement applies when moving it to a
                 * PairInfoBean.
                 */
                private TcoinInfoBeanX tcoin_info;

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

                public String getUpdate_time() {
                    return update_time;
                }

                public void setUpdate_time(String update_time) {
                    this.update_time = update_time;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                /**
                 * Returns 0 for an element whose status was never set.
                 */
                public int getMark_status() {
                    return mark_status;
                }

                public void setMark_status(int mark_status) {
                    this.mark_status = mark_status;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getSort() {
                    return sort;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public String getLogo_url() {
                    return logo_url;
                }

                public void setLogo_url(String logo_url) {
                    this.logo_url = logo_url;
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
                 * Returns the live nested bean; changes through it affect this list element only,
                 * not pair_info's symbol_info.
                 */
                public SymbolInfoBeanX getSymbol_info() {
                    return symbol_info;
                }

                public void setSymbol_info(SymbolInfoBeanX symbol_info) {
                    this.symbol_info = symbol_info;
                }

                /**
                 * Returns the live TcoinInfoBeanX or null when the element has none.
                 */
                public TcoinInfoBeanX getTcoin_info() {
                    return tcoin_info;
                }

                public void setTcoin_info(TcoinInfoBeanX tcoin_info) {
                    this.tcoin_info = tcoin_info;
                }

                /**
                 * Matches SymbolInfoBean field for field in name and type, yet it is a separate
                 * class with no shared supertype other than Object, so helper code written for one
                 * will not accept the other without a copy or an overload.
                 */
                public static class SymbolInfoBeanX {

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
                     * Object, as on SymbolInfoBean; check the type with instanceof before casting.
                     */
                    private Object url2;
                    private String white_url;
                    private String block_url;
                    private String block_url2;
                    private String block_url3;
                    private String content;
                    /**
                     * String here, while TcoinInfoBeanX uses Object for the same name.
                     */
                    private String qianli_reason;
                    private String rank;
                    private String price;
                    private String chang;
                    private String total_volume;
                    private String ico_price;
                    private String ico_price2;
                    private String update_time;
                    private String create_time;
                    private String logo_url;
                    private String code_url;
                    private String telegram_url;
                    private String forum_url;
                    private String forum_url2;
                    /**
                     * Object-typed; InfoBean's String tcoins cannot be assigned from it without a
                     * conversion.
                     */
                    private Object tcoins;
                    private String is_jiyou;
                    private String jiyou_reason;
                    private String is_qianli;
                    private String sort;
                    private String status;
                    private String api_sync_time;
                    private String api_update_time;
                    private String api_sync_time_format;
                    private String api_update_time_format;
                    /**
                     * Defaults to 0 when never set.
                     */
                    private int mark_status;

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
                     * Returns the raw Object, which may be null or a non-String type; cast only
                     * after an instanceof check.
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

                    public String getContent() {
                        return content;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    public String getQianli_reason() {
                        return qianli_reason;
                    }

                    public void setQianli_reason(String qianli_reason) {
                        this.qianli_reason = qianli_reason;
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

                    public String getUpdate_time() {
                        return update_time;
                    }

                    public void setUpdate_time(String update_time) {
                        this.update_time = update_time;
                    }

                    public String getCreate_time() {
                        return create_time;
                    }

                    public void setCreate_time(String create_time) {
                        this.create_time = create_time;
                    }

                    public String getLogo_url() {
                        return logo_url;
                    }

                    public void setLogo_url(String logo_url) {
                        this.logo_url = logo_url;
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

                    /**
                     * Returns the stored Object unchanged.
                     */
                    public Object getTcoins() {
                        return tcoins;
                    }

                    public void setTcoins(Object tcoins) {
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
                     * Reads 0 before any setMark_status call.
                     */
                    public int getMark_status() {
                        return mark_status;
                    }

                    public void setMark_status(int mark_status) {
                        this.mark_status = mark_status;
                    }
                }

                /**
                 * The list-side counterpart of TcoinInfoBean, with the same field names and types,
                 * including Object for qianli_reason and jiyou_reason. It is a distinct class, so
                 * instances do not interchange with TcoinInfoBean.
                 */
                public static class TcoinInfoBeanX {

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
                    private Object url2;
                    private String white_url;
                    private String block_url;
                    private String block_url2;
                    private String block_url3;
                    private String content;
                    /**
                     * Object here, unlike SymbolInfoBeanX's String field of the same name.
                     */
                    private Object qianli_reason;
                    private String rank;
                    private String price;
                    private String chang;
                    private String total_volume;
                    private String ico_price;
                    private String ico_price2;
                    private String update_time;
                    private String create_time;
                    private String logo_url;
                    private String code_url;
                    private String telegram_url;
                    private String forum_url;
                    private String forum_url2;
                    /**
                     * Object, as on the other nested info beans.
                     */
                    private Object tcoins;
                    private String is_jiyou;
                    /**
                     * Object-typed; code reading it must check for null and test its type before
                     * treating it as a String.
                     */
                    private Object jiyou_reason;
                    private String is_qianli;
                    private String sort;
                    private String status;
                    private String api_sync_time;
                    private String api_update_time;
                    private String api_sync_time_format;
                    private String api_update_time_format;
                    private int mark_status;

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

                    public String getContent() {
                        return content;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    /**
                     * Returns an Object that may be null. String.valueOf on a null value yields
                     * the text "null" rather than a null reference.
                     */
                    public Object getQianli_reason() {
                        return qianli_reason;
                    }

                    public void setQianli_reason(Object qianli_reason) {
                        this.qianli_reason = qianli_reason;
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

                    public String getUpdate_time() {
                        return update_time;
                    }

                    public void setUpdate_time(String update_time) {
                        this.update_time = update_time;
                    }

                    public String getCreate_time() {
                        return create_time;
                    }

                    public void setCreate_time(String create_time) {
                        this.create_time = create_time;
                    }

                    public String getLogo_url() {
                        return logo_url;
                    }

                    public void setLogo_url(String logo_url) {
                        this.logo_url = logo_url;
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

                    public Object getTcoins() {
                        return tcoins;
                    }

                    public void setTcoins(Object tcoins) {
                        this.tcoins = tcoins;
                    }

                    public String getIs_jiyou() {
                        return is_jiyou;
                    }

                    public void setIs_jiyou(String is_jiyou) {
                        this.is_jiyou = is_jiyou;
                    }

                    /**
                     * Same handling as getQianli_reason: check for null and the runtime type
                     * before any cast.
                     */
                    public Object getJiyou_reason() {
                        return jiyou_reason;
                    }

                    public void setJiyou_reason(Object jiyou_reason) {
                        this.jiyou_reason = jiyou_reason;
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
                     * Returns 0 when the value was never set, like each other mark_status getter
                     * in the tree.
                     */
                    public int getMark_status() {
                        return mark_status;
                    }

                    /**
                     * Accepts any int without a range check; negative values and values never seen
                     * elsewhere are stored as given.
                     */
                    public void setMark_status(int mark_status) {
                        this.mark_status = mark_status;
                    }
                }
            }
        }
    }
}
