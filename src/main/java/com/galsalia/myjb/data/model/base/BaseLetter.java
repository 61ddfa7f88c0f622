package com.galsalia.myjb.data.model.base;

/**
 * Base of the lists sorted by pinyin initial. The letter is set on the client.
 */
public class BaseLetter {
    // "A" to "Z", or "#"
    private String letters;

    public String getLetters() {
        return letters;
    }

    /**
     * Null until the client sets it, so sorting and grouping must handle null.
     */
    public void setLetters(String letters) {
        this.letters = letters;
    }
}
