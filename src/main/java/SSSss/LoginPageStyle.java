/*
 * Holds two theme integers with value equality: equals compares both fields, and hashCode returns
 * defaultTheme * 31 + honorTheme. With honorTheme at 0, the hash is just defaultTheme * 31, and it
 * wraps on int overflow.
 */
package SSSss;

import text.StyleStrings;

/**
 * 登录页面样式配置
 *
 * 包含：默认样式、荣耀样式。
 */
public final class LoginPageStyle {
  /** 默认样式 */
  public final int defaultTheme = 2131886365;

  /** 荣耀样式 */
  public final int honorTheme = 0;

  @Override public String toString() {
    return StyleStrings.finish(new StringBuilder("CustomLoginPageStyleInfo(default=").append(defaultTheme).append(", honor="), honorTheme, ')');
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LoginPageStyle)) return false;
    LoginPageStyle o = (LoginPageStyle) other;
    return this.defaultTheme == o.defaultTheme && this.honorTheme == o.honorTheme;
  }

  @Override public int hashCode() {
    return defaultTheme * 31 + honorTheme;
  }
}
