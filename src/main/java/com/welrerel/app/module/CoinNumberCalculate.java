/*
 * Turns numeric text into display strings for coin volumes and yuan prices. Each String overload
 * parses its input, prints the stack trace and returns "" when parsing fails, and most of them
 * then delegate to a double overload. Yuan prices come from multiplying by a fixed rate of 6.33.
 * Suffix formatting is done by NumberFormatUtils, and plain price formatting by the two
 * DecimalFormat fields.
 */
package com.welrerel.app.module;

import com.welrerel.app.utils.NumberFormatUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class CoinNumberCalculate {


    /**
     * Grouped yuan format with at most three decimals; for example 1234.5678 gives "￥1,234.568".
     */
    private static final NumberFormat FORMAT_MONEY_THREE_DECIMAL = new DecimalFormat("￥#,###.###");
    /**
     * Grouped yuan format with up to eight decimals. It keeps very small prices from rounding down
     * to zero.
     */
    private static final NumberFormat FORMAT_MONEY_EIGHT_DECIMAL = new DecimalFormat("￥#,###.########");

    /**
     * 计算法币数量
     *
     * @param totalPrice
     * @param coinPrice
     * @return
     */
    public static String calculateCoinVolume(String totalPrice, String coinPrice) {
        double coinPriceFloat;
        try {
            // Double.valueOf throws on null as well as on malformed text; both cases are caught
            // here and become "".
            coinPriceFloat = Double.valueOf(coinPrice);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return calculateCoinVolume(totalPrice, coinPriceFloat);
    }

    /**
     * 计算法币数量
     *
     * @param totalPrice
     * @param coinPriceFloat
     * @return
     */
    public static String calculateCoinVolume(String totalPrice, double coinPriceFloat) {
        double totalPriceFloat;
        try {
            totalPriceFloat = Double.valueOf(totalPrice);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        // Volume is total divided by unit price, for example "100" / 4.0 = 25.0. A zero or
        // negative price returns "" instead of Infinity or a negative count.
        return coinPriceFloat > 0 ? NumberFormatUtils.formatNumberWithSuffix(totalPriceFloat / coinPriceFloat) : "";
    }

    /**
     * 计算交易币数量
     *
     * @param totalPrice
     * @return
     */
    public static String calculateMarketVolume(String totalPrice) {
        double totalPriceFloat;
        try {
            totalPriceFloat = Double.valueOf(totalPrice);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return NumberFormatUtils.formatNumberWithSuffix(totalPriceFloat);
    }

    /**
     * 计算法币价格
     *
     * @param coinPrice
     * @return
     */
    public static String calculateCoinPrice(String coinPrice) {
        double cnyCoinPrice;
        try {
            cnyCoinPrice = Double.valueOf(coinPrice);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return calculateCoinPrice(cnyCoinPrice);
    }

    /**
     * 计算法币价格
     *
     * @param coinPrice
     * @return
     */
    public static String calculateCoinPrice(double coinPrice) {
        // The rate is fixed at 6.33. For 1.0 the price is 6.33, giving "￥6.33". For 0.0001 the
        // price is 0.000633, which is not above 0.001, so the eight-decimal format gives
        // "￥0.000633". Exactly 0.001 also uses the eight-decimal format.
        double price = coinPrice * 6.33;
        return price > 0.001 ? FORMAT_MONEY_THREE_DECIMAL.format(price) : FORMAT_MONEY_EIGHT_DECIMAL.format(price);
    }

    /**
     * 计算法币价格（带单位）
     *
     * @param coinPrice
     * @return
     */
    public static String calculateCoinPriceWithSuffix(String coinPrice) {
        double cnyCoinPrice;
        try {
            cnyCoinPrice = Double.valueOf(coinPrice);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        // Uses the same fixed 6.33 rate as calculateCoinPrice, but the result goes through the
        // suffix formatter instead.
        double price = cnyCoinPrice * 6.33;
        return NumberFormatUtils.formatMoneyWithSuffix(price);
    }

    /**
     * 计算法币价格（带单位）
     *
     * @param coinPrice
     * @return
     */
    public static String calculateCoinPriceWithSuffix(double coinPrice) {
        double price = 6.33 * coinPrice;
        return NumberFormatUtils.formatMoneyWithSuffix(price);
    }
}
