public final class KeyFormatter {

    // Puts value wherever mark stands in the template.
    public static String format(String template, String mark, String value) {
        StringBuffer sb = new StringBuffer();
        int from = 0;
        int at;
        // Replaces each match left to right without overlap. "a%b%" with "%" and "1" gives "a1b1".
        while ((at = template.indexOf(mark, from)) >= 0) {
            sb.append(template.substring(from, at)).append(value);
            from = at + mark.length();
        }
        return sb.append(template.substring(from)).toString();
    }
}
