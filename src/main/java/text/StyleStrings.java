package text;

/** Ends a toString text: the last value, then the closing character. */
public final class StyleStrings {
  private StyleStrings() {
  }

  public static String finish(StringBuilder builder, int value, char end) {
    return builder.append(value).append(end).toString();
  }
}
