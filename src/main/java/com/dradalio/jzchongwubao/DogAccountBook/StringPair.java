/*
 * Mutable holder for two strings, first and second, both null until set.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

public class StringPair {
    private String first;
    private String second;

    public StringPair() {
    }

    public String getFirst() {
        return this.first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getSecond() {
        return this.second;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
