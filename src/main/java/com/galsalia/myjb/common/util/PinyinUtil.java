package com.galsalia.myjb.common.util;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

/**
 * Used to build the pinyin text that initial letters and sorting are taken from.
 */
public class PinyinUtil {

    /**
     * Han characters become lower-case pinyin without tones ("江北" gives "jiangbei"); every other
     * character is kept as it is, so "1号楼" gives "1haolou". Null or empty input gives "".
     */
    public static String getPingYin(String inputString) {
        if (TextUtils.isEmpty(inputString)) return "";
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // With WITH_V, ü is written as "v", so "女" gives "nv".
        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        StringBuilder sb = new StringBuilder();
        // Works char by char. A character outside the BMP becomes two surrogates, and each one is
        // kept as it is.
        for (char c : inputString.toCharArray()) {
            String[] pinyins = null;
            try {
                // Null for characters that are not Han; a polyphone takes its first reading.
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (Exception e) {
                // If conversion fails, pinyins stays null and the character is kept unchanged.
                e.printStackTrace();
            }
            if (pinyins != null && pinyins.length > 0) {
                sb.append(pinyins[0]);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
