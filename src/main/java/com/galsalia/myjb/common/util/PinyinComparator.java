/*
 * Compares BaseLetter items by their getLetters() string and places two special markers at the
 * ends.
 */
package com.galsalia.myjb.common.util;

import com.galsalia.myjb.data.model.base.BaseLetter;

import java.util.Comparator;

public class PinyinComparator<T extends BaseLetter> implements Comparator<T> {

        @Override
        public int compare(T o1, T o2) {

            // "@" sorts first and "#" sorts last. Entries with the same letters compare as equal.
            if (o1.getLetters().equals(o2.getLetters())) {
                return 0;
            } else if (o1.getLetters().equals("@")
                    || o2.getLetters().equals("#")) {
                return -1;
            } else if (o1.getLetters().equals("#")
                    || o2.getLetters().equals("@")) {
                return 1;
            } else {
                // Other strings compare with String.compareTo, by UTF-16 code units, so "A" comes
                // before "B" and uppercase letters come before lowercase ones.
                return o1.getLetters().compareTo(o2.getLetters());
            }
        }

}
