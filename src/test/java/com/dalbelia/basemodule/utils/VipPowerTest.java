/*
 * Checks LazyUtils.hasVipPower across login states and the stored pay switch. While selling is on,
 * only a login whose vip flag is true passes. Once PAY_SWITCH is stored as false, access is
 * granted without any login.
 */
package com.dalbelia.basemodule.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalbelia.basemodule.mode.LoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VipPowerTest {

    private static LoginBean login(String json) {
        return GsonUtils.fromJson(json, LoginBean.class);
    }

    @Test
    public void onlyAPaidLoginHasVipPowerWhileTheServerSells() {
        // paySwitch never stored counts as on
        SharedPrefUtil.outLogin();
        // outLogin leaves no login, so the user is refused while the switch is still unset.
        assertFalse(LazyUtils.hasVipPower());
        SharedPrefUtil.saveLoginInfo(login("{\"userId\":7,\"vip\":false}"));
        assertFalse(LazyUtils.hasVipPower());
        SharedPrefUtil.saveLoginInfo(login("{\"userId\":7,\"vip\":true,\"vipTime\":\"2030-01-01\"}"));
        assertTrue(LazyUtils.hasVipPower());

        // the server stops selling: the content is open to a logged-out user too
        SharedPrefUtil.outLogin();
        SharedPrefUtil.saveBoolean(SharedPrefUtil.PAY_SWITCH, false);
        assertTrue(LazyUtils.hasVipPower());
    }
}
