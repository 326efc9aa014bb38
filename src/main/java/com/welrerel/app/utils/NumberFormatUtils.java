/*
 * Formats numbers for display with thousands separators, either plain or with a leading ￥ sign,
 * and the WithSuffix variants scale large values to 万 or 亿 units. Each String overload parses with
 * Double.valueOf and passes the result to the double overload of the same name. Empty or null
 * input yields "", and input that does not parse is returned unchanged. Both patterns are shared
 * static instances.
 */
package com.welrerel.app.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * 数字格式化显示
 */
public class NumberFormatUtils {
    /**
     * Groups digits by three, keeps up to four fraction digits and adds a literal ￥ prefix, so
     * 1234.5 formats as ￥1,234.5.
     */
    private static final NumberFormat FORMAT_MONEY = new DecimalFormat("￥#,###.####");
    /**
     * Keeps up to two fraction digits, so 1234.567 gives 1,234.57.
     */
    private static final NumberFormat FORMAT_NUMBER = new DecimalFormat("#,###.##");

    /**
     * 将带数字的字符串进行格式化成为带金钱的显示
     *
     * @param numberStr 支持dubbo类型的数据字符串
     * @return 返回格式化之后的世界字符串
     */
    public static String formatMoneyWithSuffix(String numberStr) {
        String result = "";
        // TextUtils.isEmpty treats null and "" alike, and both return "".
        if (!TextUtils.isEmpty(numberStr)) {
            double number;
            try {
                // Double.valueOf trims surrounding whitespace and also accepts forms such as
                // "1e5", "NaN" or "Infinity".
                number = Double.valueOf(numberStr);
            } catch (NumberFormatException e) {
                //防止参数不是数字
                return numberStr;
            }
            result = formatMoneyWithSuffix(number);
        }
        return result;
    }

    /**
     * 将带数字的字符串进行格式化
     *
     * @param numberStr 支持dubbo类型的数据字符串
     * @return 返回格式化之后的数字字符串
     */
    public static String formatNumberWithSuffix(String numberStr) {
        String result = "";
        if (!TextUtils.isEmpty(numberStr)) {
            double number;
            try {
                number = Double.valueOf(numberStr);
            } catch (NumberFormatException e) {
                //防止参数不是数字
                return numberStr;
            }
            result = formatNumberWithSuffix(number);
        }
        return result;
    }

    /**
     * @param number 需要显示的数字
     * @return 格式化之后带货币符号的倒数额显示
     */
    public static String formatMoneyWithSuffix(double number) {
        // Both thresholds are strict. 100000000 is not above the first, so it becomes ￥10,000万,
        // while 250000000 becomes ￥2.5亿. 10000 stays ￥10,000 and 25000 becomes ￥2.5万. Negative
        // values are never scaled.
        return number > 100000000.0 ? FORMAT_MONEY.format(number / 100000000.0) + "亿" : (number > 10000 ? FORMAT_MONEY.format
                (number / 10000.0) + "万" : FORMAT_MONEY.format(number));
    }

    /**
     * @param number 需要显示的数字
     * @return 格式化之后的倒数额显示
     */
    public static String formatNumberWithSuffix(double number) {
        // Uses the same thresholds but no symbol and at most two decimals, so 123456 becomes
        // 12.3456 after scaling and shows as 12.35万.
        return number > 100000000.0 ? FORMAT_NUMBER.format(number / 100000000.0) + "亿"
                : (number > 10000 ? FORMAT_NUMBER.format(number / 10000.0) + "万" : FORMAT_NUMBER.format(number));
    }

    /**
     * 将带数字的字符串进行格式化成为带金钱的显示
     *
     * @param numberStr 支持dubbo类型的数据字符串
     * @return 返回格式化之后的世界字符串
     */
    public static String formatMoney(String numberStr) {
        String result = "";
        if (!TextUtils.isEmpty(numberStr)) {
            double number;
            try {
                number = Double.valueOf(numberStr);
            } catch (NumberFormatException e) {
                //防止参数不是数字
                return numberStr;
            }
            result = formatMoney(number);
        }
        return result;
    }

    /**
     * 将带数字的字符串进行格式化
     *
     * @param numberStr 支持dubbo类型的数据字符串
     * @return 返回格式化之后的数字字符串
     */
    public static String formatNumber(String numberStr) {
        String result = "";
        if (!TextUtils.isEmpty(numberStr)) {
            double number;
            try {
                number = Double.valueOf(numberStr);
            } catch (NumberFormatException e) {
                //防止参数不是数字
                return numberStr;
            }
            result = formatNumber(number);
        }
        return result;
    }

    /**
     * @param number 需要显示的数字
     * @return 格式化之后的带货币符号的显示
     */
    public static String formatMoney(double number) {
        // Applies no unit scaling: 12345678 shows as ￥12,345,678.
        return FORMAT_MONEY.format(number);
    }

    /**
     * @param number 需要显示的数字
     * @return 格式化之后的显示
     */
    public static String formatNumber(double number) {
        return FORMAT_NUMBER.format(number);
    }
}
