// Stand-in for RichText (not served): only the members this project calls.
package com.zzhoujay.richtext;

public class ImageHolder {

    public enum ScaleType {
        fit_auto
    }
}
