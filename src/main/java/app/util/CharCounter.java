/*
 * Counts the ASCII letters in a string: each character is sorted into digit, letter or other, and
 * only the letter tally is returned.
 */
package app.util;

public class CharCounter {
    /**
     * 统计一个字符串的字母数
     *
     * @return 字母数
     */
    public static int countLetters(String s) {
        int digits = 0;
        int letters = 0;
        int others = 0;

        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);

            if (ch >= '0' && ch <= '9') {
                digits++;
            } else if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z')) {
                letters++;
            } else {
                others++;
            }
        }

        return letters;
    }
}
