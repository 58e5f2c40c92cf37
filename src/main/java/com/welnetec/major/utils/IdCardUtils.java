/*
 * Validates Chinese resident ID numbers and converts 15-digit ones to 18 digits. isValidIdCard
 * checks the length and the digits, then the birth date through isValidDate, and for 18-digit
 * numbers the check character from calcCheckCode. calcCheckCode refills the shared weights array
 * through initWeights on every call. convert15To18 reuses both the validator and the check-code
 * calculation.
 */
package com.welnetec.major.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IdCardUtils {

    /**
     * 判断所有字符是否都是汉字
     *
     * @param str 目标字符串
     * @return boolean
     */
    public static boolean isAllChinese(String str) {
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if ('\u4e00' <= c && c < '\u9fa5') {
                // OK
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * 加权因子
     */
    public static int[] weights = new int[17];

    /**
     * 校验码
     */
    private static String calcCheckCode(String strFifP) {
        int[] aArrOppth = new int[strFifP.length()];
        initWeights();
        int idxWeight = 0;
        int oppth = 0;
        for (int idx = 0; idx < strFifP.length(); idx++) {
            // Each character must be a digit, and strFifP may be at most 17 characters long to
            // match the 17 weights; both callers pass exactly 17 digits.
            aArrOppth[idx] = Integer.valueOf(strFifP.charAt(idx) + "");
            aArrOppth[idx] = aArrOppth[idx] * weights[idxWeight++];
            oppth += aArrOppth[idx];
        }
        // The remainder r = sum % 11 maps to 12 - r, which runs from 2 to 12: r 0 gives "1", r 1
        // gives "0", r 2 gives "X", and r 5 gives "7".
        int resultOppth = 12 - oppth % 11;
        String checkCode = "";
        switch (resultOppth) {
            case 10:
                checkCode = "X";
                break;
            case 11:
                checkCode = "0";
                break;
            case 12:
                checkCode = "1";
                break;
            default:
                checkCode = String.valueOf(resultOppth);
                break;
        }
        return checkCode;
    }

    /**
     * 身份证校验
     */
    public static boolean isValidIdCard(String cardId) {
        boolean validValue = false;
        if (TextUtils.isEmpty(cardId)) {
            return false;
        }
        String strIdCard = cardId.trim();

        // Together with this length check, the regex requires 15 characters to be all digits, and
        // 18 characters to be 17 digits followed by a digit, x or X.
        if ((strIdCard.length() != 15) && (strIdCard.length() != 18)) {
            validValue = false;
            return validValue;
        }

        String regex = "\\d{15,17}([\\dxX]{1})?";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(strIdCard);
        // matches() requires the whole string to fit the pattern.
        if (!matcher.matches()) {
            validValue = false;
            return validValue;
        }

        String strRefDateFormat = "yyyyMMdd";
        String strRefDate = "";
        //1.取出生日期
        if (strIdCard.length() == 15) {

            // A 15-digit number stores only a two-digit year, so "19" is prefixed before the date
            // is checked.
            strRefDate = "19" + strIdCard.substring(6, 12);
        } else {
            strRefDate = strIdCard.substring(6, 14);
        }
        //2.出生日期格式校验
        if (!isValidDate(strRefDate, strRefDateFormat)) {
            validValue = false;
            return validValue;
        } else {
            validValue = true;
        }

        //3.号码长度为18时校验位的校验
        if (strIdCard.length() == 18) {
            String strFifP = strIdCard.substring(0, 17);
            String ai = "" + strIdCard.charAt(17);
            String strResultCode = calcCheckCode(strFifP);

            // Upper-casing lets a lowercase x match the computed "X".
            if (!ai.toUpperCase().equals(strResultCode)) {
                validValue = false;
                return validValue;
            } else {
                validValue = true;
            }
        } else {
            validValue = true;
        }
        return validValue;
    }

    /**
     * 年月日期校验
     *
     * @param str
     * @param formatString
     * @return
     */
    private static boolean isValidDate(String str, String formatString) {
        SimpleDateFormat formatter = new SimpleDateFormat(formatString);
        try {
            Date date = formatter.parse(str);
            // Parsing is lenient, so 19990230 would parse as 2 March; formatting the date back and
            // comparing the strings rejects such input.
            return str.equals(formatter.format(date));
        } catch (Exception e) {
            return false;
        }
    }

    private static void initWeights() {
        for (int i = 0; i < weights.length; i++) {
            // This gives 2^(17-i) mod 11, that is 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8,
            // 4, 2.
            weights[i] = (int) (Math.pow(2, weights.length - i) % 11);
        }
    }

    /**
     * 15位身份证号码转18位身份证号码
     */
    public static String convert15To18(String id) {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        String cardId = id.trim();
        if (cardId.length() != 15 || !isValidIdCard(cardId)) {
            return "";
        }
        StringBuilder sb = new StringBuilder(cardId.substring(0, 6));
        sb.append("19");
        sb.append(cardId.substring(6));

        // The 17 characters built so far (prefix, "19" and the rest) go into calcCheckCode, and
        // its result becomes the 18th character.
        return sb.append(calcCheckCode(sb.toString())).toString();
    }

}
