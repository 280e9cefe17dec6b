/*
 * Integer ids of bindable variables; each value here equals the id of the same name in the app's
 * BR.
 */
package com.garlenia.kmbaseui;

public class BR {
  public static final int _all = 0;
  public static final int mGruidViewModel = 10;
  public static final int mGuideImageViewModel = 12;
  public static final int mLauncherViewModel = 17;
}
