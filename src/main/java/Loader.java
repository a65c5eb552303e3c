import javax.microedition.lcdui.Font;

public final class Loader {
    public static final Loader parser = new Loader();

    /**
     * Wraps the text into lines no wider than width in the default font, breaking at spaces where
     * it can.
     */
    public final Node parse(String s, int width) {
        Font font = Font.getDefaultFont();
        Node lines = new Node();
        int start = 0;
        while (start < s.length()) {
            int end = start + 1;
            int space = -1;
            // The first character is always taken, so even a too-narrow width moves on. The line
            // grows while the next character fits.
            while (end < s.length() && font.substringWidth(s, start, end + 1 - start) <= width) {
                if (s.charAt(end) == ' ') {
                    space = end;
                }
                end++;
            }
            // Breaks at the last space only when text remains. Otherwise the line ends mid-word.
            if (end < s.length() && space > start) {
                end = space;
            }
            lines.addElement(s.substring(start, end).trim());
            start = end;
            // Skips the spaces at the break, so the next line starts on text.
            while (start < s.length() && s.charAt(start) == ' ') {
                start++;
            }
        }
        return lines;
    }
}
