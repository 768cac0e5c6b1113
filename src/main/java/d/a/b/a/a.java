package d.a.b.a;

/**
 * String helpers shared by the app's code.
 */
public class a {
    /**
     * A new builder that already holds the given text.
     */
    public static StringBuilder k(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }
}
