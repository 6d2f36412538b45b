// Stand-in for PagerBottomTabStrip (not served): only the members this project calls.
package me.majiajie.pagerbottomtabstrip.listener;

public interface SimpleTabItemSelectedListener {

    void onSelected(int index, int old);
}
